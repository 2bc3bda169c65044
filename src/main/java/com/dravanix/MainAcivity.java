/*
 * Shows a text read from a raw resource in a scrolling view and remembers how far the reader has
 * scrolled. onCreate sets up an ad banner, decodes the text into the TextView and then restores
 * the saved scroll offset from the "demo" preferences. Key presses drive the rest: the volume keys
 * page by a fixed step, while back and menu open a two-button dialog. The dialog passes the choice
 * and the key code to Messagebox_fun, which either saves the offset and finishes or jumps to the
 * top. The static view fields are shared by these handlers and are only valid after onCreate has
 * set them.
 */
package com.dravanix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.nd.dianjin.DianJinPlatform;
import com.nd.dianjin.OfferBanner;
import com.nd.dianjin.utility.BannerColorConfig;

import java.io.InputStream;

import org.apache.http.util.EncodingUtils;

public class MainAcivity extends Activity {

	
	int count;

	public int con_i = 1;

	public static final int FILE_RESULT_CODE = 1;

	public static TextView text_view1 = null;

	/**
	 * Read by the posted scroll Runnables, onKeyDown and Messagebox_fun; it stays null until
	 * onCreate assigns it, so those paths rely on onCreate having run first.
	 */
	public static ScrollView ScrollView1 = null;
	
	
	public static String getfile_path = null;

	public static int count_index = 1;

	/**
	 * Vertical scroll offset loaded from preferences in onCreate, defaulting to 1 when nothing has
	 * been saved yet; Messagebox_fun writes it back under the same key.
	 */
	public static int save_weizi = 0;
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Paired with DianJinPlatform.destroy in onDestroy.
		DianJinPlatform.initialize(this, 5351, "YOUR_APP_KEY");
		
		setContentView(R.layout.main);
		
		LinearLayout container1 = (LinearLayout) findViewById(R.id.ad_container1);
		// Colors are ARGB ints: 0xFF0000FF is opaque blue for the background, and 0xFFFFFFFF is
		// opaque white for the text parts.
		BannerColorConfig colorConfig =new BannerColorConfig();
		colorConfig.setBackgroundColor(0xFF0000FF);
		colorConfig.setDetailColor(0xFFFFFFFF);
		colorConfig.setNameColor(0xFFFFFFFF);
		colorConfig.setRewardColor(0xFFFFFFFF);
	
		OfferBanner bannerLayout= new OfferBanner(this, 3000, OfferBanner.AnimationType.ANIMATION_PUSHLEFT, colorConfig);

		container1.addView(bannerLayout);
		
		
		

		/* 显示"ScrollView1" */
		ScrollView1 = (ScrollView) findViewById(R.id.ScrollView1);

		/* 显示"TextView1" */
		text_view1 = (TextView) findViewById(R.id.TextView1);

		/* 根据"保存的位置"重新显示 */
		SharedPreferences prefs = getSharedPreferences("demo", MODE_PRIVATE);
		save_weizi = prefs.getInt("save_weizi", 1);

		/* 设置背景 */
		text_view1.setBackgroundColor(Color.TRANSPARENT);

		/* 默认显示 */
		InputStream input_file = this.getResources().openRawResource(
				R.raw.sscq);
		// read_file closes the stream, so the stream cannot be read again after this call.
		text_view1.setText(read_file(input_file));
		text_view1.setTextColor(Color.rgb(200, 20, 120));

		/* 设置全屏、背景 */
		set_windows(0, this.getResources().getString(R.string.bkg_nmae));

