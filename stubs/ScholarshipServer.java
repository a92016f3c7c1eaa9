/*
 * STAND-IN for the scholarship PHP server (http://203.0.113.10/scholarship/), which can't be had here.
 * It serves the four endpoints the app calls, computing each answer from a JSON data file of users and
 * transactions (stubs/data.json). Run it and point the app at it with the JVM proxy setting (README).
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ScholarshipServer {

    private final JsonArray users;
    private final JsonArray transactions;

    public ScholarshipServer(String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            JsonObject data = JsonParser.parseReader(reader).getAsJsonObject();
            users = data.getAsJsonArray("users");
            transactions = data.getAsJsonArray("transactions");
        }
    }

    /** Starts serving on 127.0.0.1:port; stop the returned server when done. */
    public static HttpServer start(int port, String dataFile) throws IOException {
        ScholarshipServer stub = new ScholarshipServer(dataFile);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/scholarship/", stub::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), args[1]);
        System.out.println("Scholarship stand-in on 127.0.0.1:" + args[0] + " from " + args[1]);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject request;
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonElement body = JsonParser.parseReader(reader);
            request = body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
        String path = exchange.getRequestURI().getPath();
        JsonObject answer = answer(path.substring(path.lastIndexOf('/') + 1), request);
        byte[] bytes = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject answer(String endpoint, JsonObject request) {
        switch (endpoint) {
            case "get_user_points.php": {
                BigDecimal points = BigDecimal.ZERO;
                for (JsonObject transaction : transactionsOf(request)) {
                    points = points.add(new BigDecimal(transaction.get("amount").getAsString()));
                }
                JsonObject answer = status("1");
                answer.addProperty("points", points.toPlainString());
                return answer;
            }
            case "get_transactions.php": {
                List<JsonObject> list = transactionsOf(request);
                if (list.isEmpty()) {
                    JsonObject answer = status("0");
                    answer.addProperty("message", "No transactions");
                    return answer;
                }
                list.sort(Comparator.comparing((JsonObject t) -> t.get("timestamp").getAsString()).reversed());
                return result(list);
            }
            case "get_top_ten_users.php": {
                List<JsonObject> list = objects(users);
                list.sort(Comparator.comparing((JsonObject u) -> new BigDecimal(u.get("this_month_amount").getAsString())).reversed());
                return result(list.subList(0, Math.min(10, list.size())));
            }
            case "get_winners.php": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject user : objects(users)) {
                    if ("1".equals(user.get("is_winner").getAsString())) {
                        list.add(user);
                    }
                }
                return result(list);
            }
            default:
                return null;
        }
    }

    private List<JsonObject> transactionsOf(JsonObject request) {
        String userId = request.has("user_id") ? request.get("user_id").getAsString() : null;
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject transaction : objects(transactions)) {
            if (transaction.get("user_id").getAsString().equals(userId)) {
                list.add(transaction);
            }
        }
        return list;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject status(String status) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        return answer;
    }

    private static JsonObject result(List<JsonObject> list) {
        JsonArray result = new JsonArray();
        list.forEach(result::add);
        JsonObject answer = status("1");
        answer.add("result", result);
        return answer;
    }
}
