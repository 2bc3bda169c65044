/*
 * Shows the user a short toast for each activated app, naming the app and its reward, in the
 * activity passed at construction.
 */
package com.norvania.dianjin.nomoney;

import android.app.Activity;
import android.widget.Toast;

import com.nd.dianjin.AppActivatedListener;

public class DemoAppActivatedListener implements AppActivatedListener {

	private Activity activity;

	public DemoAppActivatedListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onAppActivated(String appName, int reward) {
		// For ("天气", 30) this shows 已激活天气，奖励30.
		Toast.makeText(activity, "已激活" + appName + "，奖励" + reward, Toast.LENGTH_SHORT).show();
	}
}
