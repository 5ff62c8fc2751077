/*
 * Stand-in (not the real thing) for the app's REST backend, which can't be had: the 38 POST
 * endpoints of data/remote/ApiService.kt under server/v2/api/app/, served on 127.0.0.1 with the
 * JDK's HttpServer. It works from its own state (BackendState, loaded from stubs/backend/seed.json):
 * login checks member id and PIN and issues a session token that every other call must carry in
 * x-access-token; balances, vouchers, raffle entries, invitations, PINs, e-mail and mobile change
 * requests change that state. Errors come as the app's GenericErrorResponse
 * {message, reasonCode, responseStatus}. JSON keys are those of the app's model classes.
 *
 * Alone: mvn -q -B -o test-compile exec:java -Dexec.mainClass=stubs.backend.BackendStandIn -Dexec.classpathScope=test [-Dexec.args=PORT]
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import static stubs.backend.BackendState.bool;
import static stubs.backend.BackendState.date;
import static stubs.backend.BackendState.fmt;
import static stubs.backend.BackendState.str;

public final class BackendStandIn {

    /** An error answer: HTTP status plus the GenericErrorResponse fields. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String reasonCode;
        ApiError(int status, String reasonCode, String message) { super(message); this.status = status; this.reasonCode = reasonCode; }
    }

    /** One endpoint: the session's member (null on open endpoints), the request body, the token sent. */
    interface Handler { Object handle(JsonObject member, JsonObject body, String token); }

    private record Route(boolean needsSession, Handler handler) { }

    private static final String P = "server/v2/api/app/";
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final BackendState state;
    private HttpServer server;
    private String base;
    /** The seed's images (the placeholder art under stubs/backend/images) and their addresses in the seed. */
    private static final Path IMAGES = images();
    private static final Pattern IMAGE = Pattern.compile("/[a-z]+/[a-z0-9]+\\.png");
    private static final Pattern IMAGE_URL = Pattern.compile("https://rewards\\.example/([a-z]+/[a-z0-9]+\\.png)");

    public BackendStandIn() { this(BackendState.defaultSeed()); }

    public BackendStandIn(Path seedFile) {
        state = BackendState.load(seedFile);
        open("android/getpublishedversion", (m, b, t) -> state.seed.get("publishedVersion"));
        open("signup/config/get", (m, b, t) -> state.seed.get("signUpConfig"));
        open("login", (m, b, t) -> login(b));
        session("checksession", this::checkSession);
        session("logout", (m, b, t) -> { state.sessions.remove(t); return obj("responseStatus", true); });
        session("config/get", (m, b, t) -> state.seed.get("appConfig"));
        session("app-menus/get", (m, b, t) -> appMenus(b));
        session("app-block-messages/get", (m, b, t) -> state.seed.get("appBlockMessage"));
        session("tier-block-messages/get", (m, b, t) -> state.seed.get("tierBlockMessage"));
        session("mkiosk-banners/get", (m, b, t) -> mkioskBanners());
        session("points-banners/get", (m, b, t) -> pointsBanners());
        session("card-images-v2/get", (m, b, t) -> cardImage(m));
        session("mkiosk-points-summary/get", (m, b, t) -> pointsSummary(m));
        session("status-points/get", (m, b, t) -> statusPoints(m));
        session("points-history/get", (m, b, t) -> pointsHistory(m, b));
        session("e-wallet/get", (m, b, t) -> eWallet(m));
        session("easypromos/auto-login", (m, b, t) -> easyPromosAutoLogin(b));
        session("employee/messages/submit", (m, b, t) -> employeeMessage(m, b));
        session("phoenix/calypso-getPromotions", (m, b, t) -> promotions());
        session("phoenix/calypso-getEntitlements", (m, b, t) -> entitlements(m, b));
        session("phoenix/calypso-voucherList", (m, b, t) -> voucherList(m, b));
        session("phoenix/calypso-voucherClaim", (m, b, t) -> voucherClaim(m, b));
        session("phoenix/calypso-getMobileRaffleEntitlements", (m, b, t) -> raffles(m));
        session("phoenix/calypso-raffleJoin", (m, b, t) -> raffleJoin(m, b));
        session("phoenix/calypso-ActivateRaffleEntries", (m, b, t) -> raffleActivate(m, b));
        session("phoenix/calypso-MobileGetActiveEventInvitations", (m, b, t) -> invitations(m, "event"));
        session("phoenix/calypso-MobileGetActiveTournamentInvitations", (m, b, t) -> invitations(m, "tournament"));
        session("phoenix/calypso-MobileInviteConfirmation", (m, b, t) -> inviteConfirm(m, b));
        session("phoenix/calypso-MobileCancelInvitation", (m, b, t) -> inviteCancel(m, b));
        session("phoenix/qr-generate", (m, b, t) -> qrGenerate(m));
        session("phoenix/qr-slotClockIn", (m, b, t) -> qrClockIn(b));
        session("phoenix/common-getConfig", (m, b, t) -> commonConfig(b));
        session("phoenix/lpr-red-wpin", (m, b, t) -> pay(m, b, str(state.settings, "loyaltyKey")));
        session("phoenix/comp-issue-wpin", (m, b, t) -> pay(m, b, str(b, "balanceCode")));
        session("phoenix/members-changePin", (m, b, t) -> changePin(m, b));
        session("members/email/request-change", (m, b, t) -> emailChange(m, b));
        session("members/mobile-no/request-change", (m, b, t) -> mobileChange(m, b));
        session("members/mobile-no/verify", (m, b, t) -> mobileVerify(m, b));
    }

    /** Binds 127.0.0.1 on the port (0 = any free one) and returns the base URL, ending in "/". */
    public String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return base;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** What the server has "sent" so far (OTP texts, e-mail change links, employee messages), oldest first. */
    public List<String> outbox() {
        synchronized (state) { return new ArrayList<>(state.outbox); }
    }

    public static void main(String[] args) throws IOException {
        BackendStandIn backend = new BackendStandIn();
        String url = backend.start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in listening at " + url + " (run the app with -Dbackend.url=" + url + ")");
    }

    private void open(String path, Handler h) { routes.put(P + path, new Route(false, h)); }

    private void session(String path, Handler h) { routes.put(P + path, new Route(true, h)); }

    private void serve(HttpExchange ex) throws IOException {
        if (ex.getRequestMethod().equals("GET") && IMAGE.matcher(ex.getRequestURI().getPath()).matches()) {
            image(ex);
            return;
        }
        int status = 200;
        Object answer;
        try {
            Route route = routes.get(ex.getRequestURI().getPath().substring(1));
            if (route == null) throw new ApiError(404, "NOT_FOUND", "No such endpoint: " + ex.getRequestURI().getPath());
            if (!"POST".equals(ex.getRequestMethod())) throw new ApiError(405, "METHOD_NOT_ALLOWED", "Use POST.");
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement parsed = text.isBlank() ? null : JsonParser.parseString(text);
            JsonObject body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            String token = ex.getRequestHeaders().getFirst("x-access-token");
            synchronized (state) {
                JsonObject member = route.needsSession() ? sessionMember(token) : null;
                answer = route.handler().handle(member, body, token);
            }
        } catch (ApiError e) {
            status = e.status;
            answer = error(e.reasonCode, e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            answer = error("SERVER_ERROR", "Something went wrong: " + e);
        }
        // the seed's images are served here: their addresses name this server
        byte[] out = IMAGE_URL.matcher(gson.toJson(answer)).replaceAll(base + "$1").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static Path images() {
        for (Path dir = Path.of("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            if (Files.isDirectory(dir.resolve("stubs/backend/images"))) return dir.resolve("stubs/backend/images");
        }
        return Path.of("stubs/backend/images");
    }

    /** A placeholder image of the seed's (stubs/backend/images/FOLDER/NAME.png), or 404. */
    private static void image(HttpExchange ex) throws IOException {
        Path file = IMAGES.resolve(ex.getRequestURI().getPath().substring(1));
        byte[] out = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(out.length > 0 ? 200 : 404, out.length > 0 ? out.length : -1);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private static JsonObject error(String reasonCode, String message) {
        return obj("message", message, "reasonCode", reasonCode, "responseStatus", "FAILED");
    }

    private JsonObject sessionMember(String token) {
        if (token == null || token.isBlank()) throw new ApiError(401, "SESSION_REQUIRED", "Please log in to continue.");
        BackendState.Grant session = state.sessions.get(token);
        if (session == null) throw new ApiError(401, "SESSION_INVALID", "Your session is no longer valid. Please log in again.");
        if (!session.live()) {
            state.sessions.remove(token);
            throw new ApiError(401, "SESSION_TOKEN_EXPIRED", "Your session has expired. Please log in again.");
        }
        JsonObject member = state.member(session.memberId());
        if (member == null) throw new ApiError(401, "CHECK_MEMBER_ERROR", "Member not found.");
        return member;
    }

    // ---- account ----

    private Object login(JsonObject b) {
        JsonObject m = state.member(str(b, "memberId").trim());
        if (m == null || !str(m, "pin").equals(str(b, "pin"))) throw new ApiError(401, "INVALID_CREDENTIALS", "Invalid member ID or PIN.");
        String token = state.issue(state.sessions, str(m, "memberId"), state.settings.get("sessionMinutes").getAsLong() * 60);
        JsonObject r = obj("sessionToken", token, "expiresAt", state.sessions.get(token).expiresAt().toString(),
                "externalId", m.get("externalId"), "memberId", str(m, "memberId"), "cid", str(m, "cid"), "cti", str(m, "title"),
                "cnm", str(m, "name"), "ctc", str(m, "cardType"), "ctd", str(m, "cardTypeDescription"));
        for (Map.Entry<String, JsonElement> e : m.getAsJsonObject("balances").entrySet()) r.addProperty(e.getKey(), fmt(e.getValue().getAsBigDecimal()));
        LocalDate last = null;
        for (JsonObject t : state.transactions(str(m, "memberId"))) { LocalDate d = date(str(t, "date")); if (last == null || d.isAfter(last)) last = d; }
        return merge(r, obj("Gen", str(m, "gender"), "Dob", str(m, "dateOfBirth"), "Dad", str(m, "dateAdded"), "Lpd", last == null ? "" : last.toString(),
                "HiFai", str(m, "hiFai"), "UiFai", str(m, "uiFai"), "ThisFai", str(m, "thisFai"), "Nationality", str(m, "nationality"),
                "pic", m.get("picture"), "ema", str(m, "email")));
    }

    private Object checkSession(JsonObject m, JsonObject b, String token) {
        return obj("expiresAt", state.sessions.get(token).expiresAt().toString(), "member", obj("memberId", str(m, "memberId"),
                "cardType", str(m, "cardType"), "gender", str(m, "gender"), "dateAdded", str(m, "dateAdded"), "dateOfBirth", str(m, "dateOfBirth")));
    }

    private void checkPin(JsonObject m, String pin) {
        if (!str(m, "pin").equals(pin)) throw new ApiError(400, "INVALID_PIN", "The PIN you entered is incorrect.");
    }

    private void checkBirthDate(JsonObject m, String given) {
        LocalDate d = date(given);
        if (d == null || !d.equals(date(str(m, "dateOfBirth")))) throw new ApiError(400, "INVALID_BIRTHDATE", "The date of birth does not match our records.");
    }

    private Object changePin(JsonObject m, JsonObject b) {
        checkPin(m, str(b, "old_pin"));
        String newPin = str(b, "new_pin").trim();
        if (newPin.isEmpty()) throw new ApiError(400, "INVALID_NEW_PIN", "Please enter a new PIN.");
        m.addProperty("pin", newPin);
        return obj("isSuccess", true);
    }

    private Object emailChange(JsonObject m, JsonObject b) {
        checkBirthDate(m, str(b, "dateOfBirth"));
        String email = str(b, "email").trim();
        if (!email.contains("@")) throw new ApiError(400, "INVALID_EMAIL", "Please enter a valid e-mail address.");
        m.addProperty("pendingEmail", email);
        state.send(email, "Confirm the change of your e-mail address for member " + str(m, "memberId") + ".");
        return obj("message", "A confirmation link has been sent to " + email + ".");
    }

    private Object mobileChange(JsonObject m, JsonObject b) {
        checkBirthDate(m, str(b, "dateOfBirth"));
        String mobile = str(b, "mobileNumber").trim();
        if (mobile.isEmpty()) throw new ApiError(400, "INVALID_MOBILE_NUMBER", "Please enter your mobile number.");
        // Digits with the country code: a Philippine mobile number is 63 9XX XXX XXXX, others 8 to 15 digits.
        if (!mobile.matches(mobile.startsWith("63") ? "639\\d{9}" : "\\d{8,15}"))
            throw new ApiError(400, "INVALID_MOBILE_NUMBER", "Please enter a valid mobile number.");
        String code = state.digits(6);
        long seconds = state.settings.get("otpMinutes").getAsLong() * 60;
        state.otps.put(str(m, "memberId"), new BackendState.Grant(str(m, "memberId"), Instant.now().plusSeconds(seconds), code, mobile));
        state.send(mobile, "Your verification code is " + code + ".");
        return obj("message", "A verification code has been sent to " + mobile + ".");
    }

    private Object mobileVerify(JsonObject m, JsonObject b) {
        BackendState.Grant otp = state.otps.get(str(m, "memberId"));
        if (otp == null) throw new ApiError(400, "OTP_NOT_REQUESTED", "Please request a verification code first.");
        if (!otp.live()) { state.otps.remove(str(m, "memberId")); throw new ApiError(400, "OTP_EXPIRED", "The verification code has expired."); }
        if (!otp.value().equals(str(b, "verificationCode").trim())) throw new ApiError(400, "OTP_INVALID", "The verification code is incorrect.");
        state.otps.remove(str(m, "memberId"));
        m.addProperty("mobile", otp.extra());
        return obj("verificationCode", otp.value());
    }

    private Object employeeMessage(JsonObject m, JsonObject b) {
        if (str(b, "message").isBlank()) throw new ApiError(400, "MESSAGE_REQUIRED", "Please enter your message.");
        String id = String.format("EM-%06d", state.next());
        state.send("employee-relations", id + " from " + str(b, "name") + " <" + str(b, "emailAddress") + ">, " + str(b, "mobileNo")
                + ", employee " + str(b, "employeeNo") + ": [" + str(b, "subject") + "] " + str(b, "message"));
        return obj("employeeMessageId", id);
    }

    // ---- config, menus, banners ----

    private Object appMenus(JsonObject b) {
        JsonObject menus = state.seed.getAsJsonObject("appMenus").getAsJsonObject("menus");
        String locale = str(b, "locale").toLowerCase(Locale.ROOT);
        JsonArray list = menus.has(locale) ? menus.getAsJsonArray(locale) : menus.getAsJsonArray("en");
        return obj("isActive", bool(state.seed.getAsJsonObject("appMenus"), "isActive"), "menus", sorted(list));
    }

    private Object mkioskBanners() {
        JsonObject c = state.seed.getAsJsonObject("mkioskBanners");
        JsonArray top = sorted(c.getAsJsonArray("topBanners")), bottom = sorted(c.getAsJsonArray("bottomBanners"));
        return obj("topBanners", top, "bottomBanners", bottom, "count", top.size() + bottom.size(), "delay", c.get("delay"), "isActive", c.get("isActive"));
    }

    private Object pointsBanners() {
        JsonObject c = state.seed.getAsJsonObject("pointsBanners");
        JsonArray banners = sorted(c.getAsJsonArray("banners"));
        return obj("banners", banners, "count", banners.size(), "delay", c.get("delay"), "isActive", c.get("isActive"));
    }

    private Object cardImage(JsonObject m) {
        JsonObject images = state.seed.getAsJsonObject("cardImages");
        if (!images.has(str(m, "cardType"))) throw new ApiError(404, "CARD_IMAGE_NOT_FOUND", "No card image for this card type.");
        return obj("cardImage", images.get(str(m, "cardType")));
    }

    private Object easyPromosAutoLogin(JsonObject b) {
        for (String list : new String[]{"mkioskBanners/topBanners", "mkioskBanners/bottomBanners", "pointsBanners/banners"}) {
            String[] at = list.split("/");
            for (JsonElement e : state.seed.getAsJsonObject(at[0]).getAsJsonArray(at[1])) {
                JsonObject banner = e.getAsJsonObject();
                if (bool(banner, "isEasyPromos") && str(banner, "promoId").equals(str(b, "promoId")))
                    return obj("message", java.util.HexFormat.of().formatHex(state.randomBytes(16)));
            }
        }
        throw new ApiError(404, "PROMO_NOT_FOUND", "This promo is not available.");
    }

    private Object commonConfig(JsonObject b) {
        for (JsonElement e : state.list("merchants")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "application").equals(str(b, "application").trim()))
                return obj("MerchantName", c.get("MerchantName"), "comp_cil", c.get("comp_cil"), "comp_pci", c.get("comp_pci"),
                        "device", c.get("device"), "email", c.get("email"), "mobile", c.get("mobile"));
        }
        throw new ApiError(404, "MERCHANT_NOT_FOUND", "This QR code does not belong to a merchant.");
    }

    // ---- points ----

    private Object pointsSummary(JsonObject m) {
        JsonArray out = new JsonArray();
        for (JsonElement e : state.list("pointsSummaries")) {
            JsonObject s = e.getAsJsonObject().deepCopy();
            s.addProperty("totalBalance", fmt(state.balance(m, str(s, "totalBalanceKey"))));
            out.add(s);
        }
        return obj("isActive", bool(state.settings, "pointsSummaryActive"), "mKioskPointsSummaries", out);
    }

    private BigDecimal sum(JsonObject m, String key, LocalDate from, LocalDate to, boolean earnedOnly) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject t : state.transactions(str(m, "memberId"))) {
            LocalDate d = date(str(t, "date"));
            BigDecimal p = t.get("points").getAsBigDecimal();
            if (str(t, "balanceKey").equals(key) && !d.isBefore(from) && !d.isAfter(to) && (!earnedOnly || p.signum() > 0)) total = total.add(p);
        }
        return total;
    }

    private Object statusPoints(JsonObject m) {
        JsonObject r = obj("currentTier", str(m, "tier"), "eligibleTierForUpgrade", fmt(state.balance(m, str(state.settings, "tierKey"))));
        for (JsonElement e : state.settings.getAsJsonArray("tiers")) {
            JsonObject t = e.getAsJsonObject();
            String name = str(t, "name").equals("rosegold") ? "RoseGold" : Character.toUpperCase(str(t, "name").charAt(0)) + str(t, "name").substring(1);
            r.addProperty("tier" + name + "Min", str(t, "min"));
            r.addProperty("tier" + name + "Max", str(t, "max"));
        }
        String gsta = str(state.settings, "gstaKey");
        YearMonth month = YearMonth.now();
        r.addProperty("dateRangeForUpgrade", str(state.settings, "upgradeDateRange") + ", " + month.getYear());
        r.addProperty("balanceGSTA", fmt(state.balance(m, gsta)));
        r.addProperty("gstaThisMonth", fmt(sum(m, gsta, month.atDay(1), month.atEndOfMonth(), true)));
        r.addProperty("gstaPrevMonth", fmt(sum(m, gsta, month.minusMonths(1).atDay(1), month.minusMonths(1).atEndOfMonth(), true)));
        r.addProperty("gstaAsOf", LocalDate.now().format(DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.ENGLISH)));
        r.addProperty("balanceLoyalty", fmt(state.balance(m, str(state.settings, "loyaltyKey"))));
        return r;
    }

    /** A points statement as the flat string map the app reads: header fields plus "Transaction N" = "MM-dd-yyyy|by|reference|type|points". */
    private Object pointsHistory(JsonObject m, JsonObject b) {
        LocalDate from = date(str(b, "startDate")), to = date(str(b, "endDate"));
        if (from == null) from = LocalDate.MIN;
        if (to == null) to = LocalDate.now();
        if (to.isBefore(from)) throw new ApiError(400, "INVALID_DATE_RANGE", "The start date must not be after the end date.");
        String key = str(state.settings, "loyaltyKey");
        DateTimeFormatter mdy = DateTimeFormatter.ofPattern("MM-dd-yyyy");
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject t : state.transactions(str(m, "memberId"))) {
            LocalDate d = date(str(t, "date"));
            if (!d.isBefore(from) && !d.isAfter(to)) lines.add(t);
        }
        lines.sort(Comparator.comparing(t -> date(str(t, "date"))));
        BigDecimal close = state.balance(m, key).subtract(sum(m, key, to.plusDays(1), LocalDate.MAX, false));
        BigDecimal open = close.subtract(sum(m, key, from, to, false));
        Map<String, String> r = new java.util.LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : state.settings.getAsJsonObject("statement").entrySet()) r.put(e.getKey(), e.getValue().getAsString());
        for (Map.Entry<String, JsonElement> e : m.getAsJsonObject("address").entrySet()) r.put(e.getKey(), e.getValue().getAsString());
        r.put("Customer Id", str(m, "memberId"));
        r.put("Customer Name", str(m, "name"));
        r.put("Customer Title", str(m, "title"));
        r.put("Statement Date", LocalDate.now().format(mdy));
        r.put("Statement Time", java.time.LocalTime.now().withNano(0).toString());
        r.put("Transaction Open - Date", from.equals(LocalDate.MIN) ? "" : from.format(mdy));
        r.put("Transaction Open - Value", fmt(open));
        r.put("Transaction Close - Date", to.format(mdy));
        r.put("Transaction Close - Value", fmt(close));
        r.put("Transaction #", String.valueOf(lines.size()));
        for (int i = 0; i < lines.size(); i++) {
            JsonObject t = lines.get(i);
            r.put("Transaction " + (i + 1), date(str(t, "date")).format(mdy) + "|" + str(t, "encodedBy") + "|" + str(t, "reference") + "|"
                    + str(t, "type") + "|" + fmt(t.get("points").getAsBigDecimal()));
        }
        return r;
    }

    private Object eWallet(JsonObject m) {
        JsonArray out = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonElement e : state.list("eWallets")) {
            JsonObject w = e.getAsJsonObject().deepCopy();
            w.addProperty("totalBalance", fmt(state.balance(m, str(w, "balanceKey"))));
            w.addProperty("earnedToday", fmt(sum(m, str(w, "balanceKey"), today, today, true)));
            out.add(w);
        }
        return obj("eWallets", out);
    }

    /** Pay with points: PIN, merchant and balance checked, then the amount is deducted from the balance under key. */
    private Object pay(JsonObject m, JsonObject b, String key) {
        checkPin(m, str(b, "pin"));
        JsonObject merchant = null;
        for (JsonElement e : state.list("merchants"))
            if (str(e.getAsJsonObject(), "comp_cil").equals(str(b, "acCil")) && str(e.getAsJsonObject(), "comp_pci").equals(str(b, "pci"))) merchant = e.getAsJsonObject();
        if (merchant == null) throw new ApiError(400, "INVALID_MERCHANT", "Unknown merchant.");
        BigDecimal amount;
        try { amount = new BigDecimal(str(b, "amount").replace(",", "").trim()); } catch (NumberFormatException e) { amount = BigDecimal.ZERO; }
        if (amount.signum() <= 0) throw new ApiError(400, "INVALID_AMOUNT", "Please enter the points to pay.");
        BigDecimal balance = state.balance(m, key);
        if (balance == null) throw new ApiError(400, "INVALID_BALANCE_CODE", "Unknown points wallet " + key + ".");
        if (balance.compareTo(amount) < 0) throw new ApiError(400, "INSUFFICIENT_BALANCE", "Insufficient points balance.");
        String dno = String.format("DN%08d", state.next());
        state.addTransaction(m, key, amount.negate(), str(merchant, "MerchantName"), dno, "Redeemed");
        return obj("comp.issue.cid", str(m, "cid"), "comp.issue.cnm", str(m, "name"), "comp.issue.cti", str(m, "title"),
                "comp.issue.dno", dno, "txid", UUID.randomUUID().toString());
    }

    // ---- QR clock-in ----

    private Object qrGenerate(JsonObject m) {
        long lifetime = state.seed.getAsJsonObject("appConfig").getAsJsonObject("CARD").get("generateQrClockInDelay").getAsLong();
        return obj("qrCode", "QRC-" + state.issue(state.qrCodes, str(m, "memberId"), lifetime));
    }

    private Object qrClockIn(JsonObject b) {
        String code = str(b, "qrCode").trim();
        BackendState.Grant qr = code.startsWith("QRC-") ? state.qrCodes.get(code.substring(4)) : null;
        if (qr == null) throw new ApiError(400, "QR_INVALID", "This QR code is not valid.");
        state.qrCodes.remove(code.substring(4));
        if (!qr.live()) throw new ApiError(400, "QR_EXPIRED", "This QR code has expired. Please generate a new one.");
        return obj("responseStatus", "SUCCESS");
    }

    // ---- promotions, entitlements, vouchers ----

    private Object promotions() {
        JsonArray out = new JsonArray();
        for (JsonElement e : state.list("promotions")) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            p.remove("entitlements");
            out.add(p);
        }
        return obj("count", out.size(), "data", out);
    }

    private JsonObject promotion(String id) {
        for (JsonElement e : state.list("promotions")) if (str(e.getAsJsonObject(), "Promotion_Id").equals(id.trim())) return e.getAsJsonObject();
        throw new ApiError(404, "PROMOTION_NOT_FOUND", "This promotion is no longer available.");
    }

    private boolean claimed(JsonObject m, String entitlementId) {
        for (JsonElement e : state.list("vouchers")) {
            JsonObject v = e.getAsJsonObject();
            if (str(v, "memberId").equals(str(m, "memberId")) && str(v, "entitlement_id").equals(entitlementId)) return true;
        }
        return false;
    }

    /** One entitlement as the member sees it: passed when the balance reaches the required points, claimable when passed and not yet claimed. */
    private JsonObject entitlement(JsonObject m, JsonObject promo, JsonObject def) {
        BigDecimal required = def.get("requiredPoints").getAsBigDecimal(), current = state.balance(m, str(def, "pointsType"));
        boolean passed = current != null && current.compareTo(required) >= 0;
        boolean claimable = passed && !claimed(m, str(def, "Entitlement_Id"));
        String message = !passed ? "You need " + fmt(required.subtract(current == null ? BigDecimal.ZERO : current)) + " more points."
                : claimable ? "You can claim this offer." : "Already claimed.";
        return obj("Entitlement_Id", def.get("Entitlement_Id"), "Entitlement_Name", def.get("Entitlement_Name"),
                "Entitlement_Description", def.get("Entitlement_Description"), "Entitlement_Type", def.get("Entitlement_Type"),
                "Promotion_Id", promo.get("Promotion_Id"), "Passed", passed, "Result", null, "image_URL", def.get("image_URL"),
                "ent_color", def.get("ent_color"), "Claimable", claimable,
                "PointsEntitlement", obj("entitlement_assignment_id", def.get("Entitlement_Id"), "required_points", fmt(required),
                        "current_points", fmt(current), "points_operator", ">=", "points_type", str(def, "pointsType"), "message", message));
    }

    private Object entitlements(JsonObject m, JsonObject b) {
        JsonObject promo = promotion(str(b, "promotionId"));
        JsonArray out = new JsonArray();
        for (JsonElement e : promo.getAsJsonArray("entitlements")) out.add(entitlement(m, promo, e.getAsJsonObject()));
        return obj("count", out.size(), "currentSite", str(state.settings, "currentSite"), "data", out);
    }

    private Object voucherClaim(JsonObject m, JsonObject b) {
        JsonObject promo = promotion(str(b, "promotionId")), def = null;
        for (JsonElement e : promo.getAsJsonArray("entitlements"))
            if (str(e.getAsJsonObject(), "Entitlement_Id").equals(str(b, "entitlementId").trim())) def = e.getAsJsonObject();
        if (def == null) throw new ApiError(404, "ENTITLEMENT_NOT_FOUND", "This offer is no longer available.");
        JsonObject seen = entitlement(m, promo, def);
        if (!bool(seen, "Claimable"))
            throw new ApiError(400, bool(seen, "Passed") ? "ALREADY_CLAIMED" : "NOT_QUALIFIED", str(seen.getAsJsonObject("PointsEntitlement"), "message"));
        String serial = String.format("VS-%06d", state.list("vouchers").size() + 1);
        JsonObject v = obj("memberId", str(m, "memberId"), "voucher_serial", serial, "voucher_type", str(def, "voucherType"), "status", "CLAIMED",
                "enable", true, "date_time_claimed", BackendState.now(), "date_time_redeemed", "",
                "date_valid", LocalDate.now().plusDays(def.get("validDays").getAsLong()).toString(),
                "entitlement_id", def.get("Entitlement_Id"), "entitlement_name", def.get("Entitlement_Name"),
                "entitlement_description", def.get("Entitlement_Description"), "promotion_id", promo.get("Promotion_Id"),
                "promotion_name", promo.get("Promotion_Name"), "promotion_type", promo.get("Promotion_Type"),
                "image_URL", def.get("image_URL"), "ent_color", def.get("ent_color"));
        state.list("vouchers").add(v);
        return obj("voucherSerial", serial, "voucherStatus", "CLAIMED", "voucherType", str(def, "voucherType"));
    }

    /** The member's vouchers; status "All", "New", "Used", "On Hold" or "Expired"; dates bound the claim date. */
    private Object voucherList(JsonObject m, JsonObject b) {
        LocalDate from = date(str(b, "startDate")), to = date(str(b, "endDate")), today = LocalDate.now();
        String wanted = str(b, "status").trim().toUpperCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement e : state.list("vouchers")) {
            JsonObject v = e.getAsJsonObject();
            if (!str(v, "memberId").equals(str(m, "memberId"))) continue;
            String status = str(v, "status");
            boolean expired = !status.equals("REDEEMED") && date(str(v, "date_valid")).isBefore(today);
            String group = expired ? "EXPIRED" : status.equals("REDEEMED") ? "USED" : status.equals("ON HOLD") ? "ON HOLD" : "NEW";
            LocalDate claimedOn = date(str(v, "date_time_claimed"));
            if (!(wanted.isEmpty() || wanted.equals("ALL") || wanted.equals(group))) continue;
            if ((from != null && claimedOn.isBefore(from)) || (to != null && claimedOn.isAfter(to))) continue;
            JsonObject copy = v.deepCopy();
            copy.remove("memberId");
            if (expired) { copy.addProperty("status", "EXPIRED"); copy.addProperty("enable", false); }
            out.add(copy);
        }
        return obj("count", out.size(), "data", out);
    }

    // ---- raffles ----

    private JsonObject raffleEntry(JsonObject m, String assignmentId) {
        for (JsonElement e : state.list("raffleEntries")) {
            JsonObject r = e.getAsJsonObject();
            if (str(r, "memberId").equals(str(m, "memberId")) && str(r, "entitlement_assignment_id").equals(assignmentId)) return r;
        }
        return null;
    }

    private JsonObject raffleDef(String assignmentId) {
        for (JsonElement e : state.list("raffles")) if (str(e.getAsJsonObject(), "entitlement_assignment_id").equals(assignmentId.trim())) return e.getAsJsonObject();
        throw new ApiError(404, "RAFFLE_NOT_FOUND", "This raffle is no longer available.");
    }

    /** A raffle as the member sees it: qualified when there is an entry for them; Join until joined, then View; Activate where needed, joined or not, until activated (the activation itself refuses one not joined). */
    private JsonObject raffleItem(JsonObject m, JsonObject def) {
        JsonObject entry = raffleEntry(m, str(def, "entitlement_assignment_id"));
        boolean qualified = entry != null, optin = qualified && bool(entry, "optin"), activated = qualified && bool(entry, "activated");
        boolean open = !LocalDate.now().isAfter(date(str(def, "entitlement_assignment_end_date")));
        JsonObject r = def.deepCopy();
        r.remove("needsActivation");
        r.remove("site");
        merge(r, obj("button", optin ? "View" : "Join", "button_enabled", optin || (qualified && open),
                "date_qualified", qualified ? entry.get("date_qualified") : null, "member_qualification", qualified, "qualified", qualified,
                "optin", optin, "raffle_entries", qualified ? entry.get("raffle_entries").getAsInt() : 0, "activated", activated,
                "button_activate", bool(def, "needsActivation") ? (activated ? "Activated" : "Activate") : null,
                "button_activate_enabled", bool(def, "needsActivation") && qualified && !activated, "site_valid", !bool(def, "site_restriction") || str(def, "site").equals(str(state.settings, "currentSite"))));
        return r;
    }

    private Object raffles(JsonObject m) {
        JsonArray out = new JsonArray();
        for (JsonElement e : state.list("raffles")) out.add(raffleItem(m, e.getAsJsonObject()));
        return obj("count", out.size(), "data", out);
    }

    private Object raffleJoin(JsonObject m, JsonObject b) {
        JsonObject def = raffleDef(str(b, "entitlementId"));
        JsonObject entry = raffleEntry(m, str(def, "entitlement_assignment_id"));
        if (entry == null) throw new ApiError(400, "NOT_QUALIFIED", "You do not qualify for this raffle yet.");
        if (bool(entry, "optin")) throw new ApiError(400, "ALREADY_JOINED", "You have already joined this raffle.");
        if (LocalDate.now().isAfter(date(str(def, "entitlement_assignment_end_date")))) throw new ApiError(400, "RAFFLE_CLOSED", "This raffle is closed.");
        entry.addProperty("optin", true);
        return obj("raffleDrawItem", raffleItem(m, def), "details", obj("date", BackendState.now(),
                "printed_voucher_count", entry.get("raffle_entries").getAsInt(), "remarks", "Joined with " + entry.get("raffle_entries").getAsInt() + " entries."));
    }

    private Object raffleActivate(JsonObject m, JsonObject b) {
        JsonObject def = raffleDef(str(b, "entitlementId"));
        JsonObject entry = raffleEntry(m, str(def, "entitlement_assignment_id"));
        if (!bool(def, "needsActivation")) throw new ApiError(400, "ACTIVATION_NOT_NEEDED", "This raffle needs no activation.");
        if (entry == null || !bool(entry, "optin")) throw new ApiError(400, "NOT_JOINED", "Join the raffle before activating your entries.");
        if (bool(entry, "activated")) throw new ApiError(400, "ALREADY_ACTIVATED", "Your entries are already activated.");
        entry.addProperty("activated", true);
        return obj("message", entry.get("raffle_entries").getAsInt() + " raffle entries activated.");
    }

    // ---- invitations ----

    private JsonObject wire(JsonObject invitation) {
        JsonObject copy = invitation.deepCopy();
        copy.remove("kind");
        return copy;
    }

    private Object invitations(JsonObject m, String kind) {
        JsonArray out = new JsonArray();
        for (JsonElement e : state.list("invitations")) {
            JsonObject i = e.getAsJsonObject();
            if (str(i, "kind").equals(kind) && str(i, "member_id").equals(str(m, "memberId"))) out.add(wire(i));
        }
        return obj("data", out);
    }

    private JsonObject invitation(JsonObject m, JsonObject b) {
        for (JsonElement e : state.list("invitations")) {
            JsonObject i = e.getAsJsonObject();
            if (str(i, "voucher_serial").equals(str(b, "voucherSerial").trim()) && str(i, "member_id").equals(str(m, "memberId"))
                    && bool(i, "Is_companion") == bool(b, "isCompanion")) return i;
        }
        throw new ApiError(404, "INVITATION_NOT_FOUND", "This invitation is no longer available.");
    }

    private Object inviteConfirm(JsonObject m, JsonObject b) {
        JsonObject i = invitation(m, b);
        if (!str(i, "is_confirmed").equals("Not")) throw new ApiError(400, "INVITATION_NOT_OPEN", "This invitation is already " + str(i, "is_confirmed").toLowerCase(Locale.ROOT) + ".");
        i.addProperty("is_confirmed", "Confirmed");
        return obj("activeInvitation", wire(i));
    }

    private Object inviteCancel(JsonObject m, JsonObject b) {
        JsonObject i = invitation(m, b);
        if (str(i, "is_confirmed").equals("Canceled")) throw new ApiError(400, "INVITATION_NOT_OPEN", "This invitation is already canceled.");
        i.addProperty("is_confirmed", "Canceled");
        return obj("message", "Your invitation to " + str(i, "entitlement_name") + " has been canceled.");
    }

    // ---- JSON building ----

    private JsonArray sorted(JsonArray list) {
        List<JsonElement> items = new ArrayList<>();
        list.forEach(items::add);
        items.sort(Comparator.comparingInt(e -> e.getAsJsonObject().get("sort").getAsInt()));
        JsonArray out = new JsonArray();
        items.forEach(out::add);
        return out;
    }

    private static JsonObject merge(JsonObject into, JsonObject from) {
        from.entrySet().forEach(e -> into.add(e.getKey(), e.getValue()));
        return into;
    }

    /** A JSON object from key, value pairs (values: JsonElement, String, Number, Boolean or null). */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v == null) o.add(k, com.google.gson.JsonNull.INSTANCE);
            else if (v instanceof JsonElement j) o.add(k, j.deepCopy());
            else if (v instanceof Number n) o.addProperty(k, n);
            else if (v instanceof Boolean z) o.addProperty(k, z);
            else o.addProperty(k, v.toString());
        }
        return o;
    }
}
