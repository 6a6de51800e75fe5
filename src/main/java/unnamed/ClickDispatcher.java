/*
 * Routes clicks from many unrelated screens through one listener: the constructor fixes an integer
 * type and a target object, and onClick switches on that type and casts the target to the class
 * that case needs. A type paired with the wrong target therefore fails with ClassCastException at
 * click time. Types 0 to 18 each have their own branch. Every other value, negative ones included,
 * falls to the default branch, which flips the weather temperature unit. The branches variously
 * start activities, dismiss dialogs, write preferences, send broadcasts or rebuild selection
 * state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.TrackSelectionView;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.welrovan.os14.blurfilter.TeachingView;
import com.welrovan.os14.slidingmenu.custom.SidebarEditActivity;
import com.welrovan.os14.widget.SamsungWeatherClockView;
import com.welrovan.os14.widget.search.SelectSearchStyleActivity;
import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.theme.R$styleable;
import com.welrovan.theme.ThemeDefaults;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.ThemeTabActivity;
import com.welrovan.theme.store.WallpaperCropperActivity;
import com.welrovan.theme.store.WallpaperTabActivity;
import com.liveeffectlib.wallpaper.WallpaperListActivity;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WidgetWeatherActivity;

import java.util.ArrayList;
import java.util.HashMap;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; any value outside 0 to 18 reaches the default
     * weather-unit branch.
     */
    public final int type;
    /**
     * Object the chosen branch acts on; its runtime class must match the cast in that branch, and
     * this listener holds it for as long as the listener itself is kept.
     */
    public final Object target;

    public ClickDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        
        switch(type) {
            case 0: {
                DateWidget widget = (DateWidget)target;
                // A null intent makes the click a no-op, and any exception from starting the
                // activity, such as no matching activity, is swallowed so the click does not
                // crash.
                if(widget.clickIntent != null) {
                    try {
                        widget.getContext().startActivity(widget.clickIntent);
                    } catch (Exception e) {
                    }
                }

                return;
            }
            case 1: {
                Context context = (Context)target;
                // getClockIntent may return null, in which case the click does nothing.
                Intent clockIntent = LiuDigtalClock.getClockIntent(context);
                if(clockIntent != null) {
                    DensityUtils.startActivitySafely(context, clockIntent);
                }
                return;
            }
            case 2:
                // Launches the weather screen from the widget's context, then reports the click
                // for that widget.
                WidgetWeatherActivity.launch(WeatherWidgetView.contextOf((WeatherWidgetView)target));
                WidgetWeatherActivity.onWidgetClick((WeatherWidgetView)target);
                return;
            case 3: {
                // Moves the pager one page back. The strip is a direct child of its pager.
                ViewPager pager = (ViewPager) ((PagerTabStrip)target).getParent();
                pager.setCurrentItem(pager.getCurrentItem() - 1);
                return;
            }
            case 4:
                ((ClickHolder) target).dismiss();
                return;
            case 5: {
                PopupDialog dialog = (PopupDialog)target;
                dialog.dismiss();
                // The callback is cleared after dismissing, so the closed dialog no longer
                // references it.
                dialog.callback = null;
                return;
            }
            case 6:
                WidgetWeatherActivity.onWidgetClick((SamsungWeatherClockView)target);
                WidgetWeatherActivity.launch(((SamsungWeatherClockView)target).getContext());
                return;
            case 7: {
                SelectAppsActivity selectActivity = (SelectAppsActivity)target;
                Intent resultIntent;
                // Outside select mode the click has no effect.
                if(selectActivity.selectMode) {
                    resultIntent = new Intent();
                    ArrayList list = new ArrayList();
                    
                    int index = 0;
                    int count = SelectAppsActivity.appItems.size();

                    // Collects, in list order, the keys of every item flagged selected in the
                    // static appItems list.
                    while (index < count) {
                        if (((SelectableApp) SelectAppsActivity.appItems.get(index)).selected) {
                            list.add(((SelectableApp) SelectAppsActivity.appItems.get(index)).key);
                        }
                        index++;
                    }

                    // Example: with minSelectCount 3 and two apps selected, a toast appears and
                    // the activity stays open. With three or more, the keys go back as
                    // extra_selected with RESULT_OK and the activity finishes.
                    if(list.size() < selectActivity.minSelectCount) {
                        Toast.makeText(selectActivity, "Please select at least " + selectActivity.minSelectCount + " apps", Toast.LENGTH_SHORT).show();
                    } else {
                        resultIntent.putExtra("extra_selected", list);
                        selectActivity.setResult(Activity.RESULT_OK, resultIntent);
                        selectActivity.finish();
                    }
                }

                return;
            }
            case 8: {
                SelectSearchStyleActivity searchActivity = (SelectSearchStyleActivity)target;
                int widgetId = searchActivity.appWidgetId;
                String style;

                int id = view.getId();
                // Only the two style buttons map to a named style; any other clicked view stores
                // an empty string for the widget.
                if(id == R.id.style1) {
                    style = "enhanced_style";
                } else if(id == R.id.style2) {
                    style = "google_style";
                } else {
                    style = "";
                }

                // The style is keyed by the widget id as text, so widget 42 stores under "42".
                // commit writes synchronously, so the value is saved before the broadcast below
                // goes out.
                searchActivity.getSharedPreferences("search_widget_pref", Context.MODE_MULTI_PROCESS).edit().putString("" + widgetId, style).commit();
                // The broadcast is limited to the launcher package and carries the widget id and
                // the dropped-widget flag; the picker then closes.
                Intent createIntent = new Intent("action_create_search_widget_view");
                createIntent.putExtra("appWidgetId", searchActivity.appWidgetId);
                createIntent.putExtra("is_drop_widget", searchActivity.isDropWidget);
                createIntent.setPackage("com.welrovan.os14.launcher");
                searchActivity.sendBroadcast(createIntent);
                searchActivity.finish();
                return;
            }
            case 9:
                ((SidebarEditActivity)target).finish();
                return;
            case 10: {
                Object tag = view.getTag();
                SidebarEditActivity sidebarActivity = ((SidebarItemAdapter)target).activity;
                String item = (String)tag;
                // The tag must be the item string. The item moves to the candidate list only when
                // it was present in the current list, so repeated clicks cannot add it twice. Both
                // adapters then refresh to show the move.
                if(sidebarActivity.currentItems.remove(item)) {
                    sidebarActivity.candidateItems.add(item);
                    sidebarActivity.currentAdapter.notifyDataSetChanged();
                    sidebarActivity.candidateAdapter.notifyDataSetChanged();
                }

                return;
            }
            case 11:
                ((TeachingView)target).close();
                return;
            case 12: {
                ThemeApplyActivity activity = (ThemeApplyActivity)target;

                // Favorite state and count are stored per theme name: remoteName when remoteKey is
                // set, otherwise localName. Both are re-read here rather than taken from the
                // activity fields.
                if(activity.themeInfo.remoteKey != null) {
                    activity.favoriteCount = ThemeDefaults.getFavoriteCount(activity, activity.themeInfo.remoteFavoriteCount, activity.themeInfo.remoteName);
                    activity.isFavorite = ThemeDefaults.isFavorite(activity, activity.themeInfo.remoteName);
                } else {
                    activity.favoriteCount = ThemeDefaults.getFavoriteCount(activity, activity.themeInfo.localFavoriteCount, activity.themeInfo.localName);
                    activity.isFavorite = ThemeDefaults.isFavorite(activity, activity.themeInfo.localName);
                }
                boolean wasFavorite = activity.isFavorite;
                // Example: a stored count of 5 on an unfavorited theme shows and saves 6 and turns
                // the icon on; on a favorited one it shows and saves 4 and turns the icon off. The
                // analytics event is logged only when adding.
                if(!wasFavorite) {
                    ThemeDefaults.addFavorite(activity, activity.themeInfo);
                    activity.favoriteCountView.setText(String.valueOf(activity.favoriteCount + 1));
                    if(activity.themeInfo.remoteKey != null) {
                        ThemeDefaults.saveFavoriteCount(activity, activity.favoriteCount + 1, activity.themeInfo.remoteName);
                    } else {
                        ThemeDefaults.saveFavoriteCount(activity, activity.favoriteCount + 1, activity.themeInfo.localName);
                    }

                    if(activity.themeInfo.remoteKey != null) {
                        activity.themeInfo.remoteFavoriteCount = activity.favoriteCount + 1;
                    } else {
                        activity.themeInfo.localFavoriteCount = activity.favoriteCount + 1;
                    }

                    activity.favoriteIcon.setImageResource(R.drawable.theme_favorite_on);
                    if(activity.themeInfo.remoteKey != null) {
                        ThemeDefaults.setFavorite(activity, activity.themeInfo.remoteName, true);
                    } else {
                        ThemeDefaults.setFavorite(activity, activity.themeInfo.localName, true);
                    }

                    activity.themeInfo.isFavorite = true;
                    MobclickThemeReceiver.logEvent(activity, "theme_click_favorite");
                } else {
                    ThemeDefaults.removeFavorite(activity, activity.themeInfo);
                    activity.favoriteCountView.setText(String.valueOf(activity.favoriteCount - 1));
                    if(activity.themeInfo.remoteKey != null) {
                        ThemeDefaults.saveFavoriteCount(activity, activity.favoriteCount - 1, activity.themeInfo.remoteName);
                    } else {
                        ThemeDefaults.saveFavoriteCount(activity, activity.favoriteCount - 1, activity.themeInfo.localName);
                    }

                    if(activity.themeInfo.remoteKey != null) {
                        activity.themeInfo.remoteFavoriteCount = activity.favoriteCount - 1;
                    } else {
                        activity.themeInfo.localFavoriteCount = activity.favoriteCount - 1;
                    }

                    activity.favoriteIcon.setImageResource(R.drawable.theme_favorite_off);
                    if(activity.themeInfo.remoteKey != null) {
                        ThemeDefaults.setFavorite(activity, activity.themeInfo.remoteName, false);
                    } else {
                        ThemeDefaults.setFavorite(activity, activity.themeInfo.localName, false);
                    }

                    activity.themeInfo.isFavorite = false;
                }

                return;
            }
            case 13: {
                ThemeTabActivity activity2 = (ThemeTabActivity)target;
                // Index 2 of this styled array picks a dialog theme: only a positive value
                // replaces StoreDialogTheme, and a read failure keeps the default.
                TypedArray styleArray = activity2.getTheme().obtainStyledAttributes(R$styleable.c);
                
                int dialogTheme = R.style.StoreDialogTheme;
                int themeValue;
                try {
                    themeValue = styleArray.getInt(2, -1);
                    if (themeValue > 0) {
                        dialogTheme = themeValue;
                    }
                } catch (Exception e) {
                }
                styleArray.recycle();

                ConfirmDialogBuilder builder = new ConfirmDialogBuilder(activity2, dialogTheme);
                
                builder.setTitle(R.string.dialog_choose_title);
                // Four sort options, 0 to 3, are paired with the theme_sort_options labels, and
                // the saved sort (default 0) is passed to the adapter.
                int[] sortOptions = new int[]{0, 1, 2, 3};
                
                String[] arr = activity2.getResources().getStringArray(R.array.theme_sort_options);
                int currentSort = activity2.getSharedPreferences("store_pref_file", Context.MODE_PRIVATE).getInt("theme_latest_sort", 0);
                StyleListAdapter alStyleLstAdapt = new StyleListAdapter(activity2, sortOptions, currentSort, arr, 1);
                
                ListView listView = new ListView(activity2);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                listView.setLayoutParams(layoutParams);
                listView.setAdapter(alStyleLstAdapt);
                listView.setDividerHeight(0);
                builder.setView(listView);
                
                Drawable background = builder.background;
                // Only a DialogBackgroundDrawable background gets the dialog corner radius.
                if(background instanceof DialogBackgroundDrawable) {
                    ((DialogBackgroundDrawable)background).setCornerRadius(activity2.getResources().getDimension(R.dimen.dialog_corner_radius));
                }

                AlertDialogHandle dialog = builder.show();
                // The item listener is attached after show because it needs the dialog handle that
                // show returns.
                listView.setOnItemClickListener(new ItemClickListener2(activity2, sortOptions, dialog, 2));
                return;
            }
            case 14: {
                // Collapses the toolbar's expanded action view; does nothing when none is expanded.
                ((Toolbar)target).collapseActionView();
                return;
            }
            case 15: {
                TrackSelectionView trackSelectionView = (TrackSelectionView) target;
                // Every entry this branch writes goes under the null key of the map taken from g,
                // and every path ends by calling a().
                HashMap overrides = trackSelectionView.g;

                // The view in c sets l to true and the view in d sets it to false; both clear
                // every entry.
                if (view == trackSelectionView.c) {
                    trackSelectionView.l = true;
                    overrides.clear();
                } else if (view == trackSelectionView.d) {
                    trackSelectionView.l = false;
                    overrides.clear();
                } else {
                    trackSelectionView.l = false;
                    Object tag = view.getTag();
                    TrackTag trackTag = (TrackTag) tag;
                    TrackOverride currentOverride = (TrackOverride) overrides.get(null);
                    // With no entry yet, the map is emptied first unless i is set, and then this
                    // track becomes the only index.
                    if (currentOverride == null) {
                        if (!trackSelectionView.i && overrides.size() > 0) {
                            overrides.clear();
                        }
                        overrides.put(null, new TrackOverride(null, ListFactory.of(trackTag.trackIndex)));
                    } else {
                        ArrayList trackIndices = new ArrayList(currentOverride.trackIndices);
                        boolean isChecked = ((CheckedTextView) view).isChecked();
                        // Removal needs i set and more than one element in f. Example: indices [1,
                        // 3] and a checked click on 3 leave [1], while a checked click on the last
                        // remaining index removes the entry.
                        boolean allowMultiple = trackSelectionView.i
                                && trackSelectionView.f.size() > 1;

                        boolean removeTrack = isChecked & allowMultiple;
                        if (removeTrack) {
                            trackIndices.remove(Integer.valueOf(trackTag.trackIndex));
                            if (trackIndices.isEmpty()) {
                                overrides.remove(null);
                            } else {
                                TrackOverride selectionOverride =
                                        new TrackOverride(
                                                null,
                                                trackIndices);
                                overrides.put(null, selectionOverride);
                            }
                        } else if (!isChecked) {
                            TrackOverride selectionOverride =
                                    new TrackOverride(
                                            null,
                                            ListFactory.of(trackTag.trackIndex));
                            overrides.put(null, selectionOverride);
                        }
                    }
                }
                trackSelectionView.a();
                return;
            }
            case 16: {
                WallpaperCropperActivity cropperActivity = (WallpaperCropperActivity)target;
                // When applyImmediately is set, the apply task starts at once on the shared thread
                // pool. Otherwise shouldShowOptions decides between a target-choice dialog and the
                // same direct apply.
                if(cropperActivity.applyImmediately) {
                    (new WallpaperApplyTask(cropperActivity, cropperActivity, 1)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                } else {
                    if(NetworkUtils.shouldShowOptions()) {
                        ConfirmDialogBuilder dialogBuilder = new ConfirmDialogBuilder(cropperActivity, R.style.WallpaperDialogTheme);

                        dialogBuilder.setTitle(R.string.set_wallpaper_title);
                        // The choice listener is built with 3 and this dispatcher, and the dialog
                        // items come from wallpaper_set_targets.
                        ChoiceClickListener listener = new ChoiceClickListener(3, this);

                        AlertParams dialogParams = dialogBuilder.params;
                        dialogParams.items = dialogParams.context.getResources().getTextArray(R.array.wallpaper_set_targets);
                        dialogParams.itemClickListener = listener;
                        dialogBuilder.show();
                        // The background is read after show, and only a DialogBackgroundDrawable
                        // gets the wallpaper corner radius.
                        Drawable background = dialogBuilder.background;
                        if(background instanceof DialogBackgroundDrawable) {
                            ((DialogBackgroundDrawable)background).setCornerRadius(cropperActivity.getResources().getDimension(R.dimen.wallpaper_dialog_corner_radius));
                        }
                    } else {
                        (new WallpaperApplyTask(cropperActivity, cropperActivity, 1)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
                    }
                }
                return;
            }
            case 17:
                ((WallpaperListActivity)target).onBackPressed();
                return;
            case 18: {
                Intent intent = new Intent();
                // The open_wallpaper3d broadcast is limited to this app's own package.
                WallpaperTabActivity tabActivity = (WallpaperTabActivity) target;
                intent.setAction("open_wallpaper3d");
                intent.setPackage(tabActivity.getPackageName());
                tabActivity.sendBroadcast(intent);
                return;
            }
            default: {
                // Reached by any type outside 0 to 18. Flipping the check box decides the unit:
                // checked stores C and unchecked stores F, in both the editor and the activity's
                // unit field. This branch does not commit the editor itself.
                WeatherUnitHolder holder = (WeatherUnitHolder) target;
                CheckedTextView unitCheckBox = holder.unitCheckBox;
                unitCheckBox.setChecked(!unitCheckBox.isChecked());
                boolean celsius = holder.unitCheckBox.isChecked();
                if (celsius) {
                    holder.activity.editor.putString("unit", "C");
                    holder.activity.unit = "C";
                } else {
                    holder.activity.editor.putString("unit", "F");
                    holder.activity.unit = "F";
                }
            }
        }
    }
}
