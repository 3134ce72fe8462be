/*
 * Places the back, forward and refresh buttons at one shared point over fabAction, so all three
 * overlap exactly, and stores the computed top in activity.fabY.
 */
package app.ui;

import kef.technology.amazon.MainActivity;

// Centers the back, forward and refresh buttons on the action button.
final public class ButtonCenterRunnable implements Runnable {
    public final MainActivity activity;

    public ButtonCenterRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // All positions and sizes are read at run time, so this must run after the buttons have
        // been laid out.
        float x = activity.fabAction.getX();
        // The offset uses fabBack's size for all three buttons, so they only center if they match
        // it. Example: action 56 wide and back 40 wide gives 28 - 20 = 8.
        float width = (activity.fabAction.getWidth() / 2.0f) - (activity.fabBack.getWidth() / 2.0f);
        float y = activity.fabAction.getY();
        activity.fabY = y + ((activity.fabAction.getHeight() / 2.0f) - (activity.fabBack.getHeight() / 2.0f));
        activity.fabBack.setX(x + width);
        activity.fabBack.setY(activity.fabY);
        activity.fabForward.setX(x + width);
        activity.fabForward.setY(activity.fabY);
        activity.fabRefresh.setX(x + width);
        activity.fabRefresh.setY(activity.fabY);
    }
}
