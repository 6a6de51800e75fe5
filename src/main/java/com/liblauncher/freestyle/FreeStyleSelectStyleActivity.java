/*
 * Shows the free-style widget styles as a list built in code, with a centered progress bar over
 * it. onCreate builds a fixed style list on a background thread and posts it back to the main
 * thread through runOnUiThread. A tap on a row saves that style's id in the preferences, returns
 * it as the result and closes the screen. The adapter reads styleList while holding that list's
 * own lock.
 */
package com.liblauncher.freestyle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liblauncher.freestyle.bean.FreeStyleItemBean;

import java.util.ArrayList;

import unnamed.DispatchRunnable2;
import unnamed.HostCallback;

/**
 * Lists the free-style widget styles; a tap stores the picked style and closes the screen with it
 * as the result ("style_id").
 */
public class FreeStyleSelectStyleActivity extends Activity {
    /**
     * The same key carries the style to mark as current when the screen opens and the picked style
     * in the result.
     */
    public static final String EXTRA_STYLE_ID = "style_id";
    public static final String EXTRA_ICON_SIZE = "icon_size";
    public static final String PREFS = "free_style_prefs";
    public static final String KEY_SELECTED_STYLE = "pref_free_style_selected";

    /**
     * Starts empty, so the list shows no rows until styles are put in. The adapter locks on this
     * list on every read.
     */
    public final ArrayList<FreeStyleItemBean> styleList = new ArrayList<>();
    public RecyclerView recyclerView;
    public View progressView;
    /**
     * Comes from the intent and is 0 when no id is passed, which marks the first style, "Ring 6",
     * as current.
     */
    private int currentStyleId;

    public static void start(Context context, int styleId, int iconSizePx) {
        Intent intent = new Intent(context, FreeStyleSelectStyleActivity.class);
        intent.putExtra(EXTRA_STYLE_ID, styleId);
        intent.putExtra(EXTRA_ICON_SIZE, iconSizePx);
        // Starting an activity from a context that is not an activity, such as a service, throws
        // unless the new-task flag is set.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The styles the widget offers. */
    public static ArrayList<FreeStyleItemBean> loadStyles() {
        // Six fixed styles whose ids 0 to 5 equal their positions in the list. The number in each
        // name matches the third argument.
        ArrayList<FreeStyleItemBean> styles = new ArrayList<>();
        styles.add(new FreeStyleItemBean(0, "Ring 6", 6, "circle"));
        styles.add(new FreeStyleItemBean(1, "Ring 8", 8, "circle"));
        styles.add(new FreeStyleItemBean(2, "Grid 4", 4, "grid"));
        styles.add(new FreeStyleItemBean(3, "Grid 6", 6, "grid"));
        styles.add(new FreeStyleItemBean(4, "Grid 9", 9, "grid"));
        styles.add(new FreeStyleItemBean(5, "Ring 12", 12, "circle"));
        return styles;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentStyleId = getIntent().getIntExtra(EXTRA_STYLE_ID, 0);
        FrameLayout root = new FrameLayout(this);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new StyleAdapter());
        root.addView(recyclerView);
        progressView = new ProgressBar(this);
        root.addView(progressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        // The callback is created on the main thread and captured by the loader thread, which
        // posts the list back so that views are touched only on the main thread.
        final HostCallback callback = new HostCallback(this);
        new Thread(() -> {
            ArrayList<FreeStyleItemBean> styles = loadStyles();
            runOnUiThread(new DispatchRunnable2(13, callback, styles));
        }, "FreeStyleStyles").start();
    }

    void onStylePicked(FreeStyleItemBean style) {
        // apply saves in the background, but the change is visible in memory at once, so finishing
        // right away does not lose it.
        getSharedPreferences(PREFS, MODE_PRIVATE).edit().putInt(KEY_SELECTED_STYLE, style.styleId).apply();
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_STYLE_ID, style.styleId));
        finish();
    }

    private final class StyleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // Converts 16dp to pixels; for example, at density 2.75 that is 44 px on every side.
            int padding = Math.round(16 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final FreeStyleItemBean style;
            // Uses the same lock as getItemCount, so the size and the item come from a list that
            // is not changing during the read.
            synchronized (styleList) {
                style = styleList.get(position);
            }
            TextView view = (TextView) holder.itemView;
            // Puts a check mark in front of the style that was passed in as current.
            view.setText(style.styleId == currentStyleId ? "\u2713 " + style.name : style.name);
            // The listener is set again on every bind, so a recycled row always picks the style it
            // shows now.
            view.setOnClickListener(v -> onStylePicked(style));
        }

        @Override
        public int getItemCount() {
            synchronized (styleList) {
                return styleList.size();
            }
        }
    }
}
