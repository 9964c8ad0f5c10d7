// Stand-in replacement of the app's backend, which can't be had: one HTTP port answering the
// paths of the main, pay and AI hosts (they don't overlap), working on in-memory state.
// JDK com.sun.net.httpserver + Gson only. Run: java -cp <classes>:<gson.jar> backend.BackendServer 8080
package backend;

import backend.Model.*;
import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.crypto.Mac;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class BackendServer {
    static final int ACCESS_TTL = 3600, REFRESH_TTL = 90 * 24 * 3600, MIN_PASSWORD = 6;

    private final HttpServer http;
    private final ExecutorService pool;
    private static final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final byte[] jwtKey = new byte[32];
    private final Seed seed = new Seed();
    private final Map<String, List<JsonObject>> cardCache = new HashMap<>(), spreadCache = new HashMap<>(),
        lessonCache = new HashMap<>();
    private final Object lock = new Object();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> userIdByEmail = new HashMap<>();
    private final Map<String, RefreshToken> refreshTokens = new HashMap<>();
    /** Password-reset codes awaiting an operator (there is no mail service): email -> code. */
    private final Map<String, String> resetOutbox = new LinkedHashMap<>();

    private BackendServer(int port) throws IOException {
        random.nextBytes(jwtKey);
        for (String l : Seed.LANGS) {
            List<JsonObject> cards = new ArrayList<>(), spreads = new ArrayList<>(), lessons = new ArrayList<>();
            for (Seed.Card c : seed.cards) cards.add(seed.cardJson(c, l));
            for (Seed.Spread s : seed.spreads) spreads.add(seed.spreadJson(s, l));
            for (int n = 1; n <= Seed.lessonCount(); n++) lessons.add(seed.lessonJson(n, l));
            cardCache.put(l, cards); spreadCache.put(l, spreads); lessonCache.put(l, lessons);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "backend"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException { return new BackendServer(port); }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    public static void main(String[] args) throws Exception {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + s.port() + "/");
        CountDownLatch done = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(() -> { s.stop(); done.countDown(); }));
        done.await();
    }

    // ------------------------------------------------------------------ plumbing

    static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        HttpError(int status, String message) { super(message); this.status = status; }
    }

    /** Splits a multipart/form-data body into its named parts. */
    static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new HashMap<>();
        int b = contentType.indexOf("boundary=");
        if (b < 0) return parts;
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(part.substring(0, head));
            if (!m.find()) continue;
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            parts.put(m.group(1), value.getBytes(StandardCharsets.ISO_8859_1));
        }
        return parts;
    }

    static HttpError err(int status, String message) { return new HttpError(status, message); }

    private static final class Reply {
        final int status; final String body;
        Reply(int status, String body) { this.status = status; this.body = body; }
    }

    private Reply ok(Object o) { return new Reply(200, o instanceof String s ? s : gson.toJson(o)); }

    private static Reply status(int code, String message) { return new Reply(code, gson.toJson(new Status(code, message))); }

    private final class Req {
        final HttpExchange ex; final String method, path; final Map<String, String> query = new HashMap<>();
        final byte[] body; private JsonObject json;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex; method = ex.getRequestMethod();
            String p = ex.getRequestURI().getPath();
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                query.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            body = ex.getRequestBody().readAllBytes();
        }

        String q(String k) { return query.get(k); }

        String requireQ(String k) {
            String v = query.get(k);
            if (v == null || v.isBlank()) throw err(400, "missing query parameter " + k);
            return v;
        }

        int qInt(String k, int def) {
            String v = query.get(k);
            if (v == null || v.isBlank()) return def;
            try { return Integer.parseInt(v.trim()); } catch (NumberFormatException e) { throw err(400, "bad " + k); }
        }

        JsonObject json() {
            if (json == null) {
                try {
                    JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                    if (!e.isJsonObject()) throw err(400, "JSON object expected");
                    json = e.getAsJsonObject();
                } catch (JsonParseException e) { throw err(400, "malformed JSON"); }
            }
            return json;
        }

        String header(String name) { return ex.getRequestHeaders().getFirst(name); }
    }

    private interface Handler { Reply handle(Req r) throws Exception; }

    private final Map<String, Map<String, Handler>> routes = new HashMap<>();

    private void on(String method, String path, Handler h) {
        routes.computeIfAbsent(path, k -> new HashMap<>()).put(method, h);
    }

    private void handle(HttpExchange ex) {
        Reply reply;
        try {
            Req r = new Req(ex);
            String key = r.path;
            if (key.startsWith("/api/users/reset-password/")) key = "/api/users/reset-password/{locale}";
            else if (key.startsWith("/api/card/cards/get/") && !key.equals("/api/card/cards/get/all"))
                key = "/api/card/cards/get/{card_id}";
            Map<String, Handler> byMethod = routes.get(key);
            if (byMethod == null) reply = status(404, "no such endpoint");
            else if (!byMethod.containsKey(r.method)) reply = status(405, "method not allowed");
            else synchronized (lock) { reply = byMethod.get(r.method).handle(r); }
        } catch (HttpError e) {
            reply = status(e.status, e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            reply = status(500, "internal error");
        }
        try {
            byte[] out = reply.body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(reply.status, out.length);
            try (OutputStream os = ex.getResponseBody()) { os.write(out); }
        } catch (IOException ignored) {
        } finally {
            ex.close();
        }
    }

    // ------------------------------------------------------------------ JSON helpers

    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o == null ? null : o.get(k);
            if (e != null && !e.isJsonNull()) {
                if (!e.isJsonPrimitive()) throw err(400, k + " must be a string");
                return e.getAsString();
            }
        }
        return null;
    }

    static String requireStr(JsonObject o, String key) {
        String v = str(o, key);
        if (v == null || v.isBlank()) throw err(400, "missing " + key);
        return v;
    }

    static Integer integer(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o == null ? null : o.get(k);
            if (e != null && !e.isJsonNull()) {
                try { return e.getAsInt(); } catch (RuntimeException x) { throw err(400, k + " must be an integer"); }
            }
        }
        return null;
    }

    static JsonObject obj(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o == null ? null : o.get(k);
            if (e != null && e.isJsonObject()) return e.getAsJsonObject();
            if (e != null && !e.isJsonNull()) throw err(400, k + " must be an object");
        }
        return null;
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonArray()) throw err(400, key + " must be an array");
        return e.getAsJsonArray();
    }

    static JsonObject item(JsonElement e) {
        if (e == null || !e.isJsonObject()) throw err(400, "array items must be objects");
        return e.getAsJsonObject();
    }

    /** A {"k":"v"} object as a map; null values are dropped. */
    static LinkedHashMap<String, String> stringMap(JsonObject o) {
        LinkedHashMap<String, String> m = new LinkedHashMap<>();
        if (o != null) for (Map.Entry<String, JsonElement> e : o.entrySet())
            if (!e.getValue().isJsonNull()) m.put(e.getKey(), e.getValue().getAsString());
        return m;
    }

    // ------------------------------------------------------------------ tokens and passwords

    private static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();

    private byte[] hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(jwtKey, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.US_ASCII));
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    private String accessToken(User u) {
        int now = Model.now();
        JsonObject h = new JsonObject();
        h.addProperty("alg", "HS256"); h.addProperty("typ", "JWT");
        JsonObject p = new JsonObject();
        p.addProperty("sub", u.id); p.addProperty("email", u.email);
        p.addProperty("iat", now); p.addProperty("exp", now + ACCESS_TTL); p.addProperty("jti", randomToken(9));
        String signing = B64.encodeToString(h.toString().getBytes(StandardCharsets.UTF_8)) + "."
            + B64.encodeToString(p.toString().getBytes(StandardCharsets.UTF_8));
        return signing + "." + B64.encodeToString(hmac(signing));
    }

    /** The user a valid, unexpired, correctly signed access token names, or null. */
    private User verifyAccess(String token) {
        String[] parts = token.split("\\.", -1);
        if (parts.length != 3) return null;
        try {
            byte[] sig = Base64.getUrlDecoder().decode(parts[2]);
            if (!MessageDigest.isEqual(sig, hmac(parts[0] + "." + parts[1]))) return null;
            JsonObject h = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[0]), StandardCharsets.UTF_8)).getAsJsonObject();
            if (!"HS256".equals(str(h, "alg"))) return null;
            JsonObject p = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            Integer exp = integer(p, "exp");
            if (exp == null || exp <= Model.now()) return null;
            return users.get(str(p, "sub"));
        } catch (RuntimeException e) { return null; }
    }

    private String randomToken(int bytes) {
        byte[] b = new byte[bytes]; random.nextBytes(b);
        return B64.encodeToString(b);
    }

    private String issueRefresh(User u) {
        String t = randomToken(32);
        RefreshToken rt = new RefreshToken();
        rt.userId = u.id; rt.expires = Model.now() + REFRESH_TTL;
        refreshTokens.put(t, rt);
        return t;
    }

    private static byte[] pbkdf2(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 20000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    /** The Bearer user, or 401. */
    private User auth(Req r) {
        String h = r.header("Authorization");
        if (h == null || !h.regionMatches(true, 0, "Bearer ", 0, 7)) throw err(401, "authorization required");
        User u = verifyAccess(h.substring(7).trim());
        if (u == null) throw err(401, "invalid or expired token");
        return u;
    }

    // ------------------------------------------------------------------ routes

    {
        // ---- main host: accounts
        on("POST", "/api/login", r -> {
            JsonObject b = r.json();
            String email = requireStr(b, "username").trim().toLowerCase(Locale.ROOT), password = requireStr(b, "password");
            User u = users.get(userIdByEmail.get(email));
            if (u == null || !MessageDigest.isEqual(u.hash, pbkdf2(password, u.salt))) throw err(401, "wrong email or password");
            JsonObject o = new JsonObject();
            o.addProperty("token", accessToken(u)); o.addProperty("refresh_token", issueRefresh(u));
            return ok(o);
        });
        on("POST", "/api/register/user", r -> {
            JsonObject b = r.json();
            String email = requireStr(b, "email").trim().toLowerCase(Locale.ROOT);
            String password = requireStr(b, "plainPassword"), firstName = requireStr(b, "firstName");
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw err(400, "invalid email");
            if (password.length() < MIN_PASSWORD) throw err(400, "password too short");
            if (userIdByEmail.containsKey(email)) throw err(409, "email already registered");
            User u = new User();
            u.id = UUID.randomUUID().toString(); u.email = email; u.firstName = firstName.trim();
            u.salt = new byte[16]; random.nextBytes(u.salt); u.hash = pbkdf2(password, u.salt);
            applyProfile(u, b);
            String promo = str(b, "friendPromo");
            if (promo != null) users.values().stream().filter(x -> promo.trim().equalsIgnoreCase(x.userPromoCode))
                .findFirst().ifPresent(ref -> u.referrerId = ref.id);
            do u.userPromoCode = randomToken(6).toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]", "X");
            while (promoTaken(u.userPromoCode));
            u.createdAt = Model.now();
            u.products.put("card-back", backs(List.of("card-back"), "card-back"));
            u.products.put("fortune-attempt", new UserProduct("fortune-attempt", 1));
            u.products.put("fortune", new UserProduct("fortune", 0));
            u.products.put("cleanse-karma", new UserProduct("cleanse-karma", 0));
            users.put(u.id, u); userIdByEmail.put(email, u.id);
            return status(201, "registered");
        });
        on("POST", "/api/token/refresh", r -> {
            RefreshToken rt = refreshTokens.get(requireStr(r.json(), "refresh_token"));
            User u = rt == null ? null : users.get(rt.userId);
            if (u == null || rt.revoked || rt.expires <= Model.now()) throw err(401, "invalid refresh token");
            JsonObject o = new JsonObject(), d = new JsonObject();
            o.addProperty("token", accessToken(u)); o.addProperty("refresh_token", requireStr(r.json(), "refresh_token"));
            d.addProperty("id", u.id); d.addProperty("email", u.email);
            d.addProperty("firstName", Objects.toString(u.firstName, "")); d.addProperty("lastName", Objects.toString(u.lastName, ""));
            d.addProperty("sex", u.sex == null ? 0 : u.sex);
            o.add("userData", d);
            return ok(o);
        });
        on("GET", "/api/logout", r -> {
            User u = auth(r);
            String cookie = r.header("Cookie");
            if (cookie != null) for (String c : cookie.split(";")) {
                String[] kv = c.trim().split("=", 2);
                RefreshToken rt = kv.length == 2 && kv[0].equals("r") ? refreshTokens.get(kv[1]) : null;
                if (rt != null && rt.userId.equals(u.id)) rt.revoked = true;
            }
            return ok("200");
        });
        on("POST", "/api/users/reset-password/{locale}", r -> {
            String email = requireStr(r.json(), "_email").trim().toLowerCase(Locale.ROOT);
            if (userIdByEmail.containsKey(email)) {
                String code = String.format("%06d", random.nextInt(1_000_000));
                resetOutbox.put(email, code);
                System.err.println("[backend] password reset code for " + email + ": " + code);
            }
            return status(200, "if the address is registered, a reset code was issued");
        });
        on("GET", "/api/users/user/info", r -> ok(auth(r)));
        on("POST", "/api/users/user/info/update", r -> {
            User u = auth(r);
            JsonObject upd = obj(r.json(), "update");
            if (upd == null) throw err(400, "missing update");
            String email = str(upd, "email");
            if (email != null && !email.isBlank()) {
                email = email.trim().toLowerCase(Locale.ROOT);
                if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw err(400, "invalid email");
                String owner = userIdByEmail.get(email);
                if (owner != null && !owner.equals(u.id)) throw err(409, "email already registered");
                userIdByEmail.remove(u.email); userIdByEmail.put(email, u.id); u.email = email;
            }
            String first = str(upd, "firstName");
            if (first != null && !first.isBlank()) u.firstName = first.trim();
            applyProfile(u, upd);
            return status(200, "updated");
        });
        on("DELETE", "/api/users/user/delete", r -> {
            User u = auth(r);
            users.remove(u.id); userIdByEmail.remove(u.email); resetOutbox.remove(u.email);
            refreshTokens.values().removeIf(t -> t.userId.equals(u.id));
            return status(200, "account deleted");
        });

        // ---- main host: clients
        on("GET", "/api/users/client/info", r -> ok(auth(r).clients.values()));
        on("POST", "/api/register/client", r -> {
            User u = auth(r);
            JsonObject b = r.json();
            String id = requireStr(b, "id");
            requireStr(b, "firstName");
            if (users.values().stream().anyMatch(x -> x != u && x.clients.containsKey(id))) throw err(409, "client id taken");
            Client c = u.clients.computeIfAbsent(id, k -> { Client n = new Client(); n.id = k; return n; });
            applyClient(c, b);
            return status(201, "client saved");
        });
        on("POST", "/api/users/client/info/update", r -> {
            User u = auth(r);
            JsonObject b = r.json();
            String id = str(b, "userId", "clientId", "id");
            if (id == null) throw err(400, "missing client id");
            Client c = u.clients.get(id);
            if (c == null) throw err(404, "client not found");
            JsonObject data = obj(b, "data", "update");
            applyClient(c, data == null ? b : data);
            return status(200, "client updated");
        });
        on("DELETE", "/api/users/client/delete", r -> {
            User u = auth(r);
            if (u.clients.remove(r.requireQ("clientId")) == null) throw err(404, "client not found");
            return status(200, "client deleted");
        });

        // ---- main host: content
        on("GET", "/api/card/cards/get/all", r -> ok(since(cardCache, r)));
        on("GET", "/api/card/cards/get/{card_id}", r -> {
            auth(r);
            String id = r.path.substring("/api/card/cards/get/".length()).replace('_', '-');
            String lang = Seed.lang(r.q("lang"));
            for (JsonObject c : cardCache.get(lang)) if (c.get("card-id").getAsString().equals(id)) return ok(c);
            throw err(404, "card not found");
        });
        on("GET", "/api/card/spread/get/all", r -> ok(since(spreadCache, r)));
        on("GET", "/api/significator/get/all", r -> ok(seed.significators(Seed.lang(r.q("lang")), r.qInt("sync", 0))));
        on("GET", "/api/lessons", r -> ok(since(lessonCache, r)));
        on("POST", "/api/users/lesson/complete", r -> {
            User u = auth(r);
            String uuid = requireStr(r.json(), "lessonUuid");
            for (int n = 1; n <= Seed.lessonCount(); n++) {
                if (!Seed.lessonUuid(n).equals(uuid)) continue;
                if (u.completedLessons.stream().noneMatch(d -> d.uuid.equals(uuid))) u.completedLessons.add(new Done(n, uuid));
                JsonObject o = new JsonObject(); o.addProperty("status", "OK");
                return ok(o);
            }
            throw err(404, "lesson not found");
        });

        // ---- main host: saved fields and spreads
        on("GET", "/api/saved-spread/get/all", r -> {
            User u = auth(r);
            List<FieldOut> out = new ArrayList<>();
            for (Field f : u.fields.values())
                out.add(new FieldOut(f, u.spreads.values().stream().filter(s -> s.fieldIds.contains(f.id)).toList()));
            return ok(out);
        });
        on("POST", "/api/saved-spread/add", r -> {
            User u = auth(r);
            JsonArray data = arr(r.json(), "fieldsData");
            if (data == null) throw err(400, "missing fieldsData");
            for (JsonElement e : data) {
                JsonObject fo = item(e);
                String id = requireStr(fo, "id"), name = requireStr(fo, "name");
                checkOwnership(u, id, true);
                Field f = u.fields.computeIfAbsent(id, k -> { Field n = new Field(); n.id = k; return n; });
                f.name = name; f.clientId = str(fo, "clientId");
                Integer created = integer(fo, "createdAt");
                if (f.createdAt == 0) f.createdAt = created != null ? created : Model.now();
                f.updatedAt = Model.now();
                JsonArray schemas = arr(fo, "schemas");
                if (schemas != null) for (JsonElement se : schemas) upsertSpread(u, item(se)).fieldIds.add(f.id);
            }
            return status(200, "saved");
        });
        on("POST", "/api/saved-spread/add/schema", r -> {
            User u = auth(r);
            JsonArray data = arr(r.json(), "fieldsData");
            if (data == null) throw err(400, "missing fieldsData");
            for (JsonElement e : data) {
                JsonObject so = item(e);
                Set<String> target = new LinkedHashSet<>();
                JsonArray ids = arr(so, "fieldId");
                if (ids != null) for (JsonElement id : ids) {
                    if (!u.fields.containsKey(id.getAsString())) throw err(404, "field not found: " + id.getAsString());
                    target.add(id.getAsString());
                }
                if (target.isEmpty()) u.fields.values().stream()
                    .filter(f -> f.clientId == null && "SavedField".equals(f.name)).findFirst().ifPresent(f -> target.add(f.id));
                if (target.isEmpty()) throw err(400, "no field given and no personal field exists");
                SavedSpread s = upsertSpread(u, so);
                s.fieldIds.clear(); s.fieldIds.addAll(target);
                for (String fid : target) u.fields.get(fid).updatedAt = Model.now();
            }
            return status(200, "saved");
        });
        on("POST", "/api/saved-spread/edit/field", r -> {
            User u = auth(r);
            Field f = u.fields.get(requireStr(r.json(), "fieldId"));
            if (f == null) throw err(404, "field not found");
            f.name = requireStr(r.json(), "fieldName").trim(); f.updatedAt = Model.now();
            return status(200, "field renamed");
        });
        on("DELETE", "/api/saved-spread/delete/schema", r -> {
            User u = auth(r);
            String fieldId = r.requireQ("fieldId"), schemaId = r.requireQ("schemaId");
            SavedSpread s = u.spreads.get(schemaId);
            if (!u.fields.containsKey(fieldId) || s == null || !s.fieldIds.remove(fieldId)) throw err(404, "saved spread not in field");
            if (s.fieldIds.isEmpty()) u.spreads.remove(schemaId);
            u.fields.get(fieldId).updatedAt = Model.now();
            return status(200, "saved spread removed");
        });
        on("DELETE", "/api/saved-spread/delete/field", r -> {
            User u = auth(r);
            String fieldId = r.requireQ("fieldId");
            if (u.fields.remove(fieldId) == null) throw err(404, "field not found");
            u.spreads.values().removeIf(s -> s.fieldIds.remove(fieldId) && s.fieldIds.isEmpty());
            return status(200, "field deleted");
        });

        // ---- main host: recognition. No model exists here: a stand-in fills every position of the named
        // spread with distinct cards of the given deck, chosen from a hash of the image bytes.
        on("POST", "/api/image/recognize", r -> {
            String type = r.header("Content-Type");
            if (type == null || !type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data") || r.body.length == 0)
                throw err(400, "multipart/form-data expected");
            Map<String, byte[]> parts = multipart(type, r.body);
            Seed.Spread s = seed.spreadById.get(new String(parts.getOrDefault("spread", new byte[0]), StandardCharsets.UTF_8).trim().replace('-', '_'));
            byte[] image = parts.get("image");
            if (s == null || image == null || image.length == 0) throw err(400, "image and a known spread expected");
            int deck;
            try { deck = Integer.parseInt(new String(parts.getOrDefault("deckid", new byte[0]), StandardCharsets.UTF_8).trim()); }
            catch (NumberFormatException e) { throw err(400, "deckid expected"); }
            List<Seed.Card> pool = new ArrayList<>();
            for (Seed.Card c : seed.cards) if (c.deck == deck) pool.add(c);
            if (pool.isEmpty()) throw err(400, "unknown deck");
            Random pick = new Random(Arrays.hashCode(image));
            Map<String, String> result = new LinkedHashMap<>();
            for (int p = 1; p <= s.roles[0].length && !pool.isEmpty(); p++)
                result.put(s.id + "_pos_" + p, pool.remove(pick.nextInt(pool.size())).id);
            Map<String, Object> o = new LinkedHashMap<>();
            o.put("result", result); o.put("code", 200);
            return ok(o);
        });

        // ---- AI host
        on("GET", "/api/card/spread/ai", r -> {
            String lang = Seed.lang(r.q("lang"));
            String question = Objects.toString(r.q("question"), ""), cardId = Objects.toString(r.q("cardId"), "");
            Seed.Card c = seed.cardById.get(cardId.trim().replace('_', '-'));
            if (c == null && seed.cardById.containsKey(question.trim().replace('_', '-'))) { // swapped by the caller
                c = seed.cardById.get(question.trim().replace('_', '-')); question = cardId;
            }
            if (c == null) throw err(404, "card not found");
            JsonObject o = new JsonObject();
            o.addProperty("answer", aiAnswer(lang, question, c));
            return ok(o);
        });

        // ---- pay host
        on("GET", "/api/coins/event", r -> ok(seed.coinEvents(Seed.lang(r.q("locale")))));
        on("GET", "/api/user/coins/balance", r -> {
            JsonObject o = new JsonObject(); o.addProperty("balance", auth(r).balance);
            return ok(o);
        });
        on("GET", "/api/user/coins/history", r -> {
            List<HistoryRow> h = new ArrayList<>(auth(r).history);
            Collections.reverse(h);
            return ok(h);
        });
        on("POST", "/api/user/coins/event/handle", r -> {
            User u = auth(r);
            String eventId = requireStr(r.json(), "eventId");
            Integer price = seed.coinEventPrice.get(eventId);
            if (price == null) throw err(404, "unknown coin event");
            if (eventId.equals("FORTUNE_5") && u.fifthRewards > 0) u.fifthRewards--;
            else if (eventId.equals("FORTUNE_1") && u.oneRewards > 0) u.oneRewards--;
            else if (eventId.equals("FORTUNE_1") && u.fifthRewards > 0) u.fifthRewards--;
            else throw err(409, "no wheel spin awaiting this reward");
            HistoryRow row = addHistory(u, eventId, price);
            JsonObject o = new JsonObject();
            o.addProperty("eventId", eventId); o.addProperty("history", row.id); o.addProperty("balance", u.balance);
            return ok(o);
        });
        on("GET", "/api/server/product", r -> ok(seed.serverProducts(Seed.lang(r.q("locale")), r.qInt("ykassaPriceShow", 1) == 1)));
        on("GET", "/api/user/products", r -> ok(auth(r).products.values()));
        on("POST", "/api/product/add", r -> ok(addProduct(auth(r), r.json())));
        on("POST", "/api/product/decrease", r -> {
            User u = auth(r);
            String id = requireStr(r.json(), "productId");
            Integer count = integer(r.json(), "count");
            if (count == null || count < 1) throw err(400, "count must be positive");
            UserProduct p = u.products.get(id);
            if (p == null || !Set.of("coins", "store").contains(seed.productKind.get(id))) throw err(404, "no consumable product " + id);
            if (p.amount < count) throw err(409, "not enough " + id);
            p.amount -= count;
            JsonObject o = new JsonObject(); o.addProperty("productId", id); o.addProperty("count", count);
            return ok(o);
        });
        on("PUT", "/api/user/product/setup", r -> {
            User u = auth(r);
            String id = requireStr(r.json(), "productId");
            String active = requireStr(obj(r.json(), "parameters"), "activeId");
            if (!id.equals("card-back")) throw err(400, "only card-back can be set up");
            UserProduct p = u.products.get("card-back");
            if (!p.available.contains(active)) throw err(403, "card back not owned");
            p.nonConsumableProductData = new Current(active);
            JsonObject o = new JsonObject(), params = new JsonObject();
            params.addProperty("activeId", active);
            o.addProperty("productId", id); o.add("parameters", params);
            return ok(o);
        });
        on("POST", "/api/user/product/verify", r -> {
            User u = auth(r);
            String id = requireStr(r.json(), "productId");
            return ok(subscriptionState(u, id, null));
        });
    }

    // ------------------------------------------------------------------ logic

    private boolean promoTaken(String code) {
        return users.values().stream().anyMatch(x -> code.equals(x.userPromoCode));
    }

    private static UserProduct backs(List<String> available, String current) {
        UserProduct p = new UserProduct("card-back", available.size());
        p.available = new ArrayList<>(available); p.nonConsumableProductData = new Current(current);
        return p;
    }

    /** Optional profile keys shared by registration and the update request. */
    private static void applyProfile(User u, JsonObject b) {
        String v;
        if ((v = str(b, "cellPhone")) != null) u.cellPhone = v;
        if ((v = str(b, "lastName")) != null) u.lastName = v;
        if ((v = str(b, "birthDay")) != null) u.birthDay = v;
        if ((v = str(b, "region")) != null) u.region = v;
        if ((v = str(b, "city")) != null) u.city = v;
        Integer sex = integer(b, "sex");
        if (sex != null) u.sex = sex;
        JsonObject sig = obj(b, "significatorCards");
        if (sig != null) stringMap(sig).forEach((slot, card) -> {
            if (card.isBlank()) u.significatorCards.remove(slot); else u.significatorCards.put(slot, card);
        });
    }

    private static void applyClient(Client c, JsonObject b) {
        String v;
        if ((v = str(b, "email")) != null) c.email = v;
        if ((v = str(b, "firstName")) != null && !v.isBlank()) c.firstName = v;
        if ((v = str(b, "lastName")) != null) c.lastName = v;
        if ((v = str(b, "cellPhone")) != null) c.cellPhone = v;
        if ((v = str(b, "city")) != null) c.city = v;
        if ((v = str(b, "region")) != null) c.region = v;
        if ((v = str(b, "birthDay", "birthday")) != null) c.birthDay = v;
        Integer sex = integer(b, "sex", "gender");
        if (sex != null) c.sex = sex;
        JsonObject sig = obj(b, "significatorCards", "significators");
        if (sig != null) {
            Map<String, String> m = c.significatorCards == null ? new LinkedHashMap<>() : c.significatorCards;
            stringMap(sig).forEach((slot, card) -> { if (card.isBlank()) m.remove(slot); else m.put(slot, card); });
            c.significatorCards = m; c.significators = m;
        }
        c.updatedAt = Model.now();
    }

    /** Fails with 409 when another account holds a field (or spread) with this id. */
    private void checkOwnership(User u, String id, boolean field) {
        for (User x : users.values())
            if (x != u && (field ? x.fields.containsKey(id) : x.spreads.containsKey(id))) throw err(409, "id taken: " + id);
    }

    private SavedSpread upsertSpread(User u, JsonObject so) {
        String id = requireStr(so, "id");
        String spreadId = requireStr(so, "spreadId").replace('_', '-');
        if (!seed.spreadById.containsKey(spreadId.replace('-', '_'))) throw err(400, "unknown spread " + spreadId);
        checkOwnership(u, id, false);
        SavedSpread s = u.spreads.computeIfAbsent(id, k -> { SavedSpread n = new SavedSpread(); n.id = k; return n; });
        s.spreadId = spreadId; s.spreadCategory = str(so, "spreadCategory");
        Integer created = integer(so, "createdAt");
        if (s.createdAt == 0) s.createdAt = created != null ? created : Model.now();
        JsonObject map = obj(so, "hashMap");
        if (map != null) s.hashMap = stringMap(map);
        return s;
    }

    private HistoryRow addHistory(User u, String eventId, int sum) {
        HistoryRow row = new HistoryRow();
        row.id = u.id.substring(0, 8) + "-" + (++u.historySeq);
        row.date = String.valueOf(Model.now()); row.eventId = eventId; row.sum = sum;
        u.history.add(row); u.balance += sum;
        return row;
    }

    /** What the server knows of a paid subscription; nothing here can create one. */
    private static Verify subscriptionState(User u, String productId, String paymentId) {
        Sub s = u.subscriptions.get(productId);
        boolean active = s != null && s.expires > Model.now() && (paymentId == null || paymentId.equals(s.paymentId));
        Verify v = new Verify(productId, active);
        if (active) {
            v.expiresDateMs = s.expires; // Unix seconds despite the name, as the app reads it
            v.additionalData = new LinkedHashMap<>();
            v.additionalData.put("paymentId", s.paymentId);
            v.additionalData.put("nextPaymentCancel", s.nextPaymentCancel);
        }
        return v;
    }

    private Verify addProduct(User u, JsonObject b) {
        String id = requireStr(b, "productId"), type = requireStr(b, "iapType");
        String kind = seed.productKind.get(id);
        if (kind == null) throw err(404, "unknown product " + id);
        JsonObject data = obj(b, "iapData");
        if (type.equals("INTERNAL_IAP")) {
            Integer count = integer(data, "count");
            if (count == null || count < 1 || count > 100) throw err(400, "count must be 1..100");
            return spendCoins(u, id, kind, count);
        }
        // Any other iapType is a money payment. Card-provider subscription calls carry
        // actionPayment; store purchase tokens don't, and there is no store to check them with.
        String action = str(data, "actionPayment");
        if (action == null || !kind.equals("sub")) return new Verify(id, false);
        switch (action) {
            case "create": // no payment provider behind this stand-in: the payment is never created
                return new Verify(id, false);
            case "get":
                return subscriptionState(u, id, str(data, "paymentId"));
            case "cancel-recurring": {
                Verify v = subscriptionState(u, id, str(data, "paymentId"));
                if (Boolean.TRUE.equals(v.verified)) {
                    u.subscriptions.get(id).nextPaymentCancel = true;
                    v.additionalData.put("nextPaymentCancel", true);
                } else v.additionalData = new LinkedHashMap<>(Map.of("nextPaymentCancel", false));
                return v;
            }
            default: throw err(400, "unknown actionPayment " + action);
        }
    }

    private Verify spendCoins(User u, String id, String kind, int count) {
        switch (kind) {
            case "counter" -> { // a wheel spin: counted, and each arms one coin reward
                UserProduct p = u.products.get(id);
                for (int i = 0; i < count; i++) if (++p.amount % 5 == 0) u.fifthRewards++; else u.oneRewards++;
                return new Verify(id, true);
            }
            case "coins" -> {
                Integer discounted = Seed.ATTEMPT_DISCOUNT.get(count);
                int cost = discounted != null ? discounted : seed.coinsPrice.get(id) * count;
                if (u.balance < cost) return new Verify(id, false);
                addHistory(u, id, -cost);
                u.products.get(id).amount += count;
                return new Verify(id, true);
            }
            case "back" -> {
                UserProduct p = u.products.get("card-back");
                int cost = seed.coinsPrice.get(id);
                if (count != 1 || p.available.contains(id) || u.balance < cost) return new Verify(id, false);
                if (cost > 0) addHistory(u, id, -cost);
                p.available.add(id); p.amount = p.available.size();
                return new Verify(id, true);
            }
            default -> { return new Verify(id, false); } // subscriptions and store goods are not sold for coins
        }
    }

    private List<JsonObject> since(Map<String, List<JsonObject>> cache, Req r) {
        int sync = r.qInt("sync", 0);
        return cache.get(Seed.lang(r.q("lang"))).stream().filter(o -> o.get("updatedAt").getAsInt() > sync).toList();
    }

    // ------------------------------------------------------------------ AI reading

    private static final String[][] THEMES = {
        {}, {},
        {"love", "partner", "relationship", "boyfriend", "girlfriend", "husband", "wife", "marr", "date", "crush", "romance",
         "люб", "отношен", "партн", "муж", "жен", "брак", "свидан", "парн", "девуш", "чувств", "роман"},
        {"work", "job", "career", "money", "boss", "business", "salary", "colleague", "project", "financ", "office",
         "работ", "карьер", "деньг", "денег", "начальн", "бизнес", "зарплат", "коллег", "проект", "финанс", "долж"},
        {"health", "ill", "sick", "body", "doctor", "sleep", "energy", "recover", "pain",
         "здоров", "болез", "болит", "врач", "сон", "энерги", "самочувств", "лечен"}};

    /** Composes the reading from the card's own texts, the question's theme and a seed from it. */
    static String aiAnswer(String lang, String question, Seed.Card c) {
        int l = Seed.li(lang);
        String q = question.trim().toLowerCase(Locale.ROOT);
        int theme = 1, best = 0;
        for (int t = 2; t <= 4; t++) {
            int hits = 0;
            for (String w : THEMES[t]) if (q.contains(w)) hits++;
            if (hits > best) { best = hits; theme = t; }
        }
        boolean plus = Math.floorMod(q.hashCode() * 31 + c.id.hashCode(), 2) == 0;
        StringBuilder sb = new StringBuilder(l == 0 ? "Your card is " + c.name[0] + ". " : "Ваша карта — " + c.name[1] + ". ");
        sb.append(Seed.cardText(c, theme, plus, l));
        if (theme != 1) sb.append(' ').append(l == 0 ? "In general: " : "В целом: ").append(Seed.fmt(l == 0 ? "the card points to {K}." : "карта указывает на тему «{K}».", c, l));
        sb.append(' ').append(l == 0 ? "Astrology: " : "Астрология: ").append(c.astro[l]).append('.');
        return sb.toString();
    }
}
