package unnamed;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Fetches a weather report over HTTP and hands the response text, with requestType, to the owner
 * (held weakly); a failed or non-200 request hands it the error instead. Nothing is handed on
 * once the task is cancelled or the owner is gone.
 */
public final class WeatherTask extends AsyncTask<String, Void, String> {
    private static final int TIMEOUT_MS = 15000;

    public WeakReference<AsyncRequestCallback> owner;
    public int requestType;
    private Exception error;

    @Override
    protected String doInBackground(String... urls) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(urls[0]).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            error = e;
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String response) {
        AsyncRequestCallback callback = owner == null ? null : owner.get();
        if (callback == null) {
            return;
        }
        if (response != null) {
            callback.asyncRequestSuccess(response, requestType);
        } else {
            callback.asyncRequestError(error);
        }
    }
}
