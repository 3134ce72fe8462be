/*
 * Sets up a screen with a four-item grid and an ad container, runs banner setup after onCreate
 * returns, and passes any URI from the launching intent on to MainActivity. computeAdSize turns a
 * pixel width and the screen height into a banner width and height in dp, clamped between fixed
 * bounds.
 */
package kef.technology.amazon;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;

import e.h_2;

import f2.f_2;
import f2.g_2;

import java.util.ArrayList;

import app.databinding.ActivityNavigateBinding;
import app.ui.AdBannerSetupRunnable;
import app.ui.AppListAdapter;
import app.ui.AppListItem;
import app.ui.NavigateItemClickListener;
import app.ui.PrivacyDialog;

import kef.technology.shein.R;

public class NavigateActivity extends h_2 {
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Runs before super.onCreate and picks the helper by whether the device is at API 31 or
		// later.
		if (Build.VERSION.SDK_INT >= 31) {
			new j0.b_2(this).a();
		} else {
			new j0.c_2(this).a();
		}
		super.onCreate(savedInstanceState);
		View view = getLayoutInflater().inflate(R.layout.activity_navigate, null, false);
		// missingId always holds the ID being looked up, so the exception below names whichever of
		// ad_container or grid_list was not found.
		int missingId = R.id.ad_container;
		FrameLayout adLayout = (FrameLayout) j0.a_2.b(view, R.id.ad_container);
		if (adLayout != null) {
			missingId = R.id.grid_list;
			GridView gridList = (GridView) j0.a_2.b(view, R.id.grid_list);
			if (gridList != null) {
				RelativeLayout root = (RelativeLayout) view;
				ActivityNavigateBinding binding = new ActivityNavigateBinding(root, adLayout, gridList);
				setContentView(root);
				setTitle(getString(R.string.quick_navigate));
				ArrayList<AppListItem> items = new ArrayList<>();
				items.add(new AppListItem(getString(R.string.homepage), R.drawable.icon));
				items.add(new AppListItem(getString(R.string.official), R.drawable.official));
				items.add(new AppListItem(getString(R.string.account), R.drawable.account));
				items.add(new AppListItem(getString(R.string.orders), R.drawable.order));
				AppListAdapter adapter = new AppListAdapter(this, items);
				gridList.setAdapter(adapter);
				gridList.setOnItemClickListener(new NavigateItemClickListener(this, adapter));
				adContainer = adLayout;
				// Banner setup is posted to the container's queue instead of running inline, so it
				// executes after onCreate returns.
				adLayout.post(new AdBannerSetupRunnable(this, binding));
				// A URI in the launching intent is forwarded to MainActivity, and this activity is
				// not finished.
				Uri data = getIntent().getData();
				if(data != null){
					Intent intent = new Intent(getBaseContext(), MainActivity.class);
					intent.setData(data);
					startActivity(intent);
				}
				return;
			}
		}
		// Reached only when one of the two view lookups returned null.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
	@Override public final boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.navigate, menu);
		return true;
	}
	@Override public final void onDestroy() {
		// a() is called on pendingAd only when one has been assigned, and always before
		// super.onDestroy.
		if (pendingAd != null) {
			pendingAd.a();
		}
		super.onDestroy();
	}
	@Override public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.privacy_btn) {
			new PrivacyDialog(this, "https://privacy.example/p/app-privacy-policy.html").show();
		}
		// Falls through to super even after showing the dialog, so the result is whatever the base
		// class reports.
		return super.onOptionsItemSelected(item);
	}
	public FrameLayout adContainer;
	public g_2 pendingAd;
	public static f_2 computeAdSize(int widthPx, Context context) {
		// Converts pixels to dp: 1080 at density 2.75 gives 392.
		int widthDp = (int) (widthPx / context.getResources().getDisplayMetrics().density);
		f_2 adSize = f_2.i;
		// Uses the given context when it has no application context.
		Context appContext = context.getApplicationContext() == null ?
		context :
		context.getApplicationContext();
		int heightDp = -1;
		Resources resources = appContext.getResources();
		DisplayMetrics metrics;
		if (resources != null && (metrics = resources.getDisplayMetrics()) != null && resources.getConfiguration() != null) {
			heightDp = Math.round(metrics.heightPixels / metrics.density);
		}
		// A height of -1 means the screen metrics were unavailable, so the preset f_2.q is used
		// instead of a computed size.
		if (heightDp == -1) {
			adSize = f_2.q;
		} else {
			// The height cap is 15% of the screen height and never more than 90dp; for example, an
			// 873dp-tall screen gives min(90, 131) = 90.
			int maxHeight = Math.min(90, Math.round(heightDp * 0.15f));
			int adHeight;
			// Each width band scales the height with the width: 700dp gives round(700/728*90) =
			// 87, while 392dp falls into the last band and gives round(50*392/320) = 61.
			if (widthDp > 655) {
				adHeight = Math.round(widthDp / 728.0f * 90.0f);
			} else if (widthDp > 632) {
				adHeight = 81;
			} else if (widthDp > 526) {
				adHeight = Math.round(widthDp / 468.0f * 60.0f);
			} else if (widthDp > 432) {
				adHeight = 68;
			} else {
				adHeight = Math.round(50 * (widthDp / 320.0f));
			}
			// Clamps the height to between 50 and maxHeight, and 50 wins when the cap is lower: a
			// 300dp-tall screen caps at 45 yet still yields 50.
			int height = Math.max(Math.min(adHeight, maxHeight), 50);
			adSize = new f_2(widthDp, height);
		}
		adSize.d = true;
		return adSize;
	}
}
