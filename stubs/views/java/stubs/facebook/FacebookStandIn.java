/*
 * Stand-in (not the real thing) for Facebook's sign-in service, which cannot be reached here. The View-based version
 * signs in with the real Facebook SDK (LoginManager, CallbackManager, GraphRequest); this answers for the service the
 * SDK talks to, on 127.0.0.1 with the JDK's HttpServer: the sign-in dialog (/vX/dialog/oauth: the member at the
 * device signs in and the dialog redirects to the SDK's redirect URI with an access token and a signed request) and
 * the Graph API's /vX/me (the token's user, with the fields asked for). Its users are the ones below; tokens live
 * until reset(). start() points the JVM's https URLs of facebook.com hosts at it (a URL handler; every other https URL
 * goes on as before), so the SDK's own requests reach it. signIn(email) is the member signing in on the dialog the SDK
 * shows (a WebDialog, whose web view Robolectric does not load): it asks the service for the dialog's page and hands
 * the redirect to the dialog's web view client, as the web view would.
 */
package stubs.facebook;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static org.robolectric.Shadows.shadowOf;

public final class FacebookStandIn {

    /** The system property holding the stand-in's address (set by start(), read by the URL handler). */
    public static final String PROPERTY = "facebook.url";

    private static final String[][] USERS = {
            // id, first_name, last_name, email, gender, birthday, location
            {"100000000000001", "Juan", "Dela Cruz", "juan.delacruz@mail.example", "male", "04/12/1985", "Pasay, Philippines"},
            {"100000000000002", "Maria", "Santos", "maria.santos@mail.example", "female", "11/03/1990", "Makati, Philippines"},
    };
    private static final long EXPIRES_IN = 60L * 24 * 3600;
    private static final byte[] SECRET = "stand-in app secret".getBytes(StandardCharsets.UTF_8);

    private static HttpServer server;
    private static final Map<String, String[]> TOKENS = new ConcurrentHashMap<>();
    private static volatile String[] atDevice = USERS[0];

    private FacebookStandIn() {
    }

