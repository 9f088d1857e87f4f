// Stand-in TV: plays, on 127.0.0.1 only, the TVs the app's own code talks to over the network,
// prints each request it gets and gives the smallest answer the app's code reads:
//   Roku ECP (HTTP):            /keypress/<Key>, /keydown/<Key>, /keyup/<Key>, /launch/<id>,
//                               /query/apps, /query/device-info (with power-mode), /query/icon/<id>
//   Vizio SmartCast (HTTPS):    PUT /pairing/start, /pairing/pair, /pairing/cancel, /key_command/, /app/launch
//   Fire TV (HTTP wake, HTTPS): POST /apps/FireTVRemote on the wake port; on the API port
//                               /v1/FireTV/pin/display, /v1/FireTV/pin/verify, /v1/FireTV/apps,
//                               /v1/FireTV/app/<id>, /v1/FireTV?action=<key>, /v1/FireTV/text
//   Samsung (HTTP):             the remote-control WebSocket /api/v2/channels/samsung.remote.control
//                               (answers the connect with a token, records the keys) and app launch
//                               /api/v2/applications/<id>
// The HTTPS parts serve a self-signed certificate made at start, as the TVs do.
//
// Settings (system properties, or the Properties handed to the constructor):
//   rukutv.tv.roku.port        Roku ECP port, default 8060
//   rukutv.tv.roku.powerMode   the power-mode device-info reports at start, default PowerOn
//   rukutv.tv.vizio.port       Vizio port, default 7345 (the app fixes 7345)
//   rukutv.tv.vizio.pin        the PIN the Vizio "shows", default 1234; another one is refused
//   rukutv.tv.vizio.authToken  the token a right PIN gives and the key/app calls must send, default vizio-standin-token
//   rukutv.tv.firetv.wakePort  Fire TV wake (DIAL) port, default 8009 (the app fixes 8009)
//   rukutv.tv.firetv.port      Fire TV API port, default 8080 (the app fixes 8080)
//   rukutv.tv.firetv.pin       the PIN the Fire TV "shows", default 1234; another one is refused
//   rukutv.tv.firetv.token     the client token a right PIN gives, default firetv-standin-token
//   rukutv.tv.samsung.port     Samsung port, default 8001 (the app fixes 8001)
//   rukutv.tv.samsung.token    the token the Samsung socket gives, default 12345678
// A port of 0 takes any free port (see port(tv)); a port of -1 leaves that TV out.
//
// Tests start one with start(), read what it was asked through requests() / requests(tv), and
// stop() it. main() starts one with the system properties' settings until the process ends.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public final class StandInTv {
    public static final String ROKU = "roku";
    public static final String VIZIO = "vizio";
    public static final String FIRETV_WAKE = "firetv-wake";
    public static final String FIRETV = "firetv";
    public static final String SAMSUNG = "samsung";

    /** One request a TV got: which TV, the method and path (with query), the body, and the token sent with it. */
    public static final class Request {
        public final String tv;
        public final String method;
        public final String path;
        public final String body;
        public final String token;

        Request(String tv, String method, String path, String body, String token) {
            this.tv = tv;
            this.method = method;
            this.path = path;
            this.body = body;
            this.token = token;
        }

        @Override
        public String toString() {
            return "[StandInTv " + tv + "] " + method + " " + path
                    + (body.isEmpty() ? "" : " " + body)
                    + (token == null ? "" : " (token " + token + ")");
        }
    }

    private static final byte[] ICON_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final Properties settings;
    private final List<Request> requests = new ArrayList<>();
    private final Map<String, MockWebServer> servers = new LinkedHashMap<>();
    private final List<WebSocket> sockets = new CopyOnWriteArrayList<>();
    private final Object vizioLock = new Object();
    private volatile String rokuPowerMode;
    private Integer vizioPairingToken;
    private int nextPairingToken = 40001;

    /** A TV with the system properties' settings. */
    public StandInTv() {
        this(System.getProperties());
    }

    public StandInTv(Properties settings) {
        this.settings = settings;
        this.rokuPowerMode = setting("rukutv.tv.roku.powerMode", "PowerOn");
    }

    public synchronized void start() throws IOException {
        if (!servers.isEmpty()) {
            return;
        }
        HeldCertificate certificate = new HeldCertificate.Builder()
                .commonName("Stand-in TV")
                .addSubjectAlternativeName("127.0.0.1")
                .addSubjectAlternativeName("localhost")
                .build();
        SSLSocketFactory https = new HandshakeCertificates.Builder()
                .heldCertificate(certificate)
                .build()
                .sslSocketFactory();
        try {
            serve(ROKU, port("rukutv.tv.roku.port", 8060), null, this::roku);
            serve(VIZIO, port("rukutv.tv.vizio.port", 7345), https, this::vizio);
            serve(FIRETV_WAKE, port("rukutv.tv.firetv.wakePort", 8009), null, this::fireTvWake);
            serve(FIRETV, port("rukutv.tv.firetv.port", 8080), https, this::fireTv);
            serve(SAMSUNG, port("rukutv.tv.samsung.port", 8001), null, this::samsung);
        } catch (IOException e) {
            stop();
            throw e;
        }
    }

    public synchronized void stop() throws IOException {
        for (WebSocket socket : sockets) {
            socket.close(1001, "TV going away");
        }
        sockets.clear();
        IOException failure = null;
        for (MockWebServer server : servers.values()) {
            try {
                server.shutdown();
            } catch (IOException e) {
                failure = e;
            }
        }
        servers.clear();
        if (failure != null) {
            throw failure;
        }
    }

    /** The port the given TV (ROKU, VIZIO, FIRETV_WAKE, FIRETV, SAMSUNG) listens on, or -1 when it is left out. */
    public synchronized int port(String tv) {
        MockWebServer server = servers.get(tv);
        return server == null ? -1 : server.getPort();
    }

    /** Every request so far, in order. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests the given TV got, in order. */
    public List<Request> requests(String tv) {
        List<Request> found = new ArrayList<>();
        for (Request request : requests()) {
            if (request.tv.equals(tv)) {
                found.add(request);
            }
        }
        return found;
    }

    public void clear() {
        synchronized (requests) {
            requests.clear();
        }
    }

    /** The power mode the Roku reports now (PowerOn, or DisplayOff after a PowerOff key). */
    public String rokuPowerMode() {
        return rokuPowerMode;
    }

    public static void main(String[] args) throws Exception {
        StandInTv tv = new StandInTv();
        tv.start();
        for (String name : new String[]{ROKU, VIZIO, FIRETV_WAKE, FIRETV, SAMSUNG}) {
            System.out.println("[StandInTv] " + name + " on 127.0.0.1:" + tv.port(name));
        }
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            try {
                tv.stop();
            } catch (IOException ignored) {
            }
        }));
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ servers

    private interface Handler {
        MockResponse answer(RecordedRequest request, String body);
    }

    private void serve(String tv, int port, SSLSocketFactory https, Handler handler) throws IOException {
        if (port < 0) {
            return;
        }
        MockWebServer server = new MockWebServer();
        if (https != null) {
            server.useHttps(https, false);
        }
        server.setProtocols(Collections.singletonList(Protocol.HTTP_1_1));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handler.answer(request, request.getBody().readUtf8());
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
        servers.put(tv, server);
    }

    private void record(String tv, RecordedRequest request, String body, String token) {
        record(new Request(tv, request.getMethod(), request.getPath(), body, token));
    }

    private void record(Request request) {
        System.out.println(request);
        synchronized (requests) {
            requests.add(request);
        }
    }

    // ------------------------------------------------------------------ Roku ECP

    private MockResponse roku(RecordedRequest request, String body) {
        record(ROKU, request, body, null);
        String path = pathOf(request);
        if (path.startsWith("/keypress/") || path.startsWith("/keydown/") || path.startsWith("/keyup/")) {
            String key = decode(path.substring(path.indexOf('/', 1) + 1));
            if (key.equals("PowerOff")) {
                rokuPowerMode = "DisplayOff";
            } else if (key.equals("PowerOn")) {
                rokuPowerMode = "PowerOn";
            } else if (key.equals("Power") && path.startsWith("/keypress/")) {
                rokuPowerMode = rokuPowerMode.equals("PowerOn") ? "DisplayOff" : "PowerOn";
            }
            return new MockResponse();
        }
        if (path.startsWith("/launch/")) {
            return new MockResponse();
        }
        // The same three apps come back every time, whereas a Roku lists the channels installed on
        // it.
        if (path.equals("/query/apps")) {
            return xml("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<apps>\n"
                    + "\t<app id=\"12\" type=\"appl\" version=\"5.1.0\">Netflix</app>\n"
                    + "\t<app id=\"837\" type=\"appl\" version=\"2.21.0\">YouTube</app>\n"
                    + "\t<app id=\"2285\" type=\"appl\" version=\"6.5.0\">Hulu</app>\n"
                    + "</apps>\n");
        }
        // Only model name, friendly name and power mode are reported, whereas a Roku's device-info
        // carries many more fields, such as its serial number and software version.
        if (path.equals("/query/device-info")) {
            return xml("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>\n<device-info>\n"
                    + "\t<model-name>Roku Express</model-name>\n"
                    + "\t<friendly-device-name>Stand-in Roku</friendly-device-name>\n"
                    + "\t<power-mode>" + rokuPowerMode + "</power-mode>\n"
                    + "</device-info>\n");
        }
        // Every app id gets this one fixed image, whereas a Roku answers with the icon of the
        // channel asked for.
        if (path.startsWith("/query/icon/")) {
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new okio.Buffer().write(ICON_PNG));
        }
        return new MockResponse().setResponseCode(404);
    }

    // ------------------------------------------------------------------ Vizio SmartCast

    private MockResponse vizio(RecordedRequest request, String body) {
        String auth = request.getHeader("AUTH");
        record(VIZIO, request, body, auth);
        synchronized (vizioLock) {
            return vizioAnswer(pathOf(request), body, auth);
        }
    }

    private MockResponse vizioAnswer(String path, String body, String auth) {
        String authToken = setting("rukutv.tv.vizio.authToken", "vizio-standin-token");
        switch (path) {
            case "/pairing/start": {
                vizioPairingToken = nextPairingToken++;
                return vizioStatus("SUCCESS", "\"ITEM\":{\"PAIRING_REQ_TOKEN\":" + vizioPairingToken + ",\"CHALLENGE_TYPE\":1}");
            }
            case "/pairing/pair": {
                JsonObject pair = json(body);
                if (vizioPairingToken == null || pair == null
                        || !pair.has("PAIRING_REQ_TOKEN") || pair.get("PAIRING_REQ_TOKEN").getAsInt() != vizioPairingToken) {
                    return vizioStatus("INVALID_PARAMETER", null);
                }
                String pin = pair.has("RESPONSE_VALUE") ? pair.get("RESPONSE_VALUE").getAsString() : "";
                // The right PIN is a fixed setting and nothing is shown anywhere, whereas a Vizio
                // TV puts a PIN on its screen for the user to type at each pairing start.
                if (!pin.equals(setting("rukutv.tv.vizio.pin", "1234"))) {
                    return vizioStatus("PAIRING_DENIED", null);
                }
                vizioPairingToken = null;
                return vizioStatus("SUCCESS", "\"ITEM\":{\"AUTH_TOKEN\":\"" + authToken + "\"}");
            }
            case "/pairing/cancel":
                vizioPairingToken = null;
                return vizioStatus("SUCCESS", null);
            case "/key_command/":
            case "/app/launch":
                if (!authToken.equals(auth)) {
                    return vizioStatus("REQUIRES_PAIRING", null).setResponseCode(403);
                }
                return vizioStatus("SUCCESS", null);
            default:
                return new MockResponse().setResponseCode(404);
        }
    }

    private static MockResponse vizioStatus(String result, String item) {
        return jsonAnswer("{\"STATUS\":{\"RESULT\":\"" + result + "\",\"DETAIL\":\"" + result + "\"}"
                + (item == null ? "" : "," + item) + "}");
    }

    // ------------------------------------------------------------------ Fire TV

    private MockResponse fireTvWake(RecordedRequest request, String body) {
        record(FIRETV_WAKE, request, body, null);
        if (pathOf(request).equals("/apps/FireTVRemote")) {
            return new MockResponse().setResponseCode(201);
        }
        return new MockResponse().setResponseCode(404);
    }

    private MockResponse fireTv(RecordedRequest request, String body) {
        String clientToken = request.getHeader("X-Client-Token");
        record(FIRETV, request, body, clientToken);
        String path = pathOf(request);
        String token = setting("rukutv.tv.firetv.token", "firetv-standin-token");
        // Nothing is displayed and the right PIN is the fixed setting, whereas a Fire TV shows a
        // PIN on its screen for the user to type.
        if (path.equals("/v1/FireTV/pin/display")) {
            return fireTvDescription("OK");
        }
        if (path.equals("/v1/FireTV/pin/verify")) {
            JsonObject verify = json(body);
            String pin = verify != null && verify.has("pin") ? verify.get("pin").getAsString() : "";
            if (!pin.equals(setting("rukutv.tv.firetv.pin", "1234"))) {
                return fireTvDescription("Invalid PIN").setResponseCode(400);
            }
            return fireTvDescription(token);
        }
        if (!token.equals(clientToken)) {
            return fireTvDescription("Unauthorized").setResponseCode(401);
        }
        // A fixed list of three apps with empty icon URIs, whereas a Fire TV lists the apps
        // installed on it.
        if (path.equals("/v1/FireTV/apps")) {
            return jsonAnswer("["
                    + "{\"appId\":\"com.netflix.ninja\",\"name\":\"Netflix\",\"iconArtSmallUri\":\"\"},"
                    + "{\"appId\":\"com.amazon.firetv.youtube\",\"name\":\"YouTube\",\"iconArtSmallUri\":\"\"},"
                    + "{\"appId\":\"com.amazon.cloud9\",\"name\":\"Silk Browser\",\"iconArtSmallUri\":\"\"}"
                    + "]");
        }
        if (path.startsWith("/v1/FireTV/app/") || path.equals("/v1/FireTV") || path.equals("/v1/FireTV/text")) {
            return fireTvDescription("OK");
        }
        return new MockResponse().setResponseCode(404);
    }

    private static MockResponse fireTvDescription(String description) {
        return jsonAnswer("{\"description\":\"" + description + "\"}");
    }

    // ------------------------------------------------------------------ Samsung

    private MockResponse samsung(RecordedRequest request, String body) {
        String path = pathOf(request);
        String query = request.getRequestUrl() == null ? null : request.getRequestUrl().queryParameter("token");
        record(SAMSUNG, request, body, query);
        if (path.equals("/api/v2/channels/samsung.remote.control")) {
            String name = request.getRequestUrl() == null ? null : request.getRequestUrl().queryParameter("name");
            // Every connection is accepted and handed the set token at once, and a token sent in
            // the query is only recorded, never checked; a Samsung TV asks its owner on screen to
            // allow a new client and can refuse it.
            return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    sockets.add(webSocket);
                    String token = setting("rukutv.tv.samsung.token", "12345678");
                    webSocket.send("{\"event\":\"ms.channel.connect\",\"data\":{\"clients\":[{\"attributes\":{\"name\":\""
                            + (name == null ? "" : name) + "\",\"token\":\"" + token + "\"},\"connectTime\":"
                            + System.currentTimeMillis() + ",\"deviceName\":\"" + (name == null ? "" : name)
                            + "\",\"id\":\"standin-client\",\"isHost\":false}],\"id\":\"standin-client\"}}");
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    record(new Request(SAMSUNG, "WS", path, text, null));
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    webSocket.close(code, null);
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    sockets.remove(webSocket);
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    sockets.remove(webSocket);
                }
            });
        }
        if (path.startsWith("/api/v2/applications/")) {
            return jsonAnswer("true");
        }
        return new MockResponse().setResponseCode(404);
    }

    // ------------------------------------------------------------------ helpers

    private int port(String key, int defaultPort) {
        return Integer.parseInt(setting(key, String.valueOf(defaultPort)).trim());
    }

    private String setting(String key, String defaultValue) {
        return settings.getProperty(key, defaultValue);
    }

    private static String pathOf(RecordedRequest request) {
        String path = request.getPath() == null ? "" : request.getPath();
        int query = path.indexOf('?');
        return query < 0 ? path : path.substring(0, query);
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            return text;
        }
    }

    private static JsonObject json(String body) {
        try {
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static MockResponse xml(String text) {
        return new MockResponse().setHeader("Content-Type", "text/xml; charset=utf-8").setBody(text);
    }

    private static MockResponse jsonAnswer(String text) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(text);
    }
}
