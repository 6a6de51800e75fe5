/*
 * Resolves a layout resource id, together with the root view (or array of root views) inflated
 * from it, to the binding object for that layout. A static SparseIntArray first translates each
 * R.layout id into a private constant from 1 to 55. The two getDataBinder overloads then switch on
 * that constant and build the binding class only when the root view's tag equals the exact tag
 * string expected for the layout. An unregistered layout id yields null, and a null or mismatched
 * tag is reported and also yields null. collectDependencies returns a fresh list of fifteen mapper
 * instances from other packages.
 */
package com.welrovan.os14.launcher;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;

import com.welrovan.os14.launcher.databinding.ActivityPrimeSubSectionAllBindingImpl;
import com.welrovan.os14.launcher.databinding.ActivityPrimeSubSectionBindingImpl;
import com.welrovan.os14.launcher.databinding.ActivityPrimeSubSectionRemoveadBindingImpl;
import com.welrovan.os14.launcher.databinding.ActivityPrimeSubSectionUnlockFeatureBindingImpl;
import com.welrovan.os14.launcher.databinding.ActivityPrimeSubSectionUnlockThemeBindingImpl;
import com.welrovan.os14.launcher.databinding.ActivitySettingChooseBindingImpl;
import com.welrovan.os14.launcher.databinding.ClockFreeStyleTextClockLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.ClockThemeListViewBindingImpl;
import com.welrovan.os14.launcher.databinding.ClockWidgetIos4x2BindingImpl;
import com.welrovan.os14.launcher.databinding.ClockWidgetIos4x4BindingImpl;
import com.welrovan.os14.launcher.databinding.ClockWidgetIosBindingImpl;
import com.welrovan.os14.launcher.databinding.ColorIconEditBottomLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.ColorIconEditTabLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.CustomCalendarLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.CustomTextClockLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.CustomWidgetImageViewChildBindingImpl;
import com.welrovan.os14.launcher.databinding.CustomWidgetMarqueeTextViewChildBindingImpl;
import com.welrovan.os14.launcher.databinding.CustomWidgetShapeImageViewChildBindingImpl;
import com.welrovan.os14.launcher.databinding.CustomWidgetTextClockChildBindingImpl;
import com.welrovan.os14.launcher.databinding.CustomWidgetTextViewChildBindingImpl;
import com.welrovan.os14.launcher.databinding.DownloadProgressContentDialogBindingImpl;
import com.welrovan.os14.launcher.databinding.FlipWidgetAddBindingImpl;
import com.welrovan.os14.launcher.databinding.FlipWidgetConfigItemBindingImpl;
import com.welrovan.os14.launcher.databinding.FlipWidgetConfigLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.FlipWidgetItemEditLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.FolderExpandLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.FolderSuperConfigMainLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.FolderSuperConfigSectionBackgroundBindingImpl;
import com.welrovan.os14.launcher.databinding.FolderSuperConfigSectionGridBindingImpl;
import com.welrovan.os14.launcher.databinding.FolderSuperConfigSectionSwipeActionBindingImpl;
import com.welrovan.os14.launcher.databinding.FolderSuperConfigSectionTitleBindingImpl;
import com.welrovan.os14.launcher.databinding.FolderSuperConfigTabLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.FolderSuperConfigViewPagerBindingImpl;
import com.welrovan.os14.launcher.databinding.ItemColorConfigOptionBindingImpl;
import com.welrovan.os14.launcher.databinding.ItemColorOptionBindingImpl;
import com.welrovan.os14.launcher.databinding.ItemDecorationOptionBindingImpl;
import com.welrovan.os14.launcher.databinding.ItemShapeOptionBindingImpl;
import com.welrovan.os14.launcher.databinding.LibClockWidgetLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.PrimeGuideActivityBindingImpl;
import com.welrovan.os14.launcher.databinding.PrimeGuideDialogLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.SearchBarPictureLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.SearchBindingImpl;
import com.welrovan.os14.launcher.databinding.SuperFolderLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.TabColorConfigContentBindingImpl;
import com.welrovan.os14.launcher.databinding.TabColorContentBindingImpl;
import com.welrovan.os14.launcher.databinding.TabDecorationContentBindingImpl;
import com.welrovan.os14.launcher.databinding.TabShapeContentBindingImpl;
import com.welrovan.os14.launcher.databinding.TextClockIosWidgetLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.ThemeIconShapeLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.ThemeIconShapeLayoutBindingLandImpl;
import com.welrovan.os14.launcher.databinding.ThemeSelectItemLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.ThemeSelectLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.WallpaperSelectItemLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.WallpaperSelectLayoutBindingImpl;
import com.welrovan.os14.launcher.databinding.WidgetIosCalendarDayItemBindingImpl;
import com.welrovan.os14.launcher.databinding.WidgetThemesItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

