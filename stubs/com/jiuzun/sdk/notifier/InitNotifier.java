/*
 * Callback pair for the result of JZSDK.init.
 */
package com.jiuzun.sdk.notifier;

/** Stand-in for the channel SDK, not rebuilt here: hears the init result. */
public interface InitNotifier {

	void onSuccess();

	void onFailed(String msg, String extension);
}
