/*
 * Stand-in (not the real thing) for Braze's SDK endpoint, which can't be had: the two calls the
 * Braze Android SDK makes for the inbox, served on this machine's loopback with the JDK's
 * HttpServer. POST api/v3/data answers the SDK's config request (content cards switched on) and
 * takes the events it sends; a content-card click (ccc) or dismissal (ccd) marks that card for the
 * user. POST api/v3/content_cards/sync answers with the user's cards (by the Braze user id the app
 * sets, from stubs/braze/cards.json), clicked and dismissed flags included. Any other SDK call gets
 * an empty answer.
 *
 * The SDK is pointed here with pointBrazeAt(url), which installs Braze's endpoint provider.
 */
package stubs.braze;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BrazeStandIn {

    private final JsonObject seed;
    /** Card ids each user has clicked and dismissed, as the SDK reported them. */
    private final Map<String, Set<String>> clicked = new HashMap<>();
    private final Map<String, Set<String>> dismissed = new HashMap<>();
    /** Every request path the SDK called, oldest first. */
    private final List<String> calls = new ArrayList<>();
    private HttpServer server;

    public BrazeStandIn() throws IOException {
        try (Reader r = Files.newBufferedReader(seedFile(), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    /** stubs/braze/cards.json under the working directory or one of its parents (-Dbraze.seed names another). */
    private static Path seedFile() {
        String given = System.getProperty("braze.seed");
        if (given != null) return Path.of(given);
        for (Path dir = Path.of("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path seed = dir.resolve("stubs/braze/cards.json");
            if (Files.exists(seed)) return seed;
        }
        throw new IllegalStateException("stubs/braze/cards.json not found from " + Path.of("").toAbsolutePath());
    }

    /** Binds the loopback address on the port (0 = any free one) and returns the base URL. */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** The request paths served so far. */
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    /** The card ids the user has clicked so far. */
    public synchronized Set<String> clickedCards(String userId) {
        return new HashSet<>(clicked.getOrDefault(userId, Set.of()));
    }

    /** Sends the Braze SDK's calls to the stand-in at url (scheme and host:port are swapped in). */
    public static void pointBrazeAt(String url) {
        android.net.Uri target = android.net.Uri.parse(url);
        com.braze.Braze.Companion.setEndpointProvider(uri -> uri.buildUpon()
            .scheme(target.getScheme())
            .encodedAuthority(target.getEncodedAuthority())
            .build());
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        JsonObject body;
        try (Reader r = new java.io.InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement e = JsonParser.parseReader(r);
            body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            body = new JsonObject();
        }
        JsonObject answer;
        synchronized (this) {
            calls.add(path);
            if (path.endsWith("/content_cards/sync")) answer = contentCards(body);
            else if (path.endsWith("/data")) answer = data(body);
            else answer = new JsonObject();
        }
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** Records card clicks and dismissals; answers a config request with content cards on. */
    private JsonObject data(JsonObject body) {
        String user = userOf(body);
        if (body.has("events")) {
            for (JsonElement e : body.getAsJsonArray("events")) {
                JsonObject event = e.getAsJsonObject();
                String name = event.has("name") ? event.get("name").getAsString() : "";
                String eventUser = event.has("user_id") ? event.get("user_id").getAsString() : user;
                Map<String, Set<String>> marks = name.equals("ccc") ? clicked : name.equals("ccd") ? dismissed : null;
                if (marks == null || !event.has("data")) continue;
                JsonObject data = event.getAsJsonObject("data");
                if (!data.has("ids")) continue;
                for (JsonElement id : data.getAsJsonArray("ids")) {
                    marks.computeIfAbsent(eventUser, k -> new HashSet<>()).add(id.getAsString());
                }
            }
        }
        JsonObject answer = new JsonObject();
        JsonObject respondWith = body.has("respond_with") ? body.getAsJsonObject("respond_with") : null;
        if (respondWith != null && respondWith.has("config")) {
            JsonObject config = new JsonObject();
            config.addProperty("time", System.currentTimeMillis() / 1000);
            JsonObject cards = new JsonObject();
            cards.addProperty("enabled", true);
            config.add("content_cards", cards);
            answer.add("config", config);
        }
        return answer;
    }

    /** The user's cards, each with the clicked (cl) and dismissed (d) flags the SDK reported. */
    private JsonObject contentCards(JsonObject body) {
        String user = userOf(body);
        JsonObject users = seed.getAsJsonObject("users");
        JsonArray cards = new JsonArray();
        if (user != null && users.has(user)) {
            for (JsonElement e : users.getAsJsonArray(user)) {
                JsonObject card = e.getAsJsonObject().deepCopy();
                String id = card.get("id").getAsString();
                card.addProperty("cl", clicked.getOrDefault(user, Set.of()).contains(id));
                card.addProperty("d", dismissed.getOrDefault(user, Set.of()).contains(id));
                card.addProperty("v", false);
                cards.add(card);
            }
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject answer = new JsonObject();
        answer.add("cards", cards);
        answer.addProperty("full_sync", true);
        answer.addProperty("last_full_sync_at", now);
        answer.addProperty("last_card_updated_at", now);
        return answer;
    }

    private static String userOf(JsonObject body) {
        return body.has("user_id") && !body.get("user_id").isJsonNull() ? body.get("user_id").getAsString() : null;
    }

    public static void main(String[] args) throws IOException {
        String url = new BrazeStandIn().start(args.length > 0 ? Integer.parseInt(args[0]) : 8091);
        System.out.println("Braze stand-in listening at " + url);
    }
}
