package com.welrovan.select.activities;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Lets the user select apps: the apps listed, those selected, and a label that shows how many
 * of them are selected. In select mode at least minSelectCount apps must be selected.
 */
public class SelectAppsActivity extends AppCompatActivity {
    public static ArrayList appItems = new ArrayList();
    public static ArrayList selectedApps;
    public String label;
    public TextView countView;
    public boolean selectMode;
    public int minSelectCount;
}
