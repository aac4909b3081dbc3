// Stand-in for the coupon server, on this machine: it reads the posted code and refuses every code,
// since a coupon would unlock purchases.
package com.daltetro.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public final class CouponServer {
    public static final int PORT = 8781;
    private static HttpServer server;

    /** Starts the server once; later calls find it running. */
    public static synchronized void start() throws IOException {
        if (server != null || (server = Loopback.create(PORT)) == null) {
            return;
        }
        server.createContext("/coupon", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String code = "";
                for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                    if (pair.startsWith("code=")) {
                        code = URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
                    }
                }
                byte[] reply = ("{\"status\":\"1\",\"msg\":\"The coupon " + code.replaceAll("[\"\\\\]", "")
                        + " is not valid\"}").getBytes(StandardCharsets.UTF_8);
                Loopback.reply(exchange, "application/json", reply);
            }
        });
        server.start();
    }
}
