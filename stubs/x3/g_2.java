package x3;

import java.util.ArrayList;

/** Stand-in for a task: completed once, successful or not, with a result. */
public class g_2 {
    public final ArrayList<c_2> listeners = new ArrayList<>();
    public boolean complete;
    public boolean successful;
    public Object result;

    public boolean m() {
        return successful;
    }

    public Object j() {
        return result;
    }

    /**
     * Listeners run synchronously here; real tasks post them to the main thread.
     */
    public void b(c_2 listener) {
        if (complete) {
            listener.c(this);
        } else {
            listeners.add(listener);
        }
    }

    public void n(boolean successful, Object result) {
        this.complete = true;
        this.successful = successful;
        this.result = result;
        for (c_2 listener : listeners) {
            listener.c(this);
        }
    }
}
