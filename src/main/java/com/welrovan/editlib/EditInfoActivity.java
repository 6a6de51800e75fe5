package com.welrovan.editlib;

import android.net.Uri;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/** Edits the name and picture of an item; h takes the picture the user picked. */
public class EditInfoActivity extends AppCompatActivity {
    public Uri pictureUri;
    public ImageView pictureView;

    /** Shows the picked picture; a cancelled pick (null) changes nothing. */
    public static void h(EditInfoActivity activity, Uri uri) {
        if (uri == null) {
            return;
        }
        activity.pictureUri = uri;
        if (activity.pictureView != null) {
            activity.pictureView.setImageURI(uri);
        }
    }
}
