package androidx.activity.result;

/** Stand-in for the ad service's full-screen content callback: dismissed, failed to show, shown. */
public class c_2 {
    public void b() {
    }

    public void d(f2.a_2 error) {
    }

    public void f() {
    }
}
