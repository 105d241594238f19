/*
 * Starts the player and the web screen with an address in their extras, then reads back through
 * Robolectric shadows what each did with it. The player must take the path and be started; the web
 * screen must load the address and have a client set.
 */
package com.v.fablestory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class PlayerAndWebTest {

	@Test
	public void videoViewDemoPlaysTheGivenAddress() {
		String url = "http://example.com/video/story.mp4";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoViewDemo.class).putExtra("urlString", url);
		VideoViewDemo player = Robolectric.buildActivity(VideoViewDemo.class, intent).setup().get();
		VideoView videoView = (VideoView) player.findViewById(R.id.videoview);
		// The shadow records the path given and the last requested state, so START shows that
		// start() was called in onCreate.
		assertEquals(url, shadowOf(videoView).getVideoPath());
		assertEquals(ShadowVideoView.START, shadowOf(videoView).getCurrentVideoState());
	}

	@Test
	public void openwebLoadsTheGivenAddressInsideTheApp() {
		String url = "http://example.com/apps/paint/";
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), openweb.class).putExtra("webURL", url);
		openweb web = Robolectric.buildActivity(openweb.class, intent).setup().get();
		WebView webView = (WebView) web.findViewById(R.id.web_view);
		assertEquals(url, shadowOf(webView).getLastLoadedUrl());
		// A WebViewClient being set is what keeps followed links inside the WebView instead of
		// handing them to another app.
		assertTrue(shadowOf(webView).getWebViewClient() != null);
	}
}
