/*
 * Wraps the server's args in a nested Data object, so loadData2 reads them as getData().getArgs();
 * code and message come from Response.
 */
package com.obmebex.sdkall.response;

/** The server's answer that carries data: the args it got back. */
public class LoginResponse extends Response {

	private final Data data;

	public LoginResponse(int code, String message, String args) {
		super(code, message);
		data = new Data(args);
	}

	public Data getData() {
		return data;
	}

	public static class Data {

		private final String args;

		Data(String args) {
			this.args = args;
		}

		public String getArgs() {
			return args;
		}
	}
}
