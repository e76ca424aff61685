// Stand-in for the app's own HTTP backend and the geolocation service, which can't be had here.
// It answers the app's calls from the tables in its folder (promos.tsv, apps.tsv, countries.tsv,
// settings.properties) and serves the images of its images/ folder. It listens on 127.0.0.1:80;
// the tests' hosts file (stubs/hosts) sends the app's backend hosts there.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class Backend {

	private final HttpServer server;
	private final File folder;
	private final List<String[]> promos;
	private final List<String[]> apps;
	private final Map<String, String> countries = new HashMap<String, String>();
	private final Properties settings = new Properties();

	private Backend(File folder) throws IOException {
		this.folder = folder;
		promos = table("promos.tsv");
		apps = table("apps.tsv");
		for (String[] row : table("countries.tsv")) {
			countries.put(row[0], row[1]);
		}
		try (Reader in = Files.newBufferedReader(new File(folder, "settings.properties").toPath())) {
			settings.load(in);
		}
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** Starts the stand-in on the tables and images of the given folder. */
	public static Backend start(File folder) throws IOException {
		return new Backend(folder);
	}

	public void stop() {
		server.stop(0);
	}

	private List<String[]> table(String name) throws IOException {
		List<String[]> rows = new ArrayList<String[]>();
		for (String line : Files.readAllLines(new File(folder, name).toPath(), StandardCharsets.UTF_8)) {
			if (!line.trim().isEmpty()) {
				rows.add(line.split("\t"));
			}
		}
		return rows;
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> form = form(exchange.getRequestBody());
		String answer;
		if (path.endsWith("/contatwoface.php")) {
			answer = "[" + object("rec", "" + promos.size()) + "]";
		} else if (path.endsWith("/importavaloritwoface.php")) {
			int pos = Integer.parseInt(form.getOrDefault("pos", "0"));
			answer = pos >= 1 && pos <= promos.size()
					? "[" + object("nomeimage", promos.get(pos - 1)[0], "linkurl", promos.get(pos - 1)[1]) + "]" : "[]";
		} else if (path.endsWith("/twoface02.php")) {
			answer = "[" + object("liveapp", settings.getProperty("liveapp"), "urlpkg", settings.getProperty("urlpkg")) + "]";
		} else if (path.endsWith("/conta.php")) {
			answer = "[" + object("rec", "" + apps.size()) + "]";
		} else if (path.endsWith("/importavalori.php")) {
			int pos = Integer.parseInt(form.getOrDefault("pos", "0"));
			StringBuilder list = new StringBuilder();
			for (int i = Math.max(pos, 0); i < Math.min(pos + 4, apps.size()); i++) {
				String[] app = apps.get(i);
				list.append(list.length() == 0 ? "" : ",").append(object("nomeapp", app[0], "nomeicon", app[1], "voto", app[2], "linkurl", app[3]));
			}
			answer = "[" + list + "]";
		} else if (path.endsWith("/openmpx.php") || path.endsWith("/openytb.php")) {
			answer = "[" + object("urlpkg", settings.getProperty(path.endsWith("/openmpx.php") ? "openmpx" : "openytb")) + "]";
		} else if (path.equals("/json")) {
			String address = exchange.getRemoteAddress().getAddress().getHostAddress();
			answer = countries.containsKey(address) ? object("countryCode", countries.get(address), "query", address)
					: object("status", "fail", "query", address);
		} else {
			File image = new File(new File(folder, "images"), path.substring(path.lastIndexOf('/') + 1));
			if (!path.startsWith("/images/") || !image.isFile()) {
				send(exchange, 404, "text/plain", new byte[0]);
			} else {
				send(exchange, 200, "image/png", Files.readAllBytes(image.toPath()));
			}
			return;
		}
		send(exchange, 200, "application/json", answer.getBytes(StandardCharsets.UTF_8));
	}

	private static Map<String, String> form(InputStream body) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		String text = new String(body.readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : text.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return form;
	}

	/** A JSON object of the given names and string values. */
	private static String object(String... namesAndValues) {
		StringBuilder json = new StringBuilder("{");
		for (int i = 0; i < namesAndValues.length; i += 2) {
			json.append(i == 0 ? "" : ",").append(quote(namesAndValues[i])).append(':').append(quote(namesAndValues[i + 1]));
		}
		return json.append('}').toString();
	}

	private static String quote(String value) {
		return "\"" + String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
