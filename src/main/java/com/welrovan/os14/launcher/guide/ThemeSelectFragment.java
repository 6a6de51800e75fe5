/*
 * Lets the user pick a starting theme from a horizontal carousel of previews. onCreateView fills
 * themeInfoList with one of two fixed sets, chosen by Utilities.IS_OS14_LAUNCHER. It then queues
 * background tasks and builds the Adapter, which sizes each card from the screen and keeps the
 * selected index in the fragment. The go button forwards its click to the host activity only once
 * loaded is true, which prepareThemes sets after attempting its theme copies. Static accessors
 * give the nested Adapter and outside callers access to the private state.
 */
package com.welrovan.os14.launcher.guide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.Utilities;
import com.welrovan.os14.launcher.databinding.ThemeSelectItemLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.ThemeSelectLayoutBindingImpl;
import com.welrovan.os14.launcher.util.FileUtil;

import java.util.ArrayList;

import unnamed.BackgroundTaskRunner;
import unnamed.BindingInflater;
import unnamed.TaskRunnable2;
import unnamed.ThemeTask;

public class ThemeSelectFragment extends Fragment {


    ThemeSelectLayoutBindingImpl binding;

    /**
     * Static accessors for the private selection state; the Adapter and its click listeners go
     * through them.
     */
    public static boolean isLoaded(ThemeSelectFragment fragment) {
        return fragment.loaded;
    }

    public static int getSelectedIndex(ThemeSelectFragment fragment) {
        return fragment.selected;
    }

    public static ArrayList getThemeInfoList(ThemeSelectFragment fragment) {
        return fragment.themeInfoList;
    }

    /**
     * Rebuilt in each onCreateView. Its order is the adapter position order, so selected indexes
     * into it.
     */
    private final ArrayList<ThemeInfo> themeInfoList = new ArrayList();

    /**
     * Adapter position of the chosen theme; it starts at the first card.
     */
    private int selected = 0;
    /**
     * Gate for the go button; only prepareThemes sets it to true.
     */
    private boolean loaded = false;

    public static void setSelectedIndex(ThemeSelectFragment fragment, int index) {
        fragment.selected = index;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ThemeSelectLayoutBindingImpl) BindingInflater.inflate(inflater, R.layout.theme_select_layout, container, false);
        // onCreateView can run again on the same fragment instance when its view is recreated, so
        // the list is cleared first to avoid duplicate cards.
        themeInfoList.clear();
        if (Utilities.IS_OS14_LAUNCHER) {
            themeInfoList.add(new ThemeInfo("Transparent", "Transparent", "wallpaper_internal_preview_10", R.drawable.transparent));
            themeInfoList.add(new ThemeInfo("Black color", "Black color", "wallpaper_internal_preview_5", R.drawable.black));
            themeInfoList.add(new ThemeInfo("Neon", "Neon", "wallpaper_internal_preview_6", R.drawable.neon));
            themeInfoList.add(new ThemeInfo("Gradient", "Gradient", "wallpaper_internal_preview_2", R.drawable.gradient));
            themeInfoList.add(new ThemeInfo("com.welrovan.os14.launcher.ios", "Texture", "wallpaper_internal_preview_1", R.drawable.texture));
            themeInfoList.add(new ThemeInfo("Green", "Green", "wallpaper_internal_preview_9", R.drawable.green));
        } else {
            themeInfoList.add(new ThemeInfo("com.welrovan.os14.launcher.wallpaper_adapter1", "Cherry", "wallpaper_internal_preview_1", R.drawable.cherry));
            themeInfoList.add(new ThemeInfo("com.welrovan.os14.launcher.wallpaper_adapter2", "Forest Green", "wallpaper_internal_preview_2", R.drawable.green_forest));
            themeInfoList.add(new ThemeInfo("com.welrovan.os14.launcher.wallpaper_adapter3", "Royal Blue", "wallpaper_internal_preview_3", R.drawable.royal_blue));
            themeInfoList.add(new ThemeInfo("com.welrovan.os14.launcher.wallpaper_adapter4", "Violet", "wallpaper_internal_preview_4", R.drawable.violet));
            BackgroundTaskRunner.execute(new ThemeTask(getContext(), 5));
        }
        BackgroundTaskRunner.execute(new TaskRunnable2(7, this, getContext()));

