/* Stand-in for the DianJin SDK: told of each app that the user activated. */
package com.nd.dianjin;

public interface AppActivatedListener {

	void onAppActivated(String appName, int reward);
}
