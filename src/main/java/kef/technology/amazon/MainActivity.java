/*
 * Runs the browser screen. It stacks one WebFragment per page in R.id.container and always drives
 * whichever page is on top. The first page is the launch intent's data url, or the homepage string
 * when there is none. Floating back, forward and refresh buttons fan out above an action button,
 * and their resting position fabY is set after layout. adView is created only after adContainer
 * has been laid out, with a size computed from its width, and onDestroy handles it only if it was
 * created.
 */
package kef.technology.amazon;

import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.x_2;

import com.google.android.material.navigation.NavigationView;

import e.h_2;

import f2.e_2;
import f2.g_2;

import app.ui.ButtonCenterRunnable;
import app.ui.MainBannerAnimator;
import app.ui.NavigationListener;
import app.ui.ReviewFlowCompleteListener;
import app.ui.WebFragment;

import kef.technology.shein.R;

public class MainActivity extends h_2 {
	public View fabAction;
	public View fabBack;
	public View fabForward;
	public View fabRefresh;
	public float fabY;
	public boolean fabOpen;
	public g_2 adView;
	public FrameLayout adContainer;
	public x_2 fragmentManager;
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Every page transaction goes through this wrapper's a field, which both loadUrl and
		// topWebView use.
		fragmentManager = new x_2(getFragmentManager());
		adContainer = findViewById(R.id.ad_container);
		fabAction = findViewById(R.id.fab_action);
		fabBack = findViewById(R.id.fab_back);
		fabForward = findViewById(R.id.fab_forward);
		fabRefresh = findViewById(R.id.fab_refresh);
		Uri data = getIntent().getData();
		// The first page is pushed with no result message, so it loads its url instead of serving
		// a popup.
		loadUrl(data != null ? data.toString() : getString(R.string.homepage), null);
		// Posted so that ButtonCenterRunnable runs after layout, when the action button has a
		// position and a size to centre on.
		fabAction.post(new ButtonCenterRunnable(this));
		fabAction.setOnClickListener(v -> toggleButtons());
		fabBack.setOnClickListener(v -> {
			WebView webView = topWebView();
			// The guard makes a tap with no history do nothing.
			if (webView.canGoBack()) webView.goBack();
		});
		fabForward.setOnClickListener(v -> {
			WebView webView = topWebView();
			if (webView.canGoForward()) webView.goForward();
		});
		fabRefresh.setOnClickListener(v -> topWebView().reload());
		// Like the quick-navigate banner, it is built after layout, when the container has a width.
		adContainer.post(() -> {
			adView = new g_2(this);
			adView.setAdSize(NavigateActivity.computeAdSize(adContainer.getWidth(), this));
			adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
			adView.b(new e_2(new e_2.a_2()));
			adView.setAdListener(new MainBannerAnimator(this));
		});
		((NavigationView) findViewById(R.id.nav_view)).setNavigationItemSelectedListener(new NavigationListener(this));
		j5.f_2 reviewManager = new j5.f_2(this);
		reviewManager.a().b(new ReviewFlowCompleteListener(this, reviewManager));
	}
	@Override public final void onDestroy() {
		// adView stays null if the activity is destroyed before the posted runnable has run.
		if (adView != null) {
			adView.a();
		}
		super.onDestroy();
	}
	/**
	 * Puts a new page on the back stack: the url's, or with a result message, a popup window whose
	 * WebView goes back through the message.
	 */
	public final void loadUrl(String url, Message resultMsg) {
		WebFragment fragment = new WebFragment();
		fragment.url = url;
		fragment.resultMsg = resultMsg;
		// Each page is added on top of the previous one and recorded on the back stack, so popping
		// returns to the earlier page. commit is asynchronous, so topWebView returns the new page
		// only after the transaction has executed.
		fragmentManager.a.beginTransaction().add(R.id.container, fragment).addToBackStack(null).commit();
	}
	public final WebView topWebView() {
		// Returns the topmost fragment's WebView. It throws NullPointerException when the
		// container is still empty and ClassCastException when the fragment there is not a
		// WebFragment.
		return ((WebFragment) fragmentManager.a.findFragmentById(R.id.container)).webView;
	}
	// Opening moves back, forward and refresh out above the action button, one standard_60 step
	// apart; closing brings them back to fabY.
	public final void toggleButtons() {
		// Needs fabY to be set already. For example, if standard_60 resolves to 90 px and fabY is
		// 1000, opening moves refresh to 730 and back to 910.
		fabOpen = !fabOpen;
		float step = fabOpen ? getResources().getDimension(R.dimen.standard_60) : 0;
		fabBack.animate().y(fabY - step);
		fabForward.animate().y(fabY - 2 * step);
		fabRefresh.animate().y(fabY - 3 * step);
	}
}