		/* 是否开启滚动条 */
		text_view1.setMovementMethod(ScrollingMovementMethod.getInstance());
		// Posting defers the scroll until after the pending layout pass, when the text has a
		// height to scroll through; calling scrollTo directly in onCreate would run before that.
		ScrollView1.post(new Runnable() {
			@Override
			public void run() {
				ScrollView1.scrollTo(0, save_weizi);
			}
		});

	}

	/* 读文件 */
	public static String read_file(InputStream input_file) {

		// Returned unchanged if reading fails, so the caller gets an empty string rather than an
		// exception.
		String res = "";

		try {

			int length = input_file.available();
			byte[] buffer = new byte[length];
			input_file.read(buffer);
			// The bytes are decoded as GB2312, so the raw resource must be stored in that
			// encoding.
			res = EncodingUtils.getString(buffer, "GB2312");
			input_file.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	public void set_windows(int full_Y_N, String bg_pic) {

		// Only the value 1 turns on fullscreen; onCreate passes 0, so the window is left as it is.
		if (full_Y_N == 1) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		// Any name other than bgk_5 leaves the window background untouched.
		if (bg_pic.equals("bgk_5")) {
			getWindow().setBackgroundDrawableResource(R.drawable.bgk_5);
		}

	}

	/* 调试 */
	public void show(String show_message) {

		Toast.makeText(this, show_message, Toast.LENGTH_SHORT).show();
	}

	/* 全能messagebox */
	public void messagebox(String tilte_name, String message_str,
			String btn_Y_name, String btn_N_name, final int defult) {

		/* 设置 */
		AlertDialog alertDialog = new AlertDialog.Builder(MainAcivity.this).setTitle(
				tilte_name.trim()).setMessage(message_str.trim())
				.setPositiveButton(btn_Y_name.trim(),
						new android.content.DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								// YES passes 1 together with the key code that opened the dialog,
								// so Messagebox_fun can tell the back dialog from the menu dialog.
								Messagebox_fun(1, defult);
							}
						})
				.setNegativeButton(btn_N_name.trim(),
						new android.content.DialogInterface.OnClickListener() {

							@Override
							public void onClick(DialogInterface dialog, int which) {
								Messagebox_fun(0, defult);
							}
						})
				.create();

		/* 显示 */
		alertDialog.show();
	}

	/* messagebox的功能 */
	public void Messagebox_fun(int type_defult, int defult_value) {

		// YES on the back-key dialog saves and exits, YES on the menu dialog goes back to the top.
		// Every NO falls through.
		switch (type_defult) {

		case 1:
			switch (defult_value) {

			/* 点YES之后执行什么 */	
				
			case KeyEvent.KEYCODE_BACK:
				
				/* 先存档 */
				SharedPreferences prefs = getSharedPreferences("demo", MODE_PRIVATE);
				SharedPreferences.Editor edit = prefs.edit();
				// Saves the current offset for the next onCreate to restore; commit writes
				// synchronously, so the value is stored before finish runs.
				edit.putInt("save_weizi", ScrollView1.getScrollY());
				edit.commit();

				/* 再退出 */
				finish();
				break;

			case KeyEvent.KEYCODE_MENU:

				/* 从头再看 */
				ScrollView1.scrollTo(0, 0);
				break;
			}
			break;
		}

	}

	/* 设置按键值 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		/* 返回键 */
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The message shows the current offset; for example, three volume-down presses from
			// the top show (1650).
			messagebox("are you exit ?", "亲！下次看还是从这里哦！("
					+ ScrollView1.getScrollY() + ")", "YES", "NO", keyCode);
		}
		
		/* 上翻页 */
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			ScrollView1.post(new Runnable() {
				@Override
				public void run() {
					// Pages up by 550 pixels from the current offset; posted so the scroll runs
					// after this key event has been handled.
					ScrollView1.scrollTo(0, ScrollView1.getScrollY() - 550);
				}
			});
		}
		
		/* 下翻页 */
		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
		{
			ScrollView1.post(new Runnable() {
				@Override
				public void run() {
					ScrollView1.scrollTo(0, ScrollView1.getScrollY() + 550);
				}
			});

		}
		
		/* Menu键 */
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			// Passing the key code means a YES here selects the scroll-to-top case.
			messagebox("返回?","亲！你是想从新再看吗?","YES","NO",keyCode);
		}
		/* 忽略按键 */
		return true;
	}

	/* 按键回调函数 */
	public Button on_click(Button button_name, String a_button_name,
			String str_other) {

		/* 具体处理方式 */
		button_name.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});
		/* 返回参数 */
		return button_name;
	}

	 @Override
	 protected void onDestroy() {
		 // Releases what initialize set up in onCreate before the activity's own teardown runs.
		 DianJinPlatform.destroy();
	
		 super.onDestroy();
	 }
	
}
