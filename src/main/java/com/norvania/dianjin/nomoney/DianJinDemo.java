/*
 * Places an offers banner and an offer-wall button on the main layout and registers activation and
 * offer-wall state listeners with DianJinPlatform. DianJinPlatform is initialized before any of
 * this and destroyed in onDestroy. The back key opens a confirm dialog whose two buttons are
 * handled by separate listener classes.
 */
package com.norvania.dianjin.nomoney;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.nd.dianjin.DianJinPlatform;
import com.nd.dianjin.OfferBanner;
import com.nd.dianjin.utility.BannerColorConfig;
import com.dravanix.R;

public class DianJinDemo extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		DianJinPlatform.initialize(this, 9601,
				"YOUR_APP_KEY");

		setContentView(R.layout.main);

		/* 初始化显示Banner的 */
		LinearLayout banner_container = (LinearLayout) findViewById(2130968586);
		/* 把Banner添加到LinearLayout布局中去 */
		BannerColorConfig colorConfig = new BannerColorConfig();
		colorConfig.setBackgroundColor(0xFF0000FF);
		colorConfig.setDetailColor(0xFFFFFFFF);
		colorConfig.setNameColor(0xFFFFFFFF);
		colorConfig.setRewardColor(0xFFFFFFFF);
		// Unlike MainAcivity, this banner sets a background style on top of the explicit colors.
		colorConfig.setBackgroundStyle(OfferBanner.BackgroundStyle.BLUE);

		OfferBanner bannerLayout = new OfferBanner(this,
				10000,
				OfferBanner.AnimationType.ANIMATION_PUSHLEFT, colorConfig);
		banner_container.addView(bannerLayout);

		Button offerWallButton = (Button) findViewById(2130968589);
		// The listener is given this activity, as are the two listeners registered below.
		offerWallButton.setOnClickListener( new OfferWallButtonListener(this));

		DianJinPlatform.setAppActivatedListener(new DemoAppActivatedListener(this));
		DianJinPlatform.setOfferWallStateListener(new DemoOfferWallStateListener(this));
		
	}

	@Override
	protected void onDestroy() {
		DianJinPlatform.destroy();

		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// setCancelable(false) keeps the back key from dismissing the dialog, so it only
			// closes through one of its two buttons.
			new AlertDialog.Builder(this).setTitle("点金Demo").setMessage("是否确认退出点金Demo?")
					.setCancelable(false).setPositiveButton("确定", new ExitConfirmListener(this))
					.setNegativeButton("取消", new ExitCancelListener(this)).show();
		}
		// Every key, not just back, is reported as handled, so the system never acts on these keys
		// itself, including finishing the activity on back.
		return true;
	}

	
}
