/*
 * Supplies grid cells for a list of AppListItem entries, each cell an ImageView showing only the
 * item's icon resource; the url is never displayed.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

import kef.technology.shein.R;

/**
 * Each grid cell shows its item's icon.
 */
final public class AppListAdapter extends ArrayAdapter<AppListItem> {
    public AppListAdapter(Context context, ArrayList<AppListItem> items) {
        // Passes 0 as the layout resource because getView inflates every cell itself and never
        // uses ArrayAdapter's default view.
        super(context, 0, items);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled cell when the grid offers one; the cast requires the root of item_app
        // to be an ImageView.
        ImageView view = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_app, parent, false));
        view.setImageResource(getItem(position).icon);
        return view;
    }
}
