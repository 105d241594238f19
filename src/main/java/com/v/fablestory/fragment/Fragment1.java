/*
 * Builds a grid that mixes a fixed catalogue of entries with ads taken from the application-wide
 * ad list, and opens a web page or a video player when a cell is tapped. onCreateView merges the
 * content arrays and the ads into a list of maps for GridViewAdapter. ItemClickListener then uses
 * the same ad list and count to decide whether a tapped position holds an ad and, if not, which
 * content index it stands for. Both passes follow one rule: an ad's 1-based position string
 * becomes a 0-based grid index, and each ad placed before a cell shifts that cell's content index
 * down by one.
 */
package com.v.fablestory.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.umeng.analytics.MobclickAgent;
import com.v.fablestory.AdInfo;
import com.v.fablestory.ApplicationController;
import com.v.fablestory.R;
import com.v.fablestory.VideoViewDemo;
import com.v.fablestory.openweb;

import java.util.ArrayList;
import java.util.HashMap;

public class Fragment1 extends Fragment {

	/**
	 * Adapter over the merged list of maps built in onCreateView; it is recreated each time the
	 * view is inflated.
	 */
	private GridViewAdapter adapter;
	private GridView gridView;

	/**
	 * Scratch reference reused by the merge loop in onCreateView; after that loop it holds
	 * whichever ad was read last.
	 */
	private AdInfo adinfo;
	private ArrayList<AdInfo> myADList;
	/**
	 * Number of ads to weave into the grid, read from ApplicationController; it must not exceed
	 * the size of myADList, or get(j) throws.
	 */
	private int InsertNum;
	/**
	 * Total number of grid cells: one per title plus one per ad, so the grid has InsertNum more
	 * cells than the content arrays have entries.
	 */
	private int itemShowNum;
	ListView listView;
	/**
	 * Titles shown in content cells; index k here matches index k in images and playfileURL, so
	 * the three arrays must stay the same length and in the same order.
	 */
	String[] titles={"三只小猪","水晶姑娘","贪吃的小熊","豌豆公主","帕尔修斯的战斗","丑小鸭","偷山羊的老妖怪","报恩的金鱼","最最奇妙的鸡蛋","王子的新娘","仙女与樵夫","太阳与月亮","快乐王子","闯入禁地的阿克特翁","国王、王后和渔夫","夏天的雪人","小鳄鱼上学","赫拉克勒斯勇斗九头蛇","阿拉丁神灯","阿尔忒弥斯与奥利温","不肯长大的小爱莎","兔子脱险记","穷人的幸福","神奇的泉水","阿波罗与达芙妮","最后一道彩虹","狐狸和葡萄园","北斗七星的故事","小麻雀的故事","小熊的愿望","阿里巴巴和四十大盗","狂妄的尼俄柏","猫和乌鸦","淘气的小水怪","小玛莎和大黑熊","八音盒里的小城","金斧头","奇妙的夜晚","小刺猬的病好了","豆荚里的五粒豆","皇帝的新衣","盗取火种的普罗米修斯","赫拉克勒斯勇斗巨狮","机器人佐丘","爱米拉的猫","小傻瓜","老虎与柿饼","点金术","笼子里的星星","自私的巨人","列那狐偷鱼","罪有应得的坦塔罗斯","泥巴怪物","小龙的红马车","梨娃","飞翔的电梯","爱吹牛的巴尔鲍斯","渔夫和魔鬼","吹魔笛的孩子","魔桌、驴子和口袋","小象阿考","宙斯与普罗米修斯","糊涂彼得的故事","獴的故事","麦克斯和月亮","兴夫与诺夫","会魔法的鼓手","杰克与豆茎"};
	String[] texts={"6213","3680","3412","2934","3233","3025","2827","2463","2437","2054","1768","1525","1643","1553","1305","1185","1289","1180","1159","1050","986","1012","918","886","928","883","765","792","773","751","660","772","593","544","540","507","507","614","492","478","537","521","529","486","417","417","445","378","383","380","441","461","414","426","375","396","343","337","379","367","377","378","324","315","269","297","293","328"};
	/**
	 * Thumbnail URLs for content cells, parallel to titles by index.
	 */
	String[] images={"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329228600.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329236500.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329212700.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329231800.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329218300.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329232900.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329230900.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329210700.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329251000.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329213500.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329252800.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329253500.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329227000.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329219200.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329244900.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329250400.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329240400.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329222900.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329244400.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329221100.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329214600.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329238900.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329247700.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329254300.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329222000.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329225800.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329248100.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329254500.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329247100.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329241700.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329244000.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329218800.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329247400.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329249700.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329210500.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329211100.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329252600.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329227300.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329210100.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329231700.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329232200.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329222400.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329219800.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329234000.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329241000.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329250900.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329253900.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329243500.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329235500.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329227500.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329236100.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329220600.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329242500.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329242100.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329214800.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329236900.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329209900.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329243800.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329231500.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329250100.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329237200.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329223400.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329249500.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329247900.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329250800.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329253200.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329216000.jpg",
			"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/329227900.jpg",
	};

