package j0;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for the view binding lookup: the view with that id inside a child of the root. */
public class a_2 {
    public static View b(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
