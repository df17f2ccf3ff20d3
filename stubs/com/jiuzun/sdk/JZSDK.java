/*
 * A lazily created singleton shared by every test in the JVM, so the notifiers registered last
 * stay in place until replaced.
 */
package com.jiuzun.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.jiuzun.sdk.notifier.ExitNotifier;
import com.jiuzun.sdk.notifier.InitNotifier;
import com.jiuzun.sdk.notifier.LoginNotifier;
import com.jiuzun.sdk.notifier.LogoutNotifier;
import com.jiuzun.sdk.notifier.PayNofitier;
import com.jiuzun.sdk.notifier.SwitchAccountNotifier;

/**
 * Stand-in for the channel SDK (a sign-in and billing service that is not rebuilt here): keeps
 * the notifiers, answers init and logs each lifecycle call under the tag "JZSDK". It draws no
 * screen: a run plays the SDK's login and switch screens through the notifiers' getters.
 */
public class JZSDK {

	public final static String TAG = "JZSDK";

	private static JZSDK instance = null;
	private InitNotifier initNotifier;
	private SwitchAccountNotifier switchAccountNotifier;
	private LoginNotifier loginNotifier;
	private PayNofitier payNotifier;
	private ExitNotifier exitNotifier;
	private LogoutNotifier logoutNotifier;

	public static JZSDK getInstance() {
		if (instance == null) {
			instance = new JZSDK();
		}
		return instance;
	}

	public void init(Activity activity) {
		if (activity == null) {
			initNotifier.onFailed("no activity", "");
		} else {
			initNotifier.onSuccess();
		}
	}

	public void onLogoutSuccess() {
		logoutNotifier.onSuccess();
	}

	public void onCreate() {
		Log.d(TAG, "onCreate");
	}

	public void onStart() {
		Log.d(TAG, "onStart");
	}

	public void onRestart() {
		Log.d(TAG, "onRestart");
	}

	public void onResume() {
		Log.d(TAG, "onResume");
	}

	public void onPause() {
		Log.d(TAG, "onPause");
	}

	public void onStop() {
		Log.d(TAG, "onStop");
	}

	public void onDestroy() {
		Log.d(TAG, "onDestroy");
	}

	public void onNewIntent(Intent intent) {
		Log.d(TAG, "onNewIntent");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
	}

	public void setInitNotifier(InitNotifier notifier) {
		initNotifier = notifier;
	}

	public void setSwitchAccountNotifier(SwitchAccountNotifier notifier) {
		switchAccountNotifier = notifier;
	}

	public SwitchAccountNotifier getSwitchAccountNotifier() {
		return switchAccountNotifier;
	}

	public void setLoginNotifier(LoginNotifier notifier) {
		loginNotifier = notifier;
	}

	public LoginNotifier getLoginNotifier() {
		return loginNotifier;
	}

	public void setPayNotifier(PayNofitier notifier) {
		payNotifier = notifier;
	}

	public PayNofitier getPayNotifier() {
		return payNotifier;
	}

	public void setExitNotifier(ExitNotifier notifier) {
		exitNotifier = notifier;
	}

	public ExitNotifier getExitNotifier() {
		return exitNotifier;
	}

	public void setLogoutNotifier(LogoutNotifier notifier) {
		logoutNotifier = notifier;
	}

	public LogoutNotifier getLogoutNotifier() {
		return logoutNotifier;
	}
}
