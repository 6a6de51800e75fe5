package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A key-value store kept in a journal file: each line is "SET key value" or "DEL key". The
 * entries are held in access order and trimmed to a fixed count; the journal is rewritten with
 * only the live entries once its redundant lines outnumber them.
 */
public final class ConfigStore {
    /** Redundant journal lines allowed before a rewrite is due. */
    private static final int REDUNDANT_LIMIT = 2000;

    private final File journalFile;
    private final int maxEntries;
    private final LinkedHashMap<String, String> entries = new LinkedHashMap<>(0, 0.75f, true);
    /** The open journal writer; null once the store is closed. */
    public Writer session;
    /** Journal lines that no longer describe a live entry. */
    public int retryCount;

    public ConfigStore(File journalFile, int maxEntries) throws IOException {
        this.journalFile = journalFile;
        this.maxEntries = maxEntries;
        if (journalFile.exists()) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                    new FileInputStream(journalFile), StandardCharsets.UTF_8))) {
                String line;
                int lines = 0;
                while ((line = reader.readLine()) != null) {
                    lines++;
                    String[] parts = line.split(" ", 3);
                    if (parts.length == 3 && parts[0].equals("SET")) {
                        entries.put(parts[1], parts[2]);
                    } else if (parts.length >= 2 && parts[0].equals("DEL")) {
                        entries.remove(parts[1]);
                    }
                }
                retryCount = lines - entries.size();
            }
        }
        session = new OutputStreamWriter(new FileOutputStream(journalFile, true), StandardCharsets.UTF_8);
    }

    /** Drops the least recently used entries beyond the fixed count, journaling each removal. */
    public void flush() throws IOException {
        Iterator<Map.Entry<String, String>> it = entries.entrySet().iterator();
        while (entries.size() > maxEntries && it.hasNext()) {
            String key = it.next().getKey();
            it.remove();
            session.write("DEL " + key + "\n");
            retryCount += 2;
        }
        session.flush();
    }

    /** True when the journal holds enough redundant lines to be worth rewriting. */
    public boolean isDirty() {
        return retryCount >= REDUNDANT_LIMIT && retryCount >= entries.size();
    }

    /** Rewrites the journal with one line per live entry and reopens it for appending. */
    public void save() throws IOException {
        if (session != null) {
            session.close();
        }
        File tmp = new File(journalFile.getPath() + ".tmp");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(tmp), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, String> entry : entries.entrySet()) {
                writer.write("SET " + entry.getKey() + " " + entry.getValue() + "\n");
            }
        }
        if (!tmp.renameTo(journalFile)) {
            throw new IOException("cannot replace " + journalFile);
        }
        session = new OutputStreamWriter(new FileOutputStream(journalFile, true), StandardCharsets.UTF_8);
    }
}
