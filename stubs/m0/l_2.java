package m0;

import android.view.View;
import android.view.ViewParent;

import java.util.function.BooleanSupplier;

/**
 * Stand-in for the nested scrolling child helper, working through the platform's ViewParent
 * nested scroll calls. Offsets are the view's shift in the window during a call.
 */
public class l_2 {
    public final View view;
    public ViewParent parent;
    public boolean d;

    public l_2(View view) {
        this.view = view;
    }

    public void i(boolean enabled) {
        if (d) {
            k(0);
        }
        d = enabled;
    }

    /**
     * The type is ignored: one parent serves touch and non-touch scrolls alike, where the library
     * keeps one per type.
     */
    public boolean h(int type) {
        return parent != null;
    }

    public boolean j(int axes, int type) {
        if (h(type)) {
            return true;
        }
        View child = view;
        for (ViewParent p = view.getParent(); d && p != null; p = p.getParent()) {
            if (p.onStartNestedScroll(child, view, axes)) {
                parent = p;
                p.onNestedScrollAccepted(child, view, axes);
                return true;
            }
            if (p instanceof View) {
                child = (View) p;
            }
        }
        return false;
    }

    public void k(int type) {
        if (parent != null) {
            parent.onStopNestedScroll(view);
            parent = null;
        }
    }

    public boolean c(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {
        // Here and in e, offsetInWindow is left unchanged on an early return; the library zeroes
        // it when all the deltas are zero.
        if (!d || parent == null || (dx == 0 && dy == 0)) {
            return false;
        }
        int[] taken = consumed != null ? consumed : new int[2];
        taken[0] = taken[1] = 0;
        return shifted(offsetInWindow, () -> {
            parent.onNestedPreScroll(view, dx, dy, taken);
            return taken[0] != 0 || taken[1] != 0;
        });
    }

    public boolean e(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        if (!d || parent == null || (dxConsumed == 0 && dyConsumed == 0 && dxUnconsumed == 0 && dyUnconsumed == 0)) {
            return false;
        }
        return shifted(offsetInWindow, () -> {
            parent.onNestedScroll(view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
            return true;
        });
    }

    public boolean a(float velocityX, float velocityY, boolean consumed) {
        return d && parent != null && parent.onNestedFling(view, velocityX, velocityY, consumed);
    }

    public boolean b(float velocityX, float velocityY) {
        return d && parent != null && parent.onNestedPreFling(view, velocityX, velocityY);
    }

    /** Runs the call and leaves in offsetInWindow how far it moved the view in its window. */
    public boolean shifted(int[] offsetInWindow, BooleanSupplier call) {
        if (offsetInWindow == null) {
            return call.getAsBoolean();
        }
        view.getLocationInWindow(offsetInWindow);
        int x = offsetInWindow[0];
        int y = offsetInWindow[1];
        boolean result = call.getAsBoolean();
        view.getLocationInWindow(offsetInWindow);
        offsetInWindow[0] -= x;
        offsetInWindow[1] -= y;
        return result;
    }
}
