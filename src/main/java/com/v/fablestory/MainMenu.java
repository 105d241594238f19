/*
 * Shows a full-screen menu of four buttons that each open MainActivity and pass along which button
 * was pressed. Every click writes the string extra SelectedMenu, from "0" to "3", into one shared
 * Intent and starts it, so the receiving activity must read the value as a string, not an int.
 */
package com.v.fablestory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

public class MainMenu extends Activity {

	/**
	 * Built once in onCreate and reused by every listener; each putExtra replaces the previous
	 * SelectedMenu value under the same key.
	 */
	Intent mainIntent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 去掉Actionbar和状态栏信息
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Must run before setContentView, since Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.activity_main_menu);

		// 跳转页面
		mainIntent = new Intent(this, MainActivity.class);

		// 基于XML的关联菜单ID与主功能页面ID索引列表
		Button mb1 = (Button) findViewById(R.id.menu_button1);
		Button mb2 = (Button) findViewById(R.id.menu_button2);
		Button mb3 = (Button) findViewById(R.id.menu_button3);
		Button mb4 = (Button) findViewById(R.id.menu_button4);

		// 按键响应
		mb1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 传递选择的栏目，0
				mainIntent.putExtra("SelectedMenu", "0");
				startActivity(mainIntent);
			}

		});

		mb2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// 传递选择的栏目，1
				mainIntent.putExtra("SelectedMenu", "1");

				startActivity(mainIntent);
			}

		});

		mb3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 传递选择的栏目，2
				mainIntent.putExtra("SelectedMenu", "2");
				startActivity(mainIntent);
			}

		});
		mb4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// 传递选择的栏目，3
				mainIntent.putExtra("SelectedMenu", "3");
				startActivity(mainIntent);
			}

		});
	}


}
