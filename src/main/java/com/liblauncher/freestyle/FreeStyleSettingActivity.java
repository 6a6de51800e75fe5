/*
 * Shows a preview area above a horizontal list of style names, with a progress bar centred over
 * the list. onCreate builds the views and loads the styles on a worker thread, then passes them
 * back on the UI thread through DispatchRunnable2 together with a HostCallback bound to this
 * activity. refreshViews picks a default style the first time items are present. Tapping a row
 * records its position, passes the position and its item to a new ColorHolder, and rebinds the
 * list so the highlight moves.
 */
package com.liblauncher.freestyle;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liblauncher.freestyle.bean.FreeStyleItemBean;
import com.liblauncher.freestyle.util.FreeStyleAppInfo;

import java.util.ArrayList;

import unnamed.ColorHolder;
import unnamed.DispatchRunnable2;
import unnamed.FreeStyleShapeTemplate;
import unnamed.HostCallback;

/**
 * Sets up a free-style widget: a preview of the chosen style with the widget's apps, and the list
 * of styles; a tap on a style shows it in the preview.
 */
public class FreeStyleSettingActivity extends Activity {
    /**
     * styleId that refreshViews looks for when no style has been chosen yet.
     */
    public static final int DEFAULT_STYLE = 0;
    /**
     * Float intent extra that onCreate reads; it falls back to 1 when the extra is absent.
     */
    public static final String EXTRA_ICON_SCALE = "icon_scale";

    /** The preview area, which shows one template at the icon scale asked for. */
    public static final class PreviewView extends FrameLayout {
        /**
         * Kept so that a template set later gets the same scale as the current one.
         */
        private float iconSizeScale = 1f;
        private FreeStyleShapeTemplate template;

        public PreviewView(Context context) {
            super(context);
        }

        public void setIconSizeScale(float scale) {
            iconSizeScale = scale;
            if (template != null) {
                template.setIconScale(scale);
            }
        }

        /** Shows the template in place of the one before. */
        public void setShapeTempalte(FreeStyleShapeTemplate template) {
            // Clears the previous child first, so the preview never holds more than one template;
            // passing null leaves it empty.
            removeAllViews();
            this.template = template;
            if (template != null) {
                template.setIconScale(iconSizeScale);
                addView(template, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
        }
    }

    /**
     * Read live by the adapter for the row count and labels, and by onItemPicked for the picked
     * item.
     */
    public final ArrayList<FreeStyleItemBean> itemList = new ArrayList<>();
    /** The widget's apps, by slot. */
    public final ArrayList<FreeStyleAppInfo> shapeConfig = new ArrayList<>();
    public FreeStyleShapeTemplate shapeTemplate;
    public float iconScale = 1f;
    public PreviewView previewView;
    public RecyclerView recyclerView;
    public View progressView;
    /**
     * -1 means nothing is chosen yet; refreshViews picks a default only while it is -1.
     */
    private int selectedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iconScale = getIntent().getFloatExtra(EXTRA_ICON_SCALE, 1f);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        previewView = new PreviewView(this);
        // Height 0 with weight 1 gives the preview whatever height the list area leaves free.
        root.addView(previewView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        FrameLayout listArea = new FrameLayout(this);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(new ItemAdapter());
        listArea.addView(recyclerView);
        progressView = new ProgressBar(this);
        listArea.addView(progressView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(listArea, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        // Created on the UI thread before the worker starts, so the worker only carries it back.
        final HostCallback callback = new HostCallback(this);
        // The style load runs off the main thread; runOnUiThread returns the result to the thread
        // that owns the views.
        new Thread(() -> {
            ArrayList<FreeStyleItemBean> items = FreeStyleSelectStyleActivity.loadStyles();
            runOnUiThread(new DispatchRunnable2(14, callback, items));
        }, "FreeStyleItems").start();
    }

    /** Brings the preview and the list up to date after the items changed. */
    public void refreshViews() {
        // Runs only while nothing is selected and items exist; with an empty list the selection
        // stays -1.
        if (selectedPosition < 0 && !itemList.isEmpty()) {
            int position = 0;
            // The loop does not break, so the last matching item wins: styleIds [3, 0, 5, 0] pick
            // position 3; with no match it stays 0.
            for (int index = 0; index < itemList.size(); index++) {
                if (itemList.get(index).styleId == DEFAULT_STYLE) {
                    position = index;
                }
            }
            onItemPicked(position);
        }
        previewView.requestLayout();
    }

    void onItemPicked(int position) {
        // position must be a valid index into itemList, or the get below throws.
        selectedPosition = position;
        new ColorHolder(0, this).onItemChanged(position, itemList.get(position));
    }

    private final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // 12 dp converted to whole pixels, e.g. density 2.0 gives 24 px.
            int padding = Math.round(12 * parent.getResources().getDisplayMetrics().density);
            view.setPadding(padding, padding, padding, padding);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView view = (TextView) holder.itemView;
            view.setText(itemList.get(position).name);
            // Highlights only the row at selectedPosition; other rows are cleared when rebound.
            view.setSelected(position == selectedPosition);
            view.setOnClickListener(v -> {
                // Reads the position at click time rather than the bound one, because the row may
                // have been rebound or moved since; NO_POSITION means the holder no longer maps to
                // an item.
                int adapterPosition = holder.getBindingAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemPicked(adapterPosition);
                    // Rebinds every row so the old highlight is cleared and the new one shown.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return itemList.size();
        }
    }
}
