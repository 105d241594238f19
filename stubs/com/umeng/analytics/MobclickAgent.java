/*
 * Stand-in for the Umeng analytics SDK, which no package registry here serves. It keeps only the
 * two onEvent forms the fragments call and, instead of sending events to Umeng's servers, writes
 * each event id with its attributes to the Android log under the tag "MobclickAgent".
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class MobclickAgent {

	private static final String TAG = "MobclickAgent";

	public static void onEvent(Context context, String eventId) {
		Log.i(TAG, eventId);
	}

	public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
		Log.i(TAG, eventId + " " + attributes);
	}
}
