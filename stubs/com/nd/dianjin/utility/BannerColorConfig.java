/* Stand-in for the DianJin banner colours: keeps the two that OfferBanner shows. */
package com.nd.dianjin.utility;

import com.nd.dianjin.OfferBanner;

public class BannerColorConfig {

	public int backgroundColor;

	public int nameColor;

	public void setBackgroundColor(int color) {
		backgroundColor = color;
	}

	public void setNameColor(int color) {
		nameColor = color;
	}

	public void setDetailColor(int color) {
	}

	public void setRewardColor(int color) {
	}

	public void setBackgroundStyle(OfferBanner.BackgroundStyle style) {
	}
}
