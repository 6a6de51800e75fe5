/*
 * Runs one of several click behaviours chosen by an int code fixed at construction, reading the
 * objects it needs from source and data. The branches open a wallpaper detail screen, load an
 * image into a crop screen, open a file search result, launch a switch widget's settings, move a
 * sidebar candidate into the current list, launch a suggested app, start a keyword search, or
 * select or extend a wallpaper picker option. Each branch casts source and data to its own types,
 * so the caller must pair the code with matching objects or the click fails with a
 * ClassCastException. Any code without a case, including negatives and values above 9, runs the
 * wallpaper picker branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.ActionMenuItem;
import androidx.appcompat.widget.ToolbarWidgetWrapper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaper.model.NetworkWallpaperInfo;
import com.android.wallpaperpicker.WallpaperCropActivity;
import com.welrovan.os14.launcher.AppInfo;
import com.welrovan.os14.slidingmenu.custom.SidebarEditActivity;
import com.welrovan.os14.switchwidget.SettingSwitchActivity;
import com.welrovan.os14.widget.ParallaxWallpaperDisplayWidgetView;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.liveeffectlib.search.SearchActivity;
import com.liveeffectlib.views.AutoLineBreakLayout;
import com.liveeffectlib.wallpaper.WallpaperItem;
import com.parallax.compat.ParallaxWallpaperActivity;

import java.util.ArrayList;

/** Click listener shared by several views; {@code kind} selects the action to run. */
public final class ViewActionListener implements View.OnClickListener {
    /**
     * Codes 0 to 9 have their own cases, and every other value reaches the default wallpaper
     * picker branch.
     */
    public final int kind;
    /**
     * The object a branch reads state from; its required type depends on kind, for example
     * WallpaperListAdapter for 9 or WallpaperCropActivity for 8.
     */
    public final Object source;
    /**
     * Per-branch payload: a ViewHolder whose position is read (kinds 1, 3, 4, 7 and default), a
     * Uri for 8, a Context for 5, a String for 0, an AppInfo for 2, WallpaperData for 9, or an
     * ActionMenuItem for 6.
     */
    public final Object data;

    /** Builds the toolbar's navigation menu item (its home item). */
    public ViewActionListener(ToolbarWidgetWrapper wrapper) {
        // Kind 6 is the toolbar's navigation branch.
        kind = 6;
        this.source = wrapper;
        Context context = wrapper.getContext();
        CharSequence title = wrapper.getTitle();
        // The item uses android.R.id.home with group, order and category 0, and takes the
        // toolbar's title as it is at construction; later title changes do not reach it.
        data = new ActionMenuItem(context, 0, android.R.id.home, 0, 0, title);
    }

    /**
     * No check is made here, so a kind paired with the wrong types only fails when the view is
     * clicked.
     */
    public ViewActionListener(int kind, Object source, Object data) {
        super();
        this.kind = kind;
        this.source = source;
        this.data = data;
    }

