package com.jiuzun.sdk.plugin;

import android.util.Log;

import com.jiuzun.sdk.JZSDK;
import com.jiuzun.sdk.RoleInfo;

/** Stand-in for the channel SDK's role plugin (not rebuilt here): logs what is submitted. */
public class JZRole {

	private static JZRole instance = null;

	public static JZRole getInstance() {
		if (instance == null) {
			instance = new JZRole();
		}
		return instance;
	}

	public void submitGameRoleInfo(RoleInfo roleInfo) {
		Log.d(JZSDK.TAG, "submitGameRoleInfo " + roleInfo);
	}
}
