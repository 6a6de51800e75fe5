package com.liveeffectlib.rgbLight;

import android.app.Activity;
import android.view.View;

import com.liveeffectlib.preview.LightPreviewView;

/** Turns the RGB light on or off; its options show while it is on (CheckedChangeHandler kind 6). */
public class RGBLightSettingActivity extends Activity {
    public boolean rgbLightEnabled;
    public LightPreviewView previewView;
    public View optionsContainer;
}
