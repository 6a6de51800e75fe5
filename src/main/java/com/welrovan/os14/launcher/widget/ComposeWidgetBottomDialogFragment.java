/*
 * Shows a bottom-sheet picker of widget styles. It lays out a two-column grid, fetches a style
 * config whose source depends on the kind of widget being edited, and binds each style as a square
 * preview tile. One ArrayList is shared by the adapter, the request callback and the posted tasks,
 * and callback results reach the UI only through tasks posted to the view. Each tile's preview
 * comes from a placeholder, a bundled asset or drawable, or a network load, and clicking a tile
 * hands it to WidgetStyleClickListener.
 */
package com.welrovan.os14.launcher.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.welrovan.os14.launcher.R;
import com.welrovan.os14.launcher.databinding.WidgetThemesItemLayoutBinding;
import com.welrovan.os14.widget.OSBasicWidget;
import com.lib.request.NodeBean;
import com.lib.request.Request;

import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import unnamed.Analytics;
import unnamed.BaseBottomDialogFragment;
import unnamed.BindingInflater;
import unnamed.MainThreadPoster;
import unnamed.MultiTargetDelegate;
import unnamed.ObjectEquality;
import unnamed.RecyclerListTask;
import unnamed.StyleListUpdateTask;
import unnamed.WidgetStyleClickListener;

public final class ComposeWidgetBottomDialogFragment extends BaseBottomDialogFragment {

    public OSBasicWidget composeWidgetView;

    /**
     * Returns the widget being edited and throws if composeWidgetView was never assigned;
     * onCreateView and every bind call it, so the field must be set before the fragment creates
     * its view.
     */
    public final OSBasicWidget getComposeWidgetView() {
        OSBasicWidget widget = this.composeWidgetView;
        if (widget != null) {
            return widget;
        }
        ObjectEquality.throwUninitialized("composeWidgetView");
        throw null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        if (window != null) {
            // A dim amount of 0 leaves the screen behind the sheet undarkened.
            window.setDimAmount(0f);
        }
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.compose_widget_layout, parent, false);
        RecyclerView recyclerView = view.findViewById(R.id.root);
        View progressBar = view.findViewById(R.id.progress);
        // The progress bar is shown while the config loads; it is then handed to the posted tasks
        // and the click listener.
        progressBar.setVisibility(View.VISIBLE);

        Context context = this.getContext();
        // Two columns, vertical scrolling, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // This is the adapter's backing list and getItemCount reads its size directly, so changes
        // belong on the main thread; the request callbacks below reach it only through tasks
        // posted to the view.
        final ArrayList<ClockFreeStyleBean> list = new ArrayList<>();

        // A zero delay still defers the task until the current main-thread message finishes, which
        // is after the adapter below has been attached.
        view.postDelayed(new RecyclerListTask(recyclerView, list, 0), 0L);

