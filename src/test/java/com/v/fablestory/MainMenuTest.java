/*
 * Clicks MainMenu's four buttons in turn and checks that each starts MainActivity with the
 * button's index as its SelectedMenu string, the values MainActivity's RADIO_IDS lookup expects.
 */
package com.v.fablestory;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

	@Test
	public void eachButtonOpensMainActivityOnItsSection() {
		MainMenu menu = Robolectric.buildActivity(MainMenu.class).setup().get();
		int[] buttons = { R.id.menu_button1, R.id.menu_button2, R.id.menu_button3, R.id.menu_button4 };
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// activity started by its own click.
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(String.valueOf(i), started.getStringExtra("SelectedMenu"));
		}
	}
}
