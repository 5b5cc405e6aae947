/*
 * Stand-in for the lesson servers the app talks to, which can't be had: www.lesson-host.example
 * (category list), image.lesson-host.example (category pictures), www.listenapp.example (article
 * pages, sentences, media), image.listenapp.example (article pictures) and dict.lesson-host.example
 * (pronunciations). The hosts are pointed at 127.0.0.1 by stubs/hosts (-Djdk.net.hosts.file).
 *
 * It listens on port 80 of the address the hosts file gives www.lesson-host.example (127.0.0.1 in
 * stubs/hosts; another loopback address in another hosts file lets two runs share a machine),
 * and computes every answer from the content folder (stubs/content):
 *   categories.txt          the categories, one a line
 *   articles/<ID>.txt       the articles of category ID, in list order
 *   sections/<GUID>.xml     the sentences of an article (a <Sections> document)
 * Pictures are solid colour images made here, audio is silence made by SilentMp3.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class LessonServer implements HttpHandler {

	public static final String DEFAULT_CONTENT = "stubs/content";

	private static LessonServer running;

	private final File content;
	private HttpServer server;
	private ExecutorService executor;

	private LessonServer(File content) {
		this.content = content;
	}

	/**
	 * Starts the server on the default content folder, or returns the one already running.
	 * Throws UncheckedIOException when port 80 can't be had or the folder has no categories.txt.
	 */
	public static LessonServer start() {
		return start(DEFAULT_CONTENT);
	}

	/** Starts the server on contentDir, or returns the one already running. */
	public static synchronized LessonServer start(String contentDir) {
		if (running == null) {
			LessonServer lessons = new LessonServer(new File(contentDir));
			try {
				lessons.listen();
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
			running = lessons;
		}
		return running;
	}

	/** Stops the running server, if any. */
	public static synchronized void stop() {
		if (running != null) {
			running.server.stop(0);
			running.executor.shutdownNow();
			running = null;
		}
	}

	/** Runs the server until the process ends; args[0] may name the content folder. */
	public static void main(String[] args) {
		start(args.length > 0 ? args[0] : DEFAULT_CONTENT);
		System.out.println("Lesson server on port 80, content " + running.content.getAbsolutePath());
	}

	private void listen() throws IOException {
		if (!new File(content, "categories.txt").isFile()) {
			throw new IOException("no categories.txt in " + content.getAbsolutePath());
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("www.lesson-host.example"), 80), 0);
		server.createContext("/", this);
		executor = Executors.newCachedThreadPool(new ThreadFactory() {
			public Thread newThread(Runnable r) {
				Thread thread = new Thread(r, "lesson-server");
				thread.setDaemon(true);
				return thread;
			}
		});
		server.setExecutor(executor);
		server.start();
	}

	// ---- routing ----

	private static final Pattern CATEGORY_PICTURE = Pattern.compile("/categorypictures-book/([^/]+)\\.png", Pattern.CASE_INSENSITIVE);
	private static final Pattern ARTICLE_PICTURE = Pattern.compile("/pictures/([^/]+)0\\.jpg", Pattern.CASE_INSENSITIVE);
	private static final Pattern SECTIONS = Pattern.compile("/article/sections/([^/]+)", Pattern.CASE_INSENSITIVE);
	private static final Pattern PHONIC = Pattern.compile("/dict/phonic/british/([^/])/([^/]+)\\.mp3", Pattern.CASE_INSENSITIVE);
	private static final Pattern RANGE = Pattern.compile("bytes=(\\d*)-(\\d*)");
	/** A Sentence / Translation element with some text in it. */
	private static final Pattern HAS_SENTENCE = Pattern.compile("<Sentence>\\s*[^<\\s]");
	private static final Pattern HAS_TRANSLATION = Pattern.compile("<Translation>\\s*[^<\\s]");

	public void handle(HttpExchange exchange) throws IOException {
		try {
			if (!"GET".equals(exchange.getRequestMethod())) {
				send(exchange, 405, "text/plain", "GET only");
				return;
			}
			String path = requestPath(exchange.getRequestURI());
			Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
			Matcher m;
			if (path.equalsIgnoreCase("/Category/index")) {
				sendXml(exchange, categoriesXml());
			} else if ((m = CATEGORY_PICTURE.matcher(path)).matches()) {
				String[] category = findCategory(m.group(1));
				sendPicture(exchange, category == null ? "" : category[8], "png", "image/png");
			} else if ((m = ARTICLE_PICTURE.matcher(path)).matches()) {
				Article article = findArticle(m.group(1));
				sendPicture(exchange, article == null || article.pictureCount < 1 ? "" : article.category[8], "jpg", "image/jpeg");
			} else if (path.equalsIgnoreCase("/Article/index")) {
				sendArticlePage(exchange, query);
			} else if ((m = SECTIONS.matcher(path)).matches()) {
				String sections = sectionsXml(m.group(1));
				if (sections == null) {
					send(exchange, 404, "text/plain", "no sections for " + m.group(1));
				} else {
					// The app's client accepts the body only with this one Content-Type value.
					send(exchange, 200, "*", sections.getBytes(StandardCharsets.UTF_8));
				}
			} else if (path.equalsIgnoreCase("/article/Media")) {
				Article article = findArticle(query.get("id"));
				if (article == null) {
					send(exchange, 404, "text/plain", "no article " + query.get("id"));
				} else {
					sendRange(exchange, "audio/mpeg", media(article));
				}
			} else if ((m = PHONIC.matcher(path)).matches()) {
				String word = m.group(2);
				if (!word.matches("\\p{L}+") || !word.startsWith(m.group(1))) {
					send(exchange, 404, "text/plain", "no pronunciation of " + word);
				} else {
					// about a fifth of a second a letter
					sendRange(exchange, "audio/mpeg", SilentMp3.build(300 + 200 * word.length(), null));
				}
			} else {
				send(exchange, 404, "text/plain", "not found: " + path);
			}
		} catch (Exception e) {
			e.printStackTrace();
			send(exchange, 500, "text/plain", String.valueOf(e));
		} finally {
			exchange.close();
		}
	}

	/**
	 * The path as the client wrote it, with runs of slashes made one. The app asks for
	 * "//article/Media?id=…", which URI reads as authority "article" and path "/Media".
	 */
	private static String requestPath(URI uri) {
		String path = uri.getPath() == null ? "" : uri.getPath();
		if (uri.getScheme() == null && uri.getAuthority() != null) {
			path = "//" + uri.getAuthority() + path;
		}
		return path.replaceAll("/{2,}", "/");
	}

	private static Map<String, String> parseQuery(String rawQuery) {
		Map<String, String> query = new HashMap<String, String>();
		if (rawQuery != null) {
			for (String pair : rawQuery.split("&")) {
				int eq = pair.indexOf('=');
				String name = eq < 0 ? pair : pair.substring(0, eq);
				String value = eq < 0 ? "" : pair.substring(eq + 1);
				query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
			}
		}
		return query;
	}

	// ---- answers ----

	/** /Category/index: every category, with Progress and the sentence flags computed from its articles. */
	private String categoriesXml() throws IOException {
		StringBuilder xml = new StringBuilder("<Categories>");
		for (String[] category : categories()) {
			List<Article> articles = articles(category);
			boolean hasSentence = false;
			boolean hasTranslation = false;
			for (Article article : articles) {
				String sections = sectionsXml(article.guid);
				if (sections != null) {
					hasSentence |= HAS_SENTENCE.matcher(sections).find();
					hasTranslation |= HAS_TRANSLATION.matcher(sections).find();
				}
			}
			xml.append("<Item>");
			element(xml, "ID", category[0]);
			element(xml, "Name", category[1]);
			element(xml, "Belong", category[2]);
			element(xml, "Description", category[3]);
			element(xml, "HasSentence", String.valueOf(hasSentence));
			element(xml, "HasTranslation", String.valueOf(hasTranslation));
			element(xml, "UniquePicture", category[7]);
			if (!articles.isEmpty()) {
				element(xml, "LastArticle", articles.get(articles.size() - 1).title);
			}
			element(xml, "LastUpdate", category[6]);
			element(xml, "Progress", String.valueOf(articles.size()));
			element(xml, "Total", category[4]);
			element(xml, "Version", category[5]);
			xml.append("</Item>");
		}
		return xml.append("</Categories>").toString();
	}

	/** /Article/index?category=&page=&size=: page n (from 0) of the category's articles. */
	private void sendArticlePage(HttpExchange exchange, Map<String, String> query) throws IOException {
		int page;
		int size;
		try {
			page = Integer.parseInt(query.containsKey("page") ? query.get("page") : "0");
			size = Integer.parseInt(query.containsKey("size") ? query.get("size") : "20");
		} catch (NumberFormatException e) {
			send(exchange, 400, "text/plain", "bad page or size");
			return;
		}
		if (page < 0 || size < 1) {
			send(exchange, 400, "text/plain", "bad page or size");
			return;
		}
		String[] category = findCategory(query.get("category"));
		List<Article> articles = category == null ? new ArrayList<Article>() : articles(category);
		int from = (int) Math.min((long) page * size, articles.size());
		int to = Math.min(from + size, articles.size());
		if (from == to) {
			sendXml(exchange, "<Articles/>");
			return;
		}
		StringBuilder xml = new StringBuilder("<Articles>");
		for (Article article : articles.subList(from, to)) {
			xml.append("<Item>");
			element(xml, "GUID", article.guid);
			element(xml, "CategoryID", category[0]);
			element(xml, "Category", category[1]);
			element(xml, "Title", article.title);
			element(xml, "TitleTranslation", article.titleTranslation);
			element(xml, "Summary", article.summary);
			element(xml, "SummaryTranslation", article.summaryTranslation);
			element(xml, "Duration", String.valueOf(article.duration));
			element(xml, "Order", String.valueOf(article.order));
			element(xml, "OrderBy", String.valueOf(article.order));
			element(xml, "MediaSize", String.valueOf(media(article).length));
			element(xml, "PictureCount", String.valueOf(article.pictureCount));
			xml.append("</Item>");
		}
		sendXml(exchange, xml.append("</Articles>").toString());
	}

	/** The article's mp3: its sentences in the ID3 tag, then silence as long as the article. */
	private byte[] media(Article article) throws IOException {
		String sections = sectionsXml(article.guid);
		return SilentMp3.build(article.duration, sections == null ? null : sections.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * sections/<guid>.xml from its root element on (the app reads the bytes as XML only when
	 * they start exactly with "<Sections>"), or null when the article has none.
	 */
	private String sectionsXml(String guid) throws IOException {
		if (guid == null || !guid.matches("[A-Za-z0-9_.-]+")) {
			return null;
		}
		File file = new File(new File(content, "sections"), guid + ".xml");
		if (!file.isFile()) {
			return null;
		}
		String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		int root = xml.indexOf("<Sections>");
		return root < 0 ? null : xml.substring(root).trim();
	}

	/** A small solid picture in the colour given ("#RRGGBB"); 404 when there is none. */
	private static void sendPicture(HttpExchange exchange, String colour, String format, String type) throws IOException {
		if (colour == null || colour.isEmpty()) {
			send(exchange, 404, "text/plain", "no picture");
			return;
		}
		BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
		int rgb = Color.decode(colour).getRGB();
		for (int y = 0; y < image.getHeight(); y++) {
			for (int x = 0; x < image.getWidth(); x++) {
				image.setRGB(x, y, rgb);
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, format, out);
		send(exchange, 200, type, out.toByteArray());
	}

	// ---- content ----

	/** An article line of articles/<ID>.txt. */
	private static final class Article {
		String[] category;
		String guid;
		String title;
		String titleTranslation;
		String summary;
		String summaryTranslation;
		int duration;
		int pictureCount;
		int order;
	}

	/** categories.txt: ID|Name|Belong|Description|Total|Version|LastUpdate|UniquePicture|Picture */
	private List<String[]> categories() throws IOException {
		List<String[]> categories = new ArrayList<String[]>();
		for (String[] fields : readLines(new File(content, "categories.txt"))) {
			categories.add(pad(fields, 9));
		}
		return categories;
	}

	private String[] findCategory(String id) throws IOException {
		for (String[] category : categories()) {
			if (category[0].equals(id)) {
				return category;
			}
		}
		return null;
	}

	/** articles/<ID>.txt: GUID|Title|TitleTranslation|Summary|SummaryTranslation|Duration|PictureCount */
	private List<Article> articles(String[] category) throws IOException {
		List<Article> articles = new ArrayList<Article>();
		File file = new File(new File(content, "articles"), category[0] + ".txt");
		if (!file.isFile()) {
			return articles;
		}
		for (String[] line : readLines(file)) {
			String[] fields = pad(line, 7);
			Article article = new Article();
			article.category = category;
			article.guid = fields[0];
			article.title = fields[1];
			article.titleTranslation = fields[2];
			article.summary = fields[3];
			article.summaryTranslation = fields[4];
			article.duration = Integer.parseInt(fields[5]);
			article.pictureCount = fields[6].isEmpty() ? 0 : Integer.parseInt(fields[6]);
			article.order = articles.size() + 1;
			articles.add(article);
		}
		return articles;
	}

	private Article findArticle(String guid) throws IOException {
		for (String[] category : categories()) {
			for (Article article : articles(category)) {
				if (article.guid.equals(guid)) {
					return article;
				}
			}
		}
		return null;
	}

	/** The lines of a content file split at "|", skipping blank lines and "#" comments. */
	private static List<String[]> readLines(File file) throws IOException {
		List<String[]> lines = new ArrayList<String[]>();
		for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
			if (!line.trim().isEmpty() && !line.startsWith("#")) {
				String[] fields = line.split("\\|", -1);
				for (int i = 0; i < fields.length; i++) {
					fields[i] = fields[i].trim();
				}
				lines.add(fields);
			}
		}
		return lines;
	}

	private static String[] pad(String[] fields, int count) {
		String[] padded = new String[Math.max(count, fields.length)];
		for (int i = 0; i < padded.length; i++) {
			padded[i] = i < fields.length ? fields[i] : "";
		}
		return padded;
	}

	private static void element(StringBuilder xml, String name, String text) {
		xml.append('<').append(name).append('>');
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '<') {
				xml.append("&lt;");
			} else if (c == '>') {
				xml.append("&gt;");
			} else if (c == '&') {
				xml.append("&amp;");
			} else {
				xml.append(c);
			}
		}
		xml.append("</").append(name).append('>');
	}

	// ---- HTTP ----

	private static void sendXml(HttpExchange exchange, String xml) throws IOException {
		send(exchange, 200, "text/xml; charset=utf-8", xml.getBytes(StandardCharsets.UTF_8));
	}

	private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
		send(exchange, status, type + "; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
	}

	/** One Content-Type header, a Content-Length, the body. */
	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		if (body.length > 0) {
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		}
	}

	/**
	 * Honours "Range: bytes=first-[last]" (the header name in any case, e.g. "RANGE") with 206
	 * and Content-Range; 416 when first is past the end; the whole body otherwise.
	 */
	private static void sendRange(HttpExchange exchange, String type, byte[] body) throws IOException {
		String range = exchange.getRequestHeaders().getFirst("Range");
		Matcher m = range == null ? null : RANGE.matcher(range.trim());
		if (m == null || !m.matches() || (m.group(1).isEmpty() && m.group(2).isEmpty())) {
			exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
			send(exchange, 200, type, body);
			return;
		}
		long first;
		long last;
		if (m.group(1).isEmpty()) {
			// "bytes=-n": the last n bytes
			first = Math.max(0, body.length - Long.parseLong(m.group(2)));
			last = body.length - 1;
		} else {
			first = Long.parseLong(m.group(1));
			last = m.group(2).isEmpty() ? body.length - 1 : Math.min(Long.parseLong(m.group(2)), body.length - 1);
		}
		if (first >= body.length || last < first) {
			exchange.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
			send(exchange, 416, "text/plain", "range not satisfiable");
			return;
		}
		byte[] part = new byte[(int) (last - first + 1)];
		System.arraycopy(body, (int) first, part, 0, part.length);
		exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
		exchange.getResponseHeaders().set("Content-Range", "bytes " + first + "-" + last + "/" + body.length);
		send(exchange, 206, type, part);
	}
}