        recyclerView.setAdapter(new RecyclerView.Adapter() {
            @Override
            public final int getItemCount() {
                return list.size();
            }

            @Override
            public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Holder themeHolder = (Holder) holder;
                // Each tile is a fixed 150dp square converted with the system display density; for
                // example, density 2.75 gives (int)(150 × 2.75) = 412 px per side.
                int width = (int) (150f * Resources.getSystem().getDisplayMetrics().density);
                int height = (int) (150f * Resources.getSystem().getDisplayMetrics().density);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
                // The binding was inflated without a parent, so these params are what size the
                // tile.
                themeHolder.getItemBinding().getRoot().setLayoutParams(layoutParams);
                Object item = list.get(position);
                item.getClass();
                ClockFreeStyleBean themeBean = (ClockFreeStyleBean) item;

                Analytics.instance.tag("ComposeWidget");
                String name = themeBean.getName();
                String previewUrl = themeBean.getPreivewUrl();
                themeBean.getPreview_name();
                MultiTargetDelegate.broadcastU();

                // Three cases pick the preview. An empty name shows the quick1 placeholder, an
                // empty URL with a non-empty preview name uses bundled images, and anything else
                // loads over the network.
                if (themeBean.getName().length() == 0) {
                    themeHolder.getItemBinding().iv.setImageResource(R.drawable.quick1);
                }
                else if (themeBean.getPreivewUrl().length() == 0 && themeBean.getPreview_name().length() > 0) {
                    // Bundled style: try the asset preview first, then a drawable of the same name
                    Object failureOrAny;
                    try {
                        Context ctx = ComposeWidgetBottomDialogFragment.this.getContext();
                        ctx.getClass();
                        // The asset path is love/<name>/<preview_name>; for example, love_heart_1
                        // with pathBackground_preview.png opens
                        // love/love_heart_1/pathBackground_preview.png.
                        InputStream assetStream = ctx
                                .getAssets()
                                .open("love" + "/" + themeBean.getName() + "/" + themeBean.getPreview_name());
                        // decodeStream returns null rather than throwing for data it cannot
                        // decode, so only a failed open or another thrown error reaches the
                        // fallback.
                        Bitmap bitmap = BitmapFactory.decodeStream(assetStream);
                        assetStream.close();
                        BitmapDrawable drawable = new BitmapDrawable(bitmap);
                        themeHolder.getItemBinding().iv.setImageDrawable(drawable);
                        failureOrAny = kotlin.Unit.INSTANCE;
                    } catch (Throwable throwable) {
                        failureOrAny = new kotlin.Result.Failure(throwable);
                    }

                    // Fallback: a drawable named after preview_name. getIdentifier returns 0 when
                    // there is none, so the image is left empty. Errors here are swallowed.
                    if (failureOrAny instanceof kotlin.Result.Failure) {
                        // Clearing first stops a recycled holder from keeping the previous tile's
                        // image when no drawable is found.
                        themeHolder.getItemBinding().iv.setImageDrawable(null);
                        try {
                            Context context1 = ComposeWidgetBottomDialogFragment.this.getContext();
                            context1.getClass();
                            Resources resources = context1.getResources();
                            String previewName = themeBean.getPreview_name();
                            Context context2 = ComposeWidgetBottomDialogFragment.this.getContext();
                            context2.getClass();
                            // For a preview name such as xmodel_heart_widget_preview, this looks
                            // up a drawable of exactly that name in the context's own package.
                            int resId = resources.getIdentifier(
                                    previewName,
                                    "drawable",
                                    context2.getPackageName());
                            if (resId > 0) {
                                themeHolder.getItemBinding().iv.setImageResource(resId);
                            }
                        } catch (Throwable e2) {
                        }
                    }
                }
                else {
                    HashMap headers = Request.cacheMap;
                    Context context3 = ComposeWidgetBottomDialogFragment.this.requireContext();
                    context3.getClass();
                    ImageView imageView = themeHolder.getItemBinding().iv;
                    imageView.getClass();
                    String serverURLofJson = themeBean.getPreview_name();
                    String serverURLofImage = themeBean.getPreivewUrl();
                    // In the network case, loadImage is given the target ImageView together with
                    // the preview name and the preview URL.
                    Request.Companion.loadImage(context3, imageView, serverURLofJson, serverURLofImage, 0);
                }

                // The widget id is read on each bind and passed to the click listener below.
                int id = ((OSBasicWidget) ComposeWidgetBottomDialogFragment.this.getComposeWidgetView()).widgetId;
                View selectedView = themeHolder.getItemBinding().selected;
                int gone = View.GONE;
                // The selection marker shows only on the tile whose name equals the edited
                // widget's widgetType. It is set on every bind so that a recycled holder does not
                // keep a stale marker.
                int visibility = ObjectEquality.areEqual(themeBean.getName(), ComposeWidgetBottomDialogFragment.this.getComposeWidgetView().widgetType) ? View.VISIBLE : gone;
                selectedView.setVisibility(visibility);

                View root = themeHolder.getItemBinding().iv;
                    // The click target is the preview image, not the whole tile; the listener also
                    // receives this adapter, the grid and the progress bar along with the bean.
                    root.setOnClickListener(
                        new WidgetStyleClickListener(
                            themeBean, ComposeWidgetBottomDialogFragment.this, id, this, recyclerView, progressBar));
            }

            @Override
            public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                LayoutInflater inflater = LayoutInflater.from(ComposeWidgetBottomDialogFragment.this.getContext());
                // Inflating with a null parent and attach set to false leaves the root without
                // layout params until onBindViewHolder sets them.
                WidgetThemesItemLayoutBinding binding = (WidgetThemesItemLayoutBinding) BindingInflater.inflate(inflater, R.layout.widget_themes_item_layout, null, false);
                return new Holder(Objects.requireNonNull(binding));
            }
        });

        Request.Callback<ClockFreeStyleBean> callback = new Request.Callback<ClockFreeStyleBean>() {
            @Override
            public final void onFail(Throwable throwable) {
                // Failures are posted to the view rather than handled here, so the handling runs
                // on the main thread.
                MainThreadPoster poster = new MainThreadPoster(list, this, recyclerView, progressBar);
                view.post(poster);
            }

            @Override
            public final void onResult(ArrayList<NodeBean<ClockFreeStyleBean>> nodes) {
                // parseNode copies each node's name and preview URL onto its bean before the list
                // is handed to the posted task.
                ArrayList<ClockFreeStyleBean> list1 = ComposeWidgetReqUtil.parseNode(nodes);
                StyleListUpdateTask runner = new StyleListUpdateTask(list, this, list1, recyclerView, progressBar, 0);
                view.post(runner);
            }

            @Override
            public final void onUpgrade(ArrayList<NodeBean<ClockFreeStyleBean>> nodes) {
                ArrayList<ClockFreeStyleBean> list1 = ComposeWidgetReqUtil.parseNode(nodes);
                // An upgrade is applied only when the item count changes. With 6 tiles shown, an
                // upgrade of 6 items is ignored even if its contents differ, while 7 items posts
                // an update with a last argument of 1 instead of the 0 used for a first result.
                if (list1.size() != list.size()) {
                    StyleListUpdateTask runner = new StyleListUpdateTask(list, this, list1, recyclerView, progressBar, 1);
                    view.post(runner);
                }
            }

            @Override
            public final void onUpgrade(String string) {
                string.getClass();
            }
        };

        // The config source depends on the widget's class: ComposeWidgetView and
        // NewComposeWidgetView each use their own base URL, config name and key, and any other
        // widget type issues no request.
        if (this.getComposeWidgetView() instanceof ComposeWidgetView) {
            int index = ComposeWidgetReqUtil.DEFAULT_INDEX;
            Context context5 = this.requireContext();
            context5.getClass();
            // The TypeToken supplies the ClockFreeStyleBean element type that loadConfig is given
            // for building each node's resources.
            Type type = new TypeToken<ClockFreeStyleBean>() {
            }.getType();
            HashMap cacheMap = Request.cacheMap;
            type.getClass();
            Request.Companion.loadConfig(
                    context5,
                    "https://res.widgets.example/clowwck/",
                    "compose_widget_cfgww",
                    "cmn-freestyle333",
                    callback,
                    type);
        }
        else if (this.getComposeWidgetView() instanceof NewComposeWidgetView) {
            Context context6 = this.requireContext();
            context6.getClass();
            Type type = new TypeToken<ClockFreeStyleBean>() {
            }.getType();
            HashMap cacheMap = Request.cacheMap;
            type.getClass();
            Request.Companion.loadConfig(
                    context6,
                    "https://res.widgets.example/clock/",
                    "xmodel_color_widget",
                    "cmn-color-widget",
                    callback,
                    type);
        }

        return view;
    }

    /**
     * ViewHolder that keeps the tile binding so bind calls can reach its image and selection
     * views.
     */
    public static final class Holder extends RecyclerView.ViewHolder {

        private final WidgetThemesItemLayoutBinding itemBinding;

        public Holder(WidgetThemesItemLayoutBinding binding) {
            super(binding.getRoot());
            this.itemBinding = binding;
        }

        public final WidgetThemesItemLayoutBinding getItemBinding() {
            return this.itemBinding;
        }
    }
}
