package com.welrovan.theme.widget.model

/** The widget store's list as its server gives it: the widgets and the list's version. */
class WidgetListPayload(@JvmField val widgets: List<WidgetEntry> = emptyList(), @JvmField val version: Int = 0)
