// Stand-in for the themes server at www.themes.example, reached through the proxy settings that start() sets:
// the suggested themes of stubs/themes.tsv but the uid's, their pictures in stubs/img, and a log of pings.
package example;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.StringJoiner;
import java.util.concurrent.CopyOnWriteArrayList;

public class ThemesServer {
	public static final List<String> pings = new CopyOnWriteArrayList<>();

	public static HttpServer start() throws IOException {
		HttpServer s = HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
		s.createContext("/api/getjsonsuggestthemeapk", x -> {
			StringJoiner j = new StringJoiner(",", "[", "]");
			for (String l : Files.readAllLines(Paths.get("stubs/themes.tsv"))) {
				String[] f = l.split("\t");
				if (!("&" + x.getRequestURI().getQuery() + "&").contains("&uid=" + f[1] + "&"))
					j.add("{\"name\":\"" + f[0] + "\",\"package\":\"" + f[1] + "\",\"picture\":\"http://www.themes.example/img/" + f[2] + "\"}");
			}
			send(x, j.toString().getBytes());
		});
		s.createContext("/img/", x -> send(x, Files.readAllBytes(Paths.get("stubs", x.getRequestURI().getPath()))));
		s.createContext("/api/ping", x -> {
			pings.add(x.getRequestURI().getQuery());
			System.out.println("ping " + x.getRequestURI().getQuery());
			send(x, "ok".getBytes());
		});
		s.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + s.getAddress().getPort());
		return s;
	}

	static void send(HttpExchange x, byte[] b) throws IOException {
		x.sendResponseHeaders(200, b.length);
		x.getResponseBody().write(b);
		x.close();
	}
}
