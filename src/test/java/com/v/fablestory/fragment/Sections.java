/*
 * Shared test helper that starts MainActivity with the SelectedMenu extra, checks radio buttons,
 * finds the shown fragment and collects the analytics events written under the MobclickAgent tag.
 * open and check idle the main looper afterwards, so MainActivity's committed fragment transaction
 * has run before a test looks for its views.
 */
package com.v.fablestory.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.RadioGroup;

import com.v.fablestory.MainActivity;
import com.v.fablestory.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Test helper: opens MainActivity as MainMenu does and reads what the sections did. */
public class Sections {

	public static MainActivity open(String selectedMenu) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
		intent.putExtra("SelectedMenu", selectedMenu);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	public static void check(MainActivity activity, int radioId) {
		((RadioGroup) activity.findViewById(R.id.radioGroup1)).check(radioId);
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static Fragment shown(MainActivity activity) {
		return activity.getSupportFragmentManager().findFragmentById(R.id.realtabcontent);
	}

	public static List<String> events() {
		List<String> events = new ArrayList<String>();
		// One string per onEvent call, in call order: the event id alone, or the id followed by
		// its attribute map.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
			events.add(item.msg);
		}
		return events;
	}
}