	/**
	 * Video addresses handed to the player on tap, parallel to titles and images; a reordered
	 * entry would play a different video than the cell shows.
	 */
	String[] playfileURL = { "http://bbhlt.shoujiduoduo.com/bb/video/202259301/329228600.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329236500.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329212700.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329231800.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329218300.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329232900.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329230900.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329210700.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329251000.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329213500.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329252800.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329253500.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329227000.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329219200.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329244900.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329250400.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329240400.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329222900.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329244400.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329221100.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329214600.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329238900.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329247700.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329254300.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329222000.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329225800.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329248100.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329254500.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329247100.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329241700.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329244000.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329218800.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329247400.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329249700.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329210500.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329211100.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329252600.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329227300.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329210100.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329231700.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329232200.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329222400.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329219800.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329234000.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329241000.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329250900.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329253900.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329243500.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329235500.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329227500.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329236100.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329220600.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329242500.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329242100.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329214800.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329236900.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329209900.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329243800.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329231500.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329250100.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329237200.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329223400.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329249500.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329247900.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329250800.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329253200.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329216000.mp4",
			"http://bbhlt.shoujiduoduo.com/bb/video/202259301/329227900.mp4",
	};
	
	
	
	/**
	 * Inflates the layout and fills the grid. For each cell index i it checks the ads in list
	 * order and places the first ad whose position matches; otherwise it places content entry i
	 * minus the ads already placed.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View view = inflater.inflate(R.layout.fragment1, container, false);

		// Each map carries the keys "images" and "titles", used by both ad cells and content
		// cells, so the adapter can draw both the same way.
		ArrayList<HashMap> listitem = new ArrayList<HashMap>();
		int Location;
		int i,j;
		myADList = ApplicationController.getInstance().getMyList();
		// Ad positions must be distinct numbers between 1 and itemShowNum; a duplicate or
		// out-of-range position leaves adNum short, and i-adNum then passes the end of the content
		// arrays.
		InsertNum = ApplicationController.getInstance().getInsertADNum();  //插入广告的数目
		itemShowNum = titles.length + InsertNum;
		int adNum=0;
		// Example with ads at positions "3" and "6": cells 0 and 1 take content 0 and 1, cell 2 is
		// the first ad, cells 3 and 4 take content 2 and 3, cell 5 is the second ad, and cell 6
		// takes content 4.
		for(i=0; i < itemShowNum; i++)
			{
			boolean makeFlag=false;
		    	// Every ad is checked for every cell, in list order, so the ads do not need to be
		    	// sorted by position.
		    	for(j=0;j<InsertNum;j++)
		    	{
	   	      		adinfo = myADList.get(j);
	   	      		// The stored position is 1-based, hence the minus one. A value that is not a
	   	      		// number makes parseInt throw NumberFormatException and stops the view from
	   	      		// being built.
	   	      		Location = Integer.parseInt(adinfo.getAdPos())-1;
		    	  	
		    	  	if(Location == i)
		    	  	{
		    	  		//如果插入位置和当前位置是一致的，则插入广告数据
		    	  		HashMap<String, String> map = new HashMap<String, String>();
		    	  		map.put("images", adinfo.getAppIcon());
		    	  		map.put("titles", adinfo.getAppName());
		    	  		listitem.add(map);
		    	  		makeFlag = true;
		    	  		adNum++;
		    	  		// Stops at the first matching ad, so only one ad fills a cell and adNum
		    	  		// grows by at most one per cell.
		    	  		break;
		    	  	}
		    		
			    }
		    	if(!makeFlag)
		    	{
		    		//如果该位置不需要插入广告，则显示正常数据	    	
		    		HashMap<String, String> map = new HashMap<String, String>();
                                  // adNum counts the ads placed in cells 0 to i-1, so subtracting
                                  // it gives the next unused content entry.
                                  map.put("images", images[i-adNum]);
                                  map.put("titles", titles[i-adNum]);
                                  listitem.add(map);
		    	}
	    	}

	    	// The grid must exist in R.layout.fragment1 under this id, or findViewById returns
	    	// null and the setters below throw.
	    	gridView = (GridView) view.findViewById(R.id.gridView1);
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		//GridView item是透明的（或者说背景颜色和item中Layout的背景一样）
		adapter = new GridViewAdapter(getActivity(), listitem);
		gridView.setAdapter(adapter);
		// The listener does not read listitem. It works out each cell's meaning again from the ad
		// list, so that list must be the same as when the grid was built.
		gridView.setOnItemClickListener(new ItemClickListener());
		
		return view;
	}
	
	  /**
	   * Inner class so it can reach playfileURL and getActivity() of the enclosing fragment.
	   */
	  class ItemClickListener implements AdapterView.OnItemClickListener {

