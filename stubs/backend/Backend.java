/*
 * Stand-in for the backend that DataManager's URLs name (read.php, write.php, write_or_update.php,
 * upload_image.php, write_upload.php, pictures/), which can't be had here. It does the real work on
 * an embedded H2 database and listens on loopback. Answers: a status digit first (1 done, 2 the
 * query failed, followed by the database's message), then for a read the rows joined by '@' and
 * their columns by '#', cells as stored. Several queries may arrive joined by '#'.
 *
 * Start: java backend.Backend [port] (see README).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Backend {
	private static final int INSERT = 5, UPDATE = 6; // IWriteOrUpdateHandler's types

	private final HttpServer server;
	private final Connection db;
	private final Path pictures;

	public Backend(int port) throws IOException, SQLException {
		db = DriverManager.getConnection("jdbc:h2:mem:backend" + System.nanoTime());
		pictures = Files.createTempDirectory("pictures");
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** The base address to hand to DataManager.SetBaseAddress. */
	public String getAddress() {
		return "http://127.0.0.1:" + server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private synchronized void handle(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath();
		byte[] body;
		int code = 200;
		if (path.startsWith("/pictures/")) {
			Path file = pictures.resolve(path.substring("/pictures/".length()));
			if (Files.isRegularFile(file)) body = Files.readAllBytes(file);
			else { code = 404; body = new byte[0]; }
		} else {
			body = answer(path, form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)))
					.getBytes(StandardCharsets.UTF_8);
		}
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	private String answer(String path, Map<String, String> p) throws IOException {
		try {
			switch (path) {
			case "/read.php":
				return "1" + read(p.get("query"));
			case "/write.php":
				write(p.get("query"));
				return "1";
			case "/write_or_update.php":
				String[][] rows = rows(p.get("input"));
				boolean same = rows.length > 0 && rows[0][0].equals(p.get("value"));
				String ran = p.get(same ? "query_true" : "query_false");
				write(ran);
				return "1" + (ran.trim().toUpperCase().startsWith("INSERT") ? INSERT : UPDATE);
			case "/upload_image.php":
				save(p);
				return "1" + p.get("name");
			case "/write_upload.php":
				write(p.get("query"));
				save(p);
				return "1" + p.get("name");
			default:
				return "2Unknown page " + path;
			}
		} catch (SQLException e) {
			return "2" + e.getMessage();
		}
	}

	private String read(String query) throws SQLException {
		StringBuilder sb = new StringBuilder();
		for (String[] row : rows(query)) {
			if (sb.length() > 0) sb.append('@');
			sb.append(String.join("#", row));
		}
		return sb.toString();
	}

	private String[][] rows(String query) throws SQLException {
		try (Statement st = db.createStatement(); ResultSet rs = st.executeQuery(query)) {
			List<String[]> rows = new ArrayList<>();
			int n = rs.getMetaData().getColumnCount();
			while (rs.next()) {
				String[] row = new String[n];
				for (int i = 0; i < n; i++) {
					String cell = rs.getString(i + 1);
					row[i] = cell == null ? "" : cell;
				}
				rows.add(row);
			}
			return rows.toArray(new String[0][]);
		}
	}

	private void write(String queries) throws SQLException {
		try (Statement st = db.createStatement()) {
			for (String q : queries.split("#")) st.execute(q);
		}
	}

	private void save(Map<String, String> p) throws IOException {
		Files.write(pictures.resolve(p.get("name")), Base64.getMimeDecoder().decode(p.get("image")));
	}

	private static Map<String, String> form(String body) {
		Map<String, String> p = new HashMap<>();
		for (String pair : body.split("&")) {
			int i = pair.indexOf('=');
			if (i > 0) p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
					URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
		}
		return p;
	}

	public static void main(String[] args) throws Exception {
		Backend b = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("Backend stand-in at " + b.getAddress());
	}
}
