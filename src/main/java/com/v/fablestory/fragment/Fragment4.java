/*
 * Builds a scrolling grid of videos, each taken from parallel hard-coded arrays of titles, image
 * URLs and play URLs, with ads from ApplicationController slotted in at set positions.
 * onCreateView walks every grid position in order and puts either an ad's icon and name or the
 * next unused video's image and title into a list of maps, which GridViewAdapter then shows.
 * ItemClickListener reads the same ad list and count again at click time and repeats the same
 * position rule backwards. A click on an ad logs two analytics events and opens the ad URL in
 * openweb; a click on a video logs one event and passes its play URL to VideoViewDemo. Both
 * directions work only while the ad list, the insert count and the three arrays stay as they were
 * when the grid was built.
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
 * Fragment behind the fourth tab's grid. All video data lives in instance arrays that share one
 * index: video k is titles[k], images[k] and playfileURL[k]. Ads add no entries to these arrays;
 * they only shift later videos to later grid positions.
 */
public class Fragment4 extends Fragment {
	/**
	 * Grid inflated from R.layout.fragment4. It is set up once, in onCreateView.
	 */
	private GridView gridView;
	/**
	 * Holds the merged list of ad and video maps built in onCreateView. Each map's place in that
	 * list is its grid position.
	 */
	private GridViewAdapter adapter;
	/**
	 * The shared ad list. Only its first InsertNum entries are looked at.
	 */
	private ArrayList<AdInfo> myADList;
	/**
	 * Scratch field used while onCreateView scans the ad list. After the build it holds the last
	 * ad it looked at, which is not always one that got placed.
	 */
	private AdInfo adinfo;
	/**
	 * Number of ads to insert, read from ApplicationController. It must not be larger than
	 * myADList.size(), because the scans call get(j) for every j below it.
	 */
	private int InsertNum;
	/**
	 * Total grid cells: one per title plus one per inserted ad. For example, 99 titles and 2 ads
	 * give 101 cells.
	 */
	private int itemShowNum;
	ListView listView;
	/**
	 * Video titles in display order. Their count decides how many video cells the grid gets.
	 * images and playfileURL must have at least this many entries in the same order, or a video
	 * cell would index past their ends.
	 */
	String[] titles=new String[]{"一只哈巴狗","两只老虎","葫芦娃","小兔乖乖","蓝精灵","大公鸡","大家来做广播操",
			                                "找朋友","猴哥", "家族歌","幸福拍手歌","小兔子乖乖", "小猪胖胖","咱们从小讲礼貌","好爸爸坏爸爸","数鸭子",
	                                        "一个和尚三个徒弟","上学歌","小星星","黑猫警长","祝你生日快乐", "新年好", "拔萝卜","小燕子", "玩具恰恰舞","世上只有妈妈好",
	                                        "小毛驴","捉泥鳅", "外婆桥","铃儿响叮当","小司机","两只小象","健康歌","三个和尚",
	                                        "小老鼠上灯台","春天在哪里", "找馍馍", "一只小老鼠","鲁冰花","一休之歌","一分钱",
	                                        "母鸭带小鸭","泥娃娃","种瓜","小母鸡","采蘑菇的小姑娘", "小背篓", "小红帽","小螺号",
	                                        "蓝皮鼠和大脸猫","洋娃娃和小熊跳舞","七子之歌","问候歌","冰糖葫芦", "只要妈妈露出笑脸",
	                                        "丢手绢", "好妈妈","早晨的歌","唐老鸭之歌","读书郎", "卖报歌", "好孩子要诚实","歌声与微笑",
	                                        "谁的尾巴最好看","娃哈哈","种太阳", "妈妈的吻", "我爱北京天安门", "老鼠搬鸡蛋","三轮车跑得快"
                                            ,"小猫咪","爱唱什么歌","丑小鸭", "让我们荡起双桨", "木瓜恰恰恰","济公","孙小圣猪小能","颠倒歌","小毛驴爬坡",
                                            "爷爷为我打月饼","请你和我跳个舞","小草","歌唱小二放牛郎", "马兰花", "听妈妈讲那过去的故事", "萤火虫","农家小女孩",
                                            "理发师","当孩子出生的时候","小小少年","花仙子之歌","阿童木之歌","小糊涂神之歌","伤心宝贝","我心爱的小马车",
                                            "小镰刀","路灯下的小女孩", "娃娃国", "小白菜","每当我走进老师窗前"};
	
