/*
 * Opens the tapped list entry in MainActivity. It parses the adapter item's url and sets it as the
 * intent data. The activity is then started from the navigate screen.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.Objects;

import kef.technology.amazon.MainActivity;
import kef.technology.amazon.NavigateActivity;

final public class NavigateItemClickListener implements AdapterView.OnItemClickListener {
    public final NavigateActivity activity;
    public final AppListAdapter adapter;

    public NavigateItemClickListener(NavigateActivity activity, AppListAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        Objects.requireNonNull(activity);
        // position indexes the adapter directly, so each row maps to the item at the same index.
        Uri uri = Uri.parse(adapter.getItem(position).url);
        if (uri != null) {
            // The intent is built on the base context but started from the activity, so it
            // launches in the activity's task.
            Intent intent = new Intent(activity.getBaseContext(), MainActivity.class);
            intent.setData(uri);
            activity.startActivity(intent);
        }
    }
}
