/*
 * Drives login through a local TokenCheckServer that accepts token t1 for user u1. Each test fires
 * the SDK's login notifier by hand, waits for the progress dialog to go away and checks what the
 * game heard. Cancel and failure are checked through their retry dialogs, where the positive
 * button reopens the login screen and the negative one kills the process.
 */
package com.obmebex.sdkall.sdk.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.os.Process;

import com.jiuzun.sdk.JZSDK;
import com.jiuzun.sdk.user.UserInfo;
import com.obmebex.sdkall.server.TokenCheckServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.util.Collections;
import java.util.List;

public class LoginTest extends GameTestBase {

	private static final String OPENED = "login screen opened";

	private TokenCheckServer server;

	@Before
	public void startServer() throws Exception {
		// Started before its URL goes into meta; com_game_server is only read when a token check
		// begins.
		server = new TokenCheckServer(Collections.singletonMap("u1", "t1"));
		meta.putString("com_game_server", server.getUrl());
		// Drops initSuccess, so each test sees only login results.
		heard.clear();
		// Opens the login screen once; knownTokenReachesLoginSuccess expects this to be the last
		// SDK log line.
		request.doThirdLogin(game);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private void sdkLogsIn(String token) throws Exception {
		// Plays the login screen succeeding, which starts the token check; its progress dialog is
		// then the latest dialog.
		JZSDK.getInstance().getLoginNotifier().onSuccess(new UserInfo("u1", token));
		final Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		// Lets the background post finish and its reply run; the assert after it fails if ten
		// seconds pass first.
		idleUntil(() -> !progress.isShowing());
		assertFalse(progress.isShowing());
	}

	@Test
	public void knownTokenReachesLoginSuccess() throws Exception {
		assertEquals(OPENED, lastSdkLog());
		sdkLogsIn("t1");
		// platformUserId is empty here, so the line ends with a colon.
		assertEquals(List.of("loginSuccess:u1:"), heard);
	}

	@Test
	public void wrongTokenReachesLoginFailWithTheServersAnswer() throws Exception {
		sdkLogsIn("stolen");
		// The server's code and message pass unchanged to onLoginFail.
		assertEquals(List.of("loginFail:token invalid:16"), heard);
	}

	@Test
	public void failedConnectionOnlyHidesTheDialog() throws Exception {
		// A stopped server makes post fail with code -1, which only hides the dialog and sends no
		// callback.
		server.stop();
		sdkLogsIn("t1");
		assertEquals(List.of(), heard);
	}

	private AlertDialog retryDialog(String title) {
		// The retry dialog is shown through the main looper, so the looper is idled first.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	private void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void cancelledLoginOffersRetryOrKill() {
		JZSDK.getInstance().getLoginNotifier().onCancel();
		click(retryDialog("登录取消"), AlertDialog.BUTTON_POSITIVE);
		// Retry opens the login screen a second time: once in setup and once here.
		assertEquals(2, Collections.frequency(sdkLog(), OPENED));
		JZSDK.getInstance().getLoginNotifier().onCancel();
		click(retryDialog("登录取消"), AlertDialog.BUTTON_NEGATIVE);
		// ShadowProcess records the kill instead of ending the JVM.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void failedLoginAndShowDialogOfferRetry() {
		JZSDK.getInstance().getLoginNotifier().onFailed("net", "");
		click(retryDialog("登录失败"), AlertDialog.BUTTON_POSITIVE);
		// ShowDialog puts up the same retry dialog with another title; after two retries, the
		// screen has opened three times, counting setup.
		request.ShowDialog("超时");
		click(retryDialog("登录超时"), AlertDialog.BUTTON_POSITIVE);
		assertEquals(3, Collections.frequency(sdkLog(), OPENED));
	}
}
