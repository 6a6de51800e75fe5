package com.liveeffectlib.search;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * The live-wallpaper search screen. allItems gathers the wallpapers of every category page
 * loaded so far, the set a search looks through.
 */
public class SearchActivity extends AppCompatActivity {
    public static final ArrayList<Object> allItems = new ArrayList<>();
}
