// A stand-in for the TMDB-style v3 movie web API that the app calls, and for its image host: it
// serves the movies of stubs/movies.tsv and the PNG files of stubs/ on 127.0.0.1, on the JDK alone.
// From the project's root: java stubs/MovieApiStub.java PORT API_KEY
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;

public class MovieApiStub {
  public static void main(String[] args) throws IOException {
    start(Integer.parseInt(args[0]), args[1]);
  }

  public static HttpServer start(int port, String apiKey) throws IOException {
    List<String[]> movies = new ArrayList<>();
    for (String line : Files.readAllLines(Path.of("stubs", "movies.tsv"))) {
      movies.add(line.split("\t"));
    }
    movies.remove(0);
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/3/", exchange -> {
      Map<String, String> query = query(exchange);
      String path = exchange.getRequestURI().getPath();
      // Only the api_key query parameter is checked, whereas the real API also accepts a bearer
      // token in the Authorization header.
      if (!apiKey.equals(query.get("api_key"))) {
        send(exchange, 401, "{\"status_code\":7,\"status_message\":"
            + "\"Invalid API key: You must be granted a valid key.\"}");
        return;
      }
      if (path.equals("/3/search/movie")) {
        String title = query.getOrDefault("query", "").toLowerCase(Locale.ROOT);
        StringJoiner results = new StringJoiner(",");
        int count = 0;
        for (String[] fields : movies) {
          if (fields[1].toLowerCase(Locale.ROOT).contains(title)) {
            results.add(json(fields, false));
            count++;
          }
        }
        // All matches come back as page 1 of 1 and any page parameter is ignored, whereas the real
        // API splits results into pages of 20.
        send(exchange, 200, "{\"page\":1,\"results\":[" + results + "],\"total_pages\":1,"
            + "\"total_results\":" + count + "}");
        return;
      }
      for (String[] fields : movies) {
        if (path.equals("/3/movie/" + fields[0])) {
          send(exchange, 200, json(fields, true));
          return;
        }
      }
      send(exchange, 404, "{\"status_code\":34,"
          + "\"status_message\":\"The resource you requested could not be found.\"}");
    });
    server.createContext("/t/p/w780/", exchange -> {
      String name = exchange.getRequestURI().getPath().substring("/t/p/w780/".length());
      Path file = Path.of("stubs", name);
      // Only existing .png files are served, whereas the real image host serves the JPEG paths the
      // API gives.
      boolean found = name.matches("[\\w-]+\\.png") && Files.exists(file);
      exchange.getResponseHeaders().set("Content-Type", "image/png");
      exchange.sendResponseHeaders(found ? 200 : 404, found ? Files.size(file) : -1);
      if (found) {
        Files.copy(file, exchange.getResponseBody());
      }
      exchange.close();
    });
    server.start();
    return server;
  }

  private static Map<String, String> query(HttpExchange exchange) {
    Map<String, String> query = new HashMap<>();
    String raw = exchange.getRequestURI().getRawQuery();
    for (String pair : raw == null ? new String[0] : raw.split("&")) {
      String[] keyValue = pair.split("=", 2);
      query.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
          keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
    }
    return query;
  }

  /**
   * Fields: id, title, release_date, vote_average, genres ("28:Action,53:Thriller"),
   * backdrop_path (empty for none), overview. A search result has genre_ids, the details genres.
   */
  private static String json(String[] fields, boolean details) {
    StringJoiner genreIds = new StringJoiner(",");
    StringJoiner genres = new StringJoiner(",");
    for (String genre : fields[4].split(",")) {
      String[] idName = genre.split(":");
      genreIds.add(idName[0]);
      genres.add("{\"id\":" + idName[0] + ",\"name\":" + quote(idName[1]) + "}");
    }
    // Carries only these fields, whereas real details also hold fields such as runtime and
    // poster_path.
    return "{\"id\":" + fields[0] + ",\"title\":" + quote(fields[1])
        + ",\"release_date\":" + quote(fields[2]) + ",\"vote_average\":" + fields[3]
        + (details ? ",\"genres\":[" + genres + "]" : ",\"genre_ids\":[" + genreIds + "]")
        + ",\"overview\":" + quote(fields[6])
        + ",\"backdrop_path\":" + (fields[5].isEmpty() ? "null" : quote(fields[5])) + "}";
  }

  private static String quote(String text) {
    return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
  }

  private static void send(HttpExchange exchange, int status, String json) throws IOException {
    byte[] body = json.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, body.length);
    exchange.getResponseBody().write(body);
    exchange.close();
  }
}
