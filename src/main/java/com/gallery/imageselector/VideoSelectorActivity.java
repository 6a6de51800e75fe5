package com.gallery.imageselector;

import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/** Lets the user pick videos from videoList; g hands the picked ones back to the caller. */
public class VideoSelectorActivity extends AppCompatActivity {
    /** The videos picked last. */
    public static ArrayList h = new ArrayList();
    public ArrayList videoList = new ArrayList();

    public void g(ArrayList uris) {
        h = uris;
        Intent data = new Intent();
        data.putParcelableArrayListExtra("select_result", (ArrayList<Uri>) uris);
        setResult(RESULT_OK, data);
        finish();
    }
}
