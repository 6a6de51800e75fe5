package com.welrovan.theme.store;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welrovan.os14.launcher.R;

import java.util.ArrayList;

import unnamed.TaskRunnable5;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Previews one theme of {@link #themeList}, the list the store showed last, chosen by the
 * "position" extra; its button opens the theme's download page.
 */
public class ThemePreviewActivity extends Activity implements CoroutineScope {
    /** The screen's work on the main thread, such as refreshing the preview (PreviewRefreshTask). */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /** The themes the store showed last. */
    public static ArrayList<ThemeDownloadActivity.ThemeInfo> themeList = new ArrayList<>();
    private ThemeDownloadActivity.ThemeInfo theme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int position = getIntent().getIntExtra("position", 0);
        if (position < 0 || position >= themeList.size()) {
            finish();
            return;
        }
        theme = themeList.get(position);
        // The theme's own wallpapers are kept as its preview pictures (TaskRunnable5 kind 3).
        new Thread(new TaskRunnable5(3, this)).start();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(theme.name);
        root.addView(title);
        TextView open = new TextView(this);
        open.setText(R.string.theme_download);
        open.setOnClickListener(v -> startActivity(new Intent(this, ThemeDownloadActivity.class)
                .putExtra("theme_pkg", theme.packageName)
                .putExtra("theme_name", theme.name)
                .putExtra("theme_url", theme.downloadUrl)
                .putExtra("theme_prime", theme.isPrime)));
        root.addView(open);
        setContentView(root);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }

    @Override
    protected void onDestroy() {
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    public ThemeDownloadActivity.ThemeInfo getThemeItem() {
        return theme;
    }
}
