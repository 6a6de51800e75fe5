package com.welrovan.theme.widget.model;

/** A widget from the theme store that is to be downloaded and placed. */
public class WidgetApplyInfo {
}
