/*
 * Adds a themed widget to the launcher workspace through one call to applyWidget. The call settles
 * a WidgetType from the request's category, then its widget name, then its type string, and picks
 * an app widget id and cell spans. It then scans the pages for an existing widget whose stored or
 * id-derived category equals the new type, and removes the first one it finds. Placement takes the
 * freed origin, the first vacant cell on any page, a newly appended page, or the current page's
 * origin, in that order, before the item is saved, labelled and bound.
 */
package com.welrovan.os14.launcher.widget;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.android.customization.picker.data.config.WidgetType;
import com.welrovan.os14.launcher.CellLayout;
import com.welrovan.os14.launcher.CustomAppWidget;
import com.welrovan.os14.launcher.Launcher;
import com.welrovan.os14.launcher.LauncherAppState;
import com.welrovan.os14.launcher.LauncherAppWidgetInfo;
import com.welrovan.os14.launcher.LauncherModel;
import com.welrovan.os14.launcher.Workspace;
import com.welrovan.os14.launcher.gmail.GmailContract$Labels;
import com.welrovan.theme.widget.model.WidgetApplyInfo;

import java.util.Iterator;
import java.util.Locale;

import unnamed.WidgetTypeCompanion;
import unnamed.ObjectEquality;
import unnamed.Analytics;
import unnamed.WidgetConfigPrefs;
import unnamed.StringExtensions;
import unnamed.MultiTargetDelegate;

/**
 * Keeps only the launcher, whose context, workspace and bind methods each call uses. No state
 * carries from one applyWidget call to the next, so one instance can apply any number of widgets.
 */
public final class WidgetApplier {
    private final Launcher mLauncher;

    public WidgetApplier(Launcher launcher) {
        this.mLauncher = launcher;
    }

    /**
     * True only for a non-empty name that the registry does not know as a class name and that
     * starts with none of the six reserved prefixes. For example, "builtin_os_clock" and
     * "internal_widget_x" give false, and an unregistered "foo" gives true. A null or empty name
     * gives false.
     */
    private static boolean isServerWidgetName(String str) {
        return (str == null || str.length() == 0 || CustomWidgetRegistry.getInstance().findByClassName(str) != null || StringExtensions.startsWith(str, "internal_widget_", false)) ? false : StringExtensions.startsWith(str, "internal_md_widget_", false) ? false : StringExtensions.startsWith(str, "internal_color_widget_", false) ? false : StringExtensions.startsWith(str, "love_heart_", false) ? false : StringExtensions.startsWith(str, "xmodel_", false) ? false : !StringExtensions.startsWith(str, "builtin_", false);
    }

