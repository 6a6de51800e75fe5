package com.liveeffectlib;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import unnamed.KeyedAdapter;

/**
 * Sets up a picture effect: the effect's name (f), its key (v), the size pictures are scaled
 * to (E), the pictures (G) and the adapter that lists them (A); index picks the current one.
 */
public class PictureEffectSettingActivity extends AppCompatActivity {
    /** The picture effects there are. */
    public static final ArrayList K = new ArrayList();
    public String f = "";
    public String v = "";
    public int E = 512;
    public final ArrayList G = new ArrayList();
    public KeyedAdapter A;
    public int index;
    /** The value typed in for the effect; updateSummary shows it, applyEffect applies it. */
    public int selectedValue;
    public String summary = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        f = getIntent().getStringExtra("effect_name");
        if (f == null) {
            f = "";
        }
        v = f;
    }

    /** Shows the picture at the current index. */
    public void refresh() {
        if (A != null) {
            A.notifyDataSetChanged();
        }
    }

    /** Keeps the current index within the pictures there are. */
    public void l() {
        if (index >= G.size()) {
            index = Math.max(0, G.size() - 1);
        }
    }

    public void updateSummary() {
        summary = String.valueOf(selectedValue);
        setTitle(f + " " + summary);
    }

    /** Takes the typed value as the current picture. */
    public void applyEffect() {
        index = selectedValue;
        l();
        refresh();
    }

    /** Shows the pictures again. */
    public void n() {
        refresh();
    }
}
