/*
 * Shows a short toast, in the activity passed at construction, each time the offer wall opens or
 * closes.
 */
package com.norvania.dianjin.nomoney;

import android.app.Activity;
import android.widget.Toast;

import com.nd.dianjin.OfferWallStateListener;

public class DemoOfferWallStateListener implements OfferWallStateListener {

	private Activity activity;

	public DemoOfferWallStateListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onOfferWallStateChanged(boolean opened) {
		// true gives the opened text and false gives the closed text.
		Toast.makeText(activity, opened ? "积分墙已打开" : "积分墙已关闭", Toast.LENGTH_SHORT).show();
	}
}
