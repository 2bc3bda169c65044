/*
 * Opens the DianJin offer wall over the activity passed at construction whenever the view it
 * listens to is clicked.
 */
package com.norvania.dianjin.nomoney;

import android.app.Activity;
import android.view.View;

import com.nd.dianjin.DianJinPlatform;

public class OfferWallButtonListener implements View.OnClickListener {

	private Activity activity;

	public OfferWallButtonListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		DianJinPlatform.showOfferWall(activity);
	}
}
