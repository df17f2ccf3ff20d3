package com.obmebex.sdkall.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Stand-in for the aggregator's token check server (a sign-in service, not rebuilt here): an HTTP
 * server on a free loopback port that knows the accounts it is given (user id to token). It
 * answers code 15 when the posted token is the user's, 16 when not, and carries the posted args
 * back in data.args.
 */
public class TokenCheckServer {

	public final static int VALID = 15;
	public final static int INVALID = 16;

	private final HttpServer server;

	public TokenCheckServer(final Map<String, String> accounts) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				byte[] answer;
				try {
					JSONObject posted = new JSONObject(new String(
							exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
					JSONObject args = new JSONObject(posted.getString("args"));
					String token = accounts.get(args.optString("userid"));
					boolean valid = token != null && token.equals(args.optString("token"));
					answer = new JSONObject().put("code", valid ? VALID : INVALID)
							.put("message", valid ? "ok" : "token invalid")
							.put("data", new JSONObject().put("args", args))
							.toString().getBytes(StandardCharsets.UTF_8);
				} catch (JSONException e) {
					throw new IOException(e);
				}
				exchange.sendResponseHeaders(200, answer.length);
				OutputStream out = exchange.getResponseBody();
				out.write(answer);
				out.close();
			}
		});
		server.start();
	}

	/** The address for the game's meta-data com_game_server. */
	public String getUrl() {
		InetSocketAddress address = server.getAddress();
		return "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}
}
