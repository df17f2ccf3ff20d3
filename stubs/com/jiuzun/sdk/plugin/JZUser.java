package com.jiuzun.sdk.plugin;

import android.util.Log;

import com.jiuzun.sdk.JZSDK;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the channel SDK's user plugin (a sign-in service that is not rebuilt here). It
 * supports nothing until a run or test says so with setSupport.
 */
public class JZUser {

	private static JZUser instance = null;
	private final Set<String> supported = new HashSet<String>();

	public static JZUser getInstance() {
		if (instance == null) {
			instance = new JZUser();
		}
		return instance;
	}

	public void setSupport(String name, boolean support) {
		if (support) {
			supported.add(name);
		} else {
			supported.remove(name);
		}
	}

	public boolean isSupport(String name) {
		return supported.contains(name);
	}

	/** Opens the login screen, whose result a run plays through JZSDK's login notifier. */
	public void login() {
		Log.d(JZSDK.TAG, "login screen opened");
	}

	public void logout() {
		JZSDK.getInstance().getLogoutNotifier().onSuccess();
	}

	public void exit() {
		JZSDK.getInstance().getExitNotifier().onSuccess();
	}
}
