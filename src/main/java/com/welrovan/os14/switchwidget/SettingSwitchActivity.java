/*
 * Builds the configuration screen for a switch widget. The widget id comes from the launching
 * intent, and when it is 0 only the layout and window dim are applied. Otherwise it pads the
 * content below the status bar, applies the user's typeface, loads the widget's switch items and
 * fills a four-column grid through a SwitchGridAdapter. Last, it crops, shrinks and blurs the
 * wallpaper into the background view. onDestroy undoes the per-cell templates and the seek bars'
 * registrations before the framework teardown.
 */
package com.welrovan.os14.switchwidget;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.Utilities;
import com.welrovan.os14.launcher.data.UserFonts;
import com.welrovan.os14.switchwidget.util.AlarmsSeekBar;
import com.welrovan.os14.switchwidget.util.DraggableGridView;
import com.welrovan.os14.switchwidget.util.MediaSeekBar;
import com.welrovan.os14.switchwidget.util.MyScrollView;
import com.welrovan.os14.switchwidget.util.RingtoneSeekBar;

import java.util.ArrayList;

import unnamed.BitmapBlurHelper;
import unnamed.SiteParser;
import unnamed.SwitchGridAdapter;

public class SettingSwitchActivity extends AppCompatActivity {
    /**
     * This holds 0 when the intent carried no usable widget id, in which case the grid and
     * seek-bar fields stay null.
     */
    public int widgetId;
    public DraggableGridView gridView;

    public ArrayList items;

    public MediaSeekBar mediaSeekBar;
    public AlarmsSeekBar alarmsSeekBar;
    public RingtoneSeekBar ringtoneSeekBar;

    public MyScrollView scrollView;
    public float density;

