/*
 * Forms the abstract base that a channel adapter extends: the game's lifecycle, login, pay, logout
 * and exit calls are abstract, and the shared part is a login-token check. checkTokenByServer
 * shows a progress dialog and posts on a new thread. The parsed Response comes back on the main
 * looper to the subclass's loadData2 or loadEmptyData2. The dialog stays up until hideDialog is
 * called, and LoginTest expects it hidden after every answer. The listener set through
 * setTargetsdkListener is kept for subclasses to report to.
 */
package com.obmebex.sdkall.frame;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.obmebex.sdkall.constants.Constants;
import com.obmebex.sdkall.entity.Args;
import com.obmebex.sdkall.entity.ChargeResult;
import com.obmebex.sdkall.entity.QYPayInfo;
import com.obmebex.sdkall.entity.RoleInfos;
import com.obmebex.sdkall.listener.OnThirdSdkListener;
import com.obmebex.sdkall.response.LoginResponse;
import com.obmebex.sdkall.response.Response;
import com.obmebex.sdkall.utils.LogUtil;
import com.obmebex.sdkall.utils.Utils;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * The base of every channel's request: holds the game's Context and listener, and checks a login
 * token on the aggregator's server.
 */
public abstract class AllMainRequest {

	/** The what of the token check, handed to loadData2 and loadEmptyData2. */
	public final static int CHECK_TOKEN = 1;

	/**
	 * Used both to show the progress dialog and to read meta-data; ProgressDialog.show needs a
	 * Context that can show a window, such as an Activity.
	 */
	protected Context mCtx;
	private OnThirdSdkListener targetsdkListener;
	/**
	 * Only the latest dialog is kept, so a second checkTokenByServer before hideDialog replaces
	 * the reference and hideDialog then dismisses only the newer one.
	 */
	private ProgressDialog dialog;

	public AllMainRequest(Context c) {
		mCtx = c;
	}

	public OnThirdSdkListener getTargetsdkListener() {
		return targetsdkListener;
	}

	public void setTargetsdkListener(OnThirdSdkListener listener) {
		targetsdkListener = listener;
	}

	/**
	 * Only logs here; a subclass may override it to pass the role on to its SDK.
	 */
	public void sdkRoleInfo(RoleInfos roleInfos) {
		LogUtil.log("------- sdkRoleInfo -------");
	}

	/**
	 * Shows a progress dialog and posts the args to the server named by the meta-data
	 * com_game_server. The answer comes back on the main thread: to loadData2 when it carries
	 * data, else (a failed connection has code -1) to loadEmptyData2.
	 */
	protected void checkTokenByServer(final Args args) {
		dialog = ProgressDialog.show(mCtx, null, "登录验证中...");
		// Read on the calling thread and null when the meta-data is absent; new URL(null) inside
		// post then throws, and the answer becomes a Response with code -1.
		final String server = Utils.getMeTaData(mCtx, "com_game_server");
		// Built here so that the reply is posted to the main thread, where loadData2 and
		// loadEmptyData2 may touch the UI, such as the dialog.
		final Handler main = new Handler(Looper.getMainLooper());
		// The request runs off the main thread because Android throws NetworkOnMainThreadException
		// for network I/O there.
		new Thread(new Runnable() {
			public void run() {
				final Response response = post(server, args);
				main.post(new Runnable() {
					public void run() {
						// A LoginResponse only comes from an answer with a data object. For
						// example, {"code":16,"message":"token invalid"} with no data gives
						// Response(16, "token invalid") to loadEmptyData2, which LoginTest sees as
						// loginFail:token invalid:16.
						if (response instanceof LoginResponse) {
							loadData2(CHECK_TOKEN, response);
						} else {
							loadEmptyData2(CHECK_TOKEN, response);
						}
					}
				});
			}
		}).start();
	}

	/**
	 * Builds the JSON body {platformId, channel, args}, sends it as the POST body and parses the
	 * whole reply as one JSON object. Any failure is caught and becomes Response(-1, message): a
	 * bad URL, an I/O error, a 4xx or 5xx status (getInputStream throws), or a body that is not
	 * JSON.
	 */
	private Response post(String server, Args args) {
		try {
			JSONObject body = new JSONObject();
			// org.json's put removes the key when the value is null, so a null Constants.channel
			// is left out of the body rather than sent as null.
			body.put("platformId", getTargetPlatgormId());
			body.put("channel", Constants.channel);
			body.put("args", args.args);
			HttpURLConnection conn = (HttpURLConnection) new URL(server).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();
			InputStream in = conn.getInputStream();
			// The \\A delimiter makes next() return the whole stream as one token; an empty body
			// throws NoSuchElementException, which the catch turns into code -1.
			JSONObject answer = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			in.close();
			conn.disconnect();
			// optJSONObject gives null both when data is missing and when it is not an object, so
			// both cases go out as a plain Response.
			JSONObject data = answer.optJSONObject("data");
			if (data == null) {
				// optInt gives 0 and optString gives an empty string when the key is missing, so
				// an answer of {} becomes Response(0, "").
				return new Response(answer.optInt("code"), answer.optString("message"));
			}
			// Only the data's args string is kept; a data object without args gives an empty
			// string.
			return new LoginResponse(answer.optInt("code"), answer.optString("message"),
					data.optString("args"));
		} catch (Exception e) {
			// -1 marks a failure on this side of the connection, and e.getMessage() may be null.
			return new Response(-1, e.getMessage());
		}
	}

	/**
	 * Does nothing before the first checkTokenByServer; the field is not cleared, so a later call
	 * dismisses the same dialog again.
	 */
	public void hideDialog() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	/**
	 * Called on the main thread with CHECK_TOKEN and a LoginResponse whose data holds the server's
	 * args.
	 */
	public abstract void loadData2(int what, Response response);

	/**
	 * Called on the main thread with CHECK_TOKEN and a plain Response: either the server's code
	 * and message, or -1 when the request failed.
	 */
	public abstract void loadEmptyData2(int what, Response response);

	/**
	 * Sent as platformId in the body of every token check.
	 */
	public abstract String getTargetPlatgormId();

	public abstract String getSDKVersionName();

	public abstract boolean isexitbyExitView();

	public abstract void doThridInit(OnThirdSdkListener listener);

	public abstract void doThirdLogin(OnThirdSdkListener listener);

	public abstract void doThridLogout(OnThirdSdkListener listener);

	public abstract void doThridExit(OnThirdSdkListener listener);

	public abstract void doThirdPay(QYPayInfo qYPayInfo, ChargeResult chargeResult,
			OnThirdSdkListener onThirdSdkListener);

	public abstract void sdkSwitchUser();

	public abstract void sdkDestroy();

	public abstract void setcurrentmCtx(Activity activity);

	public abstract void showFlaot(Activity activity);

	public abstract void hideFlaot(Activity activity);

	public abstract void onStart(Activity activity);

	public abstract void onReStart(Activity activity);

	public abstract void onResume(Activity activity);

	public abstract void onPause(Activity activity);

	public abstract void onStop(Activity activity);

	public abstract void onNewIntent(Activity activity, Intent intent);

	public abstract void onActivityResult(Activity activity, int requestCode, int resultCode,
			Intent data);
}