    /**
     * Each guard below reports a warning and returns before anything is written: a null request, a
     * missing workspace, or a workspace with no pages or no first child. The last guard also tries
     * a short toast, and a failure while showing the toast is reported rather than thrown.
     */
    public final void applyWidget(WidgetApplyInfo widgetApplyInfo) {
        if (widgetApplyInfo == null) {
            Analytics.delegate.broadcastLabel("WidgetApplier");
            MultiTargetDelegate.broadcastWarning();
            return;
        }
        Launcher launcher = this.mLauncher;
        Context applicationContext = launcher.getApplicationContext();
        Workspace workspace = launcher.mWorkspace;
        if (workspace == null) {
            Analytics.delegate.broadcastLabel("WidgetApplier");
            MultiTargetDelegate.broadcastWarning();
            return;
        }
        if (workspace.getPageCount() <= 0 || workspace.getChildAt(0) == null) {
            Analytics.delegate.broadcastLabel("WidgetApplier");
            MultiTargetDelegate.broadcastWarning();
            try {
                Toast.makeText(launcher, "No space for widget", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                Analytics.delegate.broadcastLabel("WidgetApplier");
                MultiTargetDelegate.broadcastFailure();
            }
            return;
        }
        WidgetType widgetType = null;
        String category = widgetApplyInfo.getCategory();
        // The category is consulted first, and only a non-empty one is passed to fromCategory.
        if (category != null && category.length() != 0) {
            widgetType = WidgetTypeCompanion.fromCategory(category);
        }
        // An empty category, or one that resolves to STANDARD or OTHER, falls back to the widget
        // name and then to the type string. If both give OTHER, the type becomes
        // NEW_COMPOSE_INTERNAL, so a request with nothing recognisable still gets a concrete type.
        if (category == null || category.length() == 0 || widgetType == WidgetType.STANDARD || widgetType == WidgetType.OTHER) {
            widgetType = WidgetTypeCompanion.fromName(widgetApplyInfo.widgetName);
            WidgetType otherType = WidgetType.OTHER;
            if (widgetType == otherType) {
                widgetType = WidgetTypeCompanion.fromName(widgetApplyInfo.widgetType);
                if (widgetType == otherType) {
                    widgetType = WidgetType.NEW_COMPOSE_INTERNAL;
                }
            }
        }
        // Computed once, this flag steers both the id fallback and the values passed to persist
        // after the insert.
        boolean isServerWidgetName = isServerWidgetName(widgetApplyInfo.widgetName);
        String widgetName = widgetApplyInfo.widgetName;
        int appWidgetId = 0;
        // Only names with the builtin_ prefix are matched here. The hash narrows the choice and
        // equals confirms it, so exactly three names map to 8021, 8090 and 8097, and any other
        // builtin_ name leaves the id at 0.
        if (widgetName != null && StringExtensions.startsWith(widgetName, "builtin_", false)) {
            int hashCode = widgetName.hashCode();
            if (hashCode != -1570632139) {
                if (hashCode != -1351725425) {
                    if (hashCode == -895226595 && widgetName.equals("builtin_os_calendar")) {
                        appWidgetId = 8021;
                    }
                } else if (widgetName.equals("builtin_os_clock")) {
                    appWidgetId = 8090;
                }
            } else if (widgetName.equals("builtin_os_weather")) {
                appWidgetId = 8097;
            }
        }
        // With no builtin match, server names get 8032. Otherwise COMPOSE_INTERNAL gives 8032,
        // OS_WEATHER_INTERNAL gives 8097 and every other type gives 8033. This id is used only
        // when no registry widget is found below.
        if (appWidgetId == 0) {
            appWidgetId = 8032;
            if (!isServerWidgetName) {
                switch (widgetType) {
                    case COMPOSE_INTERNAL:
                        appWidgetId = 8032;
                        break;
                    case OS_WEATHER_INTERNAL:
                        appWidgetId = 8097;
                        break;
                    default:
                        appWidgetId = 8033;
                        break;
                }
            }
        }
        // The lookup goes by widget name first, then by class name, then falls back to the shared
        // server compose widget for server names. A non-null result later routes binding to
        // bindCustomWidget instead of bindKKWidget.
        CustomWidgetRegistry instance = CustomWidgetRegistry.getInstance();
        String lookupName = widgetApplyInfo.widgetName;
        CustomAppWidget findByWidgetName = instance.findByWidgetName(lookupName);
        if (findByWidgetName == null) {
            findByWidgetName = instance.findByClassName(lookupName);
            if (findByWidgetName == null && isServerWidgetName(lookupName)) {
                findByWidgetName = ServerComposeWidget.INSTANCE;
            }
        }
        boolean isCustomWidget = findByWidgetName != null;
        Integer requestedSpanX = widgetApplyInfo.spanX;
        int spanX;
        // A requested span counts only when it is positive. Null, zero or negative values take the
        // type's default, so spanX null with spanY 3 gives the default width and a height of 3.
        if (requestedSpanX != null && requestedSpanX.intValue() > 0) {
            spanX = requestedSpanX;
        } else {
            spanX = widgetType.getDefaultSpanX();
        }
        Integer requestedSpanY = widgetApplyInfo.spanY;
        int spanY;
        if (requestedSpanY != null && requestedSpanY.intValue() > 0) {
            spanY = requestedSpanY;
        } else {
            spanY = widgetType.getDefaultSpanY();
        }
        // The enum name is the string matched against each existing widget's stored category in
        // the scan.
        String name = widgetType.name();
        WidgetApplier$ReplacementResult replacementResult = null;
        int pageCount = workspace.getPageCount();
        // Look for an existing widget of the same category and replace it in place.
        pages:
        for (int page = 0; page < pageCount; page++) {
            View childAt = workspace.getChildAt(page);
            if (childAt instanceof CellLayout) {
                CellLayout cellLayout = (CellLayout) childAt;
                // The screen id is read before the child scan so a replacement result can name the
                // page it came from.
                long idForScreen = workspace.getIdForScreen(cellLayout);
                Iterator<View> iterator = java.util.Arrays.asList(cellLayout.getAllChildInReadingOrder()).iterator();
                while (iterator.hasNext()) {
                    View view = iterator.next();
                    Object tag = view.getTag();
                    if (tag instanceof LauncherAppWidgetInfo) {
                        LauncherAppWidgetInfo launcherAppWidgetInfo = (LauncherAppWidgetInfo) tag;
                        ComponentName componentName = launcherAppWidgetInfo.providerName;
                        int itemType = launcherAppWidgetInfo.itemType;
                        // Only item types 5 and 7 are candidates. New widgets are added with type
                        // 5 below, so widgets this method added earlier can be replaced later.
                        if (itemType == 5 || itemType == 7) {
                            // The row id is narrowed to int and appended to preference key
                            // prefixes, the same way the cleanup below builds its keys.
                            int rowId = (int) launcherAppWidgetInfo.id;
                            int configValue = WidgetConfigUtils.sConfigState;
                            String string = applicationContext.getSharedPreferences("widget_cfg_pref_name", Context.MODE_PRIVATE).getString("pref_widget_func_category" + rowId, "");
                            // With no stored category, the type comes from the app widget id
                            // through the table below, and unlisted ids become OTHER. For example,
                            // id 8090 yields "CLOCK", which then matches a new CLOCK widget.
                            if (string.length() == 0) {
                                WidgetType storedType;
                                switch (launcherAppWidgetInfo.appWidgetId) {
                                    case 8031:
                                    case 8034:
                                    case 8090:
                                        storedType = WidgetType.CLOCK;
                                        break;
                                    case 8035:
                                    case 8021:
                                    case 8022:
                                        storedType = WidgetType.CALENDAR;
                                        break;
                                    case 8083:
                                    case 8103:
                                        storedType = WidgetType.WEATHER;
                                        break;
                                    case 8102:
                                        storedType = WidgetType.GALLERY;
                                        break;
                                    case 8091:
                                        storedType = WidgetType.FREE_STYLE;
                                        break;
                                    case 8015:
                                    case 8016:
                                    case 8017:
                                    case 8018:
                                    case 8019:
                                    case 8020:
                                        storedType = WidgetType.CLOCK;
                                        break;
                                    case 8023:
                                    case 8024:
                                    case 8025:
                                        storedType = WidgetType.GALLERY;
                                        break;
                                    case 8097:
                                        storedType = WidgetType.WEATHER;
                                        break;
                                    case 8094:
                                    case 8095:
                                    case 8098:
                                    case 8099:
                                        storedType = WidgetType.WEATHER;
                                        break;
                                    case 8096:
                                        storedType = WidgetType.BATTERY;
                                        break;
                                    default:
                                        storedType = WidgetType.OTHER;
                                        break;
                                }
                                string = storedType.name();
                            }
                            if (string.length() == 0 && launcherAppWidgetInfo.itemType == 7 && CustomWidgetRegistry.getInstance().findByProvider(componentName) != null && componentName != null) {
                                String lowerCase = componentName.getClassName().toLowerCase(Locale.getDefault());
                                WidgetType guessedType = null;
                                if (lowerCase.length() != 0) {
                                    if (StringExtensions.contains(lowerCase, "clock", false)) {
                                        guessedType = WidgetType.CLOCK;
                                    } else {
                                        if (StringExtensions.contains(lowerCase, "calendar", false)) {
                                            guessedType = WidgetType.CALENDAR;
                                        } else {
                                            if (StringExtensions.contains(lowerCase, "weather", false)) {
                                                guessedType = WidgetType.WEATHER;
                                            } else {
                                                if (StringExtensions.contains(lowerCase, "gallery", false)) {
                                                    guessedType = WidgetType.GALLERY;
                                                } else if (StringExtensions.contains(lowerCase, "photo", false)) {
                                                    guessedType = WidgetType.GALLERY;
                                                } else if (StringExtensions.contains(lowerCase, "battery", false)) {
                                                    guessedType = WidgetType.BATTERY;
                                                }
                                            }
                                        }
                                    }
                                }
                                if (guessedType != null) {
                                    string = guessedType.name();
                                }
                            }
                            // A match needs a non-empty category other than OTHER that equals the
                            // new type's name. For example, a stored "WEATHER" matches only when
                            // the new widget also resolved to WEATHER.
                            if (string.length() != 0 && !string.equals("OTHER") && ObjectEquality.areEqual(name, string)) {
                                Analytics.delegate.broadcastLabel("WidgetApplier");
                                MultiTargetDelegate.broadcastAll();
                                // The id and origin are copied before the row and view are
                                // removed, since the placement step needs them afterwards.
                                int replacedRowId = (int) launcherAppWidgetInfo.id;
                                int oldCellX = launcherAppWidgetInfo.cellX;
                                int oldCellY = launcherAppWidgetInfo.cellY;
                                // Each cleanup group sits in its own try, so a failure in one is
                                // reported and the next still runs. The three removed keys use
                                // distinct prefixes: the category key with and without a trailing
                                // underscore, and the widget type key.
                                try {
                                    applicationContext.getSharedPreferences("widget_cfg_pref_name", Context.MODE_PRIVATE).edit().remove("pref_widget_func_category" + replacedRowId).commit();
                                    CalendarWidgets.removeWidgetType(applicationContext, replacedRowId);
                                    CalendarWidgets.removeWidgetCategory(applicationContext, replacedRowId);
                                } catch (Exception e) {
                                    Analytics.delegate.broadcastLabel("WidgetConfigPersister");
                                    MultiTargetDelegate.broadcastFailure();
                                }
                                try {
                                    int prefsValue = WidgetConfigPrefs.initToken;
                                    SharedPreferences.Editor edit = applicationContext.getSharedPreferences("widget_cfg_pref_name", Context.MODE_PRIVATE).edit();
                                    edit.remove("pref_widget_type" + replacedRowId);
                                    edit.commit();
                                    applicationContext.getSharedPreferences("widget_cfg_pref_name", Context.MODE_PRIVATE).edit().remove("pref_widget_func_category_" + replacedRowId).commit();
                                } catch (Exception e) {
                                    Analytics.delegate.broadcastLabel("WidgetConfigPersister");
                                    MultiTargetDelegate.broadcastFailure();
                                }
                                // The old row is deleted before its view is removed. The new
                                // widget is then placed at the freed origin, sized by the new
                                // spans, when it fits there; else it goes to the first vacant
                                // place, as a widget that replaces none does.
                                try {
                                    LauncherModel.deleteItemFromDatabase(applicationContext, launcherAppWidgetInfo);
                                } catch (Exception e) {
                                    Analytics.delegate.broadcastLabel("WidgetApplier");
                                    MultiTargetDelegate.broadcastFailure();
                                }
                                try {
                                    cellLayout.removeView(view);
                                } catch (Exception e) {
                                    Analytics.delegate.broadcastLabel("WidgetApplier");
                                    MultiTargetDelegate.broadcastFailure();
                                }
                                // Vacancy is tested after the old view is gone, so the old
                                // widget's own cells count as free. When the new spans reach into
                                // occupied cells, the result stays null, and the old widget is not
                                // restored.
                                replacementResult = cellLayout.isRegionVacant(oldCellX, oldCellY, spanX, spanY)
                                        ? new WidgetApplier$ReplacementResult(idForScreen, oldCellX, oldCellY, replacedRowId) : null;
                                break pages;
                            }
                        }
                    }
                }
            }
        }
        WidgetApplier$PlacementTarget target;
        // The block ends with exactly one target. The replacement origin comes first, then a
        // vacant cell found by a page scan, then an appended page, and finally the current page's
        // origin.
        placement:
        {
            if (replacementResult != null) {
                Analytics.delegate.broadcastLabel("WidgetApplier");
                MultiTargetDelegate.broadcastAll();
                target = new WidgetApplier$PlacementTarget(replacementResult.getScreenId(), replacementResult.getCellX(),
                        replacementResult.getCellY(), false, replacementResult.getReplacedRowId());
            } else {
                int pageCount2 = workspace.getPageCount();
                // getVacantCell fills this array with the found cell as x in index 0 and y in
                // index 1.
                int[] vacantCell = new int[2];
                for (int page = 0; page < pageCount2; page++) {
                    View childAt2 = workspace.getChildAt(page);
                    if ((childAt2 instanceof CellLayout) && ((CellLayout) childAt2).getVacantCell(spanX, spanY, vacantCell)) {
                        long idForScreen = workspace.getIdForScreen((CellLayout) childAt2);
                        Analytics.delegate.broadcastLabel("WidgetApplier");
                        MultiTargetDelegate.broadcastAll();
                        target = new WidgetApplier$PlacementTarget(idForScreen, vacantCell[0], vacantCell[1], false, 0);
                        break placement;
                    }
                }
                try {
                    // The new screen gets a fresh id from the provider's open helper. It is
                    // inserted at index equal to the current page count, which puts it after every
                    // existing page, and the widget goes at (0,0) with the new-page flag set.
                    long newScreenId = LauncherAppState.getLauncherProvider().mOpenHelper.generateNewScreenId();
                    workspace.insertNewWorkspaceScreen(workspace.getPageCount(), newScreenId);
                    Analytics.delegate.broadcastLabel("WidgetApplier");
                    MultiTargetDelegate.broadcastAll();
                    target = new WidgetApplier$PlacementTarget(newScreenId, 0, 0, true, 0);
                } catch (Exception e) {
                    MultiTargetDelegate delegate = Analytics.delegate;
                    delegate.broadcastLabel("WidgetApplier");
                    MultiTargetDelegate.broadcastFailure();
                    long screenIdForPageIndex = workspace.getScreenIdForPageIndex(workspace.getCurrentPage());
                    delegate.broadcastLabel("WidgetApplier");
                    MultiTargetDelegate.broadcastWarning();
                    target = new WidgetApplier$PlacementTarget(screenIdForPageIndex, 0, 0, false, 0);
                }
            }
        }
        long screenId = target.getScreenId();
        int cellX = target.getCellX();
        int cellY = target.getCellY();
        boolean insertedNewPage = target.getInsertedNewPage();
        LauncherAppWidgetInfo info;
        // A registry widget supplies its own info, with its id set to -1 before the insert. The
        // check after the insert treats a negative id as no saved row.
        if (findByWidgetName != null) {
            info = findByWidgetName.getInfo();
            info.id = -1L;
        } else {
            // Otherwise a fresh info is built from the chosen app widget id with item type 5.
            info = new LauncherAppWidgetInfo(appWidgetId, 5);
        }
        // Spans are set on either kind of info before the insert, so the saved row carries the
        // resolved size.
        info.spanX = spanX;
        info.spanY = spanY;
        info.requiresDbUpdate = false;
        MultiTargetDelegate delegate = Analytics.delegate;
        delegate.broadcastLabel("WidgetApplier");
        widgetType.toString();
        MultiTargetDelegate.broadcastAll();
        // The item is saved under container -100 at the chosen screen and cell, and info.id is
        // read back right after.
        LauncherModel.addItemToDatabase(applicationContext, info, -100L, screenId, cellX, cellY);
        int itemId = (int) info.id;
        // Labels are persisted only for a non-negative id, narrowed to int as in the scan's
        // preference keys.
        if (itemId >= 0) {
            String savedCategory = widgetApplyInfo.getCategory();
            // The category is passed when it is non-empty, and the type string otherwise. Server
            // widgets pass their name where others pass the type string, along with the resolved
            // type name and the server flag.
            GmailContract$Labels.persist(applicationContext, itemId,
                    savedCategory != null && savedCategory.length() != 0 ? savedCategory : widgetApplyInfo.widgetType,
                    isServerWidgetName ? widgetApplyInfo.widgetName : widgetApplyInfo.widgetType, widgetType.name(), isServerWidgetName);
        }
        // Binding goes through the launcher's custom path for registry or server widgets and
        // through bindKKWidget for the rest. A bind failure is reported, but the saved row is left
        // in place.
        try {
            if (isCustomWidget) {
                this.mLauncher.bindCustomWidget(info);
                delegate.broadcastLabel("WidgetApplier");
                MultiTargetDelegate.broadcastAll();
            } else {
                this.mLauncher.bindKKWidget(info);
                delegate.broadcastLabel("WidgetApplier");
                MultiTargetDelegate.broadcastAll();
            }
        } catch (Exception e) {
            Analytics.delegate.broadcastLabel("WidgetApplier");
            MultiTargetDelegate.broadcastFailure();
        }
        // An appended page gets one extra report ahead of the final report that every call
        // reaching this point makes.
        if (insertedNewPage) {
            Analytics.delegate.broadcastLabel("WidgetApplier");
            MultiTargetDelegate.broadcastAll();
        }
        Analytics.delegate.broadcastLabel("WidgetApplier");
        MultiTargetDelegate.broadcastAll();
    }
}
