package j5;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

/** Stand-in for the review flow's result receiver: a result completes the flow. */
public class e_2 extends ResultReceiver {
    public final x3.h_2 source;

    public e_2(Handler handler, x3.h_2 source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.b(null);
    }
}
