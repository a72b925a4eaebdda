/*
 * Stand-in for the quote service that the MIDlet asks, http://www.google.com/ig/api?stock=NAME,
 * which is long gone. It answers /ig/api?stock=NAME, also as an HTTP proxy whose request target
 * is the full URL, so a run points the JVM's http.proxyHost and http.proxyPort at it and the
 * MIDlet's URL stays as written.
 *
 * NAME is matched, without regard to case, against each quote's symbol or company name in the
 * quote file, which is read again on each request. Its lines, # for a comment:
 * symbol,company,exchange,last price,high,low,volume,market cap,open,previous close,trade time,trade date
 *
 * Run: java quotes.QuoteServer PORT QUOTE_FILE [MAIN_CLASS ARGS...]
 * With a main class, that program is run in the same JVM once the server is up.
 */
package quotes;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Locale;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class QuoteServer {

    /**
     * The field elements of a reply, in order. The MIDlet reads the values by position.
     */
    private static final String[] FIELDS = {"symbol", "pretty_symbol", "company", "currency", "exchange",
        "exchange_timezone", "exchange_utc_offset", "exchange_closing", "divisor", "symbol_lookup_url",
        "last", "high", "low", "volume", "avg_volume", "market_cap", "open", "y_close", "change",
        "perc_change", "delay", "trade_time", "trade_date"};

    public static void main(String[] args) throws Exception {
        start(Integer.parseInt(args[0]), args[1]);
        if (args.length > 2) {
            String[] rest = new String[args.length - 3];
            System.arraycopy(args, 3, rest, 0, rest.length);
            Method main = Class.forName(args[2]).getMethod("main", new Class[] {String[].class});
            main.invoke(null, new Object[] {rest});
        }
    }

    /**
     * Starts the server on the loopback address.
     * @param port the port, or 0 for a free one
     * @param quoteFile the path of the quote file
     * @return the running server
     */
    public static HttpServer start(int port, final String quoteFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/ig/api", new HttpHandler() {

            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = reply(quoteFile, stockName(exchange.getRequestURI())).getBytes("UTF-8");
                exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
                exchange.sendResponseHeaders(200, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }

        });
        server.start();
        return server;
    }

    /**
     * Returns the decoded value of the query's stock parameter, or "" where it has none.
     */
    static String stockName(URI uri) throws IOException {
        String[] params = String.valueOf(uri.getRawQuery()).split("&");
        for (int i = 0; i < params.length; i++) {
            if (params[i].startsWith("stock=")) {
                return URLDecoder.decode(params[i].substring(6), "UTF-8");
            }
        }
        return "";
    }

    /**
     * Returns the one-line XML reply for the name: the quote that matches it, or where none
     * does, a reply whose exchange is UNKNOWN EXCHANGE.
     */
    static String reply(String quoteFile, String name) throws IOException {
        String[] values = null;
        BufferedReader in = new BufferedReader(new FileReader(quoteFile));
        try {
            String line;
            while (values == null && (line = in.readLine()) != null) {
                String[] quote = line.split(",");
                if (!line.startsWith("#") && quote.length == 12
                        && (quote[0].equalsIgnoreCase(name) || quote[1].equalsIgnoreCase(name))) {
                    values = values(quote);
                }
            }
        } finally {
            in.close();
        }
        if (values == null) {
            values = new String[FIELDS.length];
            Arrays.fill(values, "");
            values[4] = "UNKNOWN EXCHANGE";
        }
        StringBuffer xml = new StringBuffer("<?xml version=\"1.0\"?><xml_api_reply version=\"1\">");
        xml.append("<finance module_id=\"0\" tab_id=\"0\" mobile_row=\"0\" mobile_zipped=\"1\" row=\"0\" section=\"0\">");
        for (int i = 0; i < FIELDS.length; i++) {
            xml.append('<').append(FIELDS[i]).append(" data=\"").append(values[i]).append("\"/>");
        }
        return xml.append("</finance></xml_api_reply>").toString();
    }

    /**
     * Returns the reply's values for one line of the quote file, with the change and the change
     * percent computed from the last price and the previous close.
     */
    private static String[] values(String[] quote) {
        double last = Double.parseDouble(quote[3]);
        double close = Double.parseDouble(quote[9]);
        String change = String.format(Locale.ROOT, "%+.2f", last - close);
        String percent = String.format(Locale.ROOT, "%+.2f", (last - close) / close * 100);
        return new String[] {quote[0], quote[0], quote[1], "", quote[2], "", "", "", "", "",
            quote[3], quote[4], quote[5], quote[6], "", quote[7], quote[8], quote[9], change,
            percent, "", quote[10], quote[11]};
    }
}
