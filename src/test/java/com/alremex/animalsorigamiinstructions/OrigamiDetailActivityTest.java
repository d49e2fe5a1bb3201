/*
 * Builds OrigamiDetailActivity under Robolectric with an item id extra and checks its title, the
 * asset page loaded into its web view, the progress bar, the error toast, full-screen video, the
 * banner lifecycle and the back/up rule. The static showCount counter is written by reflection,
 * reset to zero before every test and preset by one test, so each test starts from a known count
 * whatever earlier tests did. Every test goes through detail(), which takes the activity as far as
 * resumed.
 */
package com.alremex.animalsorigamiinstructions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.alremex.animalsorigamiinstructions.content.OrigamiesContent;
import com.google.android.gms.ads.AdView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrigamiDetailActivityTest {

	@Before
	public void resetMisses() throws Exception {
		setMisses(0);
	}

	private void setMisses(int misses) throws Exception {
		// getDeclaredField throws NoSuchFieldException if the field is renamed, so every test
		// fails here rather than running with a stale count.
		Field showCount = OrigamiDetailActivity.class.getDeclaredField("showCount");
		showCount.setAccessible(true);
		// The target is null because the field is static.
		showCount.setInt(null, misses);
	}

	private ActivityController<OrigamiDetailActivity> detail(String id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrigamiDetailActivity.class)
				.putExtra(OrigamiDetailFragment.ARG_ITEM_ID, id);
		// setup() runs create, start, postCreate, resume and visible, so the page, the progress
		// bar and the banner already exist when a test reads them.
		return Robolectric.buildActivity(OrigamiDetailActivity.class, intent).setup();
	}

	private WebView page(OrigamiDetailActivity activity) {
		return (WebView) activity.findViewById(R.id.presentation_webview);
	}

	/**
	 * Leaving must finish the activity and queue the push_up_in / push_up_out pair as its
	 * transition.
	 */
	private void assertLeftWithPushUp(OrigamiDetailActivity activity) {
		ShadowActivity shadow = shadowOf(activity);
		assertTrue(activity.isFinishing());
		assertEquals(R.anim.push_up_in, shadow.getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.push_up_out, shadow.getPendingTransitionExitAnimationResourceId());
	}

	@Test
	public void pageTitledAndLoadedFromItsAsset() throws Exception {
		OrigamiDetailActivity activity = detail("12").get();
		assertEquals("A Snake", activity.getTitle().toString());
		assertEquals("file:///android_asset/htmls/12.html", shadowOf(page(activity)).getLastLoadedUrl());
		// AssetManager.open throws IOException when an item has no htmls/<id>.html, which fails
		// this test for any list entry without its page.
		for (OrigamiesContent.OrigamiObject item : OrigamiesContent.ITEMS) {
			activity.getAssets().open("htmls/" + item.id + ".html").close();
		}
	}

	@Test
	public void fragmentWithoutItemIdLeavesPageUnloaded() {
		OrigamiDetailActivity activity = detail("1").get();
		OrigamiDetailFragment fragment = new OrigamiDetailFragment();
		// An empty argument bundle holds no ARG_ITEM_ID, and the test expects the fragment to load
		// nothing in that case.
		fragment.setArguments(new Bundle());
		activity.getSupportFragmentManager().beginTransaction()
				.replace(R.id.origami_detail_container, fragment).commit();
		// Forces the commit to run now; without it getView() below would still be null.
		activity.getSupportFragmentManager().executePendingTransactions();
		WebView unloaded = (WebView) fragment.getView().findViewById(R.id.presentation_webview);
		assertNull(shadowOf(unloaded).getLastLoadedUrl());
	}

	@Test
	public void progressBarHiddenAtFullAndShownOnNextLoad() {
		OrigamiDetailActivity activity = detail("1").get();
		WebChromeClient chrome = shadowOf(page(activity)).getWebChromeClient();
		ProgressBar bar = (ProgressBar) activity.findViewById(R.id.progressBar);
		// At 100 the bar must hide; a later value under 100, such as 40, must show it again with
		// that progress.
		chrome.onProgressChanged(page(activity), 100);
		assertEquals(View.GONE, bar.getVisibility());
		chrome.onProgressChanged(page(activity), 40);
		assertEquals(View.VISIBLE, bar.getVisibility());
		assertEquals(40, bar.getProgress());
	}

	@Test
	public void loadErrorShowsToastWithDescription() {
		WebView webView = page(detail("1").get());
		// Error code -2 with its description; the toast is expected to carry the description text
		// unchanged.
		shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "net::ERR_NAME", "file:///x");
		assertEquals("net::ERR_NAME", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void focusedVideoBecomesContentAndPlays() {
		OrigamiDetailActivity activity = detail("1").get();
		FrameLayout frame = new FrameLayout(activity);
		VideoView video = new VideoView(activity);
		frame.addView(video);
		// Makes the video the frame's focused child, the view the activity is expected to move
		// into android.R.id.content and start playing.
		frame.requestChildFocus(video, video);
		shadowOf(page(activity)).getWebChromeClient().onShowCustomView(frame, null);
		assertSame(activity.findViewById(android.R.id.content), video.getParent());
		assertTrue(video.isPlaying());
	}

	@Test
	public void bannerLoadsAndFollowsLifecycle() {
		ActivityController<OrigamiDetailActivity> controller = detail("1");
		AdView banner = (AdView) controller.get().findViewById(R.id.ad_view);
		// After setup the banner must already hold a request and be resumed; pause and destroy on
		// the activity must reach it too.
		assertNotNull(banner.getRequest());
		assertEquals("resumed", banner.getState());
		controller.pause();
		assertEquals("paused", banner.getState());
		controller.stop().destroy();
		assertEquals("destroyed", banner.getState());
	}

	@Test
	public void backShowsAdRequestedFromSixthMissThenLeaves() {
		ActivityController<OrigamiDetailActivity> controller = detail("1");
		// Five pause/resume cycles on top of setup's own resume make six resumes in all; the first
		// back is then expected to stay on the page and only the second to leave.
		for (int attempt = 2; attempt <= 6; attempt++) {
			controller.pause().resume();
		}
		OrigamiDetailActivity activity = controller.get();
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertLeftWithPushUp(activity);
	}

	@Test
	public void upFollowsTheSameRule() throws Exception {
		// Presetting five lets creation bring the count to the same state the back test reaches
		// through its cycles.
		setMisses(5);
		OrigamiDetailActivity activity = detail("1").get();
		// The first home press is reported handled while the activity stays open.
		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
		assertFalse(activity.isFinishing());
		activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertLeftWithPushUp(activity);
	}
}