        new Adapter(this, binding.selectRv);
        // The host activity must implement View.OnClickListener or this cast throws. A null
        // activity passes the cast and is filtered out in the click handler below.
        final View.OnClickListener activity = (View.OnClickListener) this.getActivity();
        binding.themeSelectGoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Clicks made before loading finishes are dropped, not queued.
                if (ThemeSelectFragment.isLoaded(ThemeSelectFragment.this) && activity != null) {
                    activity.onClick(view);
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * Returns null instead of throwing when selected lies past the end of the list, e.g. on an
     * empty list before onCreateView has run.
     */
    public final ThemeInfo getThemeSelected() {
        return selected < themeInfoList.size() ? themeInfoList.get(selected) : null;
    }

    /**
     * Adapter over the fragment's themeInfoList. Its constructor installs the adapter and a
     * horizontal layout manager on the given RecyclerView, so creating it completes the setup.
     */
    static final class Adapter extends RecyclerView.Adapter {

        int itemWidth;
        int itemHeight;
        int leftGap;

        private final ThemeSelectFragment fragment;

        public Adapter(ThemeSelectFragment fragment, RecyclerView target) {
            this.fragment = fragment;
            this.itemWidth = 0;
            this.itemHeight = 0;
            this.leftGap = 0;
            fragment.getActivity();
            LinearLayoutManager mgr = new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false);
            target.setLayoutManager(mgr);
            target.setAdapter(this);
            // Worked example on a 1080x2340 screen, taking 64dp as 192px. Width starts at 810, and
            // height is min(1755, 810*2.16+192=1941) = 1755. Width is then recomputed as
            // (1755-192)/2.16 = 723, so the preview keeps its 2.16 height-to-width ratio, and
            // leftGap is (1080-723)/2.5 = 142. Without a context all three values stay 0.
            float hwRatio = 2.16f;
            if (fragment.getContext() != null) {
                DisplayMetrics dm = fragment.getResources().getDisplayMetrics();
                itemWidth = (int) (Math.min(dm.widthPixels, dm.heightPixels) * 0.75f);
                itemHeight = (int) Math.min(dm.heightPixels * 0.75f, itemWidth * hwRatio + Utilities.pxFromDp(64, fragment.getResources().getDisplayMetrics()));
                // leave room for the 64dp margin and keep the preview ratio
                itemWidth = (int) ((itemHeight - (int) (64f * Resources.getSystem().getDisplayMetrics().density)) / hwRatio);
                leftGap = (int) ((dm.widthPixels - itemWidth) / 2.5f);
            }
            Utilities.pxFromDp(8, fragment.getActivity().getResources().getDisplayMetrics());
            // The first card gets leftGap on its left and half of it on its right, and the last
            // card the reverse. Every other card gets half on each side, so neighbours sit a full
            // leftGap apart. A list with a single card takes the first branch.
            target.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int pos = parent.getChildAdapterPosition(view);
                    if (pos == 0) {
                        outRect.left = leftGap;
                        outRect.right = leftGap / 2;
                    } else if (pos == getThemeInfoList(Adapter.this.fragment).size() - 1) {
                        outRect.left = leftGap / 2;
                        outRect.right = leftGap;
                    } else {
                        outRect.left = leftGap / 2;
                        outRect.right = leftGap / 2;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return getThemeInfoList(fragment).size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder vh, int position) {
            Holder holder = (Holder) vh;
            View itemView = holder.itemView;
            ThemeSelectItemLayoutBindingImpl binding = holder.itemBinding;
            // The card and its image are resized on every bind because their sizes are computed at
            // runtime in the constructor.
            ViewGroup.LayoutParams lp = itemView.getLayoutParams();
            if (null != lp) {
                lp.width = itemWidth;
                lp.height = itemHeight;
            }
            ShapeableImageView imageView = binding.themeIv;
            lp = imageView.getLayoutParams();
            if (null != lp) {
                lp.width = itemWidth;
                // The image height follows the same 2.16 ratio used in the constructor, and the
                // preview nav is hidden in the same step.
                lp.height = (int) (itemWidth * 2.16f);
                binding.themePreviewNav.setVisibility(View.GONE);
            }
            ThemeInfo info = (ThemeInfo) getThemeInfoList(fragment).get(position);
            // iconId is a drawable name resolved at bind time. getIdentifier returns 0 when no
            // such drawable exists, and the image is then left as it is.
            int icid = fragment.getResources().getIdentifier(info.iconId, "drawable", "com.welrovan.os14.launcher");
            if (icid > 0) {
                imageView.setImageResource(icid);
            }
            binding.themeCheckTv.setText(info.title);
            // The background, the image and the check box each show whether this position is the
            // selected one.
            binding.themeSelectBg.setSelected(position == getSelectedIndex(fragment));
            imageView.setSelected(position == getSelectedIndex(fragment));
            binding.themeCheckIv.setChecked(position == getSelectedIndex(fragment));
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ThemeSelectItemLayoutBindingImpl binding = holder.itemBinding;
                    // select the same
                    if (holder.getAbsoluteAdapterPosition() == ThemeSelectFragment.getSelectedIndex(Adapter.this.fragment)) {
                        return;
                    }
                    // remove value for last selected item
                    Holder s1 = (Holder) Adapter.this.fragment.binding.selectRv.findViewHolderForAdapterPosition(getSelectedIndex(Adapter.this.fragment));
                    if (s1 != null) {
                        ThemeSelectItemLayoutBindingImpl binding1 = s1.itemBinding;
                        binding1.themeSelectBg.setSelected(false);
                        binding1.themeIv.setSelected(false);
                        binding1.themeCheckIv.setChecked(false);
                    } else {
                        Adapter.this.notifyItemChanged(getSelectedIndex(Adapter.this.fragment));
                    }
                    // notify select state to user
                    binding.themeIv.setSelected(true);
                    binding.themeSelectBg.setSelected(true);
                    binding.themeCheckIv.setChecked(true);
                    // update current value
                    setSelectedIndex(Adapter.this.fragment, holder.getAbsoluteAdapterPosition());
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vg, int pos) {
            LayoutInflater inflater = LayoutInflater.from(fragment.getContext());
            ThemeSelectItemLayoutBindingImpl binding = (ThemeSelectItemLayoutBindingImpl) BindingInflater.inflate(inflater, R.layout.theme_select_item_layout, vg, false);
            // The item binding is stored on the holder so the bind and click code reach the card's
            // views without lookups.
            Holder vh = new Holder(binding.getRoot());
            vh.itemBinding = binding;
            return vh;
        }
    }

    static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View v) {
            super(v);
        }

