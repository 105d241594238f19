/*
 * Builds a grid of story videos with app ads mixed in at positions taken from the application-wide
 * ad list, and opens either a web page or a video player when a cell is tapped. onCreateView walks
 * every grid slot in order, placing an ad whose 1-based position matches the slot and otherwise
 * the next story from the index-aligned title, thumbnail and video arrays. The click listener
 * reads the same ad count and list from ApplicationController again and repeats the position test,
 * so the grid and the clicks only agree while that data stays unchanged. For story cells both
 * methods subtract the number of ads placed before the slot to get back the story index.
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

/**
 * Holds the story catalogue as index-aligned arrays, plus the ad data read while the grid is
 * built.
 */
public class Fragment3 extends Fragment{
	private GridView gridView;
	private GridViewAdapter adapter;
	private int itemShowNum;//总共展示的item数
	/**
	 * Number of ads to insert; both loops read this many entries from myADList, so the list must
	 * hold at least that many.
	 */
	private int InsertNum;
	/**
	 * Scratch holder for the ad being checked in the placement loop of onCreateView.
	 */
	private AdInfo adinfo;
	ListView listView;
	/**
	 * Each entry's getAdPos is a 1-based grid position stored as a string.
	 */
	private ArrayList<AdInfo> myADList ;
	
	/**
	 * Entry k of titles, images and playfileURL describe the same story, so adding, removing or
	 * reordering a story means editing all three arrays at the same index.
	 */
	String[] titles= {"狐狸与葡萄", "三只小猪(下)", "为什么要刷牙", "牙齿的故事", "司马光砸缸", "猴子捞月亮", "说谎的小熊(上)", 
			"青蛙王子", "小马过河", "说谎的小熊(下)", "贝嘟嘟的棉衣", "狡猾的狐狸", "天空为什么有彩虹", "为什么会下雨", "萝卜回来了(上)",
			"蚂蚁报恩", "曼曼的新家", "狐狸和乌鸦", "萝卜回来了(下)", "小猪和靴子", "萤火虫的秘密", "好可怕呦", "影子的秘密", "三只小猪(上)", 
			"皇帝的新装(下)", "为什么有风", "抬着驴的父子","小蛋壳旅行记 ","皇帝的新装(上)", "为什么有露珠", "为什么有云", 
			"桔子月亮", "森林里的迷", "杜鹃鸟", "勇敢的小裁缝(上).", "草地上的罐头", "画龙点睛", "三个画师",
			"驴子吹笛", "磨杵成针", "朝三暮四", "画饼充饥", "太阳山", "精卫填海", "愚公移山", "聚宝缸", "木马(上)", "鹬蚌相争渔翁得利",
			"驼背的瞎子", "幸福的汉斯", "囫囵吞枣", "一箭双雕", "对牛弹琴", "天鹅鱼和螃蟹", "滥竽充数"};
	String[] texts= {"683", "5435", "3684", "3655", "2595", "2087", "1952", "2013", "1749", "1499", "1557", "1358",
			         "1214", "1130", "1109", "955", "915", "853", "830", "735", "613", "637", "660", "2839", "851",
			         "628", "571", "536", "527", "466", "462",  "3536", "3398", "3397", "3356", "3434", "2949", "2698", "3178", "2640", "2929", 
			         "2801", "2426", "2367", "2171", "2424", "2402", "2051", "2185", "2226", "2100", "1852", "1697", "1897",
			         "1570"};
	/**
	 * Thumbnail addresses, indexed like titles.
	 */
	String[] images = {
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/203368900.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000945.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000972.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000969.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/288504200.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/334437100.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000951.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000959.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000960.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000952.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000965.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000970.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000962.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000961.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000948.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000950.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000947.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000955.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000949.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000946.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000967.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000973.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000968.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000944.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000958.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000963.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000953.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000971.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000957.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000964.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000966.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000410.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000443.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000384.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000471.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000375.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000398.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000440.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000424.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000428.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000376.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000397.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000454.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000403.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000474.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000411.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000429.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000476.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000457.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000464.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000393.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000469.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000386.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000455.jpg",
	            "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000416.jpg"};
	
