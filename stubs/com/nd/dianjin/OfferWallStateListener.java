/* Stand-in for the DianJin SDK: told when the offer wall opens or closes. */
package com.nd.dianjin;

public interface OfferWallStateListener {

	void onOfferWallStateChanged(boolean opened);
}