    public View header, background;
    public TextView titleView;
    public LinearLayout contentLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config);
        getWindow().setDimAmount(0.5f);
        background = findViewById(R.id.background);

        Intent intent = getIntent();
        // A missing extra yields the default 0, and onCreate then stops before touching any
        // widget-specific view.
        widgetId = intent.getIntExtra("WidgetId", 0);
        if (widgetId == 0) {
            return;
        }
        final Resources res = getResources();
        density = res.getDisplayMetrics().density;

        header = findViewById(R.id.header);

        titleView = findViewById(R.id.title);
        contentLayout = findViewById(R.id.content_layout);

		float top = 0;
		final int statusBarId = res.getIdentifier("status_bar_height", "dimen", "android");
		// getIdentifier returns 0 when the framework has no such dimen, giving a status-bar height
		// of 0.
		final int statusBarHeight = statusBarId > 0 ? res.getDimensionPixelSize(statusBarId) : 0;
		// Example: a 72 px status bar plus 63 from pxFromDp(21, ...) gives a top padding of 135.
		// Devices flagged by isAllScreenDevice use pxFromDp(31, ...) instead.
		top = statusBarHeight + Utilities.pxFromDp(21, res.getDisplayMetrics());
		if (Utilities.isAllScreenDevice(this)) {
			top = statusBarHeight + Utilities.pxFromDp(31, res.getDisplayMetrics());
		}
		// Only the top padding changes, and the float is truncated toward zero.
		contentLayout.setPadding(contentLayout.getPaddingLeft(), (int) top, contentLayout.getPaddingRight(), contentLayout.getPaddingBottom());

        TextView decorTextView = findViewById(R.id.decor);
        Typeface typeface = UserFonts.getTypefaceFromPref(this);
        // When no typeface is stored, both text views keep their layout font.
        if (typeface != null) {
            final int style = UserFonts.getTypefaceStyleFromPref(this);
            decorTextView.setTypeface(typeface, style);
            titleView.setTypeface(typeface, style);
        }

        items = SiteParser.loadSwitchItems(this, widgetId);

        ringtoneSeekBar = findViewById(R.id.rt_seek);
        mediaSeekBar = findViewById(R.id.media_seek);
        alarmsSeekBar = findViewById(R.id.alarm_seek);

        gridView = findViewById(R.id.grid);
        scrollView = findViewById(R.id.scroll);

        gridView.setDraggable(false);
        scrollView.setStat(false);

        gridView.setColumn(4);
        // Spacing is truncated, so a density of 2.75 gives (int) 8.25 = 8 px.
        gridView.setHorizontalSpacing((int) (3 * density));
        gridView.setVerticalSpacing((int) (3 * density));

        final SwitchGridAdapter adapter = new SwitchGridAdapter(27, this);
        gridView.setAdapter(adapter);

        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displaymetrics);
        Drawable drawable = null;
        // Any exception is printed and leaves drawable null, which ends onCreate with the
        // background left as the layout defines it.
        try {
            drawable = wallpaperManager.getDrawable();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (drawable == null)
            return;

        // This cast assumes the wallpaper drawable is a BitmapDrawable.
        final Bitmap bitmap0 = ((BitmapDrawable) drawable).getBitmap();
        if (bitmap0 == null) {
            return;
        }

        // The crop takes the smaller of the screen and wallpaper sizes on each axis, anchored at
        // the top-left. Example: a 1080x2340 screen and a 1440x2560 wallpaper crop to 1080x2340.
        int w = displaymetrics.widthPixels <= bitmap0.getWidth() ? displaymetrics.widthPixels : bitmap0.getWidth();
        int h = displaymetrics.heightPixels <= bitmap0.getHeight() ? displaymetrics.heightPixels : bitmap0.getHeight();

        if (bitmap0 != null && !bitmap0.isRecycled()) {
            final View bg = background;
            Bitmap bitmap = Bitmap.createBitmap(bitmap0, 0, 0, w, h);

            int X = 16;
            // Shrinking by 16 makes the blur operate on few pixels. Example: a 1080x2340 crop
            // becomes (int) 67.5 by (int) 146.25, that is 67x146, and the view stretches it back
            // when drawn.
            Bitmap bkg = Bitmap.createBitmap((int) (bitmap.getWidth() / (float) X), (int) (bitmap.getHeight() / (float) X), Bitmap.Config.ARGB_8888);

            final Canvas canvas = new Canvas(bkg);
            // Offsetting by the view's position, scaled by 1/16, aligns the drawn region with
            // where the view sits. Before the first layout pass getLeft and getTop are normally 0.
            canvas.translate(-bg.getLeft() / (float) X, -bg.getTop() / (float) X);
            canvas.scale(1 / (float) X, 1 / (float) X);
            Paint paint = new Paint();
            // Filtering smooths the 16x downscale instead of picking single source pixels.
            paint.setFlags(Paint.FILTER_BITMAP_FLAG);
            canvas.drawBitmap(bitmap, 0, 0, paint);
            BitmapBlurHelper.blur(bkg);
            // The small bitmap is scaled up to fill the view, which softens it further.
            bg.setBackgroundDrawable(new BitmapDrawable(getResources(), bkg));
            try {
                // This runs after the wallpaper has been drawn into bkg, so releasing the
                // manager's cached copy does not affect the background. Failures are ignored.
                wallpaperManager.forgetLoadedWallpaper();
            } catch (Exception e) {
            }
        }

    }

    @Override
    public final void onDestroy() {

        // Detaches every cell's template, then removes the receiver and observers held by the
        // three seek bars before super.onDestroy. Without a widget id onCreate stops before it
        // finds the grid, but the seek bars registered them when the layout was inflated.
        if (gridView != null) {
            for (int i = 0; i < gridView.getChildCount(); i++) {
                final View view = gridView.getChildAt(i);
                // The lookup is on the cell itself, so every child of the grid must contain a
                // func_switch view.
                final SwitchViewImageView imageView = view.findViewById(R.id.func_switch);
                imageView.clearTemplate();
            }
        }

        RingtoneSeekBar ringtone = findViewById(R.id.rt_seek);
        ringtone.getContext().unregisterReceiver(ringtone.receiver);
        ringtone.getContext().getContentResolver().unregisterContentObserver(ringtone.observer);
        MediaSeekBar media = findViewById(R.id.media_seek);
        media.getContext().getContentResolver().unregisterContentObserver(media.observer);
        AlarmsSeekBar alarms = findViewById(R.id.alarm_seek);
        alarms.getContext().getContentResolver().unregisterContentObserver(alarms.observer);

        super.onDestroy();
    }

}
