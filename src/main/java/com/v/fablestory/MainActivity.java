/*
 * Hosts the sections under one radio group. onCreate installs the listener before checking the
 * starting button, so that first check itself runs onCheckedChanged and places the first fragment.
 * Each later check replaces the container's fragment with a new instance, so a section keeps no
 * state once the user switches away.
 */
package com.v.fablestory;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.RadioGroup;

import com.v.fablestory.fragment.Fragment1;
import com.v.fablestory.fragment.Fragment2;
import com.v.fablestory.fragment.Fragment3;
import com.v.fablestory.fragment.Fragment4;
import com.v.fablestory.fragment.Fragment5;

/**
 * The five sections, one radio button each; radioK shows Fragment(K+1) in realtabcontent. It
 * opens on the section that MainMenu picked under "SelectedMenu" ("0" to "3").
 */
public class MainActivity extends FragmentActivity implements RadioGroup.OnCheckedChangeListener {

	/**
	 * Indexed by the SelectedMenu value, e.g. "2" checks radio2; the order must match the cases in
	 * onCheckedChanged.
	 */
	private static final int[] RADIO_IDS = { R.id.radio0, R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
		radioGroup.setOnCheckedChangeListener(this);
		// A missing extra makes parseInt throw and a value outside 0 to 4 makes the array index
		// throw, so the activity must be started with this extra.
		radioGroup.check(RADIO_IDS[Integer.parseInt(getIntent().getStringExtra("SelectedMenu"))]);
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		Fragment fragment;
		switch (checkedId) {
		case R.id.radio0:
			fragment = new Fragment1();
			break;
		case R.id.radio1:
			fragment = new Fragment2();
			break;
		case R.id.radio2:
			fragment = new Fragment3();
			break;
		case R.id.radio3:
			fragment = new Fragment4();
			break;
		// Any id not matched above, radio4 among them, shows Fragment5.
		default:
			fragment = new Fragment5();
			break;
		}
		// commit() only schedules the transaction; the fragment is attached when the main looper
		// runs it, which is why the tests idle the looper after opening or switching.
		getSupportFragmentManager().beginTransaction().replace(R.id.realtabcontent, fragment).commit();
	}
}
