/*
 * Three login outcomes, fired by hand in tests.
 */
package com.jiuzun.sdk.notifier;

import com.jiuzun.sdk.user.UserInfo;

/** Stand-in for the channel SDK, not rebuilt here: hears the login screen's result. */
public interface LoginNotifier {

	void onSuccess(UserInfo userInfo);

	void onFailed(String msg, String extension);

	void onCancel();
}
