// Stand-in for the YouTube Data API v3 search: GET /youtube/v3/search on 127.0.0.1:<port> lists
// the videos of stubs/videos.tsv (id, title, description, date) whose title or description holds
// every word of q, at most maxResults. Anything else: 404. Run from the project folder.
import static java.nio.charset.StandardCharsets.UTF_8;

import com.sun.net.httpserver.HttpServer;
import java.net.*;
import java.nio.file.*;
import java.util.*;

public class YouTubeStub {
    public static void main(String[] args) throws Exception {
        List<String> videos = Files.readAllLines(Path.of("stubs/videos.tsv"));
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
        server.createContext("/", ex -> {
            Map<String, String> q = new HashMap<>();
            for (String kv : String.valueOf(ex.getRequestURI().getRawQuery()).split("&")) {
                String[] p = kv.split("=", -1);
                q.put(p[0], p.length > 1 ? URLDecoder.decode(p[1], UTF_8) : "");
            }
            int code = 404;
            StringJoiner items = new StringJoiner(",", "{\"items\":[", "]}");
            if (ex.getRequestMethod().equals("GET") && ex.getRequestURI().getPath().equals("/youtube/v3/search")) {
                code = 200;
                String[] words = q.getOrDefault("q", "").toLowerCase().split("[ +]+");
                // No upper bound applies to maxResults, unlike the real API, which accepts 0 to
                // 50; the key parameter is not required.
                int max = Integer.parseInt(q.getOrDefault("maxResults", "5"));
                for (String line : videos) {
                    String[] v = line.split("\t");
                    String text = (v[1] + " " + v[2]).toLowerCase();
                    // Results are literal substring matches in file order, whereas the real search
                    // ranks results by relevance.
                    if (Arrays.stream(words).allMatch(text::contains) && max-- > 0) {
                        items.add("{\"id\":{\"videoId\":" + json(v[0]) + "},\"snippet\":{\"title\":" + json(v[1])
                                + ",\"description\":" + json(v[2]) + ",\"publishedAt\":" + json(v[3])
                                + ",\"thumbnails\":{\"default\":{\"url\":" + json("https://i.ytimg.com/vi/" + v[0] + "/default.jpg") + "}}}}");
                    }
                }
            }
            byte[] out = items.toString().getBytes(UTF_8);
            ex.sendResponseHeaders(code, code == 200 ? out.length : -1);
            if (code == 200) {
                ex.getResponseBody().write(out);
            }
            ex.close();
        });
        server.start();
    }

    private static String json(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
