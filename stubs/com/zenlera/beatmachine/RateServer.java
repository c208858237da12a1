// Stand-in for the rate-to-unlock server: answers every GET with one dialog in the asked language (lang=de or English), reward off.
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
			String query = ex.getRequestURI().getQuery();
			String text = query != null && query.matches("(.*&)?lang=de(&.*)?")
				? "0;Gef\u00e4llt es dir?;Bitte bewerte uns.;Bewerten;Sp\u00e4ter;" : "0;Do you like it?;Please rate us.;Rate;Later;";
			byte[] body = (text + "https://example.com/rate").getBytes("UTF-8");
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
	}
}
