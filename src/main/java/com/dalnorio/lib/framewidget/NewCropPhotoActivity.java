/*
 * Crop screen that places a chosen photo under a frame mask. onCreate loads the mask and an
 * optional background from file paths, or else from resource ids in the intent, and finishes at
 * once if no mask can be loaded. It then builds a dimmed overlay kept only where the mask is
 * opaque for the MaskView. It hands the first selected photo to the surface view together with the
 * mask's size. Done, cancel and change-photo share one click listener, and a photo-pick launcher
 * starts right away when extra_change_photo is set.
 */
package com.dalnorio.lib.framewidget;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallery.imageselector.view.MaskView;
import com.liblauncher.ToolbarActivity;
import com.dalnorio.lib.framewidget.utils.MySurfaceView;
import com.welrovan.os14.launcher.R;

import j$.util.Objects;

import java.util.ArrayList;

import unnamed.CropController;
import unnamed.CropMaskAnalyzer;
import unnamed.CropRequest;
import unnamed.DefaultValues;
import unnamed.DispatchTask;
import unnamed.FontConfig;
import unnamed.ListUtils;
import unnamed.PhotoPickContract;
import unnamed.SwitchClickListener;

public class NewCropPhotoActivity extends ToolbarActivity {
    public static final int ZERO = 0;
    /**
     * Shared instance created lazily in onCreate and reused by later activities.
     */
    public CropMaskAnalyzer sharedManager;

    public ArrayList<Uri> selectedImages;
    public Uri photoUri;
    public Bitmap maskSource;
    public String backFile = "";
    public String maskFile = "";
    public int backResId = 0;
    public int maskResId = 0;
    public boolean isFrameMask = true;
    public MySurfaceView surfaceView;
    public Bitmap backBitmap;
    /** The part of the photo under the mask, cut from the surface when the crop is done. */
    public Bitmap backgroundBitmap;
    public Bitmap previewBitmap;
    public CropController changePhotoLauncher;


    /**
     * An empty or null list keeps the previous photoUri. This method needs maskSource and
     * surfaceView set first, so onCreate calls it only after both are assigned.
     */
    public final void setSelectedPhoto(ArrayList<Uri> photoList) {
        if (ListUtils.isNotEmpty(photoList)) {
            photoUri = photoList.get(0);
        }
        Objects.toString(photoUri);
        surfaceView.maskWidth = maskSource.getWidth();
        surfaceView.maskHeight = maskSource.getHeight();
        surfaceView.setImageUri(photoUri);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dalnorio.lib.R.layout.activity_new_crop_photo);
        // Creating the instance under the lock ensures that concurrent first calls produce a
        // single instance.
        synchronized (CropMaskAnalyzer.instanceLock) {
            if (CropMaskAnalyzer.instance == null) {
                CropMaskAnalyzer.instance = new CropMaskAnalyzer(this);
            }
        }
        sharedManager = CropMaskAnalyzer.instance;
        Intent intent = getIntent();
        intent.getStringArrayListExtra("is_select_images");
        selectedImages = intent.getParcelableArrayListExtra("is_select_images_uri");
        this.backFile = intent.getStringExtra("back_file");
        this.maskFile = intent.getStringExtra("mask_file");
        this.backResId = intent.getIntExtra("back_res_id", 0);
        this.maskResId = intent.getIntExtra("mask_res_id", 0);
        ArrayList<Uri> photoUriList = new ArrayList<>();
        ImageView imageView = this.findViewById(com.dalnorio.lib.R.id.crop_mask_cutted_picker);
        Objects.toString(selectedImages);
        // A mask file path takes precedence over a mask resource id.
        if (!TextUtils.isEmpty(this.maskFile)) {
            try {
                // decodeFile returns null on unreadable files, which leads to the finish below.
                this.maskSource = BitmapFactory.decodeFile(this.maskFile);
            } catch (Exception e) {
            }
            if (this.maskFile.contains("frame_21") || this.maskFile.contains("frame_22") || this.maskFile.contains("frame_23") || this.maskFile.contains("frame_24")) {
                isFrameMask = true;
            }
            if (this.maskSource == null) {
                finish();
                return;
            }

            if (!TextUtils.isEmpty(this.backFile)) {
                try {
                    this.backBitmap = BitmapFactory.decodeFile(this.backFile);

                    imageView.setImageBitmap(this.backBitmap);
                } catch (Exception e) {

                }
            }
        } else if (this.maskResId != 0) {
            // Resource path: the background is optional here too. If there is no background id,
            // backBitmap stays null and the image view shows nothing.
            this.maskSource = BitmapFactory.decodeResource(getResources(), this.maskResId);

            if (this.maskSource == null) {
                finish();
                return;
            }
            if (this.backResId != 0) {
                this.backBitmap = BitmapFactory.decodeResource(this.getResources(), this.backResId);
            }
            imageView.setImageBitmap(this.backBitmap);
            intent.getIntExtra("widget_id", 0);
        } else {
            // Neither a mask file nor a mask resource was given, so there is nothing to crop
            // against.
            finish();
            return;
        }

