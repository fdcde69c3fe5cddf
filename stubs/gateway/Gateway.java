// Stand-in for the XPay payment gateway (a remote service): its JSON API (creaNonce) and its front-office
// payment page, on 127.0.0.1. It checks the MAC of every request and signs every reply; it answers unpaid.
package gateway;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Gateway {

    /** Merchants: alias -> secret key (the app backend hands the same pair out with sim-pacchetti). */
    static final Map<String, String> MERCHANTS = Map.of("ALIAS_TEST", "SECRET_TEST");

    private final int port;
    private final Map<String, Map<String, String>> pages = new ConcurrentHashMap<>();
    private volatile boolean paid;
    private HttpServer server;

    public Gateway(int port) {
        this.port = port;
    }

    public static void main(String[] args) throws IOException {
        new Gateway(args.length > 0 ? Integer.parseInt(args[0]) : 8090).start();
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ecomm/api/hostedPayments/creaNonce", this::creaNonce);
        server.createContext("/ecomm/frontoffice/paga", this::page);
        server.createContext("/ecomm/frontoffice/esito", this::choice);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Only tests call this: without it every payment is declined. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    /** SHA-1 (hex) of name=value of each pair with a value, then the secret key. */
    public static String mac(String secret, String... pairs) {
        StringBuilder message = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) message.append(pairs[i]).append('=').append(pairs[i + 1]);
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(message.append(secret).toString()
                    .getBytes(Charset.forName("ISO-8859-15")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private void creaNonce(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        try {
            JsonObject request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
            String secret = MERCHANTS.get(text(request, "apiKey"));
            if (secret == null) {
                reply.addProperty("esito", "KO");
                reply.add("errore", error("50", "Alias sconosciuto"));
            } else {
                boolean macOk = mac(secret, "apiKey", text(request, "apiKey"), "codiceTransazione", text(request, "codiceTransazione"),
                        "divisa", text(request, "divisa"), "importo", text(request, "importo"),
                        "timeStamp", text(request, "timeStamp")).equals(text(request, "mac"));
                // Only the MAC and the paid flag decide the result here, and no card field of the
                // request is read, whereas the real creaNonce is sent card details and checks the
                // card.
                String result = macOk && paid ? "OK" : "KO";
                String operation = UUID.randomUUID().toString();
                String nonce = "OK".equals(result) ? UUID.randomUUID().toString() : null;
                String timeStamp = String.valueOf(System.currentTimeMillis());
                reply.addProperty("esito", result);
                reply.addProperty("idOperazione", operation);
                reply.addProperty("timeStamp", timeStamp);
                if (nonce != null) reply.addProperty("xpayNonce", nonce);
                else reply.add("errore", macOk ? error("05", "Carta rifiutata") : error("03", "MAC errato"));
                reply.addProperty("mac", mac(secret, "esito", result, "idOperazione", operation, "xpayNonce", nonce, "timeStamp", timeStamp));
            }
        } catch (RuntimeException e) {
            reply = new JsonObject();
            reply.addProperty("esito", "KO");
            reply.add("errore", error("99", "Errore interno"));
        }
        send(exchange, 200, "application/json; charset=utf-8", reply.toString());
    }

    private void page(HttpExchange exchange) throws IOException {
        Map<String, String> request = query(exchange.getRequestURI().getRawQuery());
        String secret = MERCHANTS.get(request.get("apiKey"));
        if (secret == null || !request.containsKey("urlRisposta") || !request.containsKey("urlAnnullo")) {
            send(exchange, 400, "text/html; charset=utf-8", "<html><body><h3>Richiesta non valida</h3></body></html>");
            return;
        }
        if (!mac(secret, "apiKey", request.get("apiKey"), "codiceTransazione", field(request, "codiceTransazione"),
                "divisa", field(request, "divisa"), "importo", field(request, "importo"),
                "timeStamp", field(request, "timeStamp")).equals(request.get("mac"))) {
            redirect(exchange, reply(secret, request, "urlRisposta", "KO", "03", "MAC errato"));
            return;
        }
        String id = UUID.randomUUID().toString();
        pages.put(id, request);
        String amount;
        try {
            amount = String.format(Locale.ITALY, "%.2f", Long.parseLong(field(request, "importo")) / 100.0);
        } catch (NumberFormatException e) {
            amount = escape(field(request, "importo"));
        }
        // The page offers only Paga and Annulla links and no card form, unlike the real
        // front-office page, which asks for the card details before paying.
        String link = "/ecomm/frontoffice/esito?id=" + id + "&scelta=";
        send(exchange, 200, "text/html; charset=utf-8", "<html><head><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>Pagamento</title></head><body style=\"font-family:sans-serif\"><h2>Pagamento con carta</h2>"
                + "<p>" + escape(field(request, "descrizione")) + "</p><p>Ordine: " + escape(field(request, "codiceTransazione"))
                + "</p><p><b>Importo: " + amount + " " + escape(field(request, "divisa")) + "</b></p>"
                + "<p><a id=\"paga\" href=\"" + link + "paga\">Paga</a> &nbsp; <a id=\"annulla\" href=\"" + link
                + "annulla\">Annulla</a></p></body></html>");
    }

    private void choice(HttpExchange exchange) throws IOException {
        Map<String, String> choice = query(exchange.getRequestURI().getRawQuery());
        Map<String, String> request = choice.get("id") == null ? null : pages.remove(choice.get("id"));
        if (request == null) {
            send(exchange, 404, "text/html; charset=utf-8", "<html><body><h3>Pagina scaduta</h3></body></html>");
            return;
        }
        String secret = MERCHANTS.get(request.get("apiKey"));
        if (!"paga".equals(choice.get("scelta"))) {
            redirect(exchange, reply(secret, request, "urlAnnullo", "ANNULLO", null, null));
        } else if (paid) {
            redirect(exchange, reply(secret, request, "urlRisposta", "OK", null, null));
        } else {
            redirect(exchange, reply(secret, request, "urlRisposta", "KO", "05", "Pagamento rifiutato"));
        }
    }

    private static String reply(String secret, Map<String, String> request, String urlKey, String result, String code, String message) {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        String[] pairs = {"esito", result, "codiceTransazione", field(request, "codiceTransazione"), "importo", field(request, "importo"),
                "divisa", field(request, "divisa"), "codiceErrore", code, "messaggio", message, "timeStamp", timeStamp};
        String url = request.get(urlKey);
        StringBuilder reply = new StringBuilder(url).append(url.contains("?") ? '&' : '?');
        for (int i = 0; i < pairs.length; i += 2) {
            if (pairs[i + 1] != null) reply.append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8)).append('&');
        }
        return reply.append("mac=").append(mac(secret, "esito", result, "codiceTransazione", pairs[3], "importo", pairs[5],
                "divisa", pairs[7], "codiceErrore", code, "timeStamp", timeStamp)).toString();
    }

    private static JsonObject error(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("codice", code);
        error.addProperty("messaggio", message);
        return error;
    }

    private static String text(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
    }

    private static String field(Map<String, String> request, String name) {
        return request.getOrDefault(name, "");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> result = new HashMap<>();
        if (raw == null) return result;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) result.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return result;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void redirect(HttpExchange exchange, String location) throws IOException {
        exchange.getResponseHeaders().set("Location", location);
        exchange.sendResponseHeaders(302, -1);
        exchange.close();
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
