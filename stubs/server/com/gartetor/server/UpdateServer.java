/*
 * Stand-in for the update server, which can't be had here: on 127.0.0.1, it answers
 * ?apkid=<package name> with that package's version JSON as handed in, or 404.
 */
package com.gartetor.server;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class UpdateServer implements AutoCloseable {
	private final HttpServer server;

	public UpdateServer(Map<String, JSONObject> versions) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String query = exchange.getRequestURI().getQuery();
			JSONObject version = query == null ? null : versions.get(query.replace("apkid=", ""));
			byte[] body = version == null ? new byte[0] : version.toString().getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(version == null ? 404 : 200, body.length == 0 ? -1 : body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	/** UPDATE_VERSION_URL for this server, with %s for the package name */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/version?apkid=%s";
	}

	@Override
	public void close() {
		server.stop(0);
	}
}
