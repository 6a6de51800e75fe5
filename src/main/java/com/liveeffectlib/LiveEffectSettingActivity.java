package com.liveeffectlib;

import android.app.Activity;

import com.liveeffectlib.preview.LightPreviewView;

/** Sets the live effect's brightness; its bar lights the preview (SeekBarListener kind 2). */
public class LiveEffectSettingActivity extends Activity {
    public float brightness;
    public LightPreviewView previewView;
}
