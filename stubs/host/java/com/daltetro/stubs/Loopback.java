// Part of the stand-in servers: what the coupon, announcement and YouTube upload stand-ins share.
package com.daltetro.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;

final class Loopback {

    private Loopback() {
    }

    /**
     * A new server on this machine at the port, or null when one serves there already: started
     * from another Robolectric sandbox of this run.
     */
    static HttpServer create(int port) throws IOException {
        try {
            return HttpServer.create(new InetSocketAddress("localhost", port), 0);
        } catch (BindException e) {
            return null;
        }
    }

    static void reply(HttpExchange exchange, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
