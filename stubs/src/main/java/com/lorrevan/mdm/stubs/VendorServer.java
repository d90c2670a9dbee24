/*
 * STAND-IN for the device vendor's server, which can't be had here. It answers the time request
 * with its own clock and always refuses the licence request; it grants no licence.
 * The code keeps its URLs: point the JVM's http.proxyHost and http.proxyPort at this server.
 */
package com.lorrevan.mdm.stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class VendorServer {
    private VendorServer() {
    }

    /**
     * Starts the server on 127.0.0.1:port; stop it with {@code stop(0)}.
     */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", VendorServer::answer);
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int code = 200;
        String body;
        if (path.endsWith("/app/time/get/now")) {
            body = "{\"time\":" + System.currentTimeMillis() + "}";
        } else if (path.endsWith("/app/auth/get/license")) {
            body = "{\"status\":0,\"data\":\"\"}";
        } else {
            code = 404;
            body = "";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Runs the server until the process ends: {@code VendorServer <port>}.
     */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        start(port);
        System.out.println("vendor server stand-in on 127.0.0.1:" + port);
    }
}
