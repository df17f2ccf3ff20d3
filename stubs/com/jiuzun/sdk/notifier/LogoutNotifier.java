package com.jiuzun.sdk.notifier;

/** Stand-in for the channel SDK, not rebuilt here: hears the logout result. */
public interface LogoutNotifier {

	void onSuccess();

	void onFailed(String msg, String extension);
}
