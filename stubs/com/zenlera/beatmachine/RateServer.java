// Stand-in for the rate-to-unlock server: answers every GET with one dialog, reward off.
package com.zenlera.beatmachine;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;

public class RateServer {
	static HttpServer server;

	/** Starts the stand-in on this machine's loopback, once; port as in the [rate] server setting. */
	public static synchronized void Start(int port) throws Exception {
		if (server != null) return;
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", ex -> {
			// reward flag;title;message;yes;no;link
			byte[] body = "0;Do you like it?;Please rate us.;Rate;Later;https://example.com/rate".getBytes("UTF-8");
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
	}
}