        this.maskView = this.findViewById(com.dalnorio.lib.R.id.crop_mask_view);
        this.surfaceView = this.findViewById(com.dalnorio.lib.R.id.crop_picker);
        imageView.getTop();
        maskView.mask = maskSource;
        int viewHeight = maskView.viewHeight;
        int viewWidth = maskView.viewWidth;
        Bitmap overlayBitmap;
        if (maskSource != null && !maskSource.isRecycled()) {
            // createBitmap rejects a zero width or height, so the MaskView's viewWidth and
            // viewHeight must already be positive here.
            overlayBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(overlayBitmap);
            canvas.drawColor(Color.argb(150, 0, 0, 0));
            Paint paint = new Paint();
            int width = maskSource.getWidth();
            int height = maskSource.getHeight();
            Rect rect = new Rect(0, 0, width, height);
            overlayBitmap.setHasAlpha(true);
            // DST_IN keeps the dim layer only where the mask has alpha and clears it everywhere
            // else.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
            // Centres the mask, lifted by half of 96. For example, a 1080 by 1920 view with an 800
            // by 800 mask gives left 140 and top (1920 - 800 - 96) / 2 = 512.
            int left = (viewWidth - width) / 2;
            int top = (viewHeight - height - 96) / 2;
            canvas.drawBitmap(maskSource, rect, new Rect(left, top, width + left, height + top), paint);
        } else {
            overlayBitmap = null;
        }
        maskView.overlay = overlayBitmap;
        // New mask and overlay bitmaps may change the view's size and content, so both a layout
        // pass and a redraw are requested.
        maskView.requestLayout();
        maskView.invalidate();
        ((TextView) findViewById(R.id.crop_done)).setOnClickListener(this.clickListener);
        ((TextView) findViewById(R.id.crop_cancel)).setOnClickListener(this.clickListener);
        findViewById(R.id.crop_change_photo).setOnClickListener(this.clickListener);

        this.setSelectedPhoto(selectedImages);

        this.surfaceView.setDrawingCacheEnabled(true);
        this.surfaceView.setModifyMySurfaceViewListener(new FontConfig(23));
        changePhotoLauncher = registerForActivityResult(new PhotoPickContract(0), new DispatchTask(14, this));

        // Opens the photo picker right away so the user can swap the photo without pressing
        // change-photo.
        if (intent.getBooleanExtra("extra_change_photo", false)) {
            CropController launcher = this.changePhotoLauncher;
            DefaultValues defaultValues = DefaultValues.INSTANCE;
            CropRequest request = new CropRequest();
            request.defaultValues = defaultValues;
            launcher.launch(request, null);
        }
    }

    // View Bindings
    public MaskView maskView;

    public Bitmap stagingBitmap;


    public Bitmap lastRandomMaskBitmap;

    public final SwitchClickListener clickListener = new SwitchClickListener(16, this);

    @Override
    public final void setupWindowInsets(View rootView, boolean captionBarChange) {
        // Insets are applied to the main coordinator rather than the given root view, always with
        // captionBarChange set to true.
        View contentLayout = this.findViewById(com.dalnorio.lib.R.id.main_coordinator);
        super.setupWindowInsets(contentLayout, true);
    }
}