import unnamed.BindingHolder2;
import unnamed.ErrorReporter;
import unnamed.HashUtils;
import unnamed.RuntimeErrorReporter;

/**
 * All state is static and only written in the static block, so every instance behaves the same.
 * Adding a layout takes three matching pieces: a constant, a put in the static block and a case in
 * the switch. Without the put, the lookup returns 0 and the method returns null. Without the case,
 * the switch matches nothing and the method also ends at return null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, which keeps 0 free to mean "not registered here". SparseIntArray.get
   * returns 0 for a key it does not hold, and both getDataBinder overloads test for > 0 on that
   * basis.
   */
  private static final int LAYOUT_ACTIVITYPRIMESUBSECTION = 1;

  /**
   * Ids follow the alphabetical order of the layout names, so activity_prime_sub_section gets 1
   * and its _all variant gets 2. The numbers carry no meaning beyond being distinct and nonzero.
   */
  private static final int LAYOUT_ACTIVITYPRIMESUBSECTIONALL = 2;

  private static final int LAYOUT_ACTIVITYPRIMESUBSECTIONREMOVEAD = 3;

  private static final int LAYOUT_ACTIVITYPRIMESUBSECTIONUNLOCKFEATURE = 4;

  private static final int LAYOUT_ACTIVITYPRIMESUBSECTIONUNLOCKTHEME = 5;

  private static final int LAYOUT_ACTIVITYSETTINGCHOOSE = 6;

  private static final int LAYOUT_CLOCKFREESTYLETEXTCLOCKLAYOUT = 7;

  private static final int LAYOUT_CLOCKTHEMELISTVIEW = 8;

  /**
   * LAYOUT_CLOCKWIDGETIOS (9) is the only id that the view-array overload of getDataBinder
   * handles. Its binding class is built from a View array in both overloads.
   */
  private static final int LAYOUT_CLOCKWIDGETIOS = 9;

  private static final int LAYOUT_CLOCKWIDGETIOS4X2 = 10;

  private static final int LAYOUT_CLOCKWIDGETIOS4X4 = 11;

  private static final int LAYOUT_COLORICONEDITBOTTOMLAYOUT = 12;

  private static final int LAYOUT_COLORICONEDITTABLAYOUT = 13;

  private static final int LAYOUT_CUSTOMCALENDARLAYOUT = 14;

  private static final int LAYOUT_CUSTOMTEXTCLOCKLAYOUT = 15;

  private static final int LAYOUT_CUSTOMWIDGETIMAGEVIEWCHILD = 16;

  private static final int LAYOUT_CUSTOMWIDGETMARQUEETEXTVIEWCHILD = 17;

  private static final int LAYOUT_CUSTOMWIDGETSHAPEIMAGEVIEWCHILD = 18;

  private static final int LAYOUT_CUSTOMWIDGETTEXTCLOCKCHILD = 19;

  private static final int LAYOUT_CUSTOMWIDGETTEXTVIEWCHILD = 20;

  private static final int LAYOUT_DOWNLOADPROGRESSCONTENTDIALOG = 21;

  private static final int LAYOUT_FLIPWIDGETADD = 22;

  private static final int LAYOUT_FLIPWIDGETCONFIGITEM = 23;

  private static final int LAYOUT_FLIPWIDGETCONFIGLAYOUT = 24;

  private static final int LAYOUT_FLIPWIDGETITEMEDITLAYOUT = 25;

  private static final int LAYOUT_FOLDEREXPANDLAYOUT = 26;

  private static final int LAYOUT_FOLDERSUPERCONFIGMAINLAYOUT = 27;

  private static final int LAYOUT_FOLDERSUPERCONFIGSECTIONBACKGROUND = 28;

  private static final int LAYOUT_FOLDERSUPERCONFIGSECTIONGRID = 29;

  private static final int LAYOUT_FOLDERSUPERCONFIGSECTIONSWIPEACTION = 30;

  private static final int LAYOUT_FOLDERSUPERCONFIGSECTIONTITLE = 31;

  private static final int LAYOUT_FOLDERSUPERCONFIGTABLAYOUT = 32;

  private static final int LAYOUT_FOLDERSUPERCONFIGVIEWPAGER = 33;

  private static final int LAYOUT_ITEMCOLORCONFIGOPTION = 34;

  private static final int LAYOUT_ITEMCOLOROPTION = 35;

  private static final int LAYOUT_ITEMDECORATIONOPTION = 36;

  private static final int LAYOUT_ITEMSHAPEOPTION = 37;

  private static final int LAYOUT_LIBCLOCKWIDGETLAYOUT = 38;

  private static final int LAYOUT_PRIMEGUIDEACTIVITY = 39;

  private static final int LAYOUT_PRIMEGUIDEDIALOGLAYOUT = 40;

  private static final int LAYOUT_SEARCH = 41;

  private static final int LAYOUT_SEARCHBARPICTURELAYOUT = 42;

  private static final int LAYOUT_SUPERFOLDERLAYOUT = 43;

  private static final int LAYOUT_TABCOLORCONFIGCONTENT = 44;

  private static final int LAYOUT_TABCOLORCONTENT = 45;

  private static final int LAYOUT_TABDECORATIONCONTENT = 46;

  private static final int LAYOUT_TABSHAPECONTENT = 47;

  private static final int LAYOUT_TEXTCLOCKIOSWIDGETLAYOUT = 48;

  /**
   * LAYOUT_THEMEICONSHAPELAYOUT (49) is the one id with two accepted tags, a "layout/" form and a
   * "layout-land/" form, and each tag is mapped to its own binding class.
   */
  private static final int LAYOUT_THEMEICONSHAPELAYOUT = 49;

  private static final int LAYOUT_THEMESELECTITEMLAYOUT = 50;

  private static final int LAYOUT_THEMESELECTLAYOUT = 51;

  private static final int LAYOUT_WALLPAPERSELECTITEMLAYOUT = 52;

  private static final int LAYOUT_WALLPAPERSELECTLAYOUT = 53;

  private static final int LAYOUT_WIDGETIOSCALENDARDAYITEM = 54;

  /**
   * The highest id, 55, equals the number of constants because the ids run from 1 without gaps.
   * The lookup table below is sized to the same count.
   */
  private static final int LAYOUT_WIDGETTHEMESITEMLAYOUT = 55;

  /**
   * Keys are R.layout resource ids and values are the internal constants above. The initial
   * capacity of 55 matches the number of put calls in the static block, so filling the table needs
   * no growth. Any further entries would simply make SparseIntArray grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Each put pairs one layout resource with its internal id, and every constant appears in
    // exactly one put, so no two layouts share an internal id. If two R.layout ids were ever
    // equal, the later put would replace the earlier mapping, since SparseIntArray keeps one value
    // per key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime_sub_section, LAYOUT_ACTIVITYPRIMESUBSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime_sub_section_all, LAYOUT_ACTIVITYPRIMESUBSECTIONALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime_sub_section_removead, LAYOUT_ACTIVITYPRIMESUBSECTIONREMOVEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime_sub_section_unlock_feature, LAYOUT_ACTIVITYPRIMESUBSECTIONUNLOCKFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prime_sub_section_unlock_theme, LAYOUT_ACTIVITYPRIMESUBSECTIONUNLOCKTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_choose, LAYOUT_ACTIVITYSETTINGCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_free_style_text_clock_layout, LAYOUT_CLOCKFREESTYLETEXTCLOCKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_theme_list_view, LAYOUT_CLOCKTHEMELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_widget_ios, LAYOUT_CLOCKWIDGETIOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_widget_ios_4x2, LAYOUT_CLOCKWIDGETIOS4X2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_widget_ios_4x4, LAYOUT_CLOCKWIDGETIOS4X4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_icon_edit_bottom_layout, LAYOUT_COLORICONEDITBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.color_icon_edit_tab_layout, LAYOUT_COLORICONEDITTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_calendar_layout, LAYOUT_CUSTOMCALENDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_text_clock_layout, LAYOUT_CUSTOMTEXTCLOCKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_widget_image_view_child, LAYOUT_CUSTOMWIDGETIMAGEVIEWCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_widget_marquee_text_view_child, LAYOUT_CUSTOMWIDGETMARQUEETEXTVIEWCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_widget_shape_image_view_child, LAYOUT_CUSTOMWIDGETSHAPEIMAGEVIEWCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_widget_text_clock_child, LAYOUT_CUSTOMWIDGETTEXTCLOCKCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_widget_text_view_child, LAYOUT_CUSTOMWIDGETTEXTVIEWCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_progress_content_dialog, LAYOUT_DOWNLOADPROGRESSCONTENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flip_widget_add, LAYOUT_FLIPWIDGETADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flip_widget_config_item, LAYOUT_FLIPWIDGETCONFIGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flip_widget_config_layout, LAYOUT_FLIPWIDGETCONFIGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flip_widget_item_edit_layout, LAYOUT_FLIPWIDGETITEMEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_expand_layout, LAYOUT_FOLDEREXPANDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_super_config_main_layout, LAYOUT_FOLDERSUPERCONFIGMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_super_config_section_background, LAYOUT_FOLDERSUPERCONFIGSECTIONBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_super_config_section_grid, LAYOUT_FOLDERSUPERCONFIGSECTIONGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_super_config_section_swipe_action, LAYOUT_FOLDERSUPERCONFIGSECTIONSWIPEACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_super_config_section_title, LAYOUT_FOLDERSUPERCONFIGSECTIONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_super_config_tab_layout, LAYOUT_FOLDERSUPERCONFIGTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_super_config_view_pager, LAYOUT_FOLDERSUPERCONFIGVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_config_option, LAYOUT_ITEMCOLORCONFIGOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_option, LAYOUT_ITEMCOLOROPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_decoration_option, LAYOUT_ITEMDECORATIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shape_option, LAYOUT_ITEMSHAPEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lib_clock_widget_layout, LAYOUT_LIBCLOCKWIDGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prime_guide_activity, LAYOUT_PRIMEGUIDEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prime_guide_dialog_layout, LAYOUT_PRIMEGUIDEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search, LAYOUT_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_bar_picture_layout, LAYOUT_SEARCHBARPICTURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_folder_layout, LAYOUT_SUPERFOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_color_config_content, LAYOUT_TABCOLORCONFIGCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_color_content, LAYOUT_TABCOLORCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_decoration_content, LAYOUT_TABDECORATIONCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_shape_content, LAYOUT_TABSHAPECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_clock_ios_widget_layout, LAYOUT_TEXTCLOCKIOSWIDGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_icon_shape_layout, LAYOUT_THEMEICONSHAPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_select_item_layout, LAYOUT_THEMESELECTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_select_layout, LAYOUT_THEMESELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_select_item_layout, LAYOUT_WALLPAPERSELECTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_select_layout, LAYOUT_WALLPAPERSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_ios_calendar_day_item, LAYOUT_WIDGETIOSCALENDARDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_themes_item_layout, LAYOUT_WIDGETTHEMESITEMLAYOUT);
  }

  /**
   * Returns the binding for a single root view inflated from layoutId. It translates layoutId
   * through INTERNAL_LAYOUT_ID_LOOKUP, requires a non-null tag on the view, and lets the case for
   * that internal id compare the tag with its expected string. Example: R.layout.search maps to
   * 41, so a view tagged "layout/search_0" yields a SearchBindingImpl. The same view with any
   * other tag is reported and gives null.
   */
  @Override
  public final BindingHolder2 getDataBinder(View view, int layoutId) {
    // A layout id missing from the table gives 0 here, because 0 is SparseIntArray's default for
    // an absent key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids registered in the static block pass this test. For any other layout, the method
    // goes straight to the final return null without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered, so views from other
      // layouts never reach the tag checks or the error reports.
      final Object tag = view.getTag();
      // A missing tag cannot match any expected string. It is therefore reported through
      // RuntimeErrorReporter with one fixed message, not the per-layout message used in the cases
      // below. If reportError returns, the caller receives null.
      if(tag == null) {
        RuntimeErrorReporter.reportError("view must have a tag");
        return null;
      }
      // Each internal id from 1 to 55 has its own case here, and every case ends in a return, so
      // no case falls through into the next. The tag is accepted only on an exact String.equals
      // match. A tag that is not a String, or one with a different prefix or suffix, fails the
      // check.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRIMESUBSECTION: {
          // The expected tag is the layout name between a "layout/" prefix and an "_0" suffix.
          // equals is called on the string literal, so a tag of any type is compared without
          // throwing; a non-String simply compares unequal.
          if ("layout/activity_prime_sub_section_0".equals(tag)) {
            return new ActivityPrimeSubSectionBindingImpl(view);
          }
          // On a mismatch, the received tag and a message naming the layout are passed to
          // HashUtils.append, and the result goes to ErrorReporter.reportError. The case then
          // returns null, so a wrongly tagged view gets no binding.
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for activity_prime_sub_section is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYPRIMESUBSECTIONALL: {
          if ("layout/activity_prime_sub_section_all_0".equals(tag)) {
            return new ActivityPrimeSubSectionAllBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for activity_prime_sub_section_all is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYPRIMESUBSECTIONREMOVEAD: {
          if ("layout/activity_prime_sub_section_removead_0".equals(tag)) {
            return new ActivityPrimeSubSectionRemoveadBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for activity_prime_sub_section_removead is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYPRIMESUBSECTIONUNLOCKFEATURE: {
          if ("layout/activity_prime_sub_section_unlock_feature_0".equals(tag)) {
            return new ActivityPrimeSubSectionUnlockFeatureBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for activity_prime_sub_section_unlock_feature is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYPRIMESUBSECTIONUNLOCKTHEME: {
          if ("layout/activity_prime_sub_section_unlock_theme_0".equals(tag)) {
            return new ActivityPrimeSubSectionUnlockThemeBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for activity_prime_sub_section_unlock_theme is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ACTIVITYSETTINGCHOOSE: {
          if ("layout/activity_setting_choose_0".equals(tag)) {
            return new ActivitySettingChooseBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for activity_setting_choose is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CLOCKFREESTYLETEXTCLOCKLAYOUT: {
          if ("layout/clock_free_style_text_clock_layout_0".equals(tag)) {
            return new ClockFreeStyleTextClockLayoutBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for clock_free_style_text_clock_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CLOCKTHEMELISTVIEW: {
          if ("layout/clock_theme_list_view_0".equals(tag)) {
            return new ClockThemeListViewBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for clock_theme_list_view is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CLOCKWIDGETIOS: {
          if ("layout/clock_widget_ios_0".equals(tag)) {
            // Unlike every other case, this one wraps the single view in a one-element array,
            // because ClockWidgetIosBindingImpl is constructed from a View array. The view-array
            // overload below builds the same class from the caller's own array.
            return new ClockWidgetIosBindingImpl(new View[]{view});
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for clock_widget_ios is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CLOCKWIDGETIOS4X2: {
          if ("layout/clock_widget_ios_4x2_0".equals(tag)) {
            return new ClockWidgetIos4x2BindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for clock_widget_ios_4x2 is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CLOCKWIDGETIOS4X4: {
          if ("layout/clock_widget_ios_4x4_0".equals(tag)) {
            return new ClockWidgetIos4x4BindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for clock_widget_ios_4x4 is invalid. Received: "));
          return null;
        }
        case  LAYOUT_COLORICONEDITBOTTOMLAYOUT: {
          if ("layout/color_icon_edit_bottom_layout_0".equals(tag)) {
            return new ColorIconEditBottomLayoutBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for color_icon_edit_bottom_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_COLORICONEDITTABLAYOUT: {
          if ("layout/color_icon_edit_tab_layout_0".equals(tag)) {
            return new ColorIconEditTabLayoutBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for color_icon_edit_tab_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CUSTOMCALENDARLAYOUT: {
          if ("layout/custom_calendar_layout_0".equals(tag)) {
            return new CustomCalendarLayoutBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for custom_calendar_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CUSTOMTEXTCLOCKLAYOUT: {
          if ("layout/custom_text_clock_layout_0".equals(tag)) {
            return new CustomTextClockLayoutBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for custom_text_clock_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CUSTOMWIDGETIMAGEVIEWCHILD: {
          if ("layout/custom_widget_image_view_child_0".equals(tag)) {
            return new CustomWidgetImageViewChildBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for custom_widget_image_view_child is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CUSTOMWIDGETMARQUEETEXTVIEWCHILD: {
          if ("layout/custom_widget_marquee_text_view_child_0".equals(tag)) {
            return new CustomWidgetMarqueeTextViewChildBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for custom_widget_marquee_text_view_child is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CUSTOMWIDGETSHAPEIMAGEVIEWCHILD: {
          if ("layout/custom_widget_shape_image_view_child_0".equals(tag)) {
            return new CustomWidgetShapeImageViewChildBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for custom_widget_shape_image_view_child is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CUSTOMWIDGETTEXTCLOCKCHILD: {
          if ("layout/custom_widget_text_clock_child_0".equals(tag)) {
            return new CustomWidgetTextClockChildBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for custom_widget_text_clock_child is invalid. Received: "));
          return null;
        }
        case  LAYOUT_CUSTOMWIDGETTEXTVIEWCHILD: {
          if ("layout/custom_widget_text_view_child_0".equals(tag)) {
            return new CustomWidgetTextViewChildBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for custom_widget_text_view_child is invalid. Received: "));
          return null;
        }
        case  LAYOUT_DOWNLOADPROGRESSCONTENTDIALOG: {
          if ("layout/download_progress_content_dialog_0".equals(tag)) {
            return new DownloadProgressContentDialogBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for download_progress_content_dialog is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FLIPWIDGETADD: {
          if ("layout/flip_widget_add_0".equals(tag)) {
            return new FlipWidgetAddBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for flip_widget_add is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FLIPWIDGETCONFIGITEM: {
          if ("layout/flip_widget_config_item_0".equals(tag)) {
            return new FlipWidgetConfigItemBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for flip_widget_config_item is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FLIPWIDGETCONFIGLAYOUT: {
          if ("layout/flip_widget_config_layout_0".equals(tag)) {
            return new FlipWidgetConfigLayoutBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for flip_widget_config_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FLIPWIDGETITEMEDITLAYOUT: {
          if ("layout/flip_widget_item_edit_layout_0".equals(tag)) {
            return new FlipWidgetItemEditLayoutBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for flip_widget_item_edit_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FOLDEREXPANDLAYOUT: {
          if ("layout/folder_expand_layout_0".equals(tag)) {
            return new FolderExpandLayoutBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for folder_expand_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FOLDERSUPERCONFIGMAINLAYOUT: {
          if ("layout/folder_super_config_main_layout_0".equals(tag)) {
            return new FolderSuperConfigMainLayoutBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for folder_super_config_main_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FOLDERSUPERCONFIGSECTIONBACKGROUND: {
          if ("layout/folder_super_config_section_background_0".equals(tag)) {
            return new FolderSuperConfigSectionBackgroundBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for folder_super_config_section_background is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FOLDERSUPERCONFIGSECTIONGRID: {
          if ("layout/folder_super_config_section_grid_0".equals(tag)) {
            return new FolderSuperConfigSectionGridBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for folder_super_config_section_grid is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FOLDERSUPERCONFIGSECTIONSWIPEACTION: {
          if ("layout/folder_super_config_section_swipe_action_0".equals(tag)) {
            return new FolderSuperConfigSectionSwipeActionBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for folder_super_config_section_swipe_action is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FOLDERSUPERCONFIGSECTIONTITLE: {
          if ("layout/folder_super_config_section_title_0".equals(tag)) {
            return new FolderSuperConfigSectionTitleBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for folder_super_config_section_title is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FOLDERSUPERCONFIGTABLAYOUT: {
          if ("layout/folder_super_config_tab_layout_0".equals(tag)) {
            return new FolderSuperConfigTabLayoutBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for folder_super_config_tab_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_FOLDERSUPERCONFIGVIEWPAGER: {
          if ("layout/folder_super_config_view_pager_0".equals(tag)) {
            return new FolderSuperConfigViewPagerBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for folder_super_config_view_pager is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCOLORCONFIGOPTION: {
          if ("layout/item_color_config_option_0".equals(tag)) {
            return new ItemColorConfigOptionBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for item_color_config_option is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMCOLOROPTION: {
          if ("layout/item_color_option_0".equals(tag)) {
            return new ItemColorOptionBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for item_color_option is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMDECORATIONOPTION: {
          if ("layout/item_decoration_option_0".equals(tag)) {
            return new ItemDecorationOptionBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for item_decoration_option is invalid. Received: "));
          return null;
        }
        case  LAYOUT_ITEMSHAPEOPTION: {
          if ("layout/item_shape_option_0".equals(tag)) {
            return new ItemShapeOptionBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for item_shape_option is invalid. Received: "));
          return null;
        }
        case  LAYOUT_LIBCLOCKWIDGETLAYOUT: {
          if ("layout/lib_clock_widget_layout_0".equals(tag)) {
            return new LibClockWidgetLayoutBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for lib_clock_widget_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_PRIMEGUIDEACTIVITY: {
          if ("layout/prime_guide_activity_0".equals(tag)) {
            return new PrimeGuideActivityBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for prime_guide_activity is invalid. Received: "));
          return null;
        }
        case  LAYOUT_PRIMEGUIDEDIALOGLAYOUT: {
          if ("layout/prime_guide_dialog_layout_0".equals(tag)) {
            return new PrimeGuideDialogLayoutBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for prime_guide_dialog_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_SEARCH: {
          if ("layout/search_0".equals(tag)) {
            return new SearchBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for search is invalid. Received: "));
          return null;
        }
        case  LAYOUT_SEARCHBARPICTURELAYOUT: {
          if ("layout/search_bar_picture_layout_0".equals(tag)) {
            return new SearchBarPictureLayoutBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for search_bar_picture_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_SUPERFOLDERLAYOUT: {
          if ("layout/super_folder_layout_0".equals(tag)) {
            return new SuperFolderLayoutBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for super_folder_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TABCOLORCONFIGCONTENT: {
          if ("layout/tab_color_config_content_0".equals(tag)) {
            return new TabColorConfigContentBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for tab_color_config_content is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TABCOLORCONTENT: {
          if ("layout/tab_color_content_0".equals(tag)) {
            return new TabColorContentBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for tab_color_content is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TABDECORATIONCONTENT: {
          if ("layout/tab_decoration_content_0".equals(tag)) {
            return new TabDecorationContentBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for tab_decoration_content is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TABSHAPECONTENT: {
          if ("layout/tab_shape_content_0".equals(tag)) {
            return new TabShapeContentBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for tab_shape_content is invalid. Received: "));
          return null;
        }
        case  LAYOUT_TEXTCLOCKIOSWIDGETLAYOUT: {
          if ("layout/text_clock_ios_widget_layout_0".equals(tag)) {
            return new TextClockIosWidgetLayoutBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for text_clock_ios_widget_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_THEMEICONSHAPELAYOUT: {
          // The "layout/" tag is tried first and the "layout-land/" tag second. A view tagged
          // "layout/theme_icon_shape_layout_0" returns at once with
          // ThemeIconShapeLayoutBindingImpl. One tagged "layout-land/theme_icon_shape_layout_0"
          // fails this test and is matched by the next one.
          if ("layout/theme_icon_shape_layout_0".equals(tag)) {
            return new ThemeIconShapeLayoutBindingImpl(view);
          }
          // Both variants are returned under the same declared type, BindingHolder2, so the return
          // type does not tell the caller which variant it got.
          if ("layout-land/theme_icon_shape_layout_0".equals(tag)) {
            return new ThemeIconShapeLayoutBindingLandImpl(view);
          }
          // This line is reached only when the tag matched neither of the two accepted forms.
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for theme_icon_shape_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_THEMESELECTITEMLAYOUT: {
          if ("layout/theme_select_item_layout_0".equals(tag)) {
            return new ThemeSelectItemLayoutBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for theme_select_item_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_THEMESELECTLAYOUT: {
          if ("layout/theme_select_layout_0".equals(tag)) {
            return new ThemeSelectLayoutBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for theme_select_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_WALLPAPERSELECTITEMLAYOUT: {
          if ("layout/wallpaper_select_item_layout_0".equals(tag)) {
            return new WallpaperSelectItemLayoutBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for wallpaper_select_item_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_WALLPAPERSELECTLAYOUT: {
          if ("layout/wallpaper_select_layout_0".equals(tag)) {
            return new WallpaperSelectLayoutBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for wallpaper_select_layout is invalid. Received: "));
          return null;
        }
        case  LAYOUT_WIDGETIOSCALENDARDAYITEM: {
          if ("layout/widget_ios_calendar_day_item_0".equals(tag)) {
            return new WidgetIosCalendarDayItemBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for widget_ios_calendar_day_item is invalid. Received: "));
          return null;
        }
        // This is the last case, for id 55. A layout added after it needs its own constant, put
        // and case before this method can return a binding for it.
        case  LAYOUT_WIDGETTHEMESITEMLAYOUT: {
          if ("layout/widget_themes_item_layout_0".equals(tag)) {
            return new WidgetThemesItemLayoutBindingImpl(view);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for widget_themes_item_layout is invalid. Received: "));
          return null;
        }
      }
    }
    // This return is reached only for layout ids that are not in the table. Every registered id
    // has a case here, and every case returns earlier.
    return null;
  }

  /**
   * This overload builds a binding from an array of views and handles clock_widget_ios only. Any
   * other registered layout passes the lookup, finds no case and gets null, even when the
   * single-view overload supports it. Example: R.layout.search maps to 41, passes the > 0 check,
   * matches no case and returns null.
   */
  @Override
  public final BindingHolder2 getDataBinder(int layoutId, View[] views) {
    // An empty array returns null before any lookup, which also keeps the read of views[0] below
    // from throwing ArrayIndexOutOfBoundsException. A null array would throw NullPointerException
    // at this length read.
    if(views.length == 0) {
      return null;
    }
    // This is the same translation as in the single-view overload; 0 means the layout is not
    // registered in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag decides the match. The other views are not inspected here, and
      // the whole array is passed to the binding constructor.
      final Object tag = views[0].getTag();
      // A null tag on the first view is reported with the same fixed message as in the single-view
      // overload, and null is returned.
      if(tag == null) {
        RuntimeErrorReporter.reportError("view must have a tag");
        return null;
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CLOCKWIDGETIOS: {
          if ("layout/clock_widget_ios_0".equals(tag)) {
            // The caller's array is passed straight to the constructor, so its length and order
            // are whatever the caller supplied. By contrast, the single-view overload reaches this
            // constructor with a one-element array.
            return new ClockWidgetIosBindingImpl(views);
          }
          ErrorReporter.reportError(HashUtils.append(tag, "The tag for clock_widget_ios is invalid. Received: "));
          return null;
        }
      }
    }
    // This return covers unregistered layout ids and every registered id other than
    // clock_widget_ios.
    return null;
  }

  /**
   * Each call builds a new ArrayList and a new instance of each of the fifteen mappers listed
   * below; nothing is cached between calls. Because the list is a plain ArrayList owned by the
   * caller, changing it has no effect on later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 15 equals the number of add calls below, so the list fills without resizing.
    // Adding another dependency only triggers normal ArrayList growth.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(15);
    // The androidx base-adapters mapper comes first, and the rest follow in the order written.
    // That order is the order of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.android.wallpaper.DataBinderMapperImpl());
    result.add(new com.da.config.DataBinderMapperImpl());
    result.add(new com.example.search.DataBinderMapperImpl());
    result.add(new com.extra.iconshape.DataBinderMapperImpl());
    result.add(new com.welrovan.cmnwidgetsdk.DataBinderMapperImpl());
    result.add(new com.welrovan.select.DataBinderMapperImpl());
    result.add(new com.welrovan.theme.DataBinderMapperImpl());
    result.add(new com.welrovan.toolboxlib.DataBinderMapperImpl());
    result.add(new com.liblauncher.freestyle.DataBinderMapperImpl());
    result.add(new com.liblauncher.util.DataBinderMapperImpl());
    result.add(new com.liblauncher.wallpaperwall.DataBinderMapperImpl());
    result.add(new com.liveeffectlib.DataBinderMapperImpl());
    result.add(new com.dalnorio.lib.framewidget.DataBinderMapperImpl());
    result.add(new com.yanzhenjie.recyclerview.swipe.DataBinderMapperImpl());
    // The returned list holds exactly the fifteen entries added above, in insertion order.
    return result;
  }
}
