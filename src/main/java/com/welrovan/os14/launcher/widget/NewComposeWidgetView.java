package com.welrovan.os14.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.welrovan.os14.launcher.Launcher;

import unnamed.GalleryPickCallback;

/**
 * The colour compose widget: like the compose widget it shows the stored style with the SDK's
 * compose view, from the colour widget configs; a tapped image asks for a photo to show there.
 */
public class NewComposeWidgetView extends BaseComposeWidgetView {
    public NewComposeWidgetView(Context context, AttributeSet attrs) {
        super(context, new com.welrovan.cmnwidgetsdk.ComposeWidgetView(context));
    }

    /** Asks the launcher for a photo and shows it in the tapped image, kept under its id. */
    public static void onImageClick(ImageView imageView, NewComposeWidgetView widget) {
        if (widget.getContext() instanceof Launcher) {
            ((Launcher) widget.getContext()).requestGalleryImage(
                    new GalleryPickCallback(widget.getSdkView(), imageView, null, "image_" + imageView.getId()));
        }
    }
}
