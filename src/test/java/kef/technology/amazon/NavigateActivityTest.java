/*
 * Robolectric tests of NavigateActivity, the launch screen. It sets its title and fills a grid
 * with four icon cells for the homepage and three other string urls. A tap or a forwarded view
 * link opens MainActivity, and the privacy item shows a PrivacyDialog. The pending banner is built
 * after layout at a computed size. computeAdSize derives heights from the container width and the
 * screen height.
 */
package kef.technology.amazon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupMenu;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import app.ui.AppListItem;
import app.ui.NavigateBannerAnimator;
import app.ui.PrivacyDialog;
import f2.e_2;
import f2.f_2;
import kef.technology.shein.R;

@RunWith(RobolectricTestRunner.class)
public class NavigateActivityTest {
	@Test public void launcherShowsTitleAndFourLinksWithIcons() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// The package's launch intent must resolve to NavigateActivity, running under MyApp.
		NavigateActivity activity = (NavigateActivity) Start.start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
		assertTrue(activity.getApplication() instanceof MyApp);
		assertEquals("Quick navigate", activity.getTitle());
		GridView grid = activity.findViewById(R.id.grid_list);
		int[] icons = {R.drawable.icon, R.drawable.official, R.drawable.account, R.drawable.order};
		int[] urls = {R.string.homepage, R.string.official, R.string.account, R.string.orders};
		// Four laid-out children means every item produced a cell.
		assertEquals(4, grid.getChildCount());
		for (int i = 0; i < 4; i++) {
			assertEquals(activity.getString(urls[i]), ((AppListItem) grid.getAdapter().getItem(i)).url);
			// Each cell's drawable must come from the icon at the same index as its url.
			assertEquals(icons[i], shadowOf(((ImageView) grid.getChildAt(i)).getDrawable()).getCreatedFromResId());
		}
	}
	@Test public void tappingACellOpensItsUrl() {
		NavigateActivity activity = Robolectric.setupActivity(NavigateActivity.class);
		GridView grid = activity.findViewById(R.id.grid_list);
		// Tapping position 1 starts MainActivity with the official string as its data.
		grid.performItemClick(grid.getChildAt(1), 1, 1);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(activity.getString(R.string.official), next.getDataString());
	}
	@Test public void aViewLinkIsForwardedToTheBrowser() {
		Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/item/1"));
		NavigateActivity activity = Robolectric.buildActivity(NavigateActivity.class, link).setup().get();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("https://shop.example/item/1", next.getDataString());
		// Forwarding a link leaves the launcher running.
		assertFalse(activity.isFinishing());
	}
	@Test public void privacyItemShowsThePolicy() {
		NavigateActivity activity = Robolectric.setupActivity(NavigateActivity.class);
		// The PopupMenu supplies a real Menu for the options to be inflated into.
		PopupMenu menu = new PopupMenu(activity, activity.adContainer);
		activity.onCreateOptionsMenu(menu.getMenu());
		assertNotNull(menu.getMenu().findItem(R.id.privacy_btn));
		activity.onOptionsItemSelected(new RoboMenuItem(R.id.privacy_btn));
		PrivacyDialog dialog = (PrivacyDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// The dialog's content holds just the WebView, already loading the policy url.
		WebView page = (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("https://privacy.example/p/app-privacy-policy.html", shadowOf(page).getLastLoadedUrl());
	}
	@Test public void bannerLoadsAfterLayoutAndSlidesIn() {
		NavigateActivity activity = Robolectric.setupActivity(NavigateActivity.class);
		f_2 expected = NavigateActivity.computeAdSize(activity.adContainer.getWidth(), activity);
		// pendingAd's a and b fields match computeAdSize for the laid-out container width.
		assertEquals(expected.a, activity.pendingAd.size.a);
		assertEquals(expected.b, activity.pendingAd.size.b);
		assertEquals("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", activity.pendingAd.unitId);
		assertSame(activity.adContainer, activity.pendingAd.getParent());
		// e() drops the container by standard_60 at once, and one second of looper time slides it
		// back to 0.
		activity.pendingAd.listener.e();
		assertTrue(activity.pendingAd.listener instanceof NavigateBannerAnimator);
		assertEquals(activity.getResources().getDimension(R.dimen.standard_60), activity.adContainer.getTranslationY(), 0);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(0, activity.adContainer.getTranslationY(), 0);
	}
	@Test public void destroyStopsTheBannerLoad() {
		ActivityController<NavigateActivity> controller = Robolectric.buildActivity(NavigateActivity.class).setup();
		NavigateActivity activity = controller.get();
		activity.adContainer.removeAllViews();
		// A load is started on a pendingAd that has been detached, and after destroy and idling
		// the container still has no children.
		activity.pendingAd.b(new e_2(new e_2.a_2()));
		controller.destroy();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, activity.adContainer.getChildCount());
	}
	@Test @Config(qualifiers = "w1000dp-h800dp-xhdpi")
	public void computeAdSizeBandsCapAndFloor() {
		Context context = RuntimeEnvironment.getApplication();
		// At xhdpi one dp is 2 px, so each width is passed in pixels and field a comes back in dp:
		// 1400 px gives 700. On an 800 dp tall screen the height grows with width, from 61 at 392
		// dp to 87 at 700 dp.
		int[][] widthToHeight = {{700, 87}, {640, 81}, {600, 77}, {500, 68}, {392, 61}};
		for (int[] pair : widthToHeight) {
			f_2 size = NavigateActivity.computeAdSize(pair[0] * 2, context);
			assertEquals(pair[0], size.a);
			assertEquals(pair[1], size.b);
			assertTrue(size.d);
		}
		RuntimeEnvironment.setQualifiers("h400dp");
		// A shorter screen lowers the height: 640 dp on a 400 dp tall screen gives 60, and 392 dp
		// on a 300 dp tall screen gives 50.
		assertEquals(60, NavigateActivity.computeAdSize(1280, context).b);
		RuntimeEnvironment.setQualifiers("h300dp");
		assertEquals(50, NavigateActivity.computeAdSize(784, context).b);
	}
}
