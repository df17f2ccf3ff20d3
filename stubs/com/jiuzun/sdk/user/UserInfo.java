package com.jiuzun.sdk.user;

/** Stand-in for the channel SDK (a sign-in service that is not rebuilt here): a signed-in user. */
public class UserInfo {

	private final String userid;
	private final String token;

	public UserInfo(String userid, String token) {
		this.userid = userid;
		this.token = token;
	}

	public String getUserid() {
		return userid;
	}

	public String getToken() {
		return token;
	}
}