	String texts[]=new String[]{"16427","16513","14010","15394","13736","12504","9928","10357","11472",
			                                  "9658","8533","7422","6996","6403","6780","5774","6015","5144","5227","5407",
			                                  "5400","5392","4041","4271","3330","3544","3278","3626","2810","3109","2457",
			                                  "2022","2091","1888","1460","1733","1753","1634","1727","1597","1577","1433",
			                                  "1538","1566","1296","1314","1154","1578","1054","1085","1152","930","1028",
			                                  "996","1285","918","878","1217","945","1043","807","602","789","712","704",
			                                  "764","575","523","561","569","556","623","546","568","966","492","632","561",
			                                  "507","404","382","453","388","379","333","431","339","444","342","382","304",
			                                  "356","397","275","365","306","297","254","289","187"};
	
	/**
	 * Image URL for each video, matched to titles by index. onCreateView stores it under the
	 * "images" key of that video's map.
	 */
	String[] images=new String[]{"http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139359800.jpg",
			                                   "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139232300.jpg",
			                                   "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139217700.jpg",
			                                   "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139352400.jpg",
			                                   "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139230200.jpg",
			                                   "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139097400.jpg",
			                                    "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139098500.jpg",
			                                   "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139361800.jpg",
			                                   "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139216400.jpg",
			                                   "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139219000.jpg",
			                                   "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139354500.jpg",
			                                  "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139352600.jpg",
	                                          "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139354000.jpg",
	                                          "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139361400.jpg",
	                                          "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139127200.jpg",
	                                          "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139323600.jpg",
                                              "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139359400.jpg",
                                              "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139323200.jpg",
                                              "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139353400.jpg",
                                              "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139128500.jpg",
                                              "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139364900.jpg",
                                              "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139354400.jpg",
                                              "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139088400.jpg",
                                              "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139353700.jpg",
                                              "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139337800.jpg",
                                              "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139323300.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139351500.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139365700.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139335400.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139232900.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139352200.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139232700.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139219800.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139246200.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139350600.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139096900.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139362100.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139360000.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139233000.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139359600.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139359100.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139241300.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139242700.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139364000.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139351700.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139088900.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139346200.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139350300.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139351200.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139230500.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139358700.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139244900.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139338100.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139088700.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139363200.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139122400.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139127800.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139361600.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139326800.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139123200.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139239300.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139127400.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139124400.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139324000.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139333700.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139364500.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139235900.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139339800.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139231600.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139248100.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139351400.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139072900.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139096300.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139246000.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139256800.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139218700.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139324800.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139103200.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139351600.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139358900.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139245600.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139346300.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139123700.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139236900.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139332600.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139360800.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139243200.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139231900.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139099700.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139352800.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139218300.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139072500.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139350500.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139323000.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139342900.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139351000.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139233500.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139335000.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139345600.jpg",
                                             "http://cdnbbvfw.shoujiduoduo.com/bb/video/pic/139239800.jpg"
	
	}; 
	
