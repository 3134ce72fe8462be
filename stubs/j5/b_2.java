package j5;

import android.app.PendingIntent;

/** Stand-in for the store's review info: its confirmation intent, or a no-op. */
public class b_2 {
    public final PendingIntent confirmation;
    public final boolean noOp;

    public b_2(PendingIntent confirmation, boolean noOp) {
        this.confirmation = confirmation;
        this.noOp = noOp;
    }

    public PendingIntent a() {
        return confirmation;
    }

    public boolean c() {
        return noOp;
    }
}