    /** Starts the service once per JVM and points facebook.com's https URLs at it; later calls only return. */
    public static synchronized void start() {
        if (System.getProperty(PROPERTY) != null) return;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", FacebookStandIn::serve);
            server.start();
            final URL plainHttps = new URL("https://localhost/");
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    String to = System.getProperty(PROPERTY);
                    if (to != null && (url.getHost().equals("facebook.com") || url.getHost().endsWith(".facebook.com"))) {
                        return new Forwarded(url, new URL(to + url.getFile()));
                    }
                    return new URL(plainHttps, url.toExternalForm()).openConnection();
                }
            });
            System.setProperty(PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        } catch (IOException e) {
            throw new IllegalStateException("The Facebook stand-in did not start: " + e.getMessage(), e);
        }
    }

    /** Forgets the tokens given out; the first user is at the device again. */
    public static void reset() {
        TOKENS.clear();
        atDevice = USERS[0];
    }

    /**
     * The member at the device signs in with the Facebook account of this e-mail (null: the first user) on the
     * sign-in dialog the SDK shows now.
     */
    public static void signIn(String email) {
        String[] user = USERS[0];
        for (String[] u : USERS) if (u[3].equalsIgnoreCase(email == null ? u[3] : email)) { user = u; break; }
        atDevice = user;
        WebView web = dialogWebView();
        String page = shadowOf(web).getLastLoadedUrl();
        String redirect;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(page).openConnection();
            c.setInstanceFollowRedirects(false);
            if (c.getResponseCode() / 100 != 3) throw new IllegalStateException("The sign-in page answered " + c.getResponseCode());
            redirect = c.getHeaderField("Location");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static WebView dialogWebView() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        WebView web = dialog == null || !dialog.isShowing() ? null : find(dialog.getWindow().getDecorView());
        if (web == null) throw new IllegalStateException("No Facebook sign-in dialog is showing");
        return web;
    }

    private static WebView find(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * A facebook.com connection answered by the stand-in: the request (method, headers, body) is sent there when the
     * answer is first read. (The SDK asks for chunked streaming on every request; the JDK's own connection would then
     * want a body even for a GET, which Android's does not.)
     */
    private static final class Forwarded extends HttpURLConnection {
        private final URL to;
        private final java.io.ByteArrayOutputStream body = new java.io.ByteArrayOutputStream();
        private HttpURLConnection real;

        Forwarded(URL url, URL to) {
            super(url);
            this.to = to;
        }

        @Override
        public void connect() throws IOException {
            if (real != null) return;
            real = (HttpURLConnection) to.openConnection();
            real.setInstanceFollowRedirects(getInstanceFollowRedirects());
            real.setRequestMethod(getRequestMethod());
            real.setConnectTimeout(getConnectTimeout());
            real.setReadTimeout(getReadTimeout());
            for (Map.Entry<String, java.util.List<String>> h : getRequestProperties().entrySet()) {
                for (String v : h.getValue()) real.addRequestProperty(h.getKey(), v);
            }
            if (getDoOutput()) {
                real.setDoOutput(true);
                try (OutputStream out = real.getOutputStream()) { body.writeTo(out); }
            }
            real.getResponseCode();
            connected = true;
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            if (!getDoOutput()) throw new java.net.ProtocolException("doOutput is false");
            return body;
        }

        @Override
        public java.io.InputStream getInputStream() throws IOException {
            connect();
            return real.getInputStream();
        }

        @Override
        public java.io.InputStream getErrorStream() {
            return real == null ? null : real.getErrorStream();
        }

        @Override
        public int getResponseCode() throws IOException {
            connect();
            return real.getResponseCode();
        }

        @Override
        public String getHeaderField(String name) {
            try { connect(); } catch (IOException e) { return null; }
            return real.getHeaderField(name);
        }

        @Override
        public String getHeaderField(int n) {
            try { connect(); } catch (IOException e) { return null; }
            return real.getHeaderField(n);
        }

        @Override
        public String getHeaderFieldKey(int n) {
            try { connect(); } catch (IOException e) { return null; }
            return real.getHeaderFieldKey(n);
        }

        @Override
        public Map<String, java.util.List<String>> getHeaderFields() {
            try { connect(); } catch (IOException e) { return java.util.Collections.emptyMap(); }
            return real.getHeaderFields();
        }

        @Override
        public void disconnect() {
            if (real != null) real.disconnect();
        }

        @Override
        public boolean usingProxy() {
            return false;
        }
    }

    // ---- the service ----

    private static void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        try {
            if (path.matches("/(v\\d+\\.\\d+/)?dialog/oauth")) {
                dialog(ex, q);
            } else if (path.matches("/(v\\d+\\.\\d+/)?me")) {
                String[] user = TOKENS.get(q.getOrDefault("access_token", ""));
                if (user == null) send(ex, 400, error("Invalid OAuth access token.", 190));
                else send(ex, 200, me(user, q.getOrDefault("fields", "id,name")));
            } else {
                send(ex, 400, error("Unsupported request: " + path, 100));
            }
        } catch (RuntimeException e) {
            send(ex, 500, error(String.valueOf(e.getMessage()), 1));
        }
    }

    /** The member at the device grants the asked permissions: back to the redirect URI with a new token. */
    private static void dialog(HttpExchange ex, Map<String, String> q) throws IOException {
        String redirect = q.get("redirect_uri");
        if (redirect == null || q.get("client_id") == null) {
            send(ex, 400, error("The dialog needs client_id and redirect_uri.", 100));
            return;
        }
        String[] user = atDevice;
        byte[] raw = new byte[16];
        new SecureRandom().nextBytes(raw);
        StringBuilder token = new StringBuilder("EAA");
        for (byte b : raw) token.append(String.format("%02x", b));
        TOKENS.put(token.toString(), user);
        long now = System.currentTimeMillis() / 1000;
        String body = signedPayload(now, user[0]);
        Map<String, String> answer = new LinkedHashMap<>();
        answer.put("access_token", token.toString());
        answer.put("expires_in", String.valueOf(EXPIRES_IN));
        answer.put("data_access_expiration_time", String.valueOf(now + EXPIRES_IN));
        answer.put("granted_scopes", q.getOrDefault("scope", "public_profile"));
        answer.put("denied_scopes", "");
        answer.put("graph_domain", "facebook");
        answer.put("signed_request", Base64.getUrlEncoder().withoutPadding().encodeToString(hmac(body)) + "." + body);
        if (q.containsKey("state")) answer.put("state", q.get("state"));
        StringBuilder location = new StringBuilder(redirect).append('#');
        for (Map.Entry<String, String> e : answer.entrySet()) {
            if (location.charAt(location.length() - 1) != '#') location.append('&');
            location.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
        }
        ex.getResponseHeaders().set("Location", location.toString());
        ex.sendResponseHeaders(302, -1);
        ex.close();
    }

    /**
     * The signed request's payload: its JSON in base64. The SDK reads the fragment decoded (a '=' in a value cuts the
     * pair) and decodes the payload as plain base64, so the JSON is padded with blanks until its base64 has no '=',
     * '+' or '/'.
     */
    private static String signedPayload(long issuedAt, String userId) {
        JsonObject payload = new JsonObject();
        payload.addProperty("algorithm", "HMAC-SHA256");
        payload.addProperty("issued_at", issuedAt);
        payload.addProperty("user_id", userId);
        StringBuilder json = new StringBuilder(payload.toString());
        while (true) {
            String body = Base64.getEncoder().encodeToString(json.toString().getBytes(StandardCharsets.UTF_8));
            if (body.indexOf('=') < 0 && body.indexOf('+') < 0 && body.indexOf('/') < 0) return body;
            json.insert(json.length() - 1, ' ');
        }
    }

    /** The user's fields that are asked for and that the user has. */
    private static JsonObject me(String[] user, String fields) {
        Map<String, String> all = new HashMap<>();
        all.put("id", user[0]);
        all.put("first_name", user[1]);
        all.put("last_name", user[2]);
        all.put("name", user[1] + " " + user[2]);
        all.put("email", user[3]);
        all.put("gender", user[4]);
        all.put("birthday", user[5]);
        JsonObject out = new JsonObject();
        for (String field : fields.split(",")) {
            String f = field.trim();
            if (f.equals("location")) {
                JsonObject location = new JsonObject();
                location.addProperty("id", "1" + user[0].substring(1));
                location.addProperty("name", user[6]);
                out.add("location", location);
            } else if (all.containsKey(f)) {
                out.addProperty(f, all.get(f));
            }
        }
        out.addProperty("id", user[0]);
        return out;
    }

    private static byte[] hmac(String body) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            return mac.doFinal(body.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JsonObject error(String message, int code) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", code == 190 ? "OAuthException" : "GraphMethodException");
        error.addProperty("code", code);
        JsonObject out = new JsonObject();
        out.add("error", error);
        return out;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    private static void send(HttpExchange ex, int status, JsonObject answer) throws IOException {
        byte[] out = answer.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }
}
