/*
 * Writes a log request as one JSON object on the given writer. e opens the object, writes each
 * request field and then the events under the name logRequest, and closes it. value recurses
 * through collections and maps, and g flushes the underlying writer after e.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

/** Writes a log request as JSON to a writer (b): e writes it, g finishes the document. */
public final class JsonLogWriter {
    public final Writer b;
    private final JsonWriter json;
    private final boolean ignoreNulls;

    public JsonLogWriter(Writer writer, Map objectEncoders, Map valueEncoders, Object fallback, boolean ignoreNulls) {
        this.b = writer;
        this.json = new JsonWriter(writer);
        this.ignoreNulls = ignoreNulls;
    }

    public JsonLogWriter e(LogRequest request) throws IOException, EncodingException {
        json.beginObject();
        for (Object entry : request.fields.entrySet()) {
            Map.Entry field = (Map.Entry) entry;
            // Nulls are skipped only among the top-level fields. A null inside a nested map or
            // collection, or null events, is still written as JSON null.
            if (field.getValue() == null && ignoreNulls) {
                continue;
            }
            json.name(String.valueOf(field.getKey()));
            value(field.getValue());
        }
        json.name("logRequest");
        value(request.events);
        json.endObject();
        return this;
    }

    private void value(Object value) throws IOException, EncodingException {
        if (value == null) {
            json.nullValue();
        } else if (value instanceof Number) {
            json.value((Number) value);
        } else if (value instanceof Boolean) {
            json.value((Boolean) value);
        } else if (value instanceof CharSequence) {
            json.value(value.toString());
        } else if (value instanceof Collection) {
            json.beginArray();
            for (Object item : (Collection) value) {
                value(item);
            }
            json.endArray();
        } else if (value instanceof Map) {
            json.beginObject();
            for (Object entry : ((Map) value).entrySet()) {
                Map.Entry field = (Map.Entry) entry;
                json.name(String.valueOf(field.getKey()));
                value(field.getValue());
            }
            json.endObject();
        } else {
            // Anything else, such as an array or a plain object, stops the write with
            // EncodingException, leaving the JSON half written.
            throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }

    public void g() throws IOException {
        json.flush();
    }
}
