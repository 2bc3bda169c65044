/*
 * Finishes the activity passed at construction when a dialog button is clicked, whichever dialog
 * or button it is.
 */
package com.norvania.dianjin.nomoney;

import android.app.Activity;
import android.content.DialogInterface;

public class ExitConfirmListener implements DialogInterface.OnClickListener {

	private Activity activity;

	public ExitConfirmListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
