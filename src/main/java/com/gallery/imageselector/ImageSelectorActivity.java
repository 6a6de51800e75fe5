/*
 * Builds a three-column grid with a date label over it, then loads the device's pictures on a
 * background thread. The load posts its results to the UI thread, which fills three index-aligned
 * lists that the adapter and pick read. The scroll listener shows the label while the grid moves.
 * Once scrolling goes idle, it posts hideLabel on the label after a delay.
 */
package com.gallery.imageselector;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import unnamed.DispatchRunnable3;

/**
 * Lets the user pick an image from the device's pictures. While the grid scrolls, a label shows
 * the date of the pictures at the top; it fades out when scrolling stops. The picked image comes
 * back as "select_result" (its path) and "select_result_uri" (its content uri).
 */
public class ImageSelectorActivity extends Activity {
    /**
     * This delay runs from the moment scrolling goes idle; scrolling again within it cancels the
     * pending hideLabel.
     */
    private static final long LABEL_HIDE_DELAY_MS = 1500L;

    /** The images found, newest first. */
    public ArrayList loadedImages = new ArrayList();
    public TextView timeLabel;
    public boolean timeLabelVisible;
    /**
     * paths, uris and dates stay index-aligned: entry i of each comes from the same cursor row, so
     * a grid position names the same picture in all three.
     */
    private final ArrayList<String> paths = new ArrayList<>();
    private final ArrayList<Uri> uris = new ArrayList<>();
    private final ArrayList<Long> dates = new ArrayList<>();
    /**
     * It is posted on timeLabel, so removeCallbacks on timeLabel with this same instance can
     * cancel it.
     */
    private final DispatchRunnable3 hideLabel = new DispatchRunnable3(26, this);
    private ImageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new ImageAdapter();
        grid.setAdapter(adapter);
        // The grid position is used directly as the index into paths and uris.
        grid.setOnItemClickListener((parent, view, position, id) -> pick(position));
        grid.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int state) {
                // Only the idle state schedules the hide. Any other state cancels a pending hide
                // and puts the label back at full opacity.
                if (state == SCROLL_STATE_IDLE) {
                    timeLabel.postDelayed(hideLabel, LABEL_HIDE_DELAY_MS);
                } else {
                    timeLabel.removeCallbacks(hideLabel);
                    timeLabel.setAlpha(1f);
                    timeLabelVisible = true;
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // The guard skips the update while dates is still shorter than the grid, for
                // example before the load has filled it. date_added is in seconds, so
                // 1,700,000,000 becomes 1,700,000,000,000 milliseconds for the formatter.
                if (first < dates.size()) {
                    timeLabel.setText(DateFormat.getDateFormat(ImageSelectorActivity.this).format(dates.get(first) * 1000L));
                }
            }
        });
        root.addView(grid);
        timeLabel = new TextView(this);
        timeLabel.setBackgroundColor(0x99000000);
        timeLabel.setTextColor(Color.WHITE);
        // The label stays invisible until the first scroll sets its alpha to 1.
        timeLabel.setAlpha(0f);
        root.addView(timeLabel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        setContentView(root);
        // The query runs off the main thread so a large picture library does not block the UI.
        new Thread(this::loadImages, "ImageSelector").start();
    }

    private void loadImages() {
        ArrayList<String> foundPaths = new ArrayList<>();
        ArrayList<Uri> foundUris = new ArrayList<>();
        ArrayList<Long> foundDates = new ArrayList<>();
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The projection's order fixes the column indices read below: 0 is the id, 1 the path and
        // 2 the date. Sorting by date_added DESC puts the newest pictures first.
        try (Cursor cursor = getContentResolver().query(images, new String[]{"_id", "_data", "date_added"},
                null, null, "date_added DESC")) {
            // The query can return null; the loop then adds nothing and the grid stays empty.
            while (cursor != null && cursor.moveToNext()) {
                foundUris.add(ContentUris.withAppendedId(images, cursor.getLong(0)));
                foundPaths.add(cursor.getString(1));
                foundDates.add(cursor.getLong(2));
            }
        } catch (RuntimeException e) {
            // no access to the pictures: the grid stays empty
        }
        // All three lists are changed only here, on the UI thread where the adapter reads them.
        // notifyDataSetChanged comes last so that getCount sees the new size.
        runOnUiThread(() -> {
            paths.addAll(foundPaths);
            uris.addAll(foundUris);
            dates.addAll(foundDates);
            loadedImages = new ArrayList(foundPaths);
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Both extras carry one-element lists with the path and uri at the same index; finish then
     * returns the result to the caller.
     */
    private void pick(int position) {
        ArrayList<String> pickedPaths = new ArrayList<>();
        pickedPaths.add(paths.get(position));
        ArrayList<Uri> pickedUris = new ArrayList<>();
        pickedUris.add(uris.get(position));
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", pickedPaths)
                .putParcelableArrayListExtra("select_result_uri", pickedUris));
        finish();
    }

    private final class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return uris.size();
        }

        @Override
        public Object getItem(int position) {
            return uris.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused only when it is an ImageView; otherwise a new one is made.
            ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
            // Each cell is a square one third of the grid's width, matching the three columns;
            // before layout the width is 0 and so is the cell.
            int size = parent.getWidth() / 3;
            view.setLayoutParams(new AbsListView.LayoutParams(size, size));
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setImageURI(uris.get(position));
            return view;
        }
    }
}
