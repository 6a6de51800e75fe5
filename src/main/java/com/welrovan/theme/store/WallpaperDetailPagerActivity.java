/*
 * Stacks the pager and, over its top edge, the guide in one FrameLayout, and keeps both in a
 * Binding that getBinding returns, null until onCreate has built it. The pager gets an adapter
 * only when the extra is a WallpaperData; otherwise it stays empty. GuideView records its
 * dismissal in its own flag, so isDismissed answers without reading the view's visibility. The
 * handler runs on the main looper.
 */
package com.welrovan.theme.store;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welrovan.os14.launcher.R;

import java.io.Serializable;

import unnamed.ScrollTouchListener;
import unnamed.WallpaperData;
import unnamed.WallpaperDetailFragment;

/**
 * Shows one store wallpaper, given as the "wallpaper_data" extra, in a WallpaperDetailFragment on
 * a pager, with a guide over it that the first touch of the pager dismisses (ScrollTouchListener).
 * Reading classInit makes sure the class is loaded before the screen is started.
 */
public class WallpaperDetailPagerActivity extends AppCompatActivity {
    public static final int classInit = 0;

    /** The views the screen works with. */
    public static final class Binding {
        public final ViewPager viewPager;
        public final GuideView guideView;

        Binding(ViewPager viewPager, GuideView guideView) {
            this.viewPager = viewPager;
            this.guideView = guideView;
        }
    }

    /** A hint over the pager, shown until it is dismissed. */
    public static final class GuideView extends TextView {
        private boolean dismissed;

        public GuideView(Context context) {
            super(context);
        }

        public boolean isDismissed() {
            return dismissed;
        }

        public void dismiss() {
            // The flag is set together with hiding the view, so the two cannot disagree after this
            // call.
            dismissed = true;
            setVisibility(View.GONE);
        }
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    private Binding binding;

    public Binding getBinding() {
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout content = new FrameLayout(this);
        ViewPager pager = new ViewPager(this);
        // A fragment pager adapter places its fragments in the pager by id, so the pager needs a
        // unique id before the adapter is set.
        pager.setId(View.generateViewId());
        Serializable extra = getIntent().getSerializableExtra("wallpaper_data");
        // instanceof is also false for a missing extra, so a null or wrong-typed extra leaves the
        // pager without an adapter.
        if (extra instanceof WallpaperData) {
            pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                    FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                @NonNull
                @Override
                public Fragment getItem(int position) {
                    // The position is not used: getCount is 1, so the only page asked for is
                    // position 0.
                    return WallpaperDetailFragment.newInstance((WallpaperData) extra);
                }

                @Override
                public int getCount() {
                    return 1;
                }
            });
        }
        content.addView(pager);
        GuideView guide = new GuideView(this);
        guide.setText(R.string.wallpaper_detail_guide);
        guide.setTextColor(Color.WHITE);
        // ARGB black at alpha 0x99 (153 of 255), so the pager stays partly visible under the
        // guide.
        guide.setBackgroundColor(0x99000000);
        guide.setGravity(Gravity.CENTER);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        guide.setPadding(padding, padding, padding, padding);
        content.addView(guide, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // The binding is stored before the touch listener is attached and before the content is
        // shown.
        binding = new Binding(pager, guide);
        pager.setOnTouchListener(new ScrollTouchListener(this));
        setContentView(content);
    }
}
