/*
 * Starts the app through its manifest: the application object and the launcher activity, found
 * from the package's launch intent. Its tests check the names and ads id set at application start,
 * the list's rows and the intent a row tap sends, the About menu entry and page, and
 * About.inputStreamToString on null. Started activities are not run by Robolectric, so tests take
 * the queued intent and build that activity themselves.
 */
package com.alremex.animalsorigamiinstructions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.ListActivity;
import android.content.Intent;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

/**
 * Starts the app as its users do: the manifest's application and launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public class OrigamiListActivityTest {

	private <T extends Activity> T start(Intent intent) throws Exception {
		// The class named by the intent's component decides what gets built; if the caller's T
		// does not match it, the assignment at the call site throws ClassCastException.
		Class<T> activityClass = (Class<T>) Class.forName(intent.getComponent().getClassName());
		return Robolectric.buildActivity(activityClass, intent).setup().get();
	}

	private ListActivity startLauncher() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage returns null when the manifest declares no launcher, which
		// would then fail inside start().
		return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	@Test
	public void appStartSetsNamesAndInitialisesAds() {
		MyApplication app = MyApplication.getInstance();
		assertSame(RuntimeEnvironment.getApplication(), app);
		assertEquals(app.getString(R.string.app_name), MyApplication.appName);
		assertEquals("com.alremex.animalsorigamiinstructions", MyApplication.appPackage);
		assertEquals(app.getString(R.string.admob_app_id), MobileAds.getAppId());
	}

	@Test
	public void launcherListsItemsAndRowOpensItsDetail() throws Exception {
		ListActivity list = startLauncher();
		ListAdapter adapter = list.getListAdapter();
		// 84 rows, from "A Horse" at index 0 to "Buprestid" at index 83.
		assertEquals(84, adapter.getCount());
		assertEquals("A Horse", ((TextView) adapter.getView(0, null, list.getListView())).getText().toString());
		assertEquals("Buprestid", ((TextView) adapter.getView(83, null, list.getListView())).getText().toString());

		// Row 11 must send id "12".
		shadowOf(list.getListView()).performItemClick(11);
		Intent detail = shadowOf(list).getNextStartedActivity();
		assertEquals(OrigamiDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("12", detail.getStringExtra(OrigamiDetailFragment.ARG_ITEM_ID));
	}

	@Test
	public void menuOpensAboutWithPolicyNamingTheApp() throws Exception {
		ListActivity list = startLauncher();
		Menu menu = new RoboMenu(list);
		assertTrue(list.onCreateOptionsMenu(menu));
		assertTrue(list.onOptionsItemSelected(menu.findItem(R.id.action_about)));
		// The About activity is built from the intent the list queued.
		About about = start(shadowOf(list).getNextStartedActivity());

		String page = shadowOf((WebView) about.findViewById(R.id.about_webview)).getLastLoadData().data;
		assertTrue(page.contains(about.getString(R.string.app_name)));
		// The loaded HTML must name the app and contain no "$$" text.
		assertFalse(page.contains("$$"));
	}

	@Test
	public void nullStreamReadsAsEmpty() throws Exception {
		// Built with new, outside any lifecycle; a null stream must read as the empty string.
		assertEquals("", new About().inputStreamToString(null));
	}
}
