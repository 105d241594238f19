/*
 * Loads the bundled ad list from the assets when the process starts and hands it, with a Volley
 * image loader built on first use, to the rest of the app through the static instance. Readers
 * reach it only through getInstance, which stays null until Android has run onCreate. The three
 * getters expose one list and the two counts that divide it, so callers find list ads by
 * offsetting indices by getInsertADNum().
 */
package com.v.fablestory;

import android.app.Application;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Scanner;

/**
 * The app's Application. It reads the ads shipped in assets/ads.json once at start: the grid ads
 * ("insert") come first in myList, getInsertADNum() of them, then the ads of Fragment5's list,
 * getlistADNum() of them.
 */
public class ApplicationController extends Application {

	/**
	 * Set in onCreate and null before it.
	 */
	private static ApplicationController instance;

	private ArrayList<AdInfo> myList = new ArrayList<AdInfo>();
	private int insertADNum;
	private int listADNum;
	private ImageLoader imageLoader;

	public static ApplicationController getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		ArrayList<AdInfo> listAds = new ArrayList<AdInfo>();
		try {
			// The \A delimiter matches only at the start of input, so next() returns the whole
			// file as one token. A missing file, an empty file (next() throws) or malformed JSON
			// all end in the catch and stop the app at start.
			JSONArray ads = new JSONArray(new Scanner(getAssets().open("ads.json"), "UTF-8").useDelimiter("\\A").next());
			for (int i = 0; i < ads.length(); i++) {
				JSONObject item = ads.getJSONObject(i);
				AdInfo adinfo = new AdInfo();
				// getString throws when any of the six keys is missing, so one incomplete item
				// fails the whole load instead of being skipped.
				adinfo.adType = item.getString("adType");
				adinfo.adPos = item.getString("adPos");
				adinfo.appName = item.getString("appName");
				adinfo.appIntro = item.getString("appIntro");
				adinfo.appIcon = item.getString("appIcon");
				adinfo.appURL = item.getString("appURL");
				// 插入广告在前，列表广告在后
				("list".equals(adinfo.adType) ? listAds : myList).add(adinfo);
			}
		} catch (Exception e) {
			throw new RuntimeException("assets/ads.json cannot be read", e);
		}
		// Counted before the append, when myList holds only the non-list ads; any adType other
		// than "list" counts here. E.g. 2 insert and 3 list ads give insertADNum 2 and listADNum
		// 3, with the list ads at indices 2 to 4.
		insertADNum = myList.size();
		listADNum = listAds.size();
		myList.addAll(listAds);
	}

	/**
	 * Returns the field itself, so an AdInfo edited by a caller changes for every later reader, as
	 * Fragment5Test does with adPos.
	 */
	public ArrayList<AdInfo> getMyList() {
		return myList;
	}

	public int getInsertADNum() {
		return insertADNum;
	}

	public int getlistADNum() {
		return listADNum;
	}

	/**
	 * Built on the first call and reused afterwards, so all network images share one request queue
	 * and one cache.
	 */
	public ImageLoader getImageLoader() {
		if (imageLoader == null) {
			imageLoader = new ImageLoader(Volley.newRequestQueue(this), new ImageLoader.ImageCache() {
				// sizeOf is not overridden, so the limit of 20 counts bitmaps, not bytes; the
				// least recently used entry is dropped first.
				private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(20);

				@Override
				public Bitmap getBitmap(String url) {
					return cache.get(url);
				}

				@Override
				public void putBitmap(String url, Bitmap bitmap) {
					cache.put(url, bitmap);
				}
			});
		}
		return imageLoader;
	}
}