        ThemeSelectItemLayoutBindingImpl itemBinding;
    }

    /**
     * One carousel entry. title is the card label, iconId is the drawable name of its preview and
     * wallpaperId is a drawable resource id. themePkg holds either a plain name or a dotted
     * identifier.
     */
    static final class ThemeInfo {
        final String themePkg;
        final String title;
        final String iconId;
        final int wallpaperId;

        public ThemeInfo(String themePkg, String title, String iconId, int wallpaperId) {
            this.themePkg = themePkg;
            this.title = title;
            this.iconId = iconId;
            this.wallpaperId = wallpaperId;
        }
    }

    /**
     * Each copy sits in its own try, so one failing theme does not stop the rest. Failures are
     * swallowed, so loaded ends up true even if every copy failed. Outside the OS14 variant
     * nothing is copied and loaded is set at once. The outer catch only logs, which leaves loaded
     * false.
     */
    public static void prepareThemes(ThemeSelectFragment fragment, Context ctx) {
        try {
            if (Utilities.IS_OS14_LAUNCHER) {
                try {
                    FileUtil.copyTheme(ctx, "Gradient");
                } catch (Exception e) {
                }
                try {
                    FileUtil.copyTheme(ctx, "Transparent");
                } catch (Exception e) {
                }
                try {
                    FileUtil.copyTheme(ctx, "Black color");
                } catch (Exception e) {
                }
                try {
                    FileUtil.copyTheme(ctx, "Neon");
                } catch (Exception e) {
                }
                try {
                    FileUtil.copyTheme(ctx, "Green");
                } catch (Exception e) {
                }
            }

            fragment.loaded = true;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
