package com.jiuzun.sdk.notifier;

import com.jiuzun.sdk.user.UserInfo;

/** Stand-in for the channel SDK, not rebuilt here: hears the switch account screen's result. */
public interface SwitchAccountNotifier {

	void onSuccess(UserInfo userInfo);

	void onFailed(String msg, String extension);

	void onCancel();
}
