/*
 * Holds process-wide settings: the static channel string, plus debug and log flags on one lazily
 * created instance, and LogUtil reads the log flag before every write.
 */
package com.obmebex.sdkall.constants;

public class Constants {

	/** The game's channel, from its manifest meta-data com_game_channel. */
	public static String channel;

	private static Constants instance = null;
	private boolean debug;
	private boolean logFalg;

	public static Constants getInstance() {
		if (instance == null) {
			instance = new Constants();
		}
		return instance;
	}

	public void setDebug(boolean debug) {
		this.debug = debug;
	}

	public void setLogFalg(boolean logFalg) {
		this.logFalg = logFalg;
	}

	public boolean isLogFalg() {
		return logFalg;
	}
}
