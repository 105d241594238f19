/*
 * Builds a grid of story videos with ads from the application's shared ad list inserted at chosen
 * cells, and sends each tap either to a web page for an ad or to a video player. onCreateView
 * merges the video arrays with the ads into one list of maps and hands it to GridViewAdapter.
 * ItemClickListener later repeats the same position arithmetic to work out which ad or video a
 * tapped cell stands for. Both read the ad list and ad count from ApplicationController, so these
 * must give the same data at layout time and at tap time. Each ad's adPos is a 1-based cell number
 * in the grid.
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
 * A fragment whose grid cells are either videos, looked up by one shared index across titles,
 * images and playfileURL, or ads placed by their adPos.
 */
public class Fragment2 extends Fragment{
	private GridViewAdapter adapter;
	/**
	 * Video captions. Its length, plus the ad count, sets the number of grid cells, and the same
	 * index is used in images and playfileURL for one video.
	 */
	String[] titles=new String[]{  
	    		"小兔乖乖",  
	    		"三只羊",  
	    		"白雪公主",  
	    		"小红帽",  
	    		"丑小鸭(上)",
	    		"龟兔赛跑",  
	    		"勇敢的小公鸡",  
	    		"三头公牛",  
	    		"猴哥猴弟种玉米",
	    		"狼来了", 
	    		"大萝卜", 
	    		"卖火柴的小女孩", 
	    		"变颜色的小花猫", 
	    		"灰姑娘",
	    		"丑小鸭(下)",  
	    		"乌鸦喝水", 
	    		"老虎外婆(上)",  
	    		"青蛙王子",  
	    		"老鼠嫁女儿", 
	    		"狐狸开汽车", 
	    		"海的女儿(上)",
	    		"披着羊皮的狼",
	    		"下金蛋的鸡",
	    		"致命的微笑",
	    		"海的女儿(下)",
	    		"老虎外婆(下)",
	    		"画蛇添足",
	    		"哪咤闹海(上)",
	    		"驴子过河",
	    		"农夫救蛇",
	    		"哪咤闹海(下)",
	    		"神秘的幽灵",
	    		"巧儿姑娘(上)",
	    		"井底之蛙",
	    		"长发妹",
	    		"照哈哈镜的狮子",
	    		"九色鹿",
	    		"桔子老虎(上)",
	    		"神笔马良(下)",
	    		"巧儿姑娘(下)",
	    		"守株待兔",
	    		"狐狸拜年",
	    		"狼狈为奸",
	    		"野天鹅(上)",
	    		"蚂蚁报恩",
	    		"小萝卜",
	    		"意外",
	    		"瘪嘴老虎",
	    		"野天鹅(下)",
	    		"皇帝的新衣",
	    		"木马(下)",
	    		"桔子老虎(下)",
	    		"水牛和驴子",
	    		"看星星的孩子",
	    		"阿里巴巴和四十大盗(下)",
	    		"七只乌鸦",
	    		"狐假虎威",
	    		"杜鹃姑娘",
	    		"神笔马良(上)",
	    		"快乐晚会",
	    		"勇敢的小裁缝(下)",
	    		"小猫咪的毛绒球",
	    		"拔苗助长",
	    		"神灯(上)",
	    		"神鸟",
	    		"逞强的青蛙",
	    		"猴子和松鼠",
	    		"田鼠和家鼠",
	    		"阿里巴巴和四十大盗(上)",
	    		"就这一次",
	    		"杀鸡吓猴",
	    		"神灯(下)",
	    		"年画上的牧童",
				"掩耳盗铃",
				"渔夫和魔鬼的故事"
	    		};  
	    	/**
	    	 * Thumbnail URLs, read with the same video index as titles when a cell is built in
	    	 * onCreateView.
	    	 */
	    	String[] images = new String[]{ 
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000463.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000442.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000373.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000459.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000378.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000388.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000473.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000441.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000391.jpg", 
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000418.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000380.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000427.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000402.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000401.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000379.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000458.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000419.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000439.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000421.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000396.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000389.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000435.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000460.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000479.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000390.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000420.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000399.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000431.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000425.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000434.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000432.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000449.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000437.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000405.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000477.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000478.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000406.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000408.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000446.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000438.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000451.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000395.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000417.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000466.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000426.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000461.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000470.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000374.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000467.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000400.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000430.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000409.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000453.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000412.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000371.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000436.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000394.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000383.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000445.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000415.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000472.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000462.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000372.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000447.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000450.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000377.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000392.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000456.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000370.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000407.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000444.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000448.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000433.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000465.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000475.jpg",
	    		"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/20000481.jpg"
};
	    	
