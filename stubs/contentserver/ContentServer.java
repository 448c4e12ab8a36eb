// Stand-in for the app's content storage: the CDN (plain GET of <base>/<bucket path>) and the few Backblaze B2
// native API calls the B2 client makes (b2_authorize_account, b2_list_buckets, file info by name as HEAD and
// download by name with a byte Range, both on /file/<bucket>/<path>). It serves the files of one folder as one bucket.
// Start: java stubs/contentserver/ContentServer.java <port> <catalogue folder> [bucket name]
package contentserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes each request by path prefix to the B2 API handler, the /file/ download handler or the CDN
 * handler, and closes every exchange afterwards. A RuntimeException becomes a 500 JSON error. The
 * authorization token is a random UUID made per instance, so a client must call
 * b2_authorize_account on this same server before any other B2 call.
 */
public class ContentServer {
    /** The bucket name the app asks for unless told otherwise. */
    public static final String DEFAULT_BUCKET = "YOUR_B2_BUCKET_NAME";
    private static final String API = "/b2api/v2/";

    private final HttpServer server;
    private final Path root;
    private final String bucketName;
    private final String accountId = "account1";
    private final String bucketId = "bucket1";
    private final String token = UUID.randomUUID().toString();

    public ContentServer(String host, int port, Path root, String bucketName) throws IOException {
        this.root = root.toAbsolutePath().normalize();
        this.bucketName = bucketName;
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** Base URL of the CDN route and master URL of the B2 route, ending in "/". */
    public String getBaseUrl() {
        return "http://" + server.getAddress().getHostString() + ":" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("usage: ContentServer <port> <catalogue folder> [bucket name]");
            System.exit(2);
        }
        ContentServer s = new ContentServer("127.0.0.1", Integer.parseInt(args[0]), Path.of(args[1]),
                args.length > 2 ? args[2] : DEFAULT_BUCKET);
        System.out.println("content server on " + s.getBaseUrl() + " serving " + s.root + " as bucket " + s.bucketName);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith(API)) {
                api(ex, path.substring(API.length()));
            } else if (path.startsWith("/file/")) {
                b2Download(ex, path.substring("/file/".length()));
            } else {
                cdn(ex, path.substring(1));
            }
        } catch (RuntimeException e) {
            error(ex, 500, "internal_error", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    // ---- CDN route: GET <base>/<bucket path>; the base itself lists the top folders ----
    private void cdn(HttpExchange ex, String bucketPath) throws IOException {
        if (bucketPath.isEmpty()) {
            String[] names = root.toFile().list();
            Arrays.sort(names);
            send(ex, 200, "text/plain", String.join("\n", names) + "\n");
            return;
        }
        Path file = resolve(bucketPath);
        if (file == null) {
            send(ex, 404, "text/plain", "not found: " + bucketPath + "\n");
            return;
        }
        sendFile(ex, file, null);
    }

    // ---- B2 native API ----
    private void api(HttpExchange ex, String call) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (call.equals("b2_authorize_account")) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            // Any Basic credentials are accepted without checking them; real B2 checks the
            // application key id and key and answers 401 when they are wrong.
            if (auth == null || !auth.startsWith("Basic ")) {
                error(ex, 401, "bad_auth_token", "no credentials");
                return;
            }
            String base = "http://" + ex.getRequestHeaders().getFirst("Host");
            send(ex, 200, "application/json", "{\"accountId\":\"" + accountId + "\",\"authorizationToken\":\"" + token
                    + "\",\"apiUrl\":\"" + base + "\",\"downloadUrl\":\"" + base + "\",\"recommendedPartSize\":100000000,"
                    + "\"absoluteMinimumPartSize\":5000000,\"allowed\":{\"capabilities\":[\"listBuckets\",\"listFiles\","
                    + "\"readFiles\"],\"bucketId\":null,\"bucketName\":null,\"namePrefix\":null}}");
            return;
        }
        if (!authorized(ex)) return;
        if (call.equals("b2_list_buckets")) {
            // Only bucketName in the body is read; the accountId that real B2 requires for this
            // call is not checked.
            String wanted = jsonString(body, "bucketName");
            String buckets = (wanted == null || wanted.equals(bucketName))
                    ? "{\"accountId\":\"" + accountId + "\",\"bucketId\":\"" + bucketId + "\",\"bucketName\":\""
                    + bucketName + "\",\"bucketType\":\"allPrivate\",\"bucketInfo\":{},\"corsRules\":[],"
                    + "\"lifecycleRules\":[],\"options\":[],\"fileLockConfiguration\":{\"isClientAuthorizedToRead\":false},"
                    + "\"defaultServerSideEncryption\":{\"isClientAuthorizedToRead\":false},\"revision\":1}"
                    : "";
            send(ex, 200, "application/json", "{\"buckets\":[" + buckets + "]}");
            return;
        }
        // Any B2 call other than these two gets 400 here, where real B2 serves many more.
        error(ex, 400, "bad_request", "unsupported call " + call);
    }

    // HEAD (file info by name) or GET with an optional Range (download by name) of /file/<bucket>/<path>
    private void b2Download(HttpExchange ex, String rest) throws IOException {
        if (!authorized(ex)) return;
        int slash = rest.indexOf('/');
        String bucket = slash < 0 ? rest : rest.substring(0, slash);
        String name = slash < 0 ? "" : rest.substring(slash + 1);
        Path file = bucket.equals(bucketName) ? resolve(name) : null;
        if (file == null) {
            error(ex, 404, "not_found", "file not present: " + name);
            return;
        }
        long length = Files.size(file);
        var h = ex.getResponseHeaders();
        h.set("X-Bz-File-Name", URLEncoder.encode(name, StandardCharsets.UTF_8).replace("%2F", "/").replace("+", "%20"));
        h.set("X-Bz-File-Id", "4_z" + bucketId + "_f" + Integer.toHexString(name.hashCode()));
        h.set("X-Bz-Content-Sha1", sha1(file));
        h.set("X-Bz-Upload-Timestamp", String.valueOf(Files.getLastModifiedTime(file).toMillis()));
        h.set("Accept-Ranges", "bytes");
        long[] range = null;
        String rangeHeader = ex.getRequestHeaders().getFirst("Range");
        if (rangeHeader != null) {
            range = parseRange(rangeHeader, length);
            if (range == null) {
                h.set("Content-Range", "bytes */" + length);
                error(ex, 416, "range_not_satisfiable", "bad range " + rangeHeader);
                return;
            }
        }
        sendFile(ex, file, range);
    }

    private boolean authorized(HttpExchange ex) throws IOException {
        if (token.equals(ex.getRequestHeaders().getFirst("Authorization"))) return true;
        error(ex, 401, "bad_auth_token", "invalid authorization token");
        return false;
    }

    /** "bytes=a-b", "bytes=a-" or "bytes=-n"; the end is clamped to the last byte. Null when unsatisfiable. */
    static long[] parseRange(String header, long length) {
        Matcher m = Pattern.compile("bytes=(\\d*)-(\\d*)").matcher(header.trim());
        if (!m.matches() || (m.group(1).isEmpty() && m.group(2).isEmpty())) return null;
        long start, end;
        if (m.group(1).isEmpty()) {
            start = Math.max(0, length - Long.parseLong(m.group(2)));
            end = length - 1;
        } else {
            start = Long.parseLong(m.group(1));
            end = m.group(2).isEmpty() ? length - 1 : Math.min(Long.parseLong(m.group(2)), length - 1);
        }
        return (start >= length || end < start) ? null : new long[]{start, end};
    }

    private void sendFile(HttpExchange ex, Path file, long[] range) throws IOException {
        long length = Files.size(file);
        long start = range == null ? 0 : range[0];
        long count = range == null ? length : range[1] - range[0] + 1;
        ex.getResponseHeaders().set("Content-Type", contentType(file.getFileName().toString()));
        if (range != null) {
            ex.getResponseHeaders().set("Content-Range", "bytes " + range[0] + "-" + range[1] + "/" + length);
        }
        int status = range == null ? 200 : 206;
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.getResponseHeaders().set("Content-Length", String.valueOf(count));
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, count == 0 ? -1 : count);
        try (RandomAccessFile in = new RandomAccessFile(file.toFile(), "r"); OutputStream out = ex.getResponseBody()) {
            in.seek(start);
            byte[] buf = new byte[8192];
            while (count > 0) {
                int n = in.read(buf, 0, (int) Math.min(buf.length, count));
                if (n < 0) break;
                out.write(buf, 0, n);
                count -= n;
            }
        }
    }

    /** The catalogue file at a bucket path, or null when there is none (or the path leaves the folder). */
    private Path resolve(String bucketPath) {
        Path p = root.resolve(bucketPath).normalize();
        return p.startsWith(root) && Files.isRegularFile(p) ? p : null;
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".json")) return "application/json";
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".mcworld") || n.endsWith(".mcaddon") || n.endsWith(".mcpack")) return "application/zip";
        return "application/octet-stream";
    }

    private static String sha1(Path file) throws IOException {
        try (InputStream in = Files.newInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) md.update(buf, 0, n);
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String jsonString(String json, String key) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return m.find() ? m.group(1) : null;
    }

    private static void error(HttpExchange ex, int status, String code, String message) throws IOException {
        send(ex, status, "application/json", "{\"status\":" + status + ",\"code\":\"" + code + "\",\"message\":\""
                + message.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}");
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        if (ex.getRequestMethod().equals("HEAD")) {
            ex.sendResponseHeaders(status, -1);
            return;
        }
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
    }
}
