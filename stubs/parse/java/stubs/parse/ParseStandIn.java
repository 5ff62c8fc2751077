/*
 * Stand-in (not the real thing) for the View-based version's Parse back end and voucher socket, seen from the JVM:
 * runs stubs/parse/server.js (the served Parse Server with the cloud code in stubs/parse/cloud, on a PostgreSQL of its
 * own, and the socket.io server on the same port) as a child process, after `npm ci` when stubs/parse/node_modules is
 * missing. The process ends with this JVM (its standard input closes). Its log goes to stubs/parse/server.log.
 *
 * Alone: mvn -B -q test-compile exec:java -Dexec.mainClass=stubs.parse.ParseStandIn -Dexec.classpathScope=test
 */
package stubs.parse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

public final class ParseStandIn {

    private final Process process;
    /** Parse Server's address as the SDK takes it, e.g. http://127.0.0.1:PORT/parse/ */
    public final String url;
    public final String appId;
    /** The socket.io server's address (path /server/socket.io), e.g. http://127.0.0.1:PORT */
    public final String socketUrl;

    private ParseStandIn(Process process, String url, String appId) {
        this.process = process;
        this.url = url;
        this.appId = appId;
        this.socketUrl = url.substring(0, url.indexOf("/parse/"));
    }

    /** Starts the server on a free loopback port and waits (up to two minutes) until it answers. */
    public static ParseStandIn start() throws IOException, InterruptedException {
        Path dir = folder();
        if (!Files.isDirectory(dir.resolve("node_modules"))) {
            Process npm = new ProcessBuilder("npm", "ci", "--no-audit", "--no-fund").directory(dir.toFile())
                    .redirectErrorStream(true).redirectOutput(dir.resolve("npm-ci.log").toFile()).start();
            if (!npm.waitFor(10, TimeUnit.MINUTES) || npm.exitValue() != 0)
                throw new IOException("npm ci failed in " + dir + " (see npm-ci.log there)");
        }
        Process p = new ProcessBuilder("node", "server.js").directory(dir.toFile())
                .redirectError(ProcessBuilder.Redirect.to(dir.resolve("server.log").toFile())).start();
        CompletableFuture<String> ready = CompletableFuture.supplyAsync(() -> {
            try {
                BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8));
                for (String line; (line = out.readLine()) != null; ) if (line.startsWith("READY ")) return line;
                return null;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        String line;
        try {
            line = ready.get(2, TimeUnit.MINUTES);
        } catch (Exception e) {
            line = null;
        }
        if (line == null) {
            p.destroy();
            throw new IOException("The Parse stand-in did not start; see " + dir.resolve("server.log"));
        }
        String[] parts = line.split(" ");
        ParseStandIn standIn = new ParseStandIn(p, parts[1], parts[2]);
        Runtime.getRuntime().addShutdownHook(new Thread(standIn::stop));
        return standIn;
    }

    /** Loads the seed again: the cloud code's state and the seeded classes; what the app saved is emptied. */
    public void reset() {
        post(socketUrl + "/stand-in/reset");
    }

    /** What the stand-in has "sent" so far (OTP texts, verification mails) as JSON, oldest first. */
    public String outbox() {
        return send(HttpRequest.newBuilder(URI.create(socketUrl + "/stand-in/outbox")).GET().build());
    }

    /** Calls a cloud function as a client that isn't the app would (e.g. the merchant's redeemEVoucherQR); returns the JSON answer. */
    public String call(String function, String jsonParams) {
        return send(HttpRequest.newBuilder(URI.create(url + "functions/" + function)).header("X-Parse-Application-Id", appId)
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(jsonParams)).build());
    }

    public void stop() {
        if (!process.isAlive()) return;
        process.destroy();
        try {
            process.waitFor(20, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void post(String to) {
        send(HttpRequest.newBuilder(URI.create(to)).POST(HttpRequest.BodyPublishers.noBody()).build());
    }

    private static String send(HttpRequest request) {
        try {
            return HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build().send(request, HttpResponse.BodyHandlers.ofString()).body();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** stubs/parse, looked for from the working directory upwards (the tests run in app/). */
    static Path folder() {
        for (Path dir = Path.of("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path server = dir.resolve("stubs/parse/server.js");
            if (Files.isRegularFile(server)) return server.getParent();
        }
        throw new IllegalStateException("stubs/parse/server.js not found from " + Path.of("").toAbsolutePath());
    }

    public static void main(String[] args) throws Exception {
        ParseStandIn p = start();
        System.out.println("Parse stand-in at " + p.url + " (run the app with -Dparse.url=" + p.url + " -Dparse.appId=" + p.appId
                + " -Dsocket.url=" + p.socketUrl + "); Ctrl-C stops it");
        Thread.currentThread().join();
    }
}
