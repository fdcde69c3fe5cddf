/*
 * Stand-in for the app's backend, which can't be had here: the main API (login and the APICall
 * services), the Treedom web services and data API, the uid encryption, the URL shortener and the
 * files the replies point at. Plain JDK HttpServer on 127.0.0.1; state is loaded from
 * stubs/backend/data.json (or -Dbackend.data=<file>) and kept in memory only.
 *
 * Wire choices the client follows:
 * - Base URL http://127.0.0.1:8089/, api_filename "api/", url_login "login".
 *   Login: POST /api/login, JSON body {"username", "password": md5 lowercase hex of the trimmed
 *   password, "fbid"?}; username is the client code (or the email). Reply
 *   {"return":true,"status_code":200,"output":{"token","token_ga","ac_access":{"a","b"},"alert"}}.
 * - Service: BASE + "api/" + serviceName. GET sends its parameters as the query string, POST a JSON
 *   object body. The token goes as query parameter token=<token> on every request after login (a
 *   "token" key in the POST body is read too).
 * - Errors: HTTP 200 {"return":false,"status_code":4xx,"message":"<testo>"}.
 * - Query keys: news page (from 1), limit; consumi pod, start, end ("yyyy-MM").
 * - DateJSONParser input "yyyy-MM-dd" (data_da, data, data_misura); autolettura output
 *   {"result": int, "message": string}.
 * - Treedom: treedom_scheme_http_api "http", treedom_url "127.0.0.1:8089", treedom_api "/treedom-api";
 *   web services take form fields, a JSON body or the query; a refused adopt is HTTP 409.
 * - uid: POST /webservices/getUidEncrypted (field "values"); shortener GET /api-create.php?url=;
 *   shared page GET /green.php?uid=.
 * - In data.json a date "oggi", "oggi-N" or "oggi+N" (optionally " HH:mm:ss" after it) counts days
 *   from the start of the server.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {

    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] USER_KEYS = {"cod_cliente", "ragione_sociale", "indirizzo", "cap", "comune", "provincia", "business_unit"};

    private final HttpServer server;
    private final String base;
    private final JsonObject db;
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, JsonObject> codes = new HashMap<>();
    private final List<String> shortLinks = new ArrayList<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    private BackendServer(int port) throws IOException {
        base = "http://127.0.0.1:" + port;
        String text = new String(Files.readAllBytes(Paths.get(System.getProperty("backend.data", "stubs/backend/data.json"))), UTF_8);
        Matcher m = Pattern.compile("\"oggi([+-]\\d+)?( \\d\\d:\\d\\d:\\d\\d)?\"").matcher(text);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            LocalDate d = LocalDate.now().plusDays(m.group(1) == null ? 0 : Integer.parseInt(m.group(1)));
            m.appendReplacement(sb, "\"" + d.format(DAY) + (m.group(2) == null ? "" : m.group(2)) + "\"");
        }
        m.appendTail(sb);
        db = JsonParser.parseString(sb.toString()).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.server.start();
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("[backend] in ascolto su http://127.0.0.1:" + port + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8).trim();
            JsonObject p = body.startsWith("{") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
            if (!body.startsWith("{")) {
                form(body).forEach(p::addProperty);
            }
            query.forEach((k, v) -> {
                if (!p.has(k)) p.addProperty(k, v);
            });
            Matcher img = Pattern.compile(".*?(_(\\d+)x(\\d+)_([0-9a-fA-F]{6}))?\\.png").matcher(path);
            if (path.startsWith("/api/")) {
                String cod = sessions.get(query.get("token"));
                json(ex, api(path.substring(5), p, customer(cod != null ? cod : sessions.get(str(p, "token")))));
            } else if (path.startsWith("/webservices/")) {
                webservice(ex, dec(path.substring(13)).split("/"), p);
            } else if (path.endsWith("/phase_on_species/get/all") || path.endsWith("/tree/get/all")) {
                boolean tree = path.endsWith("/tree/get/all");
                String want = query.get(tree ? "config[where][cod_user]" : "config[where][id_phase_on_species]");
                JsonArray data = new JsonArray();
                for (JsonObject o : list(tree ? "alberi" : "fasi")) {
                    if (str(o, tree ? "cod_user" : "id_phase_on_species").equals(want)) data.add(o);
                }
                JsonObject out = new JsonObject();
                out.add("data", data);
                json(ex, out);
            } else if (path.equals("/api-create.php")) {
                shortLinks.add(query.get("url"));
                send(ex, 200, "text/plain; charset=utf-8", (base + "/s/" + (shortLinks.size() - 1)).getBytes(UTF_8));
            } else if (path.matches("/s/\\d+") && Integer.parseInt(path.substring(3)) < shortLinks.size()) {
                ex.getResponseHeaders().set("Location", shortLinks.get(Integer.parseInt(path.substring(3))));
                send(ex, 302, "text/plain", new byte[0]);
            } else if (path.equals("/green.php")) {
                String[] v = (crypt(false, str(p, "uid")) + "||").split("\\|", -1);
                html(ex, "Quanto sei Green?", v[2].isEmpty() ? "Link non valido" : v[0] + " con Brimeren ha risparmiato " + v[2] + " kg di CO2 lo scorso mese, " + v[1] + " kg in tutto.");
            } else if (path.startsWith("/img/") && img.matches()) {
                byte[] png = images.computeIfAbsent(path, k -> img.group(1) == null ? png(128, 128, k.hashCode() & 0x7f7f7f)
                        : png(Integer.parseInt(img.group(2)), Integer.parseInt(img.group(3)), Integer.parseInt(img.group(4), 16)));
                send(ex, 200, "image/png", png);
            } else if (path.matches("/files/bollette/.+\\.pdf")) {
                JsonObject b = find("bollette", "id_documento", path.substring(16, path.length() - 4));
                if (b == null) {
                    send(ex, 404, "text/plain", "Bolletta non trovata".getBytes(UTF_8));
                    return;
                }
                send(ex, 200, "application/pdf", pdf("Bolletta n. " + str(b, "numero_documento"),
                        "Periodo: dal " + str(b, "consumi_dal") + " al " + str(b, "consumi_al"),
                        "Emessa il " + str(b, "data_emissione") + ", scadenza " + str(b, "data_scadenza"),
                        "Punti di fornitura: " + String.join(", ", strings(b.getAsJsonArray("siti"))),
                        "Totale da pagare: EUR " + str(b, "totale")));
            } else if (path.matches("/files/[\\w-]+\\.pdf")) {
                String name = path.substring(7, path.length() - 4).replace('-', ' ');
                send(ex, 200, "application/pdf", pdf(name.substring(0, 1).toUpperCase() + name.substring(1), "Documento di Brimeren"));
            } else {
                html(ex, "Brimeren", "Pagina " + path);
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", "Errore interno del server".getBytes(UTF_8));
        }
    }

    private JsonObject api(String name, JsonObject p, JsonObject c) throws Exception {
        switch (name) {
            case "login":
                return login(p);
            case "alert": {
                if (num(p, "app_version", 0) < db.get("versione_minima_app").getAsInt()) {
                    JsonObject a = new JsonObject();
                    a.addProperty("title", "Aggiornamento necessario");
                    a.addProperty("message", "Questa versione dell'app non è più supportata: aggiornala per continuare.");
                    a.addProperty("severity", 2);
                    a.addProperty("url", "");
                    a.addProperty("app_update", true);
                    return ok(a);
                }
                return ok(db.getAsJsonObject("avvisi").get(str(p, "context")));
            }
            case "gallery":
                return ok(db.get("gallery"));
            case "suggestions":
                return ok(db.get("suggerimenti"));
            case "motivi":
                return ok(db.get("motivi"));
            case "news": {
                int page = Math.max(1, num(p, "page", 1)), limit = Math.max(1, num(p, "limit", 10));
                JsonArray all = db.getAsJsonArray("news"), out = new JsonArray();
                for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) out.add(all.get(i));
                return ok(out);
            }
            case "register":
                return register(p);
            case "reset-pw": {
                JsonObject k = byCodeAndCf(p);
                if (k == null) return error(404, "Codice cliente o codice fiscale/partita IVA non corretti");
                if (!registered(k)) return error(404, "Nessuna registrazione trovata per questo codice cliente: registrati");
                JsonObject pending = new JsonObject();
                pending.addProperty("tipo", "reset");
                pending.addProperty("cod_cliente", str(k, "cod_cliente"));
                System.out.println("[backend] codice per reimpostare la password di " + str(k, "cod_cliente") + ": " + newCode(pending));
                return ok(null);
            }
            case "register-confirm":
            case "reset-pw-confirm": {
                String tipo = name.startsWith("register") ? "register" : "reset";
                JsonObject pending = codes.get(str(p, "CODICE_VALIDAZIONE"));
                if (pending == null || !tipo.equals(str(pending, "tipo"))) return error(400, "Codice di attivazione non valido o scaduto");
                if (tipo.equals("reset") && str(p, "PASSWORD").isEmpty()) return error(400, "Inserisci la nuova password");
                JsonObject k = find("clienti", "cod_cliente", str(pending, "cod_cliente"));
                codes.remove(str(p, "CODICE_VALIDAZIONE"));
                if (tipo.equals("reset")) {
                    k.addProperty("password", md5(str(p, "PASSWORD")));
                } else {
                    for (String key : new String[]{"email", "cellulare", "password", "fbid"}) {
                        if (pending.has(key)) k.add(key, pending.get(key));
                    }
                }
                return ok(null);
            }
            case "sim-pacchetti":
                if (find("sim", "numero", str(p, "sim")) == null) return error(404, "Il numero inserito non è una SIM Brimeren Mobile");
                return ok(db.get("pacchetti"));
            case "sim-crea-ordine":
                return createOrder(p);
            case "sim-aggiorna-ordine":
            case "sim-conferma-ordine":
            case "sim-annulla-ordine":
                return updateOrder(name, p);
        }
        if (c == null) return error(401, "Sessione scaduta: effettua di nuovo l'accesso");
        String cod = str(c, "cod_cliente");
        switch (name) {
            case "info": {
                JsonObject u = new JsonObject();
                for (String k : USER_KEYS) u.add(k, c.get(k));
                return ok(u);
            }
            case "siti": {
                JsonObject out = new JsonObject();
                for (String k : new String[]{"pod", "pdr", "tlc"}) out.add(k, c.get(k));
                return ok(out);
            }
            case "autolettura":
                return ok(c.get("autolettura"));
            case "premium":
                return ok(c.get("premium"));
            case "co2": {
                double factor = db.get("co2_kg_kwh").getAsDouble(), tot = 0, last = 0;
                YearMonth lm = YearMonth.now().minusMonths(1);
                for (JsonElement pod : c.getAsJsonArray("pod")) {
                    for (JsonObject r : consumption(str(pod.getAsJsonObject(), "pod"), "", "")) {
                        double v = r.get("val_energia").getAsLong() * factor;
                        tot += v;
                        if (r.get("anno").getAsInt() == lm.getYear() && r.get("mese").getAsInt() == lm.getMonthValue()) last += v;
                    }
                }
                JsonObject month = new JsonObject(), out = new JsonObject();
                month.addProperty("co2", String.format(Locale.ITALY, "%.2f", last));
                month.addProperty("mese", "" + lm.getMonthValue());
                month.addProperty("anno", "" + lm.getYear());
                out.addProperty("co2_tot", String.format(Locale.ITALY, "%.2f", tot));
                out.add("co2_last_month", month);
                return ok(out);
            }
            case "requests": {
                JsonArray out = new JsonArray();
                for (JsonObject r : list("richieste")) {
                    if (str(r, "cod_cliente").equals(cod)) out.add(r);
                }
                Collections.reverse(out.asList());
                return ok(out);
            }
            case "consumi": {
                if (!owns(c, "pod", str(p, "pod"))) return error(404, "Punto di fornitura non trovato");
                JsonArray out = new JsonArray();
                consumption(str(p, "pod"), str(p, "start"), str(p, "end")).forEach(out::add);
                return out.isEmpty() ? error(404, "Consumi non presenti per POD selezionato") : ok(out);
            }
            case "bluce":
            case "bgas":
            case "btlc": {
                String tipo = name.equals("bluce") ? "pod" : name.equals("bgas") ? "pdr" : "tlc";
                if (!owns(c, tipo, str(p, tipo))) return error(404, "Punto di fornitura non trovato");
                JsonArray out = new JsonArray();
                for (JsonObject b : list("bollette")) {
                    if (str(b, "tipo").equals(tipo) && b.getAsJsonArray("siti").contains(new JsonPrimitive(str(p, tipo)))) out.add(b);
                }
                return ok(out);
            }
            case "dlbluce":
            case "dlbgas":
            case "dlbtlc": {
                String tipo = name.equals("dlbluce") ? "pod" : name.equals("dlbgas") ? "pdr" : "tlc";
                JsonObject b = find("bollette", "id_documento", str(p, "id"));
                boolean mine = false;
                if (b != null && str(b, "tipo").equals(tipo)) {
                    for (String site : strings(b.getAsJsonArray("siti"))) mine |= owns(c, tipo, site);
                }
                if (!mine) return error(404, "Bolletta non trovata");
                JsonObject out = new JsonObject();
                out.addProperty("url", "/files/bollette/" + str(b, "id_documento") + ".pdf");
                return ok(out);
            }
            case "setauto": {
                if (c.getAsJsonObject("autolettura").get("result").getAsInt() != 4) return error(403, str(c.getAsJsonObject("autolettura"), "message"));
                String tipo = str(p, "tipo");
                StringBuilder text = new StringBuilder("Autolettura " + tipo + ":");
                if (tipo.equals("luce") && owns(c, "pod", str(p, "sito"))) {
                    for (int f = 1; f <= 3; f++) {
                        int now = num(p, "lett_f" + f + "_a", -1), before = num(p, "lett_f" + f + "_p", -1);
                        if (before < 0 || now <= before) return error(400, "Le letture inserite non sono valide");
                        text.append(" F").append(f).append(" ").append(now);
                    }
                } else if (tipo.equals("gas") && owns(c, "pdr", str(p, "sito"))) {
                    if (num(p, "lett_act", -1) < 0) return error(400, "La lettura inserita non è valida");
                    text.append(" ").append(num(p, "lett_act", -1));
                } else {
                    return error(404, "Punto di fornitura non trovato");
                }
                return addRequest(cod, tipo, str(p, "sito"), text.toString(), "Autolettura");
            }
            case "setreq": {
                String tipo = str(p, "tipo");
                if (!owns(c, tipo.equals("gas") ? "pdr" : tipo.equals("luce") ? "pod" : "", str(p, "sito"))) return error(404, "Punto di fornitura non trovato");
                JsonObject type = find("motivi", "id", str(p, "type_id"));
                if (type == null) return error(400, "Seleziona una tipologia di richiesta");
                if (str(p, "msg").isEmpty()) return error(400, "La richiesta non può essere vuota");
                return addRequest(cod, tipo, str(p, "sito"), str(p, "msg"), str(type, "label"));
            }
            case "remove-facebook-id":
                c.add("fbid", JsonNull.INSTANCE);
                return ok(null);
            case "cancella-registrazione": {
                c.add("password", JsonNull.INSTANCE);
                c.add("fbid", JsonNull.INSTANCE);
                sessions.values().removeIf(cod::equals);
                JsonObject out = ok(null), extra = new JsonObject();
                extra.addProperty("messages", "La tua registrazione è stata cancellata");
                out.add("extra", extra);
                return out;
            }
            case "sim-lista": {
                JsonArray out = new JsonArray();
                for (JsonObject s : list("sim")) {
                    if (str(s, "cod_cliente").equals(cod)) out.add(s);
                }
                return ok(out);
            }
        }
        if (!name.startsWith("sim-")) return error(404, "Servizio non disponibile");
        JsonObject sim = find("sim", "numero", str(p, "sim"));
        if (sim == null || !str(sim, "cod_cliente").equals(cod)) return error(404, "SIM non trovata");
        String month = String.format("%04d-%02d", num(p, "anno", 0), num(p, "mese", 0));
        switch (name) {
            case "sim-ordini": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject o : list("ordini")) {
                    if (str(o, "sim").equals(str(sim, "numero")) && (!p.has("id_stato") || str(o, "id_stato").equals(str(p, "id_stato")))) out.add(o);
                }
                out.sort((a, b) -> str(b, "data").compareTo(str(a, "data")));
                return ok(array(out));
            }
            case "sim-traffico": {
                JsonObject out = new JsonObject(), consumi = new JsonObject();
                double total = 0;
                for (String tipo : new String[]{"voce", "dati", "sms"}) {
                    double qty = 0, cost = 0;
                    String date = month + "-01 00:00:00", um = tipo.equals("voce") ? "min" : tipo.equals("dati") ? "MB" : "sms";
                    for (JsonObject r : traffic(str(sim, "numero"), month, tipo)) {
                        qty += r.get("qty").getAsDouble();
                        cost += r.get("cost").getAsDouble();
                        um = str(r, "um");
                        if (str(r, "date").compareTo(date) > 0) date = str(r, "date");
                    }
                    JsonObject e = new JsonObject();
                    e.addProperty("qty", Math.round(qty * 100) / 100.0);
                    e.addProperty("cost", Math.round(cost * 100) / 100.0);
                    e.addProperty("um", um);
                    e.addProperty("date", date);
                    consumi.add(tipo, e);
                    total += cost;
                }
                out.addProperty("totale", Math.round(total * 100) / 100.0);
                out.add("consumi", consumi);
                return ok(out);
            }
            case "sim-dettaglio-traffico": {
                return ok(array(traffic(str(sim, "numero"), month, str(p, "tipo_traffico"))));
            }
        }
        return error(404, "Servizio non disponibile");
    }

    private JsonObject login(JsonObject p) {
        String user = str(p, "username"), fbid = str(p, "fbid");
        JsonObject c = null;
        if (!user.isEmpty() || !str(p, "password").isEmpty()) {
            for (JsonObject k : list("clienti")) {
                if (registered(k) && (user.equalsIgnoreCase(str(k, "cod_cliente")) || user.equalsIgnoreCase(str(k, "email")))) c = k;
            }
            if (c == null || !str(c, "password").equalsIgnoreCase(str(p, "password"))) return error(401, "Codice cliente o password errati");
            if (!fbid.isEmpty()) {
                for (JsonObject k : list("clienti")) {
                    if (fbid.equals(str(k, "fbid"))) k.add("fbid", JsonNull.INSTANCE);
                }
                c.addProperty("fbid", fbid);
            }
        } else if (!fbid.isEmpty()) {
            for (JsonObject k : list("clienti")) {
                if (registered(k) && fbid.equals(str(k, "fbid"))) c = k;
            }
            if (c == null) return error(401, "Nessun account collegato a questo profilo Facebook: accedi con codice cliente e password per collegarlo");
        } else {
            return error(400, "Inserisci codice cliente e password");
        }
        String token = UUID.randomUUID().toString().replace("-", ""), cod = str(c, "cod_cliente");
        sessions.put(token, cod);
        JsonObject out = new JsonObject(), access = new JsonObject();
        out.addProperty("token", token);
        out.addProperty("token_ga", md5("ga|" + token));
        access.addProperty("a", cod);
        access.addProperty("b", md5(cod + "|" + str(c, "piva_cf")));
        out.add("ac_access", access);
        out.addProperty("alert", "");
        System.out.println("[backend] accesso di " + cod);
        return ok(out);
    }

    private JsonObject register(JsonObject p) {
        for (String k : new String[]{"NOME", "COGNOME", "COD_CLIENTE", "PIVA_CF", "CELLULARE", "EMAIL", "PASSWORD"}) {
            if (str(p, k).isEmpty()) return error(400, "Compila tutti i campi obbligatori");
        }
        if (!str(p, "EMAIL").equalsIgnoreCase(str(p, "EMAIL_CONFIRM"))) return error(400, "Gli indirizzi email non coincidono");
        if (!str(p, "PASSWORD").equals(str(p, "PASSWORD_CONFIRM"))) return error(400, "Le password non coincidono");
        JsonObject c = byCodeAndCf(p);
        if (c == null) return error(404, "Codice cliente o codice fiscale/partita IVA non corretti");
        if (registered(c)) return error(409, "Questo codice cliente è già registrato: accedi o recupera la password");
        for (JsonObject k : list("clienti")) {
            if (registered(k) && str(k, "email").equalsIgnoreCase(str(p, "EMAIL"))) return error(409, "Indirizzo email già in uso");
        }
        JsonObject pending = new JsonObject();
        pending.addProperty("tipo", "register");
        pending.addProperty("cod_cliente", str(c, "cod_cliente"));
        pending.addProperty("email", str(p, "EMAIL"));
        pending.addProperty("cellulare", str(p, "CELLULARE"));
        pending.addProperty("password", md5(str(p, "PASSWORD")));
        if (!str(p, "FACEBOOK_ID").isEmpty()) pending.addProperty("fbid", str(p, "FACEBOOK_ID"));
        System.out.println("[backend] codice di attivazione per " + str(c, "cod_cliente") + ": " + newCode(pending));
        return ok(null);
    }

    private JsonObject createOrder(JsonObject p) {
        JsonObject sim = find("sim", "numero", str(p, "sim"));
        if (sim == null) return error(404, "Il numero inserito non è una SIM Brimeren Mobile");
        JsonObject packs = new JsonObject();
        double amount = 0;
        for (String kind : new String[]{"euro", "dati"}) packs.add(kind, new JsonArray());
        JsonArray wanted = p.has("codici_pacchetto") && p.get("codici_pacchetto").isJsonArray() ? p.getAsJsonArray("codici_pacchetto") : new JsonArray();
        if (wanted.isEmpty()) return error(400, "Seleziona un taglio di ricarica");
        for (String code : strings(wanted)) {
            JsonObject item = null;
            for (String kind : new String[]{"euro", "dati"}) {
                for (JsonElement e : db.getAsJsonObject("pacchetti").getAsJsonArray(kind)) {
                    if (str(e.getAsJsonObject(), "codice").equals(code)) {
                        item = e.getAsJsonObject();
                        packs.getAsJsonArray(kind).add(item);
                    }
                }
            }
            if (item == null) return error(404, "Pacchetto non disponibile: " + code);
            amount += item.get("valore").getAsDouble();
        }
        long id = 0;
        for (JsonObject o : list("ordini")) id = Math.max(id, o.get("id_ordine").getAsLong());
        JsonObject order = new JsonObject();
        order.addProperty("id_ordine", id + 1);
        order.addProperty("data", LocalDate.now().format(DAY));
        order.addProperty("sorgente", str(p, "sorgente"));
        order.addProperty("importo", Math.round(amount * 100) / 100.0);
        order.addProperty("sim", str(sim, "numero"));
        order.add("pacchetti", packs);
        order.addProperty("id_stato", 1);
        db.getAsJsonArray("ordini").add(order);
        return ok(order);
    }

    private JsonObject updateOrder(String name, JsonObject p) {
        JsonObject o = name.equals("sim-conferma-ordine") ? find("ordini", "id_transazione", str(p, "id_transazione")) : find("ordini", "id_ordine", str(p, "id_ordine"));
        if (o == null) return error(404, "Ordine non trovato");
        int state = o.get("id_stato").getAsInt();
        if (name.equals("sim-aggiorna-ordine")) {
            if (state != 1 && state != 2) return error(409, "L'ordine non è più modificabile");
            o.addProperty("id_transazione", str(p, "id_transazione"));
            o.addProperty("id_stato", 2);
        } else if (name.equals("sim-annulla-ordine")) {
            if (state == 5) return error(409, "L'ordine è già stato pagato e non può essere annullato");
            o.addProperty("id_stato", 3);
            o.addProperty("motivo", str(p, "motivo"));
            return ok(null);
        } else if (state == 3) {
            return error(409, "L'ordine è stato annullato");
        } else if (state != 5) {
            o.addProperty("id_stato", 5);
            JsonObject sim = find("sim", "numero", str(o, "sim"));
            double credit = Double.parseDouble(str(sim, "credito"));
            for (JsonElement e : o.getAsJsonObject("pacchetti").getAsJsonArray("euro")) credit += e.getAsJsonObject().get("valore").getAsDouble();
            sim.addProperty("credito", String.format(Locale.ROOT, "%.2f", credit));
            for (JsonElement e : o.getAsJsonObject("pacchetti").getAsJsonArray("dati")) {
                sim.addProperty("giga_disponibili", sim.get("giga_disponibili").getAsDouble() + e.getAsJsonObject().get("giga").getAsDouble());
            }
            System.out.println("[backend] ordine " + str(o, "id_ordine") + " pagato, SIM " + str(o, "sim") + " ricaricata");
        }
        return ok(o);
    }

    private void webservice(HttpExchange ex, String[] path, JsonObject p) throws IOException {
        String cod = str(p, "cod_user");
        JsonObject tree = find("alberi", "cod_user", path[0].equals("phase") && path.length > 1 ? path[1] : cod);
        JsonObject out = new JsonObject();
        switch (path[0]) {
            case "phase": {
                if (tree == null) {
                    text(ex, 200, "false");
                    return;
                }
                JsonObject ph = find("fasi", "id_phase_on_species", str(tree, "id_phase_on_species"));
                JsonObject next = find("fasi", "id_phase_on_species", "" + (ph.get("id_phase_on_species").getAsInt() + 1));
                if (ph.get("id_phase_type").getAsInt() == 1 && next != null && str(next, "id_species").equals(str(ph, "id_species"))
                        && !LocalDateTime.parse(str(tree, "birthday"), TIME).plusDays(next.get("days").getAsInt()).isAfter(LocalDateTime.now().plusHours(6))) {
                    tree.add("id_phase_on_species", next.get("id_phase_on_species"));
                    ph = next;
                }
                JsonObject type = new JsonObject();
                type.add("id_phase_type", ph.get("id_phase_type"));
                out.add("id_phase_on_species", ph.get("id_phase_on_species"));
                out.add("name", ph.get("name"));
                out.add("alias", ph.get("alias"));
                out.add("phase_type", type);
                out.add("species", find("specie", "id_species", str(ph, "id_species")));
                json(ex, out);
                return;
            }
            case "notificationsCount":
            case "getNotifications": {
                JsonArray rows = new JsonArray();
                int unread = 0;
                for (JsonObject n : list("notifiche")) {
                    if (!str(n, "cod_user").equals(cod)) continue;
                    rows.add(n.deepCopy());
                    if (str(n, "viewed").equals("0")) unread++;
                    if (path[0].equals("getNotifications")) n.addProperty("viewed", "1");
                }
                if (path[0].equals("notificationsCount")) out.addProperty("result", unread);
                else if (rows.isEmpty()) out.addProperty("result", false);
                else out.add("result", rows);
                json(ex, out);
                return;
            }
            case "getAlbumImages": {
                JsonObject t = find("alberi", "id_tree", path.length > 1 ? path[1] : "");
                out.add("result", t == null ? new JsonArray() : t.get("album"));
                json(ex, out);
                return;
            }
            case "setTreeName":
                if (tree == null || str(p, "tree_name").isEmpty()) {
                    text(ex, 200, "false");
                    return;
                }
                tree.addProperty("name", str(p, "tree_name"));
                text(ex, 200, "true");
                return;
            case "change":
            case "upgrade": {
                JsonObject ph = tree == null ? null : find("fasi", "id_phase_on_species", str(tree, "id_phase_on_species"));
                JsonObject next = null;
                for (JsonObject f : list("fasi")) {
                    if (ph != null && str(f, "id_species").equals(str(ph, "id_species")) && (path[0].equals("change")
                            ? f.get("id_phase_on_species").getAsInt() == ph.get("id_phase_on_species").getAsInt() + 1
                            : str(ph, "alias").equals(str(p, "actual_alias")) && str(f, "alias").equals(str(p, "new-alias")))) next = f;
                }
                if (next != null) tree.add("id_phase_on_species", next.get("id_phase_on_species"));
                out.addProperty("result", next != null);
                if (path[0].equals("change")) text(ex, 200, "" + (next != null));
                else json(ex, out);
                return;
            }
            case "adopt": {
                JsonObject species = find("specie", "id_species", str(p, "id_species"));
                JsonObject c = find("clienti", "cod_cliente", cod);
                if (c == null || !registered(c) || species == null) {
                    text(ex, 404, "Cliente o specie non trovati");
                    return;
                }
                if (tree != null || species.get("stock").getAsInt() <= 0) {
                    text(ex, 409, tree != null ? "Hai già adottato un albero" : "Specie momentaneamente terminata");
                    return;
                }
                species.addProperty("stock", species.get("stock").getAsInt() - 1);
                JsonObject first = null;
                for (JsonObject f : list("fasi")) {
                    if (first == null && str(f, "id_species").equals(str(species, "id_species"))) first = f;
                }
                JsonObject t = list("alberi").get(0).deepCopy();
                t.addProperty("id_tree", db.getAsJsonArray("alberi").size() + 1);
                t.add("id_species", species.get("id_species"));
                t.add("species", species.get("name"));
                t.add("id_phase_on_species", first.get("id_phase_on_species"));
                t.addProperty("cod_user", cod);
                t.addProperty("birthday", LocalDateTime.now().format(TIME));
                t.add("name", JsonNull.INSTANCE);
                for (String k : new String[]{"nursery_lat", "map_nursery_lat", "tree_lat", "map_tree_lat"}) t.add(k, species.get("nursery_lat"));
                for (String k : new String[]{"nursery_lng", "map_nursery_lng", "tree_lng", "map_tree_lng"}) t.add(k, species.get("nursery_lng"));
                t.add("album", new JsonArray());
                db.getAsJsonArray("alberi").add(t);
                System.out.println("[backend] " + cod + " ha adottato un " + str(species, "name"));
                text(ex, 200, "true");
                return;
            }
            case "getUidEncrypted":
                text(ex, 200, crypt(true, str(p, "values")));
                return;
        }
        text(ex, 404, "Servizio non disponibile");
    }

    private List<JsonObject> consumption(String pod, String from, String to) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject prof : list("consumi")) {
            if (!str(prof, "pod").equals(pod)) continue;
            for (YearMonth m = YearMonth.parse(str(prof, "da")); m.isBefore(YearMonth.now()); m = m.plusMonths(1)) {
                if (!from.isEmpty() && m.toString().compareTo(from) < 0 || !to.isEmpty() && m.toString().compareTo(to) > 0) continue;
                for (int f = 1; f <= 3; f++) {
                    long v = prof.getAsJsonArray("f" + f).get(m.getMonthValue() - 1).getAsLong() * (94 + m.getYear() % 4 * 4) / 100;
                    JsonObject r = new JsonObject();
                    r.addProperty("pod", pod);
                    r.addProperty("mese", m.getMonthValue());
                    r.addProperty("anno", m.getYear());
                    r.addProperty("fascia", f);
                    r.addProperty("data_misura", m.atEndOfMonth().format(DAY));
                    r.addProperty("val_energia", v);
                    r.addProperty("val_reattiva", v / 4);
                    r.addProperty("val_potenza", prof.get("potenza").getAsLong());
                    rows.add(r);
                }
            }
        }
        return rows;
    }

    private List<JsonObject> traffic(String sim, String month, String tipo) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : list("traffico")) {
            if (str(r, "sim").equals(sim) && str(r, "tipo").equals(tipo) && str(r, "date").startsWith(month)) rows.add(r);
        }
        rows.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        return rows;
    }

    private JsonObject addRequest(String cod, String tipo, String site, String text, String label) {
        JsonObject r = new JsonObject();
        r.addProperty("cod_cliente", cod);
        r.addProperty("tipo", tipo);
        r.addProperty("sito", site);
        r.addProperty("segnalazione", text);
        r.addProperty("stato_richiesta", 0);
        r.addProperty("commenti", "");
        r.addProperty("data", LocalDate.now().format(DAY));
        r.addProperty("tipo_richiesta", label);
        db.getAsJsonArray("richieste").add(r);
        System.out.println("[backend] " + label + " di " + cod + " per " + site + ": " + text);
        return ok(null);
    }

    private String newCode(JsonObject pending) {
        String code;
        do {
            code = String.format("%06d", random.nextInt(1000000));
        } while (codes.containsKey(code));
        codes.put(code, pending);
        return code;
    }

    private JsonObject customer(String cod) {
        JsonObject c = cod == null ? null : find("clienti", "cod_cliente", cod);
        return c != null && registered(c) ? c : null;
    }

    private JsonObject byCodeAndCf(JsonObject p) {
        JsonObject c = find("clienti", "cod_cliente", str(p, "COD_CLIENTE").toUpperCase());
        return c != null && str(c, "piva_cf").equalsIgnoreCase(str(p, "PIVA_CF")) ? c : null;
    }

    private static boolean registered(JsonObject c) {
        return !str(c, "password").isEmpty();
    }

    private static boolean owns(JsonObject c, String kind, String code) {
        for (JsonElement e : c.has(kind) ? c.getAsJsonArray(kind) : new JsonArray()) {
            if (str(e.getAsJsonObject(), kind).equals(code)) return true;
        }
        return false;
    }

    private List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private JsonObject find(String key, String field, String value) {
        if (value.isEmpty()) return null;
        for (JsonObject o : list(key)) {
            if (str(o, field).equals(value)) return o;
        }
        return null;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    private static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.isJsonPrimitive() ? e.getAsString().trim() : e.toString());
        return out;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    private static int num(JsonObject o, String key, int fallback) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonObject ok(JsonElement output) {
        JsonObject r = new JsonObject();
        r.addProperty("return", true);
        r.addProperty("status_code", 200);
        if (output != null && !output.isJsonNull()) r.add("output", output);
        return r;
    }

    private static JsonObject error(int code, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("return", false);
        r.addProperty("status_code", code);
        r.addProperty("message", message);
        return r;
    }

    static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.trim().getBytes(UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private String crypt(boolean encrypt, String value) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(str(db, "chiave_uid").getBytes(UTF_8), "AES"));
            return encrypt ? Base64.getUrlEncoder().withoutPadding().encodeToString(cipher.doFinal(value.getBytes(UTF_8)))
                    : new String(cipher.doFinal(Base64.getUrlDecoder().decode(value)), UTF_8);
        } catch (Exception e) {
            return "";
        }
    }

    private static Map<String, String> form(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s != null && !s.isEmpty()) {
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                m.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
        }
        return m;
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, UTF_8);
    }

    private void json(HttpExchange ex, JsonObject o) throws IOException {
        String text = o.toString().replace("\"/img/", "\"" + base + "/img/").replace("\"/files/", "\"" + base + "/files/");
        send(ex, 200, "application/json; charset=utf-8", text.getBytes(UTF_8));
    }

    private void text(HttpExchange ex, int code, String text) throws IOException {
        send(ex, code, "text/plain; charset=utf-8", text.getBytes(UTF_8));
    }

    private void html(HttpExchange ex, String title, String text) throws IOException {
        send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body style=\"font-family:sans-serif;text-align:center;padding:40px\"><h1 style=\"color:#2e7d32\">"
                + title + "</h1><p>" + text.replace("<", "&lt;") + "</p></body></html>").getBytes(UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        ex.getResponseBody().write(data);
        ex.close();
    }

    private static byte[] png(int w, int h, int rgb) {
        try {
            byte[] row = new byte[1 + w * 3];
            for (int x = 0; x < w; x++) {
                row[1 + 3 * x] = (byte) (rgb >> 16);
                row[2 + 3 * x] = (byte) (rgb >> 8);
                row[3 + 3 * x] = (byte) rgb;
            }
            ByteArrayOutputStream pixels = new ByteArrayOutputStream(), out = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < h; y++) z.write(row);
            }
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(header);
            d.writeInt(w);
            d.writeInt(h);
            d.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(ISO_8859_1));
        crc.update(data);
        d.writeInt(data.length);
        d.write(type.getBytes(ISO_8859_1));
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    private static byte[] pdf(String... lines) {
        StringBuilder content = new StringBuilder("BT /F1 14 Tf 22 TL 60 780 Td");
        for (String l : lines) content.append(" (").append(l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        content.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(ISO_8859_1);
    }
}
