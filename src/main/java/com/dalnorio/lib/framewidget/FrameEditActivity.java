/*
 * Screen for editing a photo frame widget. onCreate inflates the binding and reads the widget id
 * and optional frame name from the intent. It places a centred FrameHolder preview and restores
 * the saved photo path and up to four per-slot source paths from the widget_box_pref preferences.
 * It then requests the frame configuration JSON. Crop results come back through onActivityResult,
 * which fills the first empty slot of the bean's crop map on success or drops the empty slots
 * otherwise. The binding, bean and widget getters throw if they are read before onCreate assigns
 * those fields.
 */
package com.dalnorio.lib.framewidget;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.gson.reflect.TypeToken;
import com.lib.request.Request;
import com.liblauncher.ToolbarActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import unnamed.BindingInflater;
import unnamed.ClickActionListener;
import unnamed.CropController;
import unnamed.DensityUtils;
import unnamed.FrameConfigCallback;
import unnamed.FrameEditBinding;
import unnamed.FrameHolder;
import unnamed.FramePhotoPicker;
import unnamed.ObjectEquality;
import unnamed.PhotoPickContract;
import unnamed.PrefKeyBuilder;
import unnamed.ResultCallback2;
import unnamed.StringExtensions;

public final class FrameEditActivity extends ToolbarActivity {
    public static final int DEFAULT_ID = 0;
    /** Read to make sure the class is loaded before the screen starts. */
    public static final int classInit = 0;
    public FrameEditBinding binding;
    /**
     * -1 means the launching intent carried no widget id.
     */
    public int widgetId = -1;
    public FrameWidgetBean frameWidgetBean;
    /**
     * Fixed as Frame17, so the "Frame" prefix check in onCreate always passes and the
     * configuration fetch always runs.
     */
    public final String frameName = "Frame17";

    public CropController photoPickerLauncher;
    public ArrayList photoList;
    public FrameHolder widget;
    public final ArrayList items = new ArrayList();
    public String photoPath = "";
    /** A temporary file of the edit, deleted once the frame is saved; "" when there is none. */
    public String tempFileName = "";
    /**
     * Maps a slot index to the file path of that slot's source photo.
     */
    public final SparseArray sourcePaths = new SparseArray();

    /**
     * Holds picked URIs in pairs, crop URI first and then source URI, in the order the results
     * arrived.
     */
    public final ArrayList selectedUris = new ArrayList();

    public final FrameEditBinding getBinding() {
        FrameEditBinding frameEditBinding = this.binding;
        if (frameEditBinding != null) {
            return frameEditBinding;
        }
        ObjectEquality.throwNotInitialized("binding");
        // throw null makes every path of the getter end in a return or a throw.
        throw null;
    }

    public final FrameWidgetBean getFrameWidgetBean() {
        FrameWidgetBean g1 = this.frameWidgetBean;
        if (g1 != null) {
            return g1;
        }
        ObjectEquality.throwNotInitialized("frameWidgetBean");
        throw null;
    }

    public final FrameHolder getWidget() {
        FrameHolder e = this.widget;
        if (e != null) {
            return e;
        }
        ObjectEquality.throwNotInitialized("widget");
        throw null;
    }

