/*
 * Checks the calls around login: init's report, the forwarding of Activity lifecycle to the SDK,
 * logout only where supported, a switch of account reported as logouts, and both exit paths. Exit
 * ends in System.exit, so those tests install a SecurityManager that turns the exit into an
 * exception, and releaseExit removes it after every test.
 */
package com.obmebex.sdkall.sdk.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.jiuzun.sdk.JZSDK;
import com.jiuzun.sdk.plugin.JZUser;
import com.jiuzun.sdk.user.UserInfo;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.security.Permission;
import java.util.List;

public class LifecycleTest extends GameTestBase {

	@Test
	public void initReachesTheGame() {
		assertEquals(List.of("initSuccess"), heard);
	}

	@Test
	public void lifecycleIsForwardedToTheSdk() {
		request.onStart(activity);
		request.onReStart(activity);
		request.onResume(activity);
		request.onPause(activity);
		request.onStop(activity);
		request.onNewIntent(activity, new Intent());
		request.onActivityResult(activity, 7, 8, null);
		request.sdkDestroy();
		// onCreate leads because it was already logged during setup, before the calls made here.
		assertEquals(List.of("onCreate", "onStart", "onRestart", "onResume", "onPause", "onStop",
				"onNewIntent", "onActivityResult 7 8", "onDestroy"), sdkLog());
	}

	@Test
	public void logoutOnlyWhereTheSdkSupportsIt() {
		// With logout unsupported, the call reports nothing to the game.
		request.doThridLogout(game);
		assertEquals(List.of("initSuccess"), heard);
		JZUser.getInstance().setSupport("logout", true);
		request.doThridLogout(game);
		assertEquals(List.of("initSuccess", "logout"), heard);
	}

	@Test
	public void switchAccountReportsALogout() {
		// Plays the SDK's switch screen succeeding; together with sdkSwitchUser, the game hears
		// two logouts.
		JZSDK.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo("u2", "t2"));
		request.sdkSwitchUser();
		assertEquals(List.of("initSuccess", "logout", "logout"), heard);
	}

	/** System.exit throws instead of ending the test's JVM. */
	private void trapExit() {
		// checkPermission is left empty, so every other permission is granted, including
		// releaseExit's reset. On Java 18 and later setSecurityManager throws unless the JVM runs
		// with java.security.manager=allow.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
	}

	@After
	public void releaseExit() {
		// Runs even when a test failed, so later tests and the JVM can exit normally.
		System.setSecurityManager(null);
	}

	private void assertExitsAfterTellingTheGame(Runnable action) {
		trapExit();
		try {
			action.run();
			// Reached only when the action returned without calling System.exit.
			fail("no exit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		}
		// The game must hear exit exactly once, before the process exits.
		assertEquals(List.of("initSuccess", "exit"), heard);
	}

	@Test
	public void exitDialogWithoutSdkSupport() {
		request.doThridExit(game);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("退出确认", shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs what the click posted, so that the dismissal is finished before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertEquals(List.of("initSuccess"), heard);
		request.doThridExit(game);
		final AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(again.isShowing());
		assertExitsAfterTellingTheGame(() -> {
			// The neutral button is the one that exits, with status 0.
			again.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		});
	}

	@Test
	public void sdkExitWhereSupported() {
		// With SDK exit support, doThridExit exits directly without showing the dialog.
		JZUser.getInstance().setSupport("exit", true);
		assertExitsAfterTellingTheGame(() -> request.doThridExit(game));
	}
}
