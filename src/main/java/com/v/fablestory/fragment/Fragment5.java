/*
 * Shows a list of ads taken from the application-wide ad list and opens the tapped ad's link in a
 * web activity. onCreateView inflates the layout, builds a ListViewAdapter and attaches a click
 * listener. Both the adapter and the listener read the same window of the shared list, which
 * starts at ApplicationController's insert offset and spans its list-ad count, so row i maps to
 * list entry InsertNum+i. The adapter builds every row view once in its constructor and returns
 * those same views from getView. A click logs two analytics events before it starts the web
 * activity.
 */
package com.v.fablestory.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.umeng.analytics.MobclickAgent;
import com.v.fablestory.AdInfo;
import com.v.fablestory.ApplicationController;
import com.v.fablestory.R;
import com.v.fablestory.openweb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Fragment5 extends Fragment {
	
	ListView listView;
    String[] titles = {"小兔乖乖", "三只羊", "白雪公主", "小红帽","丑小鸭(上)","小兔乖乖", "三只羊", "白雪公主", "小红帽","丑小鸭(上)","小兔乖乖", "三只羊", "白雪公主", "小红帽","丑小鸭(上)"};
    String[] texts ={ "111410","95402", "81601", "77465", "73643","111410","95402", "81601", "77465", "73643","111410","95402", "81601", "77465", "73643" };
    String[] images = {"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000463.jpg","http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000442.jpg","http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000373.jpg","http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000459.jpg","http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000378.jpg",
    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000463.jpg","http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000442.jpg","http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000373.jpg","http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000459.jpg","http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000378.jpg",
    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000463.jpg","http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000442.jpg","http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000373.jpg","http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000459.jpg","http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000378.jpg"
    };
    String[] playfileURL = {"http://bbhlt.shoujiduoduo.com/bb/video/first/20000463.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000442.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000373.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000459.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000378.mp4",
    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000463.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000442.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000373.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000459.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000378.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000463.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000442.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000373.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000459.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000378.mp4",
    };
	
    /**
     * Kept public and empty so the framework can re-create the fragment by reflection.
     */
    public Fragment5()
	{
		
	}
	
	@Override 
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState)     
    { 
        // Passing false for attachToRoot leaves adding the view to container to the fragment
        // manager, which adds the returned view itself.
        View v=inflater.inflate(R.layout.fragment5, container, false); 
        listView = (ListView) v.findViewById(R.id.MyListView5);//放置listView       
		// The adapter calls getActivity() while it builds its rows, so it must be created while
		// the fragment is attached, as it is here.
		ListViewAdapter listAdapter = new ListViewAdapter(titles, texts, images);
		listView.setAdapter(listAdapter);
		class MyOnItemClickListener implements AdapterView.OnItemClickListener{
    		public void onItemClick(AdapterView<?> parent, View view, int position,
    		long id) {
    			
    			// The offset is read at click time, while the adapter read it at construction, so
    			// rows and clicks map to the same ads only while the offset is unchanged; with
    			// InsertNum 3 and position 2, entry 5 is used.
    			int InsertNum=ApplicationController.getInstance().getInsertADNum();
    			// Entries InsertNum to InsertNum+getlistADNum()-1 of the shared list are this list's
    			// ads, so the list must hold at least InsertNum+getlistADNum() items.
    			ArrayList<AdInfo> myADList=ApplicationController.getInstance().getMyList();
    			
    			// Row position is the ad's index among the list ads, as the adapter built the rows.
    			AdInfo adinfo=myADList.get(InsertNum+position);
    			
    			// The same single-entry map is logged under two event ids, one for this list's ad
    			// clicks and one for the running total of all ad clicks.
    			HashMap<String, String> map = new HashMap<String, String>();
    			map.put("adName", adinfo.getAppName());
    			MobclickAgent.onEvent(getActivity(), "ListADClick", map);
    			MobclickAgent.onEvent(getActivity(), "ADClickTotal", map);
    			
    			Intent intentWebView=new Intent();
    			         		 		    			  	         	
    			intentWebView.setClass(getActivity(), openweb.class);
    			//传递目标url			
    			
    			String webURL=adinfo.getAppURL();
    			intentWebView.putExtra("webURL", webURL);
    				
    			startActivity(intentWebView);
         		   	
    		}
    	}; 
    	 		
    	listView.setOnItemClickListener(new MyOnItemClickListener());
        return v;
    }
	
	public class ListViewAdapter extends BaseAdapter {
		
		private ImageLoader imageLoader;
		private NetworkImageView netImage;
		/**
		 * InsertNum is the offset of the first list ad in the shared list and ListNum is the
		 * number of rows.
		 */
		private int InsertNum=0;
		private int ListNum=0;
		private int itemViewsNum=0;
		private ArrayList<AdInfo> myADList;
		private AdInfo adinfo;
		/**
		 * Holds one prebuilt row per ad, indexed by row position.
		 */
		View[] itemViews;
		/**
		 * Builds every row eagerly: with InsertNum 3 and ListNum 4 it reads entries 3 to 6, so the
		 * shared list needs at least 7 items. A ListNum of 0 gives an empty list.
		 */
		public ListViewAdapter(String[] itemTitles, String[] itemTexts, String[] itemImages) {
			myADList=ApplicationController.getInstance().getMyList();
			InsertNum=ApplicationController.getInstance().getInsertADNum();
			ListNum=ApplicationController.getInstance().getlistADNum();	
			itemViewsNum=ListNum;
			itemViews=new View[itemViewsNum]; 
			for (int i = 0; i < itemViews.length; ++i) 
			{
				adinfo=myADList.get(InsertNum+i);
				itemViews[i] = makeItemView(adinfo.getAppName(),adinfo.getAppIntro(),adinfo.getAppIcon());	
			}
		}
		
		@Override
		public int getCount() {
			// The row count is the number of prebuilt views, which equals ListNum.
			return itemViews.length;
		}
		@Override
		public View getItem(int position) {
			return itemViews[position];
		}
		@Override
		public long getItemId(int position) {
			return position;
		}
		/**
		 * Inflating with a null parent means the item's root layout params are not resolved until
		 * the ListView adds the view.
		 */
		private View makeItemView(String strTitle, String strText, String strImage) { 
			LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService( Context.LAYOUT_INFLATER_SERVICE);          
			// layout 目录下创建
			View itemView = inflater.inflate(R.layout.item, null);
			// 显示标题 
			TextView title = (TextView) itemView.findViewById(R.id.itemTitle);
			title.setText(strTitle);
			// 播放次数
			TextView text = (TextView) itemView.findViewById(R.id.itemText);
			// 如果是纯数字，则加上次播放
			Pattern p = Pattern.compile("[0-9]+");
			Matcher m = p.matcher(strText);
			// matches() needs the whole string to be digits, so "12345" becomes "12345次播放" while
			// "12a" is shown as it is.
			text.setText(m.matches()?strText+"次播放":strText);
			// 显示图片
			NetworkImageView imageNetwork=(NetworkImageView) itemView.findViewById(R.id.itemImageNetWork);
			// The loader is fetched once and then reused for every row and by getView, which
			// depends on it having been set here.
			if (imageLoader == null) 
			{
				imageLoader = ApplicationController.getInstance().getImageLoader();
			}
			imageNetwork.setImageUrl(strImage, imageLoader);
			
			return itemView;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The icon comes from the same list ad as the row's text.
			netImage=(NetworkImageView) itemViews[position].findViewById(R.id.itemImageNetWork);
			// convertView is never used, so rows are not recycled and each position always returns
			// its own cached view.
			adinfo=myADList.get(InsertNum+position);
			netImage.setImageUrl(adinfo.getAppIcon(), imageLoader);
			return itemViews[position];
		}
	}
    
}
