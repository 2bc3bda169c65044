/*
 * Closes the dialog whose button was clicked and leaves the activity running.
 */
package com.norvania.dianjin.nomoney;

import android.app.Activity;
import android.content.DialogInterface;

public class ExitCancelListener implements DialogInterface.OnClickListener {

	public ExitCancelListener(Activity activity) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
