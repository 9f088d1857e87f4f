// Stand-in for the web image search (Google's Custom Search JSON API, a remote service): a small
// HTTP server on 127.0.0.1 that answers GET /customsearch/v1?q=<query> in the shape the app's
// SearchService reads ({"items":[{"title":..., "link":...}]}), listing the images of one folder
// whose file names hold every word of the query, and serves those images under /images/<name>.
// Each request is printed and recorded in standin.StandIns.requests under "[Search]".
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SearchStandIn {
    /** The setting naming the folder whose images are searched. */
    public static final String FOLDER_PROPERTY = "rukutv.search.images";
    /** The setting the app reads for the search's base URL; {@link #fromSettings()} sets it. */
    public static final String URL_PROPERTY = "rukutv.search.url";

    private static final List<String> IMAGE_EXTENSIONS = List.of("jpg", "jpeg", "png", "gif", "webp", "bmp");

    private final File folder;
    private final HttpServer server;

    private SearchStandIn(File folder, int port) throws IOException {
        this.folder = folder;
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/customsearch/v1", this::search);
        server.createContext("/images/", this::image);
        server.start();
    }

    /** Starts searching the images of {@code folder} on the given port of 127.0.0.1 (0: any free port). */
    public static SearchStandIn start(File folder, int port) throws IOException {
        return new SearchStandIn(folder, port);
    }

    /**
     * Starts on a free port over the folder that the setting rukutv.search.images names, and points
     * the app's search at it by setting rukutv.search.url; null when no folder is named.
     */
    public static SearchStandIn fromSettings() throws IOException {
        String folder = System.getProperty(FOLDER_PROPERTY);
        if (folder == null || folder.isEmpty()) {
            return null;
        }
        SearchStandIn standIn = start(new File(folder), 0);
        System.setProperty(URL_PROPERTY, standIn.baseUrl());
        return standIn;
    }

    /** "http://127.0.0.1:<port>/", the base URL for the app's SearchService. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The images whose names hold every word of the query, by name. */
    private List<File> find(String query) {
        List<File> found = new ArrayList<>();
        File[] files = folder.listFiles();
        if (files == null) {
            return found;
        }
        String[] words = query.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+");
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            String extension = name.substring(name.lastIndexOf('.') + 1);
            if (!file.isFile() || !IMAGE_EXTENSIONS.contains(extension)) {
                continue;
            }
            boolean matches = false;
            for (String word : words) {
                if (word.isEmpty()) {
                    continue;
                }
                matches = name.contains(word);
                if (!matches) {
                    break;
                }
            }
            if (matches) {
                found.add(file);
            }
        }
        Collections.sort(found);
        return found;
    }

    private void search(HttpExchange exchange) throws IOException {
        String query = "";
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.startsWith("q=")) {
                    query = URLDecoder.decode(pair.substring(2), StandardCharsets.UTF_8);
                }
            }
        }
        StandIns.record("Search", "GET " + exchange.getRequestURI());
        List<Map<String, String>> items = new ArrayList<>();
        for (File file : find(query)) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("title", file.getName());
            item.put("link", baseUrl() + "images/" + URLEncoder.encode(file.getName(), StandardCharsets.UTF_8).replace("+", "%20"));
            items.add(item);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("items", items);
        send(exchange, 200, "application/json; charset=utf-8", new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private void image(HttpExchange exchange) throws IOException {
        StandIns.record("Search", "GET " + exchange.getRequestURI());
        String name = exchange.getRequestURI().getPath().substring("/images/".length());
        File file = new File(folder, new File(name).getName());
        if (!file.isFile()) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(file.getName());
        send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
