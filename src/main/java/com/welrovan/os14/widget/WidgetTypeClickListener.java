/*
 * Click handler whose action depends on type: 0 treats the widget as an OSGalleryWidget, 1 as a
 * PhotoFrame, and any other value taps the WifiObserved for the holder's launcher. For the two
 * photo types an empty widget records itself on the launcher and launches the launcher's
 * CropController with a CropRequest. A filled one opens its picture in an image viewer through a
 * FileProvider URI. The type has to match the widget's actual class, or the cast throws.
 */
package com.welrovan.os14.widget;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;

import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.util.WifiObserved;

import java.io.File;

import unnamed.CropController;
import unnamed.CropRequest;
import unnamed.DefaultValues;
import unnamed.ListUtils;
import unnamed.OSGalleryWidget;
import unnamed.PhotoFrame;
import unnamed.WidgetHolder;

public final class WidgetTypeClickListener implements View.OnClickListener {
    public final int type;
    public final OSBasicWidget widget;

    public WidgetTypeClickListener(OSBasicWidget widget, int type) {
        this.type = type;
        this.widget = widget;
    }

    @Override
    public final void onClick(View v) {
        int type = this.type;
        // Every pick request carries the shared DefaultValues instance.
        DefaultValues vm = DefaultValues.INSTANCE;
        OSBasicWidget widget = this.widget;
        switch (type){
            case 0: {
                OSGalleryWidget t = (OSGalleryWidget) widget;
                Launcher launcher = t.mLauncher;
                // A null URI means no image has been picked yet.
                if(t.imageUri == null) {
                    // Recorded even when no picker is available, unlike the type 1 branch, which
                    // records the widget only when it launches.
                    launcher.osGalleryWidget = t;
                    CropController cropController = launcher.galleryPick;
                    if(cropController != null) {
                        CropRequest req = new CropRequest();
                        req.defaultValues = vm;
                        cropController.launch(req, null);
                    }
                } else {
                    Intent photoViewerIntent = new Intent(Intent.ACTION_VIEW);
                    Uri uri = t.imageUri;
                    // A stored file path takes precedence over the stored URI; the file is exposed
                    // through this app's FileProvider authority so the viewer can read it with the
                    // granted permission.
                    if(!TextUtils.isEmpty(t.imagePath))
                        uri = FileProvider.getUriForFile(launcher,
                                "com.welrovan.os14.launcher.fileprovider", new File(t.imagePath));
                    photoViewerIntent.setDataAndType(uri, "image/*");
                    // Grants the receiving app read access to that URI for this intent.
                    photoViewerIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        launcher.startActivity(photoViewerIntent);
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;
            }
            case 1: {
                PhotoFrame t = (PhotoFrame) widget;
                Launcher launcher = t.mLauncher;
                // No photos opens the picker; photos with an empty currentPhoto do nothing.
                if(ListUtils.isEmpty(t.photoPaths)) {
                    CropController cropController = launcher.osPhotoPick;
                    if(cropController != null) {
                        launcher.osPhotoWidget = t;
                        CropRequest req = new CropRequest();
                        req.defaultValues = vm;
                        cropController.launch(req, null);
                    }
                } else if(!TextUtils.isEmpty(t.currentPhoto)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    File file = new File(t.currentPhoto);
                    Uri photoURI = FileProvider.getUriForFile(launcher,
                            "com.welrovan.os14.launcher.fileprovider", file);
                    intent.setDataAndType(photoURI, "image/*");
                    // setFlags replaces any existing flags; here the read grant is the only one.
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    try {
                        launcher.startActivity(intent);
                    } catch (Exception ignored) {}
                }
                break;
            }
            default:
                // Every type other than 0 and 1 lands here, and the widget must then be a
                // WidgetHolder.
                WifiObserved.getWifiObserved(
                        ((WidgetHolder) widget).mLauncher).tap();
        }
    }
}
