// Stand-in for the spacecraft image hosts the app reads from (sohowww.nascom.nasa.gov,
// sdo.gsfc.nasa.gov, stereo-ssc.nascom.nasa.gov, services.swpc.noaa.gov, proba2.sidc.be,
// epic.gsfc.nasa.gov), which no machine here reaches. One local HTTP server serves a folder whose
// first level is the host name, and every https://<host>/<path> URL of this JVM is routed to
// http://<loopback>:<port>/<host>/<path>, so the app's own reads and Glide's downloads reach it
// without a change to the app's URLs. What the folder lacks is answered 404.
package imagehosts;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Files;

public final class ImageHosts {

    private static HttpServer server;
    private static volatile File root;

    private ImageHosts() {
    }

    /** Serves folder from now on; the first call starts the server and the routing. */
    public static synchronized void serve(File folder) throws IOException {
        root = folder;
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ImageHosts::answer);
        server.start();
        String address = server.getAddress().getAddress().getHostAddress();
        int port = server.getAddress().getPort();
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                return new URL("http", address, port, "/" + url.getHost() + url.getFile()).openConnection();
            }
        });
    }

    private static void answer(HttpExchange exchange) throws IOException {
        File file = new File(root, exchange.getRequestURI().getPath());
        if (file.isFile()) {
            byte[] body = Files.readAllBytes(file.toPath());
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } else {
            exchange.sendResponseHeaders(404, -1);
        }
        exchange.close();
    }
}
