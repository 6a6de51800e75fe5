/*
 * Maps data-binding layout ids to the binding classes for this module's two layouts. A static
 * table turns a resource id into a local index, 1 or 2. getDataBinder then checks the root view's
 * tag against the tag expected for that layout before building the binding. collectDependencies
 * supplies the mappers of the libraries whose bindings are also used, so lookups for their layouts
 * can be handled there.
 */
package com.dalnorio.lib.framewidget;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingHolder2;
import unnamed.EditWidgetThemeItemBinding;
import unnamed.ErrorReporter;
import unnamed.EventLogger;
import unnamed.FrameEditBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    
      /**
       * SparseIntArray.get returns 0 for a missing key, so 0 marks a layout that does not belong
       * to this module.
       */
      public static final SparseIntArray layoutIdMap = new SparseIntArray(2);

  static {
        layoutIdMap.put(com.dalnorio.lib.R.layout.edit_widget_theme_item, 1);
        layoutIdMap.put(com.dalnorio.lib.R.layout.frame_widget_edit_main_layout, 2);
  }

  @Override
    public final List collectDependencies() {
        ArrayList result = new ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.liblauncher.util.DataBinderMapperImpl());
        return result;
  }

  @Override
    public final BindingHolder2 getDataBinder(View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
           final Object tag = view.getTag();
           // A view without a tag cannot be matched to a layout variant, so the error is logged
           // and null is returned.
           if(tag == null) {
               EventLogger.logError("view must have a tag");
           } else {
               switch(localizedLayoutId) {
                  case  1:
                     // The tag must match the layout's variant name exactly. Any other tag is
                     // reported and falls through to the null return.
                     if ("layout/edit_widget_theme_item_0".equals(tag)) {
                            return new EditWidgetThemeItemBinding(view);
                     }
                    ErrorReporter.report("The tag for edit_widget_theme_item is invalid. Received: " + tag);
                  break;
                  case  2:
                     if ("layout/frame_widget_edit_main_layout_0".equals(tag)) {
                            return new FrameEditBinding(view);
                     }
                    ErrorReporter.report("The tag for frame_widget_edit_main_layout is invalid. Received: " + tag);
                  break;
               }
           }
    }
    // Reached for unknown layouts, a missing tag or a mismatched tag.
    return null;
  }

  @Override
    public final BindingHolder2 getDataBinder(int layoutId, View[] views) {
    // Multi-root variant: an empty array returns null at once. Otherwise only a missing tag is
    // logged, and every path ends in null.
    if(views.length == 0) {
        return null;
    }
        int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
           final Object tag = views[0].getTag();
           if(tag == null) {
               EventLogger.logError("view must have a tag");
           }
    }
    return null;
  }
}
