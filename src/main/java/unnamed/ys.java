package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.io.Reader;

/** The answer to an upload, read from its JSON: the wait before the next upload (a, in ms). */
public final class ys {
    public final long a;

    private ys(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }

    /** Reads "nextRequestWaitMillis", given as a number or a string; 0 when it is not there. */
    public static ys a(Reader reader) throws IOException {
        JsonReader json = new JsonReader(reader);
        try {
            json.beginObject();
            while (json.hasNext()) {
                if (json.nextName().equals("nextRequestWaitMillis")) {
                    return new ys(json.peek() == android.util.JsonToken.STRING ? Long.parseLong(json.nextString()) : json.nextLong());
                }
                json.skipValue();
            }
            json.endObject();
            return new ys(0);
        } finally {
            json.close();
        }
    }
}
