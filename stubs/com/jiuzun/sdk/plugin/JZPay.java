package com.jiuzun.sdk.plugin;

import android.util.Log;

import com.jiuzun.sdk.JZSDK;
import com.jiuzun.sdk.PayParams;

/**
 * Stand-in for the channel SDK's billing plugin (not rebuilt here): every payment answers unpaid,
 * unless a test's own call to setPaid turns paid answers on.
 */
public class JZPay {

	private static JZPay instance = null;
	private boolean paid = false;

	public static JZPay getInstance() {
		if (instance == null) {
			instance = new JZPay();
		}
		return instance;
	}

	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void pay(PayParams params) {
		Log.d(JZSDK.TAG, "pay " + params);
		if (paid) {
			JZSDK.getInstance().getPayNotifier().onSuccess(params.getOrderID(),
					String.valueOf(params.getPrice()), params.getExtension());
		} else {
			JZSDK.getInstance().getPayNotifier().onFailed(params.getOrderID(), "unpaid",
					params.getExtension());
		}
	}
}
