// Stand-in for the ad SDK's ad request: it requests nothing.
package com.google.ads;

public class AdRequest {
	/**
	 * Ignores its argument, unlike the SDK, where it marks test requests.
	 */
	public void setTesting(boolean testing) {
	}
}
