// Stand-in for the announcement server, on this machine: it serves the file stubs/host/announcement.json.
package com.daltetro.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class AnnouncementServer {
    public static final int PORT = 8782;
    private static HttpServer server;

    /** Starts the server once, from the project folder; later calls find it running. */
    public static synchronized void start() throws IOException {
        if (server != null || (server = Loopback.create(PORT)) == null) {
            return;
        }
        server.createContext("/announcement.json", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                Loopback.reply(exchange, "application/json", Files.readAllBytes(Paths.get("stubs/host/announcement.json")));
            }
        });
        server.start();
    }
}
