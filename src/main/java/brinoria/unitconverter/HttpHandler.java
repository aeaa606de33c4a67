package brinoria.unitconverter;

import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a JSON object to a URL and returns the reply body. It blocks, so call it off the main
 * thread.
 */
public class HttpHandler {

    private static final int TIMEOUT_MS = 15000;

    /**
     * Sends json as the body of a POST with Content-Type application/json and returns the reply
     * as text. A failed connection or an error status throws IOException.
     */
    public String makeServiceCall(String url, JSONObject json) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");

            byte[] body = json.toString().getBytes("UTF-8");
            OutputStream out = conn.getOutputStream();
            try {
                out.write(body);
            } finally {
                out.close();
            }

            Reader reader = new InputStreamReader(conn.getInputStream(), "UTF-8");
            try {
                StringBuilder sb = new StringBuilder();
                char[] buffer = new char[4096];
                int n;
                while ((n = reader.read(buffer)) != -1) {
                    sb.append(buffer, 0, n);
                }
                return sb.toString();
            } finally {
                reader.close();
            }
        } finally {
            conn.disconnect();
        }
    }
}
