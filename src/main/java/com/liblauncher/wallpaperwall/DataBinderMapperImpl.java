package com.liblauncher.wallpaperwall;

import androidx.databinding.DataBinderMapper;

/** The data-binding mapper of the wallpaper wall library: none of its layouts has a binding. */
public class DataBinderMapperImpl extends DataBinderMapper {
}
