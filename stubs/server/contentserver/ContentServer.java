package contentserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's content server, which can't be had here: serves each list the Retrofit
 * services GET (briefCatechisms, confessionsOfFaith, greaterCatechisms) as the JSON file of that
 * name in a data folder, over HTTP on 127.0.0.1; a list with no file answers 404.
 */
public final class ContentServer implements AutoCloseable {

    public static final Path DATA = Paths.get("stubs", "data");

    private final HttpServer server;
    public final AtomicInteger requests = new AtomicInteger();

    public ContentServer(Path data, int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            Path file = data.resolve(exchange.getRequestURI().getPath().substring(1) + ".json");
            byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    /** The base URL the app's services take, with its trailing slash. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ContentServer server = new ContentServer(DATA, args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Serving " + DATA + " at " + server.baseUrl());
    }
}
