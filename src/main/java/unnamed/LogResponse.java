package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

/** The answer to an upload, read from its JSON: the wait before the next upload (in ms). */
public final class LogResponse {
    public final long nextRequestWaitMillis;

    private LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    /** Reads "nextRequestWaitMillis", given as a number or a string; 0 when it is not there. */
    public static LogResponse fromJson(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        try {
            json.beginObject();
            while (json.hasNext()) {
                if (json.nextName().equals("nextRequestWaitMillis")) {
                    return new LogResponse(json.peek() == android.util.JsonToken.STRING ? Long.parseLong(json.nextString()) : json.nextLong());
                }
                json.skipValue();
            }
            json.endObject();
            return new LogResponse(0);
        } finally {
            json.close();
        }
    }
}