	/**
	 * Stream URLs passed to VideoViewDemo, read with the video index that onItemClick recovers
	 * from the tapped cell.
	 */
	String[] playfileURL=new String[]{
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000463.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000442.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000373.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000459.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000378.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000388.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000473.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000441.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000391.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000418.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000380.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000427.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000402.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000401.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000379.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000458.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000419.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000439.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000421.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000396.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000389.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000435.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000460.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000479.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000390.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000420.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000399.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000431.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000425.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000434.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000432.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000449.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000437.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000405.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000477.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000478.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000406.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000408.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000446.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000438.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000451.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000395.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000417.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000466.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000426.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000461.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000470.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000374.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000467.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000400.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000430.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000409.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000453.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000412.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000371.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000436.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000394.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000383.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000445.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000415.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000472.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000462.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000372.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000447.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000450.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000377.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000392.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000456.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000370.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000407.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000444.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000448.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000433.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000465.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000475.mp4",
	    		"http://bbhlt.shoujiduoduo.com/bb/video/first/20000481.mp4"
	    		
	    };
	private GridView gridView;
	ListView listView;
	/**
	 * The shared ad list. Only the first InsertNum entries are read, so it must hold at
	 * least that many or get() throws IndexOutOfBoundsException.
	 */
	private ArrayList<AdInfo> myADList;
	/**
	 * Scratch reference to the ad being checked in onCreateView's inner loop. The click listener
	 * uses its own local of the same name instead.
	 */
	private AdInfo adinfo;
	private int InsertNum;//广告个数；
	/**
	 * Set to titles.length plus InsertNum. Each pass of the build loop adds exactly one map, so
	 * the grid gets this many cells.
	 */
	private int itemShowNum;//视频和广告共多少个
	/**
	 * Walks every cell index once, puts an ad where an ad's adPos matches, and otherwise takes the
	 * next unused video. The resulting list of maps with keys "images" and "titles" is what the
	 * adapter displays, and its positions are the ones onItemClick later receives.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view =  inflater.inflate(R.layout.fragment2, container,
				false);
		
		// One map per grid cell, in display order. Ads and videos use the same two keys, so the
		// adapter does not need to tell them apart.
		ArrayList<HashMap> listitem = new ArrayList<HashMap> ();   
		// The ad list and count are copied into fields here. The click listener reads them again
		// from ApplicationController rather than from these fields.
		myADList = ApplicationController.getInstance().getMyList();
		InsertNum = ApplicationController.getInstance().getInsertADNum();
        itemShowNum = titles.length + InsertNum;
        // Subtracted from the cell index to get the video index. Each ad placed before a cell
        // shifts the later videos one cell to the right.
        int adNum = 0;//记录已经显示广告个数
        // Example: 75 titles and two ads with adPos "1" and "4" give 77 cells. Cell 0 is an ad
        // (adNum 1), cells 1 and 2 show videos 0 and 1, cell 3 is an ad (adNum 2), and cell 4
        // shows video 2.
        for(int i = 0; i<itemShowNum; i++){
        	boolean makeFlag = false;  //判断是否show广告
        	// Scans all InsertNum ads for each cell. The break means that when two ads share an
        	// adPos, only the one earlier in the list fills that cell, and adNum rises by one.
        	for(int j = 0; j<InsertNum; j++){
        		adinfo = myADList.get(j);
        		// adPos is a string. A value that is not an integer makes parseInt throw
        		// NumberFormatException and aborts the view's creation. Subtracting 1 turns the
        		// 1-based position into a list index.
        		int adpos = Integer.parseInt(adinfo.getAdPos())-1;
        		if(adpos == i){//传送的数据中，插入位置的排序是按 从1到N 排列的
        				HashMap<String,String> map = new HashMap<String,String>(); 	
        				map.put("images",adinfo.getAppIcon());  
        				map.put("titles",adinfo.getAppName());  
        				listitem.add(map);
        				makeFlag = true;
        				adNum++;
        				break;
        		}
        	}
        	// No ad claimed this cell, so it shows the video whose index is the cell index minus
        	// the ads placed so far.
        	if(!makeFlag){
        		HashMap<String,String> map = new HashMap<String,String>(); 	
				// The index i-adNum stays inside titles for every cell only when each of the
				// InsertNum ads matches its own distinct cell below itemShowNum. Then adNum
				// reaches InsertNum and the last cell reads titles[titles.length-1].
				map.put("images",images[i-adNum]);  
				map.put("titles",titles[i-adNum]);  
				listitem.add(map);
        	}
        }

		gridView = (GridView) view.findViewById(R.id.gridView2);
		// A transparent selector removes the default highlight drawn on a pressed or selected
		// cell.
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
    	// The adapter receives the merged list, so adapter positions equal the cell indexes used
    	// in the build loop.
    	adapter = new GridViewAdapter(getActivity(),listitem);   
        gridView.setAdapter(adapter);
		// Taps are decoded by ItemClickListener, which relies on the same adPos placement rule
		// used above.
		gridView.setOnItemClickListener(new ItemClickListener());
		return view;
	}
	/**
	 * Maps a tapped adapter position back to its ad or video without storing per-cell data. It
	 * recomputes the ad offsets from adPos on each click.
	 */
	class ItemClickListener implements AdapterView.OnItemClickListener
	{
		/**
		 * Either opens the ad's URL in openweb or plays the video in VideoViewDemo. The choice
		 * depends on whether any ad's 1-based adPos equals the tapped position plus one.
		 */
		@Override
		public void onItemClick(AdapterView<?> parent,// The AdapterView where the click happened
				View view,// The view within the AdapterView that was clicked
				int position,// The position of the view in the adapter
				long id// The row id of the item that was clicked
		)
		{
			boolean adFlag = false;  //判断是否adShow
			// Re-read on every click. If ApplicationController returns a different list or count
			// from the one used in onCreateView, the decoded position can point at the wrong item.
			int InsertNum = ApplicationController.getInstance().getInsertADNum();
			ArrayList<AdInfo> myADList = ApplicationController.getInstance().getMyList();
			int adNum=0;
			// Starts as a non-null object. When InsertNum is 0 the loop does not run, adFlag stays
			// false and the tap is treated as a video.
			AdInfo adinfo=new AdInfo();
        	// Checks each ad in list order. A match stops the loop, leaving adinfo on the tapped
        	// ad.
        	for(int j = 0; j<InsertNum; j++){
        		adinfo = myADList.get(j);
        		int adpos = Integer.parseInt(adinfo.getAdPos())-1;//传送的数据中，插入位置的排序是按 从1到N 排列的
        		if(adpos == position){
        			adFlag = true;
        			break;
        		}
        		// Counts ads placed before the tapped position. An ad at that position breaks out
        		// first, so this count is only used when a video was tapped. Example: an ad with
        		// adPos "3" (index 2) and a tap at position 4 give adNum 1, which plays playfileURL[3].
        		if(position > adpos)
        			adNum++;
        	}
        	// Only an ad whose adPos matched the position reaches this branch, so adinfo here is
        	// that ad and not the last one scanned.
        	if(adFlag){
        		HashMap<String,String> map = new HashMap<String,String>();
        		map.put("adName",adinfo.getAppName());
        		// Both analytics events carry the same map, so the tapped ad's name is recorded
        		// under the per-insert event and under the total-click event.
        		MobclickAgent.onEvent(getActivity(),"InsertADClick",map); // 友盟统计
        		MobclickAgent.onEvent(getActivity(),"ADClickTotal",map); // 统计点击总数
        		Intent intentWebView = new Intent();
        		// openweb reads the target address from the "webURL" extra. The value comes
        		// unchanged from the ad's getAppURL().
        		intentWebView.setClass(getActivity(),openweb.class);
        		String webURL = adinfo.getAppURL();
        		intentWebView.putExtra("webURL",webURL);
        		startActivity(intentWebView);
        	}else{
				// Video taps log one "playvideo" event with no attributes, so individual videos
				// are not told apart in the analytics.
				MobclickAgent.onEvent(getActivity(), "playvideo"); // 友盟统计
	    		Intent intent=new Intent(); 
	    		intent.setClass(getActivity(), VideoViewDemo.class); 
	    		// position-adNum undoes the shift added by the ads before the tap. This gives the
	    		// same video index the build loop used for titles and images, as long as the ad
	    		// positions are distinct.
	    		String path=playfileURL[position-adNum]; 
	    		intent.putExtra("urlString", path); 
	    		startActivity(intent); 
        	}
		}
	}
}
