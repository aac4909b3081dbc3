// Stand-in for the YouTube upload service, on this machine: it keeps each posted video in a local
// folder per playlist, answers the video's URL and serves the video at that URL.
package com.daltetro.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class YoutubeUploadServer {
    public static final int PORT = 8783;
    public static final File FOLDER = new File(System.getProperty("java.io.tmpdir"), "youtube-stand-in");
    private static HttpServer server;

    /** Starts the server once; later calls find it running. */
    public static synchronized void start() throws IOException {
        if (server != null || (server = Loopback.create(PORT)) == null) {
            return;
        }
        server.createContext("/upload", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String query = exchange.getRequestURI().getRawQuery();
                String playlist = query != null && query.startsWith("playlist=")
                        ? URLDecoder.decode(query.substring(9), StandardCharsets.UTF_8) : "none";
                File folder = new File(FOLDER, playlist);
                folder.mkdirs();
                File video = File.createTempFile("video", ".mp4", folder);
                Files.copy(exchange.getRequestBody(), video.toPath(), StandardCopyOption.REPLACE_EXISTING);
                Loopback.reply(exchange, "text/plain", ("http://localhost:" + PORT + "/videos/" + playlist + "/" + video.getName() + "\n")
                        .getBytes(StandardCharsets.UTF_8));
            }
        });
        server.createContext("/videos/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                File video = new File(FOLDER, exchange.getRequestURI().getPath().substring("/videos/".length()));
                if (!video.isFile()) {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                Loopback.reply(exchange, "video/mp4", Files.readAllBytes(video.toPath()));
            }
        });
        server.start();
    }
}
