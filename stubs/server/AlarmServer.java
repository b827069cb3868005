package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the alarm server, which can't be had here: a small HTTP server on the JDK alone,
 * on 127.0.0.1, keeping each device's alarms, seeded from a JSON array of {guid, time, type}.
 * GET /alarms?guid=G answers the device's alarms as a JSON array; DELETE /alarms?guid=G deletes
 * them. Run: java stubs/server/AlarmServer.java stubs/alarms.json 8090
 */
public class AlarmServer {

    private static final Pattern ALARM = Pattern.compile("\\{[^}]*\\}");
    private static final Pattern GUID = Pattern.compile("\"guid\"\\s*:\\s*\"([^\"]*)\"");

    /** Each device's alarms, as the JSON objects of the seed, by guid. */
    private final Map<String, List<String>> mAlarms = new HashMap<>();

    public static HttpServer start(Path seed, int port) throws IOException {
        AlarmServer alarms = new AlarmServer();
        Matcher alarm = ALARM.matcher(Files.readString(seed));
        while (alarm.find()) {
            Matcher guid = GUID.matcher(alarm.group());
            if (guid.find()) {
                alarms.mAlarms.computeIfAbsent(guid.group(1), k -> new ArrayList<>()).add(alarm.group());
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/alarms", alarms::handle);
        server.start();
        return server;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String query = String.valueOf(exchange.getRequestURI().getRawQuery());
        String guid = URLDecoder.decode(query.replaceFirst("^guid=", ""), StandardCharsets.UTF_8);
        String body = "[]";
        if (exchange.getRequestMethod().equals("DELETE")) {
            mAlarms.remove(guid);
        } else {
            body = "[" + String.join(",", mAlarms.getOrDefault(guid, new ArrayList<>())) + "]";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        start(Path.of(args[0]), Integer.parseInt(args[1]));
        System.out.println("Alarm server on 127.0.0.1:" + args[1]);
    }
}