	/**
	 * Play URL for each video, matched to titles and images by index. The click handler sends
	 * playfileURL[k] to VideoViewDemo, where k is the grid position minus the ads before it, so
	 * this order must match the order of the titles.
	 */
	String[] playfileURL=new String[]{"http://bbhlt.shoujiduoduo.com/bb/video/130182201/139359800.mp4",
			                                        "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139232300.mp4",
			                                        "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139217700.mp4",
			                                        "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139352400.mp4",
			                                        "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139230200.mp4",
			                                        "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139097400.mp4",
			                                        "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139098500.mp4",
			                                        "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139361800.mp4",
			                                        "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139216400.mp4",
			                                        "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139219000.mp4",
			                                        "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139354500.mp4",
			                                       "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139352600.mp4",
			                                       "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139354000.mp4",
			                                       "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139361400.mp4",
			                                       "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139127200.mp4",
			                                       "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139323600.mp4",
			                                       "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139359400.mp4",
			                                       "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139323200.mp4",
			                                       "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139353400.mp4",
			                                       "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139128500.mp4",
			                                       "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139364900.mp4",
			                                       "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139354400.mp4",
			                                       "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139088400.mp4",
			                                       "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139353700.mp4",
			                                       "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139337800.mp4",
			                                       "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139323300.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139351500.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139365700.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139335400.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139232900.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139352200.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139232700.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139219800.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139246200.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139350600.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139096900.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139362100.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139360000.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139233000.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139359600.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139359100.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139241300.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139242700.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139364000.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139351700.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139088900.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139346200.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139350300.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139351200.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139230500.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139358700.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139244900.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139338100.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139088700.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139363200.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139122400.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139127800.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139361600.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139326800.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139123200.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139239300.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139127400.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139124400.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139324000.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139333700.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139364500.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139235900.mp4",
			                                      "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139339800.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139231600.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139248100.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139351400.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139072900.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139096300.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139246000.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139256800.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139218700.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139324800.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139103200.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139351600.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139358900.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139245600.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139346300.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139123700.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139236900.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139332600.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139360800.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139243200.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139231900.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139099700.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139352800.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139218300.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139072500.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139350500.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139323000.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139342900.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139351000.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139233500.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139335000.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139345600.mp4",
			                                     "http://bbhlt.shoujiduoduo.com/bb/video/130182201/139239800.mp4"};

	/**
	 * Builds the grid's data by merging ads into the video sequence. At each grid position i it
	 * checks whether an ad is set for that position. If one is, the ad fills the cell; if not, the
	 * cell gets video i minus the number of ads placed so far. It then wires the adapter and the
	 * click listener onto the grid.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to container
		// itself.
		View view =inflater.inflate(R.layout.fragment4, container, false);
		// One map per grid cell in position order, each with the same two keys, "images" and
		// "titles", for both ads and videos. This lets the adapter treat them alike.
		ArrayList<HashMap> listitem=new ArrayList<HashMap>();		    
		int j;
		boolean makeFlag;
		int i=0;
		int adpos;
		// Counts the ads placed at positions before the current i. Subtracting it from i gives the
		// index of the next video.
		int adNum=0;
		// The ad list and insert count come from the app-wide singleton. They are read here once,
		// and the click listener reads them again.
		myADList=ApplicationController.getInstance().getMyList();
		InsertNum=ApplicationController.getInstance().getInsertADNum();
		// Worked example: with 99 titles and InsertNum 2, the loop below fills positions 0 to 100.
		itemShowNum=titles.length+InsertNum;

		// Every position gets exactly one map: either the first matching ad or the next video.
		for(i=0;i<itemShowNum;i++){
			makeFlag=false;
		    // Only the first InsertNum ads are checked, in list order, so the ad list's order
		    // decides which ad wins when two share a position.
		    for(j=0;j<InsertNum;j++){
		    	adinfo=myADList.get(j);		    	
		    	// The ad position is a 1-based decimal string, so subtracting 1 makes it a grid
		    	// index. For example, "3" becomes 2. Integer.parseInt throws NumberFormatException
		    	// on text that isn't a number, and that would stop onCreateView.
		    	adpos=Integer.parseInt(adinfo.getAdPos())-1;
		    	// Ads whose position is 0 or less, or beyond itemShowNum, never match any i. Such
		    	// an ad is not shown, and the videos it would have shifted move up by one place.
		    	if(adpos==i){		       	    
		    		HashMap<String,String> map=new HashMap<String, String>();
		    		map.put("images", adinfo.getAppIcon());
				    map.put("titles",adinfo.getAppName() );
				    listitem.add(map);
				    makeFlag=true;
				    // Counted only when an ad is actually placed. A video cell's index therefore
				    // stays correct whatever order the ads have in the list.
				    adNum++;
				    // Stops at the first ad for this position. If a second ad has the same
				    // position it is never placed, so adNum ends one short and the last video
				    // cell's index i - adNum reaches titles.length.
				    break;
		    	}		    	
		    }
		    // No ad claimed this position, so it takes the next video in sequence.
		    if(makeFlag==false){
		  	    HashMap<String,String> map=new HashMap<String, String>();
			    // Example: ads at positions "3" and "6" fill indices 2 and 5. Index 3 then shows
			    // video 2, index 4 shows video 3, and index 6 shows video 4 (6 minus 2 ads).
			    map.put("images", images[i-adNum]);
			    map.put("titles",titles[i-adNum] );
			    listitem.add(map);
		    }		    		
		}
		gridView = (GridView)view.findViewById(R.id.gridView4);
		// A transparent selector, so pressing a cell shows no highlight.
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		// The adapter gets the fragment's Activity as its Context. The listitem order is what ties
		// each grid position to its ad or video.
		adapter=new GridViewAdapter(getActivity(), listitem);
		gridView.setAdapter(adapter);
		// The click listener works out each position's content again from ApplicationController,
		// not from listitem.
		gridView.setOnItemClickListener(new ItemClickListener());
		return view;
	}
	
	/**
	 * Inner, non-static class, so it can reach the fragment's playfileURL and its getActivity()
	 * and startActivity().
	 */
	class ItemClickListener implements AdapterView.OnItemClickListener{

