package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Reads and writes values in named SharedPreferences files. Writes wait in one editor per file;
 * each write has all waiting editors committed in the background ({@link TaskRunner} type 15),
 * and {@link #commit(String)} stores one file's writes synchronously.
 */
public final class PreferenceStore {
    private static PreferenceStore sInstance;

    private final Context mContext;

    /** The editor holding the not yet committed writes of each preferences file, by file name. */
    final HashMap<String, SharedPreferences.Editor> editors = new HashMap<>();

    private PreferenceStore(Context context) {
        mContext = context;
    }

    public static synchronized PreferenceStore getInstance(Context context) {
        // One per application: a new application (a new process) gets its own.
        if (sInstance == null || sInstance.mContext != context.getApplicationContext()) {
            sInstance = new PreferenceStore(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * The name of the app's default preferences file, the one that the settings screens and
     * PreferenceManager.getDefaultSharedPreferences use.
     */
    public static String getPrefsName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    private SharedPreferences prefs(String name) {
        return mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor editor(String name) {
        SharedPreferences.Editor editor = editors.get(name);
        if (editor == null) {
            editor = prefs(name).edit();
            editors.put(name, editor);
        }
        return editor;
    }

    public synchronized void putBoolean(boolean value, String name, String key) {
        editor(name).putBoolean(key, value);
        commitInBackground();
    }

    public synchronized void putInt(int value, String name, String key) {
        editor(name).putInt(key, value);
        commitInBackground();
    }

    public synchronized void putString(String name, String key, String value) {
        editor(name).putString(key, value);
        commitInBackground();
    }

    /** Set while a background commit is queued; later writes ride along with it. */
    private boolean mCommitQueued;

    /** Commits every waiting editor on the background thread, holding this store's lock. */
    private void commitInBackground() {
        if (mCommitQueued) {
            return;
        }
        mCommitQueued = true;
        BackgroundTaskRunner.execute(() -> {
            synchronized (this) {
                mCommitQueued = false;
                new TaskRunner(15, this).run();
                editors.clear();
            }
        });
    }

    /** Stores the waiting writes of the named file synchronously. */
    public synchronized void commit(String name) {
        SharedPreferences.Editor editor = editors.remove(name);
        if (editor != null) {
            editor.commit();
        }
    }

    public synchronized String getString(String name, String key, String defValue) {
        commit(name);
        return prefs(name).getString(key, defValue);
    }

    public synchronized boolean getBoolean(boolean defValue, String name, String key) {
        commit(name);
        return prefs(name).getBoolean(key, defValue);
    }

    // ---- for D4

    /** The same store as {@link #getInstance(Context)}. */
    public static PreferenceStore get(Context context) {
        return getInstance(context);
    }

    // ---- for I12
    /** Runs posted work on the launcher's worker thread, such as the first-run guide's theme. */
    public final android.os.Handler handler =
            new android.os.Handler(com.welrovan.os14.launcher.LauncherModel.sWorkerThread.getLooper());
}
