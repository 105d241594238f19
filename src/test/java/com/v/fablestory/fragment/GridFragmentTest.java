/*
 * Checks Fragment1's grid, where story cells and grid ads share one adapter: the ads sit between
 * the stories at fixed indices, and a tap on a story starts the player while a tap on an ad opens
 * the web screen and logs analytics. Every expectation is built from the fragment's own titles and
 * playfileURL arrays, so only the ad order depends on the bundled data.
 */
package com.v.fablestory.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.v.fablestory.MainActivity;
import com.v.fablestory.R;
import com.v.fablestory.VideoViewDemo;
import com.v.fablestory.openweb;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Fragment1's grid with the shipped grid ads: 涂色画板 at position 3 and 识字卡片 at position 8. */
@RunWith(RobolectricTestRunner.class)
public class GridFragmentTest {

	private MainActivity activity;
	private Fragment1 fragment;
	private GridView grid;

	@Before
	public void openFairyTales() {
		activity = Sections.open("0");
		fragment = (Fragment1) Sections.shown(activity);
		grid = (GridView) activity.findViewById(R.id.gridView1);
	}

	private String cellTitle(int position) {
		return ((TextView) grid.getAdapter().getView(position, null, grid).findViewById(R.id.itemNameGrid)).getText().toString();
	}

	private Intent tap(int position) {
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void gridShowsEveryStoryInOrderWithTheAdsAtTheirPositions() {
		List<String> expected = new ArrayList<String>(Arrays.asList(fragment.titles));
		// Ad positions count from 1, so position 3 goes in at index 2; that insert shifts the
		// later stories, and position 8 then lands at index 7 of the grown list.
		expected.add(2, "涂色画板");
		expected.add(7, "识字卡片");
		assertEquals(expected.size(), grid.getAdapter().getCount());
		for (int i = 0; i < expected.size(); i++) {
			assertEquals(expected.get(i), cellTitle(i));
		}
	}

	@Test
	public void tappingAStoryAfterTheAdsPlaysThatStorysVideo() {
		// Cell 8 comes after both ads, so it holds story 8 - 2 = 6; the index is read from the
		// titles before the tap and checked afterwards.
		int story = Arrays.asList(fragment.titles).indexOf(cellTitle(8));
		Intent started = tap(8);
		assertEquals(6, story);
		assertEquals(VideoViewDemo.class.getName(), started.getComponent().getClassName());
		assertEquals(fragment.playfileURL[story], started.getStringExtra("urlString"));
		// A story tap logs one playvideo event without attributes, unlike an ad tap, which logs
		// two.
		assertEquals(Arrays.asList("playvideo"), Sections.events());
	}

	@Test
	public void tappingAnAdCellLogsItAndOpensItsPage() {
		// Index 7 is the second grid ad.
		Intent started = tap(7);
		assertEquals(openweb.class.getName(), started.getComponent().getClassName());
		assertEquals("http://example.com/apps/cards/", started.getStringExtra("webURL"));
		assertEquals(Arrays.asList("InsertADClick {adName=识字卡片}", "ADClickTotal {adName=识字卡片}"), Sections.events());
	}
}
