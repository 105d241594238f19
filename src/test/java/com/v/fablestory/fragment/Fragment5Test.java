/*
 * Exercises Fragment5 against the three list ads in the bundled assets: which rows it shows, their
 * texts, where a tap leads and which analytics events it logs. Each test opens MainActivity on
 * section 0 and then checks radio4, so Fragment5 is attached by a real radio check rather than
 * created directly.
 */
package com.v.fablestory.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.v.fablestory.ApplicationController;
import com.v.fablestory.MainActivity;
import com.v.fablestory.R;
import com.v.fablestory.openweb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class Fragment5Test {

	private MainActivity activity;
	private ListView list;

	@Before
	public void openRecommended() {
		activity = Sections.open("0");
		Sections.check(activity, R.id.radio4);
		list = (ListView) activity.findViewById(R.id.MyListView5);
	}

	/**
	 * Builds a fresh row for the position, with no recycled view, and returns the text of one of
	 * its children.
	 */
	private String text(int row, int id) {
		View view = list.getAdapter().getView(row, null, list);
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void oneRowPerListAdWithPlayCountsForDigitIntros() {
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("拼音乐园", text(0, R.id.itemTitle));
		// Rows 0 and 2 expect a number followed by a fixed suffix while row 1 expects a plain
		// sentence, the two forms the test's name ties to intros made of digits and to other
		// intros.
		assertEquals("52013次播放", text(0, R.id.itemText));
		assertEquals("数字火车", text(1, R.id.itemTitle));
		assertEquals("边玩边学数数", text(1, R.id.itemText));
		assertEquals("动物声音", text(2, R.id.itemTitle));
		assertEquals("18302次播放", text(2, R.id.itemText));
	}

	@Test
	public void tappingARowLogsItAndOpensTheAdAtThatPosition() {
		// Row 1 is the second list ad, at myList index getInsertADNum() + 1. The tap must start
		// openweb with that ad's address and log two events, the list event first and the total
		// second.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(openweb.class.getName(), started.getComponent().getClassName());
		assertEquals("http://example.com/apps/train/", started.getStringExtra("webURL"));
		assertEquals(Arrays.asList("ListADClick {adName=数字火车}", "ADClickTotal {adName=数字火车}"), Sections.events());
	}

	@Test
	public void rowsKeepTheirOwnAdWhenPositionsAreUnorderedOrHaveGaps() {
		// Gives the list ads unordered adPos values with a gap, in the list the fragment also
		// reads; row 0 must still show and open the first list ad, so rows are expected to follow
		// myList order and ignore adPos.
		ApplicationController app = ApplicationController.getInstance();
		String[] positions = {"5", "1", "3"};
		for (int i = 0; i < positions.length; i++) {
			// getInsertADNum() + i skips the grid ads, e.g. 2 + 0 = 2 is the first list ad.
			app.getMyList().get(app.getInsertADNum() + i).setAdPos(positions[i]);
		}
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("http://example.com/apps/pinyin/icon.png",
				((NetworkImageView) row.findViewById(R.id.itemImageNetWork)).getImageURL());
		list.performItemClick(row, 0, 0);
		assertEquals("http://example.com/apps/pinyin/", shadowOf(activity).getNextStartedActivity().getStringExtra("webURL"));
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
		assertEquals("http://example.com/apps/train/", shadowOf(activity).getNextStartedActivity().getStringExtra("webURL"));
	}
}
