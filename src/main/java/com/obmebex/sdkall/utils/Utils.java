/*
 * Reads the application's manifest meta-data through PackageManager; AllMainRequest uses it to
 * find com_game_server.
 */
package com.obmebex.sdkall.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class Utils {

	/** A value of the application's manifest meta-data, or null when it has none. */
	public static String getMeTaData(Context context, String key) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			// metaData is null when the manifest declares none. Numeric and boolean values come
			// back as their String.valueOf text, so an integer 500 gives "500".
			Object value = info.metaData == null ? null : info.metaData.get(key);
			return value == null ? null : String.valueOf(value);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return null;
		}
	}
}
