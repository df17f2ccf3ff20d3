/*
 * Defines the callbacks a channel adapter uses to report back; failures carry a message and an int
 * code, and successes carry only the user ids or the order id.
 */
package com.obmebex.sdkall.listener;

import com.obmebex.sdkall.entity.CallbackInfo;

/** The game implements it to hear the channel's results. */
public interface OnThirdSdkListener {

	void onInitSucces();

	void onInitFail(String message, int code);

	void onLoginSuccess(CallbackInfo info);

	void onLoginFail(String message, int code);

	void onLogoutSuccess();

	void onPaySuccess(String orderId);

	void onPayFail(String message, int code);

	void onExitSuccess();
}
