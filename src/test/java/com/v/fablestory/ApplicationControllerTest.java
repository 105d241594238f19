/*
 * Checks the order ApplicationController builds from the bundled ads.json, relying on Robolectric
 * to run the Application's onCreate before the test so getInstance is already set.
 */
package com.v.fablestory;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ApplicationControllerTest {

	@Test
	public void shippedAdsPutTheGridAdsBeforeTheListAds() {
		ApplicationController app = ApplicationController.getInstance();
		ArrayList<AdInfo> ads = app.getMyList();
		assertEquals(2, app.getInsertADNum());
		assertEquals(3, app.getlistADNum());
		assertEquals(app.getInsertADNum() + app.getlistADNum(), ads.size());
		for (int i = 0; i < ads.size(); i++) {
			// Pins the split: indices 0 and 1 must be grid ads, indices 2 to 4 list ads.
			assertEquals(i < app.getInsertADNum() ? "insert" : "list", ads.get(i).getAdType());
		}
		assertEquals("3", ads.get(0).getAdPos());
		assertEquals("8", ads.get(1).getAdPos());
		assertEquals("拼音乐园", ads.get(2).getAppName());
	}
}
