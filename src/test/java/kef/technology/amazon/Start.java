/*
 * main passes an optional URL to the one test through a system property, because JUnitCore creates
 * and runs the test itself, and it turns the result into the exit code. The test starts the
 * launcher activity through start and prints its title and grid item urls. With a URL, it also
 * starts the activity the launcher requested, drains the main looper and prints what that
 * activity's top web view loaded.
 */
package kef.technology.amazon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.AppListItem;
import kef.technology.shein.R;

/**
 * Starts the app under Robolectric, its host here: the manifest's launcher activity, as the
 * launcher does. With a URL as argument, the launcher gets it as data, and the activity it asks
 * for is started too. `mvn -q test-compile exec:java [-Dexec.args=URL]`
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	public static void main(String[] args) {
		if (args.length > 0) System.setProperty("start.url", args[0]);
		Result result = JUnitCore.runClasses(Start.class);
		result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
	public static Activity start(Intent intent) throws Exception {
		// Throws if the intent names no component or the class is not an Activity; setup() takes
		// the activity through create, start and resume.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(type, intent).setup().get();
	}
	@Test public void run() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		String url = System.getProperty("start.url");
		if (url != null) intent.setData(Uri.parse(url));
		Activity launcher = start(intent);
		System.out.println(launcher.getTitle());
		GridView grid = launcher.findViewById(R.id.grid_list);
		for (int i = 0; i < grid.getAdapter().getCount(); i++) {
			System.out.println(((AppListItem) grid.getAdapter().getItem(i)).url);
		}
		if (url != null) {
			// Fails if the launcher started nothing or something other than MainActivity; idling
			// runs tasks posted to the main looper before the loaded URL is read.
			MainActivity main = (MainActivity) start(shadowOf(launcher).getNextStartedActivity());
			shadowOf(Looper.getMainLooper()).idle();
			System.out.println("loaded: " + shadowOf(main.topWebView()).getLastLoadedUrl());
		}
	}
}
