/*
 * Stand-in for the shop's server, which can't be had here: a small HTTP server on this machine that
 * answers each call of the app's ApiInterface from stubs/shop-data.json. Carts and passwords change
 * in memory only. Written for this project.
 */
package shopserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ShopServer {
    /** The data file as read, then changed by the calls. */
    public final JsonObject data;
    private final HttpServer server;

    /** Starts on 127.0.0.1 at the given port, 0 for any free one. */
    public ShopServer(int port) throws IOException {
        data = JsonParser.parseString(Files.readString(Path.of("stubs/shop-data.json"))).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address the app's BASE_URL is to point at. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Shop server stand-in at " + new ShopServer(8080).url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String call = exchange.getRequestURI().getPath().substring(1), body;
        boolean page = call.equals("privacy-policy");
        synchronized (this) {
            body = page ? data.get("privacyPolicy").getAsString() : answer(call, params).toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (page ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private static void parse(String query, Map<String, String> params) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            String[] keyValue = pair.split("=", 2);
            params.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                    keyValue.length > 1 ? URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8) : "");
        }
    }

    private JsonObject answer(String call, Map<String, String> params) {
        JsonObject user = find("users", "id", params.get("user_id"));
        switch (call) {
            case "update-app":
                return ok("update", data.get("update"));
            case "top-categories":
                return ok("data", data.get("categories"));
            case "top-deals":
                return ok("data", products(data.getAsJsonArray("topDeals")));
            case "best-offers":
                return ok("data", products(data.getAsJsonArray("bestOffers")));
            case "daily-needs":
                return ok("data", products(data.getAsJsonArray("dailyNeeds")));
            case "search":
                return search(params.getOrDefault("keyword", ""));
            case "login":
                return login(params.get("mobile"), params.get("password"));
        }
        if (user == null) {
            return status("401", "Please login first");
        }
        switch (call) {
            case "profile":
                JsonObject profile = new JsonObject();
                for (String key : new String[]{"firstName", "lastName", "email", "mobile"}) {
                    profile.add(key, user.get(key));
                }
                return ok("data", profile);
            case "cart":
                return cart(user.getAsJsonObject("cart"));
            case "update-cart":
                return updateCart(user.getAsJsonObject("cart"), params.get("product_id"), params.get("quantity"));
            case "orders":
                JsonArray orders = user.getAsJsonArray("orders");
                return orders.isEmpty() ? status("201", "No orders found") : ok("data", orders);
            case "wallet":
                JsonObject wallet = user.getAsJsonObject("wallet");
                JsonObject answer = ok("data", wallet.get("history"));
                answer.add("balance", wallet.get("balance"));
                return answer;
            case "change-password":
                if (!user.get("password").getAsString().equals(params.get("old_password"))) {
                    return status("401", "Old password is wrong");
                }
                user.addProperty("password", params.get("new_password"));
                return status("200", "Password changed");
        }
        return status("404", "Unknown call " + call);
    }

    private JsonObject search(String keyword) {
        JsonArray found = new JsonArray();
        for (JsonElement product : data.getAsJsonArray("products")) {
            String name = product.getAsJsonObject().get("name").getAsString();
            if (name.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT))) {
                found.add(product);
            }
        }
        return ok("data", found);
    }

    private JsonObject login(String mobile, String password) {
        JsonObject user = find("users", "mobile", mobile);
        if (user == null || !user.get("password").getAsString().equals(password)) {
            return status("401", "Invalid mobile number or password");
        }
        JsonObject answer = status("200", "Login successful");
        answer.add("userId", user.get("id"));
        return answer;
    }

    /** The cart's lines with their products, the item count and the amount; 201 when empty. */
    private JsonObject cart(JsonObject cart) {
        if (cart.isEmpty()) {
            return status("201", "Your cart is empty");
        }
        JsonArray lines = new JsonArray();
        int items = 0;
        long amount = 0;
        for (Map.Entry<String, JsonElement> line : cart.entrySet()) {
            JsonObject product = find("products", "id", line.getKey()).deepCopy();
            int quantity = line.getValue().getAsInt();
            product.addProperty("quantity", String.valueOf(quantity));
            lines.add(product);
            items += quantity;
            amount += quantity * Long.parseLong(product.get("price").getAsString());
        }
        JsonObject answer = ok("data", lines);
        answer.addProperty("totalItems", String.valueOf(items));
        answer.addProperty("totalAmt", String.valueOf(amount));
        return answer;
    }

    /** Sets the product's quantity in the cart; 0 or less removes the line. */
    private JsonObject updateCart(JsonObject cart, String productId, String quantity) {
        if (find("products", "id", productId) == null) {
            return status("404", "No such product");
        }
        int count;
        try {
            count = Integer.parseInt(quantity);
        } catch (NumberFormatException e) {
            return status("400", "Quantity must be a number");
        }
        if (count > 0) {
            cart.addProperty(productId, count);
        } else {
            cart.remove(productId);
        }
        return status("200", "Cart updated");
    }

    private JsonArray products(JsonArray ids) {
        JsonArray products = new JsonArray();
        for (JsonElement id : ids) {
            products.add(find("products", "id", id.getAsString()));
        }
        return products;
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement element : data.getAsJsonArray(list)) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject ok(String key, JsonElement value) {
        JsonObject answer = status("200", "Success");
        answer.add(key, value);
        return answer;
    }

    private static JsonObject status(String status, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        answer.addProperty("message", message);
        return answer;
    }
}
