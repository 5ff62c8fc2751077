/*
 * Stand-in (not the real thing) for the list sites that the View-based version reads through api/ApiInterface
 * (Retrofit, @GET @Url): restaurants, promotions, gaming guides, events, hotels, shops, merchants, HR posts, shuttles,
 * what's new, app thumbs, custom blocks, member links and the mall map, served on 127.0.0.1 with the JDK's HttpServer
 * from stubs/lists/seed.json (path -> JSON, in the sites' field names). network/ApiClient is pointed at it with the
 * system property lists.url; res/values/views_lists.xml holds the paths the app appends to its hosts. The seed's images
 * (https://lists.example/img/KIND1234.png) are served here from placeholders, one solid-colour PNG a kind under
 * stubs/lists/images (n teasers, b page banners, p photos, f and g floor maps, c coupons, l links, t and tb app thumbs),
 * and the lists answer with this server's address for them.
 *
 * Alone: mvn -B -q test-compile exec:java -Dexec.mainClass=stubs.lists.ListsStandIn -Dexec.classpathScope=test [-Dexec.args=PORT]
 */
package stubs.lists;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ListsStandIn {

    /** A seed image's path: its kind (the letters before its number) names its placeholder. */
    private static final Pattern IMAGE = Pattern.compile("/img/([a-z]+)[0-9]+[a-z]?\\.png");
    private static final String IMAGES = "https://lists.example/img/";
    private static final Path PLACEHOLDERS = placeholders();

    private final Path seedFile;
    private JsonObject paths;
    private HttpServer server;
    private String base;

    public ListsStandIn() { this(defaultSeed()); }

    public ListsStandIn(Path seedFile) {
        this.seedFile = seedFile;
        reset();
    }

    /** Loads the seed again. */
    public synchronized void reset() {
        try {
            paths = JsonParser.parseString(Files.readString(seedFile)).getAsJsonObject().getAsJsonObject("paths");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Binds 127.0.0.1 on the port (0 = any free one) and returns the address, e.g. http://127.0.0.1:PORT */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        return base;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Matcher image = IMAGE.matcher(path);
        if ("GET".equals(ex.getRequestMethod()) && image.matches()) {
            image(ex, image.group(1));
            return;
        }
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        JsonElement answer;
        int status = 200;
        synchronized (this) {
            answer = paths.get(path);
        }
        if (!"GET".equals(ex.getRequestMethod())) {
            status = 405;
            answer = error("Use GET.");
        } else if (answer == null) {
            status = 404;
            answer = error("No list at " + path);
        }
        // the seed's images are served here: their addresses name this server
        byte[] out = answer.toString().replace(IMAGES, base + "/img/").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** The placeholder of the image's kind (stubs/lists/images/KIND.png), or 404. */
    private void image(HttpExchange ex, String kind) throws IOException {
        Path file = PLACEHOLDERS.resolve(kind + ".png");
        byte[] out = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(out.length > 0 ? 200 : 404, out.length > 0 ? out.length : -1);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static JsonObject error(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("error", message);
        return o;
    }

    private static Path placeholders() {
        for (Path dir = Path.of("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            if (Files.isDirectory(dir.resolve("stubs/lists/images"))) return dir.resolve("stubs/lists/images");
        }
        return Path.of("stubs/lists/images");
    }

    static Path defaultSeed() {
        String given = System.getProperty("lists.seed");
        if (given != null) return Path.of(given);
        for (Path dir = Path.of("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path seed = dir.resolve("stubs/lists/seed.json");
            if (Files.isRegularFile(seed)) return seed;
        }
        throw new IllegalStateException("stubs/lists/seed.json not found from " + Path.of("").toAbsolutePath());
    }

    public static void main(String[] args) throws IOException {
        String url = new ListsStandIn().start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("List sites' stand-in listening at " + url + " (run the app with -Dlists.url=" + url + ")");
    }
}
