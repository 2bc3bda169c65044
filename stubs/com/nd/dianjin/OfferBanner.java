/* Stand-in for the DianJin banner: a plain bar in the config's colours, with no ads behind it. */
package com.nd.dianjin;

import android.content.Context;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.nd.dianjin.utility.BannerColorConfig;

public class OfferBanner extends TextView {

	public enum AnimationType { ANIMATION_PUSHLEFT }

	public enum BackgroundStyle { BLUE }

	public OfferBanner(Context context, int interval, AnimationType animation, BannerColorConfig config) {
		super(context);
		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		setPadding(8, 8, 8, 8);
		setBackgroundColor(config.backgroundColor);
		setTextColor(config.nameColor);
		setText("广告");
	}
}
