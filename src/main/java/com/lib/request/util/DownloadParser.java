package com.lib.request.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Saves a finished download.
 */
public final class DownloadParser {
    private DownloadParser() {
    }

    /**
     * Writes body to target through a temporary file, so that a broken download never leaves a
     * partial target, then takes the target off the list of running downloads.
     */
    public static void parse(File target, ResponseBody body, List downloadTasks) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create " + parent);
        }
        File partial = new File(target.getPath() + ".part");
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(partial)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | RuntimeException e) {
            partial.delete();
            untrack(target, downloadTasks);
            throw e;
        } finally {
            body.close();
        }
        if (target.exists() && !target.delete() || !partial.renameTo(target)) {
            partial.delete();
            throw new IOException("Cannot write " + target);
        }
        untrack(target, downloadTasks);
    }

    /** Takes target off the list of running downloads. */
    private static void untrack(File target, List downloadTasks) {
        if (downloadTasks != null) {
            synchronized (downloadTasks) {
                downloadTasks.remove(target.getPath());
                downloadTasks.remove(target);
            }
        }
    }
}