		/**
		 * The clicked grid position is turned back into either an ad or a video index using the
		 * same rule as onCreateView.
		 */
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			boolean adFlag=false;
			// These locals hide the fragment fields with the same names. They are fetched again at
			// click time, so a change in ApplicationController after the grid was built would make
			// the click handling disagree with what is on screen.
			int InsertNum=ApplicationController.getInstance().getInsertADNum();
			ArrayList<AdInfo> myADList=ApplicationController.getInstance().getMyList();		
			// Number of ads at grid positions lower than the clicked one. It gives the same offset
			// that onCreateView reached by counting ads one by one.
			int adNum=0;
			// Only a placeholder before the loop. When adFlag ends up true, it has been replaced
			// by the matching ad.
			AdInfo adinfo=new AdInfo();
			for(int j=0;j<InsertNum;j++){
				adinfo=myADList.get(j);		    	
		    	// Uses the same 1-based to 0-based rule as onCreateView, and throws the same
		    	// NumberFormatException for text that isn't a number.
		    	int adpos=Integer.parseInt(adinfo.getAdPos())-1;		    	
		    	// The first ad in list order that matches wins, the same tie rule onCreateView
		    	// uses. The loop stops there because an ad click needs no offset.
		    	if(adpos==position){		       	    
		    		adFlag=true;		    		
		    		break;
		    	}
		    	// Every ad before the clicked position counts, whatever its place in the list.
		    	// Example: with ads at indices 2 and 5, a click at 6 gives adNum 2 and so video 4.
		    	if(position>adpos){
		    		adNum++;
		    	}
			}
			// An ad cell: its click goes to a web page, not to the player.
			if(adFlag){							
				HashMap<String, String> map = new HashMap<String, String>();				
				// Both analytics events carry the ad's name under "adName", so each ad's clicks
				// are counted separately as well as in total.
				map.put("adName",  adinfo.getAppName());
			    // MobclickAgent.onEvent records a named custom event with attributes for the given
			    // Context. Here it is called once for the insert-ad event and once for the overall
			    // ad-click event.
			    MobclickAgent.onEvent(getActivity(), "InsertADClick", map);
			    MobclickAgent.onEvent(getActivity(), "ADClickTotal", map);
				Intent intentWebView=new Intent();
	     		intentWebView.setClass(getActivity(), openweb.class);
	     		String webURL=adinfo.getAppURL();
	     		// openweb reads the target page from the "webURL" extra. If the ad has no URL,
	     		// null is passed under that key.
	     		intentWebView.putExtra("webURL", webURL); 
	     		startActivity(intentWebView);
			}
			else{
				// The video event carries no attributes, so it does not tell videos apart.
				MobclickAgent.onEvent(getActivity(), "playvideo");
				Intent intent=new Intent();
			    intent.setClass(getActivity(), VideoViewDemo.class);
			    // Turns the grid position back into the video index. Example: position 6 with two
			    // earlier ads gives playfileURL[4], the same video whose title onCreateView put at
			    // position 6.
			    String path=playfileURL[position-adNum];
			    // VideoViewDemo reads the stream address from the "urlString" extra.
			    intent.putExtra("urlString", path);
			    startActivity(intent);
			}					
		}
	}
}
