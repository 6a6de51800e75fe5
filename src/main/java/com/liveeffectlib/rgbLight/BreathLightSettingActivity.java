package com.liveeffectlib.rgbLight;

import android.app.Activity;

import com.liveeffectlib.preview.LightPreviewView;

/** Sets the breathing light's speed; its bar moves the preview's light (SeekBarListener kind 1). */
public class BreathLightSettingActivity extends Activity {
    public int breathSpeed;
    public LightPreviewView previewView;
}
