package f2;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

/**
 * Stand-in for the ad service's banner view: no network. It shows as a solid grey block of its
 * ad size, and a load completes later on the main looper, as a real one does.
 */
public class i_2 extends FrameLayout {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public c_2 listener;
    public f_2 size;
    public String unitId;

    public i_2(Context context) {
        super(context);
        setBackgroundColor(Color.GRAY);
    }

    public void setAdSize(f_2 size) {
        this.size = size;
        setMinimumHeight((int) (size.b * getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void b(e_2 request) {
        handler.post(() -> {
            if (listener != null) {
                listener.e();
            }
        });
    }

    public void a() {
        handler.removeCallbacksAndMessages(null);
    }
}
