/*
 * Sets up each test as a game would. It resets the SDK's switches, builds an Activity under
 * Robolectric, gives its package the meta Bundle, then creates a fresh FTRequest and runs init
 * with a recording listener. Subclasses assert on heard, which holds the game's callbacks in
 * order, and on sdkLog, which holds the lines the SDK wrote under JZSDK. LoginTest adds
 * com_game_server to meta after setup and relies on it being read later.
 */
package com.obmebex.sdkall.sdk.request;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.jiuzun.sdk.plugin.JZPay;
import com.jiuzun.sdk.plugin.JZUser;
import com.obmebex.sdkall.entity.CallbackInfo;
import com.obmebex.sdkall.listener.OnThirdSdkListener;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** A game as it joins the channel: an Activity with meta-data, its listener set, init done. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {

	/** What the game's listener heard, in order. */
	protected final List<String> heard = new ArrayList<String>();
	protected final OnThirdSdkListener game = new OnThirdSdkListener() {
		public void onInitSucces() {
			heard.add("initSuccess");
		}

		public void onInitFail(String message, int code) {
			heard.add("initFail:" + message + ":" + code);
		}

		public void onLoginSuccess(CallbackInfo info) {
			heard.add("loginSuccess:" + info.userId + ":" + info.platformUserId);
		}

		public void onLoginFail(String message, int code) {
			heard.add("loginFail:" + message + ":" + code);
		}

		public void onLogoutSuccess() {
			heard.add("logout");
		}

		public void onPaySuccess(String orderId) {
			heard.add("paySuccess:" + orderId);
		}

		public void onPayFail(String message, int code) {
			heard.add("payFail:" + message + ":" + code);
		}

		public void onExitSuccess() {
			heard.add("exit");
		}
	};
	protected Bundle meta = new Bundle();
	protected Activity activity;
	protected FTRequest request;

	@Before
	public void joinGame() throws Exception {
		// The SDK objects are process-wide singletons, so their support flags and paid state are
		// reset before every test.
		JZUser.getInstance().setSupport("logout", false);
		JZUser.getInstance().setSupport("exit", false);
		JZPay.getInstance().setPaid(false);
		// setup() drives the Activity to resumed, so dialogs can be shown on it.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		meta.putString("com_game_channel", "ft-test");
		// Installs meta as the package's meta-data, which Utils.getMeTaData then reads;
		// com_game_channel is what FTRequestTest expects to find in Constants.channel.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(
				activity.getPackageName()).applicationInfo.metaData = meta;
		request = newRequest();
		// The listener is set before init so that init's result reaches heard; LifecycleTest
		// expects initSuccess as its first entry.
		request.setTargetsdkListener(game);
		request.doThridInit(game);
	}

	/** A new process's first getInstance: the one instance of an earlier test is dropped. */
	protected FTRequest newRequest() throws Exception {
		// Clears FTRequest's private static instance by reflection; without this every test would
		// share the first test's object and its Activity.
		Field instance = FTRequest.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		return FTRequest.getInstance(activity);
	}

	protected List<String> sdkLog() {
		List<String> lines = new ArrayList<String>();
		// Keeps only the messages written under JZSDK, in the order they were written.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JZSDK")) {
			lines.add(item.msg);
		}
		return lines;
	}

	protected String lastSdkLog() {
		List<String> lines = sdkLog();
		// Throws IndexOutOfBoundsException when the SDK has logged nothing yet.
		return lines.get(lines.size() - 1);
	}

	/** Runs the main looper until done, for ten seconds at most. */
	protected void idleUntil(BooleanSupplier done) throws InterruptedException {
		// Each round sleeps 10 ms to let the background thread work, then runs what it posted to
		// the main looper, so 1000 rounds give the ten seconds. It returns silently on timeout, so
		// the caller must assert afterwards.
		for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
