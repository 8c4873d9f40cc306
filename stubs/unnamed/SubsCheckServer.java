// Stand-in for the subscription check server that SubscriptionChecker posts to (the setting subs_check_url,
// http://127.0.0.1:18733/subs/check): a plain HTTP server on this machine, started by whoever runs the program.
// As a stand-in for a licence server it always refuses: each checked item (sku, token) is answered in
// "response_data" as expired, whatever the billing stand-in owns.
package unnamed;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SubsCheckServer {
    public static final int PORT = 18733;

    private SubsCheckServer() {
    }

    /** Listens on 127.0.0.1:PORT, in place of one an earlier start left (held in the system properties). */
    public static synchronized void start() throws IOException {
        Object earlier = System.getProperties().get(SubsCheckServer.class.getName());
        if (earlier instanceof HttpServer) {
            ((HttpServer) earlier).stop(0);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", PORT), 0);
        server.createContext("/subs/check", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] answer;
                try {
                    answer = answer(new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next()).getBytes("UTF-8");
                } catch (JSONException e) {
                    throw new IOException(e);
                }
                exchange.getResponseHeaders().set("Content-Type", "application/json");
                exchange.sendResponseHeaders(200, answer.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(answer);
                }
            }
        });
        server.start();
        System.getProperties().put(SubsCheckServer.class.getName(), server);
    }

    private static String answer(String request) throws JSONException {
        JSONArray items = new JSONObject(request).getJSONArray("ssp_check_list");
        JSONArray data = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            data.put(new JSONObject().put("ssp_id", item.optString("sku"))
                    .put("is_expired", true));
        }
        return new JSONObject().put("response_data", data).toString();
    }
}
