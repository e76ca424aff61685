// Stand-in for the smartwall ad SDK's EULA callbacks.
package com.vytifc.cfttgu776498;

public interface EulaListener {

	void optinResult(boolean optinResult);

	void showingEula();
}
