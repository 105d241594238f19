/*
 * Checks that MainActivity opens on the section named by its extra and swaps the container's
 * fragment when another button is checked.
 */
package com.v.fablestory;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.v.fablestory.fragment.Sections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void opensOnTheSelectedSectionAndSwitchesByRadioButton() {
		MainActivity activity = Sections.open("2");
		assertTrue(((RadioButton) activity.findViewById(R.id.radio2)).isChecked());
		// Looking for the grid inside realtabcontent proves the fragment was attached, not only
		// that the button was checked.
		assertNotNull(activity.findViewById(R.id.realtabcontent).findViewById(R.id.gridView3));

		Sections.check(activity, R.id.radio4);
		assertNotNull(activity.findViewById(R.id.realtabcontent).findViewById(R.id.MyListView5));
	}
}
