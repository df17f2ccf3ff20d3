/*
 * Checks that FTRequest keeps one instance, reads the channel from meta-data, switches the log off
 * and reports fixed platform facts.
 */
package com.obmebex.sdkall.sdk.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obmebex.sdkall.constants.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FTRequestTest extends GameTestBase {

	@Test
	public void getInstanceKeepsOneInstanceReadsTheChannelAndSilencesTheLog() throws Exception {
		// The channel is cleared and logging is switched on first, so the asserts prove that
		// getInstance itself sets the channel from meta-data and turns the log flag off.
		Constants.channel = null;
		Constants.getInstance().setLogFalg(true);
		FTRequest first = newRequest();
		// After newRequest has reset the singleton, a further getInstance, even with another
		// Activity, must hand back the same object.
		assertSame(first, FTRequest.getInstance(Robolectric.buildActivity(Activity.class).get()));
		assertEquals("ft-test", Constants.channel);
		assertFalse(Constants.getInstance().isLogFalg());
	}

	@Test
	public void channelFacts() {
		assertEquals("500024", request.getTargetPlatgormId());
		assertEquals("2.2.1", request.getSDKVersionName());
		assertTrue(request.isexitbyExitView());
	}
}