    @Override
    public final void onActivityResult(final int requestCode, final int p1, final Intent p2) {
        super.onActivityResult(requestCode, p1, p2);
        // Only the crop screen's request code is handled here; other results are left to the
        // superclass.
        if (requestCode == 24317) {
            FrameWidgetBean frameWidgetBean = this.getFrameWidgetBean();
            if (p1 == RESULT_OK) {
                Objects.requireNonNull(p2);
                Bundle extras = p2.getExtras();
                Objects.requireNonNull(extras);
                // Both the crop and source URI extras are required. If either is missing,
                // requireNonNull throws.
                Parcelable parcelable = extras.getParcelable("selected_crop_photo_path");
                Objects.requireNonNull(parcelable);
                Uri crop_uri = (Uri) parcelable;
                extras = p2.getExtras();
                Objects.requireNonNull(extras);
                parcelable = extras.getParcelable("selected_photo_file_path");
                Objects.requireNonNull(parcelable);
                Uri source_uri = (Uri) parcelable;

                HashMap frame_item_crop = frameWidgetBean.getFrame_item_crop();

                selectedUris.add(crop_uri);
                selectedUris.add(source_uri);

                // Fill the first empty slot with the newly picked photo
                for (Object next : frame_item_crop.keySet()) {
                    final int item = ((Number) next).intValue();
                    // Compares by identity, so only slots holding the Uri.EMPTY placeholder count
                    // as empty.
                    if (frame_item_crop.get(item) == Uri.EMPTY) {
                        frame_item_crop.put(item, crop_uri);

                        frameWidgetBean.getFrame_item_source().put(item, source_uri);

                        getWidget().setPhotoPath("");

                        sourcePaths.put(item, source_uri.getPath());
                        // One pick fills one slot. If no slot is empty, the URIs are kept only in
                        // selectedUris.
                        break;
                    }

                }
                return;
            } else {
                HashMap frame_item_crop = frameWidgetBean.getFrame_item_crop();
                try {
                    // Removing through the iterator lets placeholder slots be dropped while their
                    // keys are walked, without a concurrent-modification error.
                    for (Iterator it = frame_item_crop.keySet().iterator(); it.hasNext(); ) {
                        final int item = ((Number) it.next()).intValue();
                        if (frame_item_crop.get(item) == Uri.EMPTY) {
                            it.remove();
                        }

                    }
                } catch (Throwable t) {

                }
            }


        }
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (FrameEditBinding) BindingInflater.inflate(com.dalnorio.lib.R.layout.frame_widget_edit_main_layout, this);
        // Defaults to -1 when the intent has no widget_id extra.
        this.widgetId = this.getIntent().getIntExtra("widget_id", -1);
        this.frameWidgetBean = new FrameWidgetBean();
        String stringExtra;
        if ((stringExtra = this.getIntent().getStringExtra("frame_name")) != null) {
            this.getFrameWidgetBean().setFrame_name(stringExtra);
        }

        DensityUtils.setupWindow(getWindow());
        DensityUtils.applyWindowStyle(getWindow());

        this.widget = new FrameHolder(this);
        this.getBinding().widgetContainer.addView(this.getWidget());
        ViewGroup.LayoutParams layoutParams = this.getWidget().getLayoutParams();
        ((FrameLayout.LayoutParams) Objects.requireNonNull(layoutParams)).gravity = Gravity.CENTER;
        SharedPreferences myPrefs = this.getSharedPreferences("widget_box_pref", MODE_PRIVATE);
        // The key includes the widget id. For example, widget 7 reads frame_widget_7_photo_path.
        String str = myPrefs.getString("frame_widget_" + this.widgetId + "_photo_path", "");
        Objects.requireNonNull(str);
        this.photoPath = str;

        // Slots 0 to 3. Empty or missing entries are skipped, so only saved slots enter copyFiles
        // and sourcePaths.
        for (int i = 0; i < 4; ++i) {
            String string1 = myPrefs.getString(PrefKeyBuilder.buildKey(this.widgetId, i, "frame_widget_", "_photo_source_paths_"), "");
            if (string1 != null && string1.length() != 0) {
                this.getFrameWidgetBean().getCopyFiles().put(i, string1);
                this.sourcePaths.put(i, string1);
            }
        }

        this.getWidget().setPhotoPath(this.photoPath);

        ArrayList list = new ArrayList();
        this.getBinding().editLayout.setVisibility(View.VISIBLE);
        FramePhotoPicker photoPicker = new FramePhotoPicker(this, Objects.requireNonNull(this.getBinding().itemList), this, list);
        if (StringExtensions.startsWith(this.frameName, "Frame", false)) {
            FrameConfigCallback frameConfigCallback = new FrameConfigCallback(this, photoPicker);
            // The TypeToken carries the generic type so the fetched JSON can be parsed as a
            // FrameWidgetBean.
            Type typeToken = (new TypeToken<FrameWidgetBean>() {
            }).getType();
            HashMap requestMap = Request.requestMap;

            // The callback gets the photo picker, so the fetched configuration can be used to fill
            // the item list.
            Request.Companion.fetchJson(this,  "https://res.config-host.example/nicewidget/", "frame_cfg.json", "frame_widget", frameConfigCallback, typeToken);
        }

        getBinding().actionButton.setOnClickListener(new ClickActionListener(10, this));

        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why it runs in onCreate.
        this.photoPickerLauncher = this.registerForActivityResult(new PhotoPickContract(0), new ResultCallback2(10, this));
    }

    @Override
    public final void setupWindowInsets(View rootView, boolean captionBarChange) {
        // Insets are applied to the main coordinator rather than the given root view, always with
        // captionBarChange set to true.
        View contentLayout = this.findViewById(com.dalnorio.lib.R.id.main_coordinator);
        super.setupWindowInsets(contentLayout, true);
    }
}