    /**
     * Kind 1 reads the holder's absolute adapter position at click time, so the position follows
     * later list changes.
     */
    public ViewActionListener(ValueHolder source, RecyclerView.ViewHolder data, WallpaperItem item) {
        kind = 1;
        this.source = source;
        this.data = data;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 9: {
                Context context = ((WallpaperListAdapter) this.source).context;
                // The analytics event is logged before the detail screen is launched.
                MobclickThemeReceiver.logEvent(context, "theme_wallpaper_click_detail");
                Intent intent = new Intent(context, (Class<?>) WallpaperSetActivity.class);
                intent.putExtra("wallpaper_data", (WallpaperData) this.data);
                context.startActivity(intent);
                return;
            }
            case 8: {
                Object obj = this.source;
                WallpaperCropActivity wallpaperCropActivity = (WallpaperCropActivity) obj;
                View loadingView = wallpaperCropActivity.loadingView;
                // The loading view may be absent, so it is hidden only when present and before the
                // image load begins.
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
                wallpaperCropActivity.loadUri((Uri) this.data, null, false);
                return;
            }
            case 7: {
                // The holder's position is read when the click happens and used to index the
                // activity's fileResults list.
                int position = ((RecyclerView.ViewHolder) this.data).getPosition();
                com.example.search.SearchActivity activity = (com.example.search.SearchActivity)
                        ((SearchHolder) ((FileResultAdapter) this.source).activityRef).activity;
                FileUtils.open(activity, ((FileResult) activity.fileResults.get(position)).file);
                return;
            }
            case 6: {
                // The wrapper keeps its window callback and menu-prepared flag to its package
                // (README), so the navigation item is not reported here.
                return;
            }
            case 5: {
                Context context = (Context) this.data;
                Intent intent = new Intent(context, SettingSwitchActivity.class);
                // The widget id tells the settings screen which widget instance to configure.
                intent.putExtra("WidgetId", ((SwitchWidget) this.source).widgetId);
                context.startActivity(intent);
                return;
            }
            case 4: {
                SidebarEditActivity activity = (SidebarEditActivity) ((ValueHolder) this.source).value;
                // The binding position is -1 when the holder is no longer bound, which is why it
                // is range-checked before use.
                int bindingAdapterPosition = ((RecyclerView.ViewHolder) this.data).getBindingAdapterPosition();
                if (bindingAdapterPosition >= 0 && bindingAdapterPosition < activity.candidateItems.size()) {
                    String item = (String) activity.candidateItems.get(bindingAdapterPosition);
                    // The item is appended to the current list first and then taken out of the
                    // candidates.
                    activity.currentItems.add(item);
                    ArrayList arrayList = activity.candidateItems;
                    // The index is looked up before removal so the removal can be animated; with
                    // duplicate strings remove(Object) drops the first match, e.g. candidates [a,
                    // b, a] clicked at 2 give index 0 and leave [b, a].
                    int indexOf = arrayList.indexOf(item);
                    arrayList.remove(item);
                    // The current list is refreshed as a whole because the new item was appended
                    // at its end.
                    activity.currentAdapter.notifyDataSetChanged();
                    RecyclerView.Adapter availableAdapter = activity.candidateAdapter;
                    if (indexOf >= 0) {
                        availableAdapter.notifyItemRemoved(indexOf);
                        return;
                    } else {
                        // Fallback full refresh when the item could not be found in the
                        // candidates.
                        availableAdapter.notifyDataSetChanged();
                        return;
                    }
                }
                return;
            }
            case 3: {
                int position = ((RecyclerView.ViewHolder) this.data).getPosition();
                AppSuggestionAdapter adapter = (AppSuggestionAdapter) this.source;
                Context context = adapter.context;
                ArrayList items = adapter.items;
                // An AppInfo with no intent makes the click do nothing.
                if (((AppInfo) items.get(position)).intent != null) {
                    try {
                        if (context.getApplicationContext() instanceof ComponentProvider) {
                            try {
                                ((AppInfo) items.get(position)).intent.getComponent();
                                ((ComponentProvider) context.getApplicationContext()).getClass();
                            } catch (Exception e2) {
                            }
                        }
                        try {
                            // A launch failure such as a missing activity shows a toast instead of
                            // ending the click with an exception.
                            context.startActivity(((AppInfo) items.get(position)).intent);
                        } catch (Exception e) {
                            Toast.makeText(context, "App not found", Toast.LENGTH_LONG).show();
                        }
                        // The context is cast to Activity here; a non-activity context throws, and
                        // the outer catch prints the trace.
                        if (((Activity) context).getCurrentFocus() != null) {
                            ((InputMethodManager) context.getSystemService("input_method")).hideSoftInputFromWindow(((Activity) context).getWindow().getDecorView().getWindowToken(), 0);
                        }
                        return;
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        return;
                    }
                }
                return;
            }
            case 2: {
                Object obj = this.source;
                // This kind receives the AppInfo directly, so no adapter position lookup is
                // needed.
                AppInfo appSuggestion = (AppInfo) this.data;
                // The adapter's context must be the search activity, and no catch surrounds this
                // cast.
                com.example.search.SearchActivity activity = (com.example.search.SearchActivity) ((AppSuggestionAdapter) obj).context;
                if (appSuggestion.intent != null) {
                    if (activity.getApplicationContext() instanceof ComponentProvider) {
                        try {
                            appSuggestion.intent.getComponent();
                            ((ComponentProvider) activity.getApplicationContext()).getClass();
                        } catch (Exception e2) {
                        }
                    }
                    try {
                        activity.startActivity(appSuggestion.intent);
                    } catch (Exception e) {
                        Toast.makeText(activity, "App not found", Toast.LENGTH_LONG).show();
                    }
                    View currentFocus = activity.getCurrentFocus();
                    if (currentFocus != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                        // This branch hides the keyboard with the focused view's token and
                        // HIDE_NOT_ALWAYS, while kind 3 uses the decor view token and flags 0.
                        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                int position = ((RecyclerView.ViewHolder) this.data).getAbsoluteAdapterPosition();
                Object obj = this.source;
                View widgetView = (ParallaxWallpaperDisplayWidgetView) ((ValueHolder) obj).value;
                // Both branches only touch the context and the activity's static state; no action follows.
                if (position == 2) {
                    widgetView.getContext();
                    int parallaxMode = ParallaxWallpaperActivity.itemCount;
                    return;
                }
                widgetView.getContext();
                int parallaxMode = ParallaxWallpaperActivity.itemCount;
                return;
            }
            case 0: {
                Object obj = this.source;
                SearchSuggestionHost listener = ((AutoLineBreakLayout) obj).suggestionClickListener;
                // Without an attached suggestion listener the click is ignored.
                if (listener != null) {
                    String suggestion = (String) this.data;
                    PreviewLoadCallback previewLoadCallback = (PreviewLoadCallback) listener;
                    Context context = previewLoadCallback.activity;
                    ArrayList searchItems = SearchActivity.allItems;
                    Intent intent = new Intent(context, (Class<?>) SearchActivity.class);
                    // The extras pass the clicked suggestion as the search keyword and mark the
                    // search as started from a tab.
                    intent.putExtra("key_word", suggestion);
                    intent.putExtra("is_tab", true);
                    context.startActivity(intent);
                    return;
                }
                return;
            }
            default: {
                WallpaperPickerState panel = (WallpaperPickerState) ((ValueHolder) this.source).value;
                int bindingAdapterPosition = ((RecyclerView.ViewHolder) this.data).getBindingAdapterPosition();
                // Guards against an unbound holder (-1) and against positions past the end of the
                // option list.
                if (bindingAdapterPosition >= 0 && bindingAdapterPosition < panel.options.size()) {
                    WallpaperOption option = (WallpaperOption) panel.options.get(bindingAdapterPosition);
                    // Options of type 3 are not selectable; they either close the sheet or open
                    // the full wallpaper chooser.
                    if (option.type != 3) {
                        // The old selection is remembered so both rows redraw, e.g. from 1 to 4
                        // both notifyItemChanged(1) and notifyItemChanged(4) run, while a previous
                        // value of -1 redraws only the new row.
                        int previousPosition = panel.selectedPosition;
                        panel.selectedPosition = bindingAdapterPosition;
                        if (panel.adapter != null) {
                            if (previousPosition >= 0 && previousPosition < panel.options.size()) {
                                panel.adapter.notifyItemChanged(previousPosition);
                            }
                            panel.adapter.notifyItemChanged(bindingAdapterPosition);
                        }
                        Uri wallpaperUri;
                        // Type 2 options carry their own URL; every other type is resolved through
                        // the shared static id and URI lists.
                        if (option.type != 2) {
                            ArrayList wallpaperUrls = WallpaperPickerState.wallpaperUris;
                            // Index of the option's id among the known ids, 0 when absent.
                            int index = 0;
                            ArrayList wallpaperIds = WallpaperPickerState.wallpaperIds;
                            // For ids [5, 8, 12] and option id 8 the index becomes 1 and
                            // wallpaperUris[1] is used, while an absent id such as 9 keeps index 0
                            // and picks the first URI.
                            for (int k = 0; k < wallpaperIds.size(); k++) {
                                if (((Integer) wallpaperIds.get(k)).intValue() == option.id) {
                                    index = k;
                                    break;
                                }
                            }
                            wallpaperUri = (Uri) wallpaperUrls.get(index);
                        } else {
                            wallpaperUri = Uri.parse(option.url);
                        }
                        // The new wallpaper is stored on the panel before it is applied, so the
                        // panel holds the current choice.
                        panel.currentWallpaper = new NetworkWallpaperInfo(wallpaperUri);
                        panel.applyWallpaper(panel.currentWallpaper);
                        return;
                    }
                    // A boolean resource chooses between closing the bottom sheet and opening the
                    // wallpaper chooser.
                    if (panel.context.getResources().getBoolean(R.bool.wallpaper_more_closes_sheet)) {
                        androidx.fragment.app.FragmentManager supportFragmentManager = ((AppCompatActivity) panel.activity).getSupportFragmentManager();
                        androidx.fragment.app.Fragment fragment = supportFragmentManager.findFragmentByTag("WallpaperRecommendBottomSheetFragment");
                        if (fragment != null) {
                            // Allowing state loss lets the sheet be removed even after the
                            // activity has saved its state.
                            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                            return;
                        }
                        return;
                    }
                    // The event is logged and the broadcast sent before the chooser is launched.
                    Analytics.instance.log("WallpaperMore");
                    MultiTargetDelegate.broadcastU();
                    Intent intent = new Intent("com.welrovan.lib.theme.ACTION_SELECT_WALLPAPER");
                    // Restricting the intent to this app's package keeps other apps from handling
                    // the selection action.
                    intent.setPackage(panel.context.getPackageName());
                    intent.addCategory("android.intent.category.DEFAULT");
                    // The chooser's result returns to the panel's activity with request code 1001.
                    int requestCode = 1001;
                    // If no activity can handle the intent, the failure is ignored and the click
                    // has no visible effect.
                    try {
                        panel.activity.startActivityForResult(intent, requestCode);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                return;
            }
        }
    }
}
