/*
 * One click listener serving many unrelated views, chosen by kind: 0 to 13 have their own cases,
 * and any other value takes the wallpaper-feed default. Each case casts target and data to the
 * types it expects and runs that view's action, such as opening an editor or detail page, starting
 * a download, or returning a chosen theme or wallpaper to the calling activity. Case 6 is the
 * largest: it fans a picked option out to every listener of its section, where color, icon-pack
 * and wallpaper controllers each apply it. A kind paired with objects of the wrong types fails
 * with ClassCastException at click time.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.color.ColorOption;
import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.os14.launcher.FolderExpandLayout;
import com.welrovan.os14.launcher.FolderIcon;
import com.welrovan.os14.launcher.LauncherApplication;
import com.welrovan.os14.launcher.folder.FolderSuperConfigActivity;
import com.welrovan.os14.launcher.folder.FolderSuperConfigActivity$BgDownloadCallback;
import com.welrovan.os14.launcher.widget.NewComposeWidgetView;
import com.welrovan.theme.store.ThemeDetailActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.WallpaperDetailPagerActivity;
import com.welrovan.theme.store.view.LiveWallpaperFeedView;
import com.welrovan.theme.store.view.WallpaperFeedView;
import com.welrovan.toolboxlib.views.ToolboxThemeView;
import com.welrovan.toolboxlib.views.ToolboxWallpaperView;
import com.lib.request.Request;
import com.liveeffectlib.preview.PreviewActivity;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.dalnorio.lib.framewidget.FrameEditActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class SwitchClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 13 have their own cases, and any other value is
     * handled as a wallpaper-feed click.
     */
    public final int kind;
    /**
     * First object cast in each case, and its type differs by kind: for example a String for 0, a
     * list adapter for 1 and a Context for 7.
     */
    public final Object target;
    /**
     * Second object cast in each case. Its type must match what the case for kind expects
     * alongside target.
     */
    public final Object data;

    /**
     * Fixes kind 12, so a click returns the item's theme as the result of the activity hosting
     * themeView.
     */
    public SwitchClickListener2(ToolboxThemeView themeView, int ignored, ThemeListItem item) {
        this.kind = 12;
        this.target = themeView;
        this.data = item;
    }

    /**
     * General form. The caller must pass a target and data of the types that case i casts to.
     */
    public SwitchClickListener2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                String str = (String) this.target;
                ComposeWidgetView.onCustomTextWidgetClick(str, (ComposeWidgetView) this.data, view);
                break;
            case 1:
                SelectableListAdapter listAdapter = (SelectableListAdapter) this.target;
                // The position is read at click time. RecyclerView can report NO_POSITION (-1),
                // and that value is stored and passed to onSelect as is.
                int bindingAdapterPosition = ((SelectableViewHolder) this.data).getBindingAdapterPosition();
                listAdapter.selectedPosition = bindingAdapterPosition;
                listAdapter.onSelect.invoke(Integer.valueOf(bindingAdapterPosition));
                break;
            case 2:
                FolderExpandLayout.onFolderClick((FolderExpandLayout) this.target, (FolderIcon) this.data);
                break;
            case 3:
                FolderSuperConfigActivity.CfgItem superConfig = (FolderSuperConfigActivity.CfgItem) this.target;
                FolderSuperConfigActivity activity = (FolderSuperConfigActivity) this.data;
                String download_url = ((FolderSuperConfigActivity.BgItem) superConfig).getSuperFolderBgItem().getDownload_url();
                // The file name is the URL text from just after the index returned for "/" up to
                // the index returned for ".".
                String fileName = download_url.substring(StringExtensions.lastIndexOf("/", download_url, 6) + 1, StringExtensions.lastIndexOf(".", download_url, 6));
                // The target lives under the app's external files directory in
                // res/super_folder_bg, named by the text cut from the URL.
                File file = new File(new File(activity.getApplicationContext().getExternalFilesDir(null), "res").getAbsoluteFile() + "/super_folder_bg/" + fileName);
                HashMap tasks = Request.tasks;
                String download_url2 = ((FolderSuperConfigActivity.BgItem) superConfig).getSuperFolderBgItem().getDownload_url();
                // The URL is read again for the request. The callback gets the activity, the item
                // and the target file.
                Request.Companion.download(activity, download_url2, file, new FolderSuperConfigActivity$BgDownloadCallback(activity, superConfig, file));
                break;
            case 4:
                LiveWallpaperFeedView liveWallpaperFeedView = (LiveWallpaperFeedView) this.target;
                WallpaperItem data = (WallpaperItem) this.data;
                PreviewActivity.start(liveWallpaperFeedView.getContext(), data, false);
                break;
            case 5:
                NewComposeWidgetView.onImageClick((ImageView) this.target, (NewComposeWidgetView) this.data);
                break;
            case 6:
                OptionItemBinder binder = (OptionItemBinder) this.target;
                PickerOption selectedOption = (PickerOption) this.data;
                OptionSection optionSection = binder.section;
                // Only options that belong to this section are dispatched. Any other option
                // reaches Checks.fail below.
                if (optionSection.options.contains(selectedOption)) {
                    // Iterates over a copy, so listeners that change the section's listener set
                    // during dispatch do not disturb the loop. The HashSet copy also drops
                    // duplicates and does not keep registration order.
                    for (SectionOptionListener listener : new HashSet<SectionOptionListener>(optionSection.listeners)) {
                        int listenerKind = listener.kind;
                        Object obj = this.data;
                        OptionSection section = listener.section;
                        Object obj2 = listener.controller;
                        // Listener kind 0 handles color options, kind 1 icon packs, and any other
                        // kind wallpaper pages, each working on its own controller.
                        switch (listenerKind) {
                            case 0:
                                com.android.customization.model.color.ColorSectionController this_createOptionView = (com.android.customization.model.color.ColorSectionController) obj2;
                                Context context = this_createOptionView.l;
                                ArrayList arrayList = this_createOptionView.o;
                                // A custom option whose first foreground color has type
                                // color_custom opens a color picker sheet instead of toggling the
                                // selection, and the picked result goes to
                                // CustomColorPickCallback.
                                if (selectedOption instanceof ColorCustomOption) {
                                    // Requires at least one foreground color, because an empty
                                    // list throws IndexOutOfBoundsException here.
                                    ColorCustomOption.ColorCustomInfo colorCustomInfo = (ColorCustomOption.ColorCustomInfo) ((ColorCustomOption) selectedOption).getForegroundColors().get(0);
                                    if (TextUtils.equals(colorCustomInfo.getType(), "color_custom")) {
                                        FragmentManager supportFragmentManager = ((AppCompatActivity) context).getSupportFragmentManager();
                                        com.android.customization.model.color.CustomColorPickCallback pickerCallback = new com.android.customization.model.color.CustomColorPickCallback(this_createOptionView, colorCustomInfo, selectedOption, section);
                                        ColorPickerSheet colorPickerSheet = new ColorPickerSheet(0);
                                        colorPickerSheet.callback = pickerCallback;
                                        // Dereferences the manager, so a null value fails here
                                        // with NullPointerException before the sheet is shown.
                                        supportFragmentManager.getClass();
                                        colorPickerSheet.show(supportFragmentManager, "ColorPickerBottomSheetFragment");
                                        break;
                                    }
                                }
                                if (com.android.customization.model.color.ColorSectionController.K == selectedOption) {
                                    break;
                                }
                                ColorOption colorOption = (ColorOption) selectedOption;
                                // Deselect path: a selected non-exclusive option is removed,
                                // together with a custom option's child colors. When nothing
                                // remains, the default z is added back, so the selection never
                                // ends empty.
                                if (arrayList.contains(colorOption) && !(colorOption instanceof ExclusiveColorOption)) {
                                    arrayList.remove(colorOption);
                                    if (colorOption instanceof ColorCustomOption) {
                                        arrayList.removeAll(((ColorCustomOption) colorOption).getColorOptionsChilds());
                                    }
                                    if (arrayList.isEmpty()) {
                                        arrayList.add(this_createOptionView.z);
                                    }
                                } else {
                                    // Select path: a lone exclusive option is dropped first, so it
                                    // does not stay beside a regular pick.
                                    if (arrayList.size() == 1 && (arrayList.get(0) instanceof ExclusiveColorOption)) {
                                        arrayList.remove(0);
                                    }
                                    // An exclusive option replaces the whole selection.
                                    if (colorOption instanceof ExclusiveColorOption) {
                                        arrayList.clear();
                                        arrayList.add(colorOption);
                                    } else {
                                        // Limit for regular picks. With a limit of 2 and two
                                        // colors chosen, a third is refused with a toast. With a
                                        // limit of 1 and one color chosen, the new color swaps in
                                        // instead.
                                        int maxColors = FileUtils.getMaxColorCount(context);
                                        // When F is set, the new option, plus its child colors if
                                        // it is custom, replaces the list whatever the limit.
                                        if (this_createOptionView.F) {
                                            arrayList.clear();
                                            arrayList.add(colorOption);
                                            if (colorOption instanceof ColorCustomOption) {
                                                arrayList.addAll(((ColorCustomOption) colorOption).getColorOptionsChilds());
                                            }
                                        } else if (arrayList.size() < maxColors) {
                                            arrayList.add(colorOption);
                                        } else {
                                            if (arrayList.size() == 1 && maxColors == 1) {
                                                arrayList.remove(0);
                                                arrayList.add(colorOption);
                                            } else {
                                                // Leaves this listener before K, p and the delayed
                                                // callback are touched, so a refused pick changes
                                                // nothing here, while later listeners still run.
                                                ToastCompat.makeText(context, Toast.LENGTH_SHORT, context.getResources().getString(R.string.color_max_count, Integer.valueOf(maxColors))).show();
                                                break;
                                            }
                                        }
                                    }
                                }
                                // Recorded while the option stays selected, so a repeated click on
                                // it is ignored by the check above.
                                com.android.customization.model.color.ColorSectionController.K = arrayList.contains(colorOption) ? colorOption : null;
                                // Makes the clicked section current and, 100 ms later, hands both
                                // the new and the previous section to FallbackCallback.
                                OptionSection previousSection = this_createOptionView.p;
                                this_createOptionView.p = section;
                                new Handler().postDelayed(new FallbackCallback(this_createOptionView, section, previousSection, 1), 100L);
                                break;
                            case 1:
                                IconPackSectionController this_createOptionView2 = (IconPackSectionController) obj2;
                                IconPackOption iconPackOption = (IconPackOption) obj;
                                // The IconPackForeground label is broadcast both before and after
                                // the pack is applied.
                                Analytics.delegate.broadcastLabel("IconPackForeground");
                                MultiTargetDelegate.broadcastAll();
                                String iconPackName = iconPackOption.name;
                                FragmentActivity iconActivity = this_createOptionView2.activity;
                                // Stores the pack name with icon_pack_prefs and icon_pack_name,
                                // then publishes it to the view model and marks the pack as
                                // applied.
                                PreferenceStore.get(iconActivity).putString("icon_pack_prefs", "icon_pack_name", iconPackName);
                                ((ObservableValue) this_createOptionView2.viewModel.iconPackNameState.getValue()).set(iconPackName);
                                this_createOptionView2.stateHolder.getIconPackApplied().set(Boolean.TRUE);
                                this_createOptionView2.selectedIconPack = iconPackOption;
                                // The section's selection becomes a fresh one-item list, set
                                // through both the setter and the field, and then the adapter
                                // redraws every item.
                                ArrayList arrayList2 = new ArrayList();
                                arrayList2.add(iconPackOption);
                                section.setSelectedOptions(arrayList2);
                                section.selectedOptions = arrayList2;
                                section.adapter.notifyDataSetChanged();
                                Analytics.delegate.broadcastLabel("IconPackForeground");
                                MultiTargetDelegate.broadcastAll();
                                break;
                            default:
                                WallpaperSectionController this_createOptionView3 = (WallpaperSectionController) obj2;
                                PagerOption pagerOption = (PagerOption) obj;
                                HashMap listOfPagersSelection = this_createOptionView3.pagerSelections;
                                PagerOption previousOption = this_createOptionView3.selectedOption;
                                // indexOf is the page of the previous option's title. It is 0 when
                                // there was no previous option or it was a ListItem2, and -1 when
                                // pagerTitles lacks that title.
                                int indexOf = 0;
                                if (previousOption != null) {
                                    int titleIndex = this_createOptionView3.pagerTitles.indexOf(previousOption.title);
                                    indexOf = previousOption instanceof ListItem2 ? 0 : titleIndex;
                                }
                                this_createOptionView3.selectedOption = pagerOption;
                                // Uses the first selection list found among the keys Wallpaper, AI
                                // generate and Color & Shape, in that order.
                                ArrayList arrayList3 = (ArrayList) listOfPagersSelection.get("Wallpaper");
                                if (arrayList3 == null) {
                                    arrayList3 = (ArrayList) listOfPagersSelection.get("AI generate");
                                }
                                if (arrayList3 == null) {
                                    arrayList3 = (ArrayList) listOfPagersSelection.get("Color & Shape");
                                }
                                if (arrayList3 != null && arrayList3.contains(pagerOption)) {
                                    // Offset by one against the static URI list, so the list's
                                    // first entry has no URI. An option at index 3 applies the URI
                                    // at index 2 and stores it as currentWallpaper. Index 0 gives
                                    // -1, and out-of-range values are skipped.
                                    int uriIndex = arrayList3.indexOf(pagerOption) - 1;
                                    WallpaperPickerState wallpaperPickerState = this_createOptionView3.pickerState;
                                    if (wallpaperPickerState != null) {
                                        ArrayList wallpaperUris = WallpaperPickerState.wallpaperUris;
                                        if (uriIndex < wallpaperUris.size() && uriIndex >= 0) {
                                            Uri uri = (Uri) wallpaperUris.get(uriIndex);
                                            wallpaperPickerState.applyWallpaper(wallpaperPickerState.currentWallpaper = new NetworkWallpaperInfo(uri));
                                        }
                                    }
                                }
                                // Runs whether or not a URI was applied. The callback receives the
                                // section and the previous page index.
                                this_createOptionView3.host.select(pagerOption, new WallpaperSelectCallback(this_createOptionView3, pagerOption, section, indexOf));
                                break;
                        }
                    }
                    break;
                }
                Checks.fail("Invalid option");
                break;
            case 7:
                Context context2 = (Context) this.target;
                final FrameWidgetInfo widgetInfo = (FrameWidgetInfo) this.data;
                int frameEditInit = FrameEditActivity.classInit;
                int widgetId = widgetInfo.widgetId;
                String frameName = widgetInfo.frameName;
                context2.getClass();
                // Opens the frame editor for this widget with widget_id and frame_name extras. A
                // null context fails at the getClass call above.
                Intent intent = new Intent(context2, FrameEditActivity.class);
                intent.putExtra("widget_id", widgetId);
                intent.putExtra("frame_name", frameName);
                context2.startActivity(intent);
                break;
            case 8:
                HorizontalListPickerDelegate horizontalListPickerRendererDelegate = (HorizontalListPickerDelegate) this.target;
                OptionsItem item = (OptionsItem) this.data;
                ((ItemAction) horizontalListPickerRendererDelegate.onItemClick).invoke(item);
                break;
            case 9:
                ThemeSearchMainActivity activity2 = (ThemeSearchMainActivity) this.target;
                TextView textView = (TextView) this.data;
                int searchInit = ThemeSearchMainActivity.classInit;
                ThemeSearchBinding binding = activity2.getBinding();
                // Copies the tapped suggestion into the search box, puts the cursor at its end and
                // focuses the box.
                binding.searchEdit.setText(textView.getText());
                ThemeSearchBinding binding2 = activity2.getBinding();
                binding2.searchEdit.setSelection(textView.getText().length());
                activity2.getBinding().searchEdit.requestFocus();
                break;
            case 10:
                ThemeHolder holder = (ThemeHolder) this.target;
                ThemeData2 theme = (ThemeData2) this.data;
                int themeDetailInit = ThemeDetailActivity.classInit;
                // Casts the holder's context to the search activity, so this works only for
                // holders created from that activity.
                ThemeNavigator.openThemeDetail((ThemeSearchMainActivity) holder.context, theme);
                break;
            case 11:
                WallpaperHolder holder2 = (WallpaperHolder) this.target;
                WallpaperData item2 = (WallpaperData) this.data;
                ThemeSearchMainActivity activity4 = holder2.activity;
                Context applicationContext = activity4.getApplicationContext();
                // When the application is a PrimeApplication and the rating dialog is shown, the
                // click ends there. Otherwise the wallpaper detail page opens.
                if (!(applicationContext instanceof PrimeApplication) || !((LauncherApplication) ((PrimeApplication) applicationContext)).showPrimeRateDialog(activity4)) {
                    int pagerInit = WallpaperDetailPagerActivity.classInit;
                    WallpaperNavigator.openWallpaperDetail(activity4, item2);
                    break;
                }
                break;
            case 12:
                ToolboxThemeView toolboxThemeView = (ToolboxThemeView) this.target;
                ThemeListItem themeListItem = (ThemeListItem) this.data;
                toolboxThemeView.getContext();
                Intent intent3 = new Intent();
                // Returns the theme to the caller as extra theme_item with RESULT_OK, then
                // finishes the activity. The view's context must be an Activity.
                intent3.putExtra("theme_item", themeListItem.theme);
                Context context6 = toolboxThemeView.getContext();
                context6.getClass();
                ((Activity) context6).setResult(Activity.RESULT_OK, intent3);
                Context context7 = toolboxThemeView.getContext();
                context7.getClass();
                ((Activity) context7).finish();
                break;
            case 13:
                // Same as kind 12 with the roles swapped: target is the list item and data is the
                // view, and the extra is wallpaper_item.
                WallpaperListItem wallpaperListItem = (WallpaperListItem) this.target;
                ToolboxWallpaperView toolboxWallpaperView = (ToolboxWallpaperView) this.data;
                Intent intent2 = new Intent();
                intent2.putExtra("wallpaper_item", wallpaperListItem.wallpaper);
                Context context3 = toolboxWallpaperView.getContext();
                context3.getClass();
                ((Activity) context3).setResult(Activity.RESULT_OK, intent2);
                Context context4 = toolboxWallpaperView.getContext();
                context4.getClass();
                ((Activity) context4).finish();
                break;
            default:
                WallpaperFeedView wallpaperFeedView = (WallpaperFeedView) this.target;
                WallpaperData data3 = (WallpaperData) this.data;
                Context applicationContext2 = wallpaperFeedView.getContext().getApplicationContext();
                // Like kind 11, but the rating dialog is tried only when the view's context is
                // also an Activity. Otherwise the detail page opens directly.
                if (!(applicationContext2 instanceof PrimeApplication) || !(wallpaperFeedView.getContext() instanceof Activity) || !((LauncherApplication) ((PrimeApplication) applicationContext2)).showPrimeRateDialog((Activity) wallpaperFeedView.getContext())) {
                    int pagerInit2 = WallpaperDetailPagerActivity.classInit;
                    Context context5 = wallpaperFeedView.getContext();
                    WallpaperNavigator.openWallpaperDetail(context5, data3);
                    break;
                }
                break;
        }
    }
}
