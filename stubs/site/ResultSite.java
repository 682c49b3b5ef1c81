/*
 * Stand-in for the official BIG / toto results site, which is not reachable here.
 * A small local web server that serves the site's pages from files, one file a page, as text/html
 * in UTF-8: the page at /dcs/.../NAME.form is the file pages/dcs/.../NAME.html, and the round that
 * the query's holdCntId picks is pages/dcs/.../NAME/ID.html. Anything else is 404.
 */
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ResultSite {

    public static final File PAGES = new File("stubs/site/pages");

    /** Serves the pages under the folder on 127.0.0.1 at the port (0: a free one); the site is "http://127.0.0.1:" + port. */
    public static HttpServer start(int port, File pages) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> serve(exchange, pages));
        server.start();
        return server;
    }

    private static void serve(HttpExchange exchange, File pages) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("\\.form$", "");
        String query = exchange.getRequestURI().getQuery();
        if (query != null && query.matches("(.*&)?holdCntId=\\d+(&.*)?")) {
            path += "/" + query.replaceFirst("(.*&)?holdCntId=(\\d+).*", "$2");
        }
        File page = new File(pages, path + ".html");
        byte[] body = page.isFile() ? Files.readAllBytes(page.toPath()) : "Not Found".getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
        exchange.sendResponseHeaders(page.isFile() ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
