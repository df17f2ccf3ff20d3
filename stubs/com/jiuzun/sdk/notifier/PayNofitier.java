package com.jiuzun.sdk.notifier;

/** Stand-in for the channel SDK, not rebuilt here: hears the pay result. */
public interface PayNofitier {

	void onSuccess(String orderid, String amount, String extension);

	void onFailed(String orderid, String msg, String extension);

	void onCancel(String orderid);
}
