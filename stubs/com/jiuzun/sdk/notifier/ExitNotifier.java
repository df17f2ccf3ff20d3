/*
 * Callback pair for the exit result.
 */
package com.jiuzun.sdk.notifier;

/** Stand-in for the channel SDK, not rebuilt here: hears the exit result. */
public interface ExitNotifier {

	void onSuccess();

	void onFailed(String msg, String extension);
}
