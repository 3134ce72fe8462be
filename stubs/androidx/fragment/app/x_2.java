package androidx.fragment.app;

import android.app.FragmentManager;

/** Stand-in for the support fragment manager, over the platform's FragmentManager. */
public class x_2 {
    public final FragmentManager a;

    public x_2(FragmentManager a) {
        this.a = a;
    }

    public int G() {
        return a.getBackStackEntryCount();
    }

    public void x(m_2 op, boolean allowStateLoss) {
        if (op.id < 0) {
            a.popBackStack();
        } else {
            a.popBackStack(op.id, op.flags);
        }
    }

    /** A pop of the back stack: id -1 pops the top entry. */
    public class m_2 {
        public final int id;
        public final int flags;

        public m_2(int id, int flags) {
            this.id = id;
            this.flags = flags;
        }
    }
}
