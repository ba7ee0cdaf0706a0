// Stand-in for the stats site's upload server, which can't be had here. It takes a match POSTed
// to /api/matches as SummaryActivity sends it (teamName, private and the players as MatchActivity
// saves them), answers 400 to anything else, keeps private and public matches apart and answers
// with what it stored. Run by hand: see the README.
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadServer {
    private static final String[] COUNTS = {"twoPointsMade", "twoPointsAttempts", "threePointsMade",
            "threePointsAttempts", "freeThrowMade", "freeThrowAttempts", "fouls", "assists", "blocks",
            "turnovers", "steals", "offensiveRebounds", "defensiveRebounds", "deflections"};

    public final List<JSONObject> privateMatches = new CopyOnWriteArrayList<>();
    public final List<JSONObject> publicMatches = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    /** Starts serving on this port of the loopback address; 0 takes a free one. */
    public UploadServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/matches", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        String answer;
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                throw new JSONException("POST expected");
            }
            JSONObject match = new JSONObject(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8));
            String team = match.getString("teamName");
            boolean isPrivate = match.getBoolean("private");
            JSONArray players = match.getJSONArray("players");
            for (int i = 0; i < players.length(); i++) {
                JSONObject player = players.getJSONObject(i);
                player.getString("number");
                player.getString("surname");
                for (String count : COUNTS) {
                    player.getInt(count);
                }
            }
            (isPrivate ? privateMatches : publicMatches).add(match);
            status = 201;
            answer = new JSONObject().put("team", team).put("players", players.length())
                    .put("private", isPrivate).toString();
        } catch (JSONException e) {
            status = 400;
            answer = "{\"error\":" + JSONObject.quote(e.getMessage()) + "}";
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        new UploadServer(port);
        System.out.println("Upload server: http://127.0.0.1:" + port + "/api/matches");
    }
}
