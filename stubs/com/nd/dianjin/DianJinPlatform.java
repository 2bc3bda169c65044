/* Stand-in for the DianJin ad and offer-wall SDK: with no server, it offers and activates no app. */
package com.nd.dianjin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class DianJinPlatform {

	/* 平台激活应用时调用 */
	public static AppActivatedListener appActivatedListener;

	static OfferWallStateListener stateListener;

	public static void initialize(Context context, int appId, String appKey) {
	}

	public static void destroy() {
	}

	public static void setAppActivatedListener(AppActivatedListener listener) {
		appActivatedListener = listener;
	}

	public static void setOfferWallStateListener(OfferWallStateListener listener) {
		stateListener = listener;
	}

	public static void showOfferWall(Context context) {
		new AlertDialog.Builder(context).setTitle("点金").setMessage("暂无推荐应用")
				.setPositiveButton("关闭", null)
				.setOnDismissListener(new DialogInterface.OnDismissListener() {

					@Override
					public void onDismiss(DialogInterface dialog) {
						stateListener.onOfferWallStateChanged(false);
					}
				}).show();
		stateListener.onOfferWallStateChanged(true);
	}
}