	/**
	 * Video addresses handed to the player, indexed like titles; onItemClick reads them after
	 * removing the ad offset from the grid position.
	 */
	String[] playfileURL = { 
            "http://bbhlt.shoujiduoduo.com/bb/video/132471801/203368900.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000945.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000972.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000969.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/200100701/288504200.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/200100701/334437100.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000951.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000959.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000960.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000952.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000965.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000970.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000962.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000961.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000948.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000950.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000947.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000955.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000949.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000946.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000967.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000973.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000968.mp4",
            "http://boscdn.shoujiduoduo.com/json-api/v1/duoduo-ring/video%2F20000944.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000958.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000963.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000953.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000971.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000957.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000964.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000966.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000410.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000443.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000384.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000471.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000375.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000398.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000440.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000424.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000428.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000376.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000397.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000454.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000403.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000474.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000411.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000429.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000476.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000457.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000464.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000393.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000469.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000386.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000455.mp4",
            "http://bbhlt.shoujiduoduo.com/bb/video/first/20000416.mp4"
            };
	/**
	 * Builds one item per grid slot from the story arrays and the ad list, then binds the items to
	 * the grid through GridViewAdapter. Ads and stories both become maps with the same two keys,
	 * "images" and "titles", so the adapter can draw either kind the same way.
	 */
	@Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment3, container,false);
            
        	// Its order is the grid order; the click handler does not read this list but works out
        	// the same order again from the ad positions.
        	ArrayList<HashMap> listitem = new ArrayList<HashMap>();//存放item
        	//获取插入广告数目
        	myADList = ApplicationController.getInstance().getMyList();
        	InsertNum = ApplicationController.getInstance().getInsertADNum();
            // Every story plus every ad gets a slot, e.g. with two ads the grid has titles.length
            // + 2 cells.
            itemShowNum = titles.length+InsertNum;
        	//把图片 和 text对应的插入到item中
        	int adNum = 0;
        	// adNum counts ads placed so far. Example with ads at positions "3" and "6": slots 0
        	// and 1 get stories 0 and 1, slot 2 gets the first ad, slots 3 and 4 get stories 2 and
        	// 3, slot 5 gets the second ad, and slot 6 gets story 4.
        	for(int i=0; i<itemShowNum; i++){
        		// Marks whether slot i was taken by an ad, so the story branch below is skipped
        		// for it.
        		boolean makeFlag = false;
        		//插入广告banner
        		for(int j=0; j<InsertNum; j++){
        			adinfo = myADList.get(j);
        			// Integer.parseInt throws NumberFormatException on a non-numeric position and
        			// aborts building the view; subtracting 1 turns the 1-based position into a
        			// 0-based slot that can be compared with i.
        			int adpos = Integer.parseInt(adinfo.getAdPos())-1;
	            	
	            	if(adpos == i){
	            		HashMap<String,String> map = new HashMap<String,String>();
	                    map.put("images", adinfo.getAppIcon());
	                    map.put("titles", adinfo.getAppName());
	                    listitem.add(map);
	                    // The break stops at the first ad whose position matches, so one slot
	                    // takes at most one ad.
	                    makeFlag =true;
	                    adNum++;
	                    break;
	                 }
        		}
        		
        		//没有广告图标插入则插入视频图标
        		if(makeFlag== false ){
	           	   // i-adNum is the next unused story: in the example above, slot 6 with two ads
	           	   // already placed reads index 6-2=4.
	           	   HashMap<String,String> map = new HashMap<String,String>();
	                 map.put("images", images[i-adNum]);//images[i-adNum]是图片网址 
	                 map.put("titles", titles[i-adNum]);
	                 listitem.add(map);
	               }
        		}
        	
            gridView = (GridView) view.findViewById(R.id.gridView3);
            // A transparent selector stops the grid from drawing its default highlight behind a
            // pressed cell.
            gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            adapter = new GridViewAdapter(getActivity(), listitem);
            gridView.setAdapter(adapter);
            // ItemClickListener is an inner class, so it can call getActivity and startActivity on
            // this fragment.
            gridView.setOnItemClickListener(new ItemClickListener());
           return view;
    }

   /**
    * For a tapped position, decides in one pass over the ad list whether the cell is an ad or a
    * story, logs an analytics event and starts the matching activity.
    */
   class ItemClickListener implements AdapterView.OnItemClickListener {
		@Override
	        public void onItemClick(AdapterView<?> parent,
	                                        View view, // 点击的哪一个
	                                        int position, // item的下标
	                                        long id // 所在行id号
	        ) {
	               //内置广告的点击链接跳转事件处理
	        	  int adNum =0;
	        	  int adpos;
	              boolean adFlag =false;
	              // These locals hide the fields of the same names; the count and list are read
	              // from ApplicationController again, not from the values saved in onCreateView.
	              int InsertNum = ApplicationController.getInstance().getInsertADNum();
	              ArrayList<AdInfo> myADList = ApplicationController.getInstance().getMyList();
	              // After the loop this holds the last ad checked; it is only read when adFlag is
	              // true, and then it is the ad at the tapped position.
	              AdInfo adinfo = new AdInfo();
	              //判断当前点击的是否广告页面
	              for(int j=0; j<InsertNum; j++){
	            	  adinfo = myADList.get(j);
	            	  // Same 1-based to 0-based step as in onCreateView, so a position string
	            	  // gives the same slot in both places.
	            	  adpos = Integer.parseInt(adinfo.getAdPos())-1;
	            	  // Ads placed before the tapped cell raise adNum and ads after it are
	            	  // ignored. Tapping position 6 with ads at slots 2 and 5 gives adNum 2 and
	            	  // story 4, the same story onCreateView put there.
	            	  if(adpos == position){
	            		  adFlag =true;
	            		  break;
	            	  }else if(position>adpos)
	            		  adNum++;
	              }
	              
	              //处理对应点击事件
	              if(adFlag){
			            	  // The ad name is the event attribute; the same map is sent under two
			            	  // event ids, one for inserted-ad clicks and one for the total of ad
			            	  // clicks.
			            	  HashMap<String,String> map = new HashMap<String,String>();
			            	  map.put("adName", adinfo.getAppName());
			                  MobclickAgent.onEvent(getActivity(), "InsertADClick", map);
			                  MobclickAgent.onEvent(getActivity(), "ADClickTotal", map);
			                  
				              // Opens the ad's address in the openweb activity, passed under the
				              // extra key "webURL".
				              Intent intentWebView = new Intent();
				              intentWebView.setClass(getActivity(), openweb.class);
				              String webURL =adinfo.getAppURL();
				              intentWebView.putExtra("webURL",webURL);
				              startActivity(intentWebView);
	              }else{
				            	  // A story tap logs the playvideo event with no attributes before
				            	  // the player starts.
				            	  MobclickAgent.onEvent(getActivity(), "playvideo");
				                  Intent intent = new Intent();
				                  intent.setClass(getActivity(), VideoViewDemo.class);// 点击记录播放对应视频地址
				                  // position-adNum turns the grid index back into the video index, the
				                  // same way images[i-adNum] was filled in onCreateView.
				                  String path = playfileURL[position-adNum];
						          // The video address goes to VideoViewDemo under the extra key
						          // "urlString".
						          intent.putExtra("urlString", path);
						          startActivity(intent);
	              }
	              
	        }
	 }
	  
	  
	
}
