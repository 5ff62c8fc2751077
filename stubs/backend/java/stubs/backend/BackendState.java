/*
 * Stand-in (not the real thing): the in-memory state of the REST backend stand-in (BackendStandIn).
 * Loaded from stubs/backend/seed.json at every start; sessions, QR codes, OTPs and every change
 * (balances, vouchers, raffle entries, invitations, PINs) live here only until the server stops.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

final class BackendState {

    /** A session, a QR code or an OTP: who it belongs to, until when, and what it carries. */
    record Grant(String memberId, Instant expiresAt, String value, String extra) {
        boolean live() { return Instant.now().isBefore(expiresAt); }
    }

    final JsonObject seed;
    final JsonObject settings;
    final Map<String, Grant> sessions = new HashMap<>();
    final Map<String, Grant> qrCodes = new HashMap<>();
    /** memberId -> OTP grant: value is the code, extra the mobile number waiting for verification. */
    final Map<String, Grant> otps = new HashMap<>();
    /** What the server "sent" (SMS, e-mail, employee messages), newest last. */
    final List<String> outbox = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int sequence = 1;

    private BackendState(JsonObject seed) {
        this.seed = seed;
        this.settings = seed.getAsJsonObject("settings");
    }

    static BackendState load(Path seedFile) {
        try {
            return new BackendState(JsonParser.parseString(Files.readString(seedFile, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + seedFile, e);
        }
    }

    /** stubs/backend/seed.json under the working directory or one of its parents (the app module runs in app/). */
    static Path defaultSeed() {
        String given = System.getProperty("backend.seed");
        if (given != null) return Path.of(given);
        for (Path dir = Path.of("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path seed = dir.resolve("stubs/backend/seed.json");
            if (Files.isRegularFile(seed)) return seed;
        }
        throw new IllegalStateException("stubs/backend/seed.json not found from " + Path.of("").toAbsolutePath());
    }

    JsonArray list(String name) { return seed.getAsJsonArray(name); }

    JsonObject member(String memberId) {
        for (JsonElement m : list("members")) if (str(m.getAsJsonObject(), "memberId").equals(memberId)) return m.getAsJsonObject();
        return null;
    }

    /** Stores a new grant under a fresh random key and returns the key. */
    String issue(Map<String, Grant> grants, String memberId, long seconds) {
        String key = HexFormat.of().formatHex(randomBytes(16));
        grants.put(key, new Grant(memberId, Instant.now().plusSeconds(seconds), null, null));
        return key;
    }

    String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < n; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    byte[] randomBytes(int n) { byte[] b = new byte[n]; random.nextBytes(b); return b; }

    int next() { return sequence++; }

    void send(String to, String text) {
        outbox.add(to + ": " + text);
        System.out.println("[backend stand-in] sent to " + to + ": " + text);
    }

    // ---- balances and transactions ----

    BigDecimal balance(JsonObject member, String key) {
        JsonObject b = member.getAsJsonObject("balances");
        return b.has(key) ? b.get(key).getAsBigDecimal() : null;
    }

    void addTransaction(JsonObject member, String key, BigDecimal points, String encodedBy, String reference, String type) {
        JsonObject b = member.getAsJsonObject("balances");
        b.addProperty(key, b.get(key).getAsBigDecimal().add(points));
        JsonObject t = new JsonObject();
        t.addProperty("memberId", str(member, "memberId"));
        t.addProperty("date", LocalDate.now().toString());
        t.addProperty("encodedBy", encodedBy);
        t.addProperty("reference", reference);
        t.addProperty("type", type);
        t.addProperty("points", points);
        t.addProperty("balanceKey", key);
        list("transactions").add(t);
    }

    List<JsonObject> transactions(String memberId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement t : list("transactions")) if (str(t.getAsJsonObject(), "memberId").equals(memberId)) out.add(t.getAsJsonObject());
        return out;
    }

    // ---- small JSON and date helpers ----

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && !e.isJsonNull() && e.getAsBoolean();
    }

    /** A plain number as the app parses it: "2500", "1250.5". */
    static String fmt(BigDecimal n) {
        return n == null ? "0" : n.stripTrailingZeros().toPlainString();
    }

    private static final String[] DATE_FORMS = {"yyyy-MM-dd", "M-d-yyyy", "dd/MM/yyyy", "M/d/yyyy"};

    /** A date in any form the app sends (ISO, M-d-yyyy, dd/MM/yyyy, M/d/yyyy), with or without a time; null when blank or unreadable. */
    static LocalDate date(String text) {
        if (text == null || text.isBlank()) return null;
        String day = text.trim().split("[ T]")[0];
        for (String form : DATE_FORMS) {
            try { return LocalDate.parse(day, DateTimeFormatter.ofPattern(form)); } catch (RuntimeException ignored) { }
        }
        return null;
    }

    static String now() { return LocalDateTime.now().withNano(0).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }
}
