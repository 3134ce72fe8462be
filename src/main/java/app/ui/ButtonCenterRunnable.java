package app.ui;

import kef.technology.amazon.MainActivity;

// Centers the back, forward and refresh buttons on the action button.
final public class ButtonCenterRunnable implements Runnable {
    public final MainActivity activity;

    public ButtonCenterRunnable(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Needs laid-out views, since before layout the widths and heights read here are zero.
     */
    @Override
    public final void run() {
        MainActivity activity1 = activity;
        float x = activity1.fabAction.getX();
        // Horizontal offset that centers the smaller button, e.g. action 56 wide and back 40 wide
        // gives 28 - 20 = 8.
        float width = (activity1.fabAction.getWidth() / 2.0f) - (activity1.fabBack.getWidth() / 2.0f);
        float y = activity1.fabAction.getY();
        // Saved on the activity so other code can reuse the centered Y.
        activity1.fabY = y + ((activity1.fabAction.getHeight() / 2.0f) - (activity1.fabBack.getHeight() / 2.0f));
        activity1.fabBack.setX(x + width);
        activity1.fabBack.setY(activity1.fabY);
        activity1.fabForward.setX(x + width);
        activity1.fabForward.setY(activity1.fabY);
        activity1.fabRefresh.setX(x + width);
        activity1.fabRefresh.setY(activity1.fabY);
    }
}