	        /**
	         * Maps a tapped position back to an ad or a content index. If an ad sits at the
	         * position it opens that ad's page; otherwise it plays the video at position minus the
	         * number of ads placed before it.
	         */
	        @Override
	        public void onItemClick(final AdapterView<?> parent, final View view,
	                final int position, final long id) {
	        	
	        	boolean adFlag = false;
	        	int Location=0;
	        	int i;
	        	// Locals with the same names hide the fragment's fields, so this method reads the
	        	// current values from ApplicationController instead of the values saved during
	        	// onCreateView.
	        	int InsertNum = ApplicationController.getInstance().getInsertADNum();
	        	ArrayList<AdInfo> myADList = ApplicationController.getInstance().getMyList();
	        	int adNum=0;
	        	// This placeholder is only used when no ad matches, and in that case it is never
	        	// read; on a match it is replaced by the matching ad.
	        	AdInfo adinfo = new AdInfo();
	        	
	        	// Unlike the merge loop, this counts all ads with a smaller position, in any
	        	// order. Example with ads at 3 and 6 and position 4: the first ad (index 2) adds
	        	// one, the second (index 5) adds nothing, so the video index is 3, the same
	        	// content entry the grid placed at cell 4.
	        	for(i=0;i<InsertNum;i++)
	        	{
	        		adinfo = myADList.get(i);
	        		Location = Integer.parseInt(adinfo.getAdPos())-1;
		        	if(Location == position)
		        	{
		        		adFlag = true;
		        		// adNum is left partly counted here, which does not matter because the ad
		        		// branch does not use it.
		        		break;
		        	}
		        	else if(position > Location)
		        		adNum++;
	        	}
	        	
	        	if(adFlag)   //如果是广告的位置，则进入广告页面
	        	{
	        		HashMap<String, String> map =new HashMap<String, String>();
	   	    	     	// The ad name goes in as an event attribute, so clicks can be grouped by
	   	    	     	// ad.
	   	    	     	map.put("adName", adinfo.getAppName());
	   	    	     	// Two events are logged for each ad tap: one for ads inserted in the grid
	   	    	     	// and one running total.
	   	    	     	MobclickAgent.onEvent(getActivity(), "InsertADClick", map);
	   	    	     	MobclickAgent.onEvent(getActivity(), "ADClickTotal", map);
		
	   	    	     	Intent intentWebView = new Intent();
		        		intentWebView.setClass(getActivity(), openweb.class);
			  		String webURL = adinfo.getAppURL();
			  		// The openweb activity reads the ad's target address under the extra key
			  		// "webURL"; both sides must use the same key.
			  		intentWebView.putExtra("webURL", webURL);
			  		startActivity(intentWebView);	
	        	}
	        	else  //如果不是广告位置，则进入播放页面
	        	{
	        		// Logged without attributes, so this event does not record which video was
	        		// played.
	        		MobclickAgent.onEvent(getActivity(), "playvideo");
	        		Intent intent = new Intent();
				intent.setClass(getActivity(), VideoViewDemo.class);
				String path;
				// This index matches the content index the merge loop used for the same cell, as
				// long as the ad list has not changed since the grid was built.
				path = playfileURL[position-adNum];
				// VideoViewDemo reads the address under the extra key "urlString"; renaming it
				// here alone would break playback.
				intent.putExtra("urlString", path);//传递给播放页面
				startActivity(intent);
	        	}
	        }

	    }

}
