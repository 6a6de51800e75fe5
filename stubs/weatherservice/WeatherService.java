/*
 * Stand-in for the weather service that the weather widgets read (the real service is not part
 * of this program): a small HTTP server on this machine. It answers
 * GET /weather?location=<city> with the weather of that city, read from <folder>/<city>.json
 * (the city in lower case), and 404 for a city that it has no file for. Run it with
 *     java stubs/weatherservice/WeatherService.java <port> <folder>
 * and point the preference service_url at http://127.0.0.1:<port>/weather.
 */
package weatherservice;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

public final class WeatherService {
    private WeatherService() {
    }

    public static void main(String[] args) throws IOException {
        Path folder = Path.of(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/weather", exchange -> {
            String city = "";
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                if (pair.startsWith("location=")) {
                    city = URLDecoder.decode(pair.substring(9), StandardCharsets.UTF_8).trim().toLowerCase(Locale.ROOT);
                }
            }
            Path file = folder.resolve(city + ".json");
            boolean found = !city.isEmpty() && !city.contains("/") && Files.isRegularFile(file);
            byte[] body = found ? Files.readAllBytes(file) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }
}
