/*
 * Runs one of two coroutine bodies for the icon editor screen, picked by caseIndex. Body 0 loads
 * the icon configuration, from bundled assets for a listed or empty pack name or from storage for
 * any other name, publishes it with the pack info, then adds one item per launcher activity to
 * itemsState. Body 1 renders the selected item's icon with the current config and posts the bitmap
 * to the UI thread. create copies the case and activity into a new instance and invoke runs it at
 * once; neither body suspends, so both finish by returning Unit.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Process;
import android.util.Xml;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.MainActivity;
import com.iconlib.edit.studio.bean.IconConfig;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class IconPackLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 selects the loading body and any other value the rendering body; create maps every nonzero
     * value to 1.
     */
    public final int caseIndex;
    public final MainActivity activity;

    public IconPackLoadCoroutine(MainActivity mainActivity, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.caseIndex;
        MainActivity mainActivity = this.activity;
        switch (i) {
            case 0:
                return new IconPackLoadCoroutine(mainActivity, continuation, 0);
            default:
                return new IconPackLoadCoroutine(mainActivity, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                ((IconPackLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((IconPackLoadCoroutine) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int i = this.caseIndex;
            Unit unit = Unit.INSTANCE;
            MainActivity mainActivity = this.activity;
            switch (i) {
                case 0:
                    // Rethrows when the resume value is a failed Result, so a failed start stops
                    // before anything is loaded.
                    ResultKt.throwOnFailure(obj);
                    String[] strArr = HomeActivity.packages;
                    MutableStateFlow mutableState = mainActivity.configState;
                    // A pack name listed in HomeActivity.packages reads configs.json from its own
                    // asset folder and titles the config with that name; the name Neon would read
                    // the asset Neon/configs.json.
                    if (ArraysKt.indexOf(strArr, mainActivity.packName) >= 0) {
                        InputStream open = mainActivity.getAssets().open(mainActivity.packName + "/configs.json");
                        open.getClass();
                        InputStreamReader inputStreamReader = new InputStreamReader(open, Charsets.UTF_8);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                        String readAll;
                        try {
                            readAll = TextStreamsKt.readText(bufferedReader);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                // On a read failure the reader is passed to closeFinally with the error
                                // before the error propagates. On success it is closed just below.
                                CloseableKt.closeFinally(bufferedReader, th);
                            }
                        }
                        bufferedReader.close();
                        Object parsed = new Gson().fromJson(readAll, TypeToken.get(IconConfig.class));
                        // getClass() throws NullPointerException when Gson returns null, which
                        // Gson does for empty JSON text.
                        parsed.getClass();
                        IconConfig loadedConfig = (IconConfig) parsed;
                        mutableState.getClass();
                        mutableState.setValue(loadedConfig);
                        Object value = mutableState.getValue();
                        value.getClass();
                        ((IconConfig) value).setTitle(mainActivity.packName);
                        mainActivity.loaded = true;
                    } else if (mainActivity.packName.length() == 0) {
                        InputStream open2 = mainActivity.getAssets().open("config.json");
                        open2.getClass();
                        InputStreamReader inputStreamReader2 = new InputStreamReader(open2, Charsets.UTF_8);
                        BufferedReader bufferedReader2 = new BufferedReader(inputStreamReader2, 8192);
                        String readAll2;
                        try {
                            readAll2 = TextStreamsKt.readText(bufferedReader2);
                        } catch (Throwable th2) {
                            try {
                                throw th2;
                            } finally {
                                CloseableKt.closeFinally(bufferedReader2, th2);
                            }
                        }
                        bufferedReader2.close();
                        Object parsed2 = new Gson().fromJson(readAll2, TypeToken.get(IconConfig.class));
                        parsed2.getClass();
                        IconConfig loadedConfig2 = (IconConfig) parsed2;
                        mutableState.getClass();
                        mutableState.setValue(loadedConfig2);
                        mainActivity.packName = "IconPack";
                        mainActivity.loaded = true;
                    } else {
                        // Any other name reads from the storage directory: configs.json when
                        // ListUtils.exists accepts the pack, otherwise a default IconConfig,
                        // titled with the pack name either way. Only this branch sets
                        // subConfigState.
                        String pack = mainActivity.packName;
                        pack.getClass();
                        String str = ListUtils.getStorageDir(mainActivity) + "/" + pack + "/configs.json";
                        IconConfig iconConfig = ListUtils.exists(mainActivity, pack) ? (IconConfig) new Gson().fromJson(FilesKt.readText(new File(str), Charsets.UTF_8), TypeToken.get(IconConfig.class)) : new IconConfig(null, null, null, null, null, 31, null);
                        iconConfig.setTitle(mainActivity.packName);
                        mutableState.getClass();
                        mutableState.setValue(iconConfig);
                        MutableStateFlow mutableState2 = mainActivity.subConfigState;
                        String pack2 = mainActivity.packName;
                        pack2.getClass();
                        String str2 = ListUtils.getStorageDir(mainActivity) + "/" + pack2 + "/sub_configs.json";
                        File file = new File(str2);
                        List collections = Collections.emptyList();
                        // sub_configs.json is optional; if reading or parsing it throws, the error
                        // is logged and the list stays empty.
                        if (file.exists()) {
                            try {
                                Object c = new Gson().fromJson(FilesKt.readText(file, Charsets.UTF_8), new ListTypeToken().getType());
                                c.getClass();
                                collections = (List) c;
                            } catch (Throwable th3) {
                                EventLogger.logError(String.valueOf(th3));
                            }
                        }
                        mutableState2.getClass();
                        // A new ArrayList copy is published, so the state never holds the parsed
                        // list itself.
                        mutableState2.setValue(new ArrayList(collections));
                    }
                    Object value2 = mutableState.getValue();
                    value2.getClass();
                    ((IconConfig) value2).getTitle();
                    // Builds and publishes the pack info with the config title and the icon pack
                    // from iconState, using an empty string when that state or its pack is null;
                    // title.getClass() throws when the config has no title.
                    MutableStateFlow infoState = mainActivity.createMappingState();
                    IconPackInfo iconPackInfo = new IconPackInfo(mainActivity);
                    Object value3 = mutableState.getValue();
                    value3.getClass();
                    String title = ((IconConfig) value3).getTitle();
                    title.getClass();
                    iconPackInfo.title = title;
                    IconConfig value4 = (IconConfig) mainActivity.iconState.state.getValue();
                    String iconPack;
                    iconPackInfo.iconPack = (value4 == null || (iconPack = value4.getIconPack()) == null) ? "" : iconPack;
                    iconPackInfo.bind(mainActivity);
                    infoState.getClass();
                    infoState.setValue(iconPackInfo);
                    MutableStateFlow itemsState = mainActivity.itemsState;
                    itemsState.getClass();
                    // A null package name asks LauncherApps for the launchable activities of every
                    // package of the current user.
                    List<LauncherActivityInfo> list = mainActivity.getSystemService(LauncherApps.class).getActivityList(null, Process.myUserHandle());
                    list.getClass();
                    for (LauncherActivityInfo activityInfo : list) {
                        String s = activityInfo.getLabel().toString();
                        int densityDpi = mainActivity.getResources().getConfiguration().densityDpi;
                        Drawable drawable = null;
                        // Falls back to the activity's own icon when XML inflation is off or fails
                        if (DensityUtils.USE_XML || DensityUtils.ALLOW_XML) {
                            try {
                                // Inflates the application icon resource as a VectorDrawable; any
                                // exception, such as an icon that is not a vector, resets drawable
                                // to null so the activity icon is used.
                                int icon = activityInfo.getApplicationInfo().icon;
                                Resources resourcesForApplication = mainActivity.getPackageManager().getResourcesForApplication(activityInfo.getApplicationInfo().packageName);
                                resourcesForApplication.getClass();
                                VectorDrawable vectorIcon = new VectorDrawable();
                                drawable = vectorIcon;
                                XmlResourceParser xml = resourcesForApplication.getXml(icon);
                                xml.getClass();
                                vectorIcon.inflate(resourcesForApplication, xml, Xml.asAttributeSet(xml), null);
                            } catch (Exception e) {
                                drawable = null;
                            }
                        }
                        if (drawable == null) {
                            // The activity icon is requested at the screen's density, so the
                            // bitmap below matches the device.
                            drawable = activityInfo.getIcon(densityDpi);
                            drawable.getClass();
                        }
                        Bitmap bitmap = DensityUtils.toBitmap(drawable, mainActivity);
                        drawable.toString();
                        String packageName = activityInfo.getApplicationInfo().packageName;
                        IconItem iconItem = new IconItem(s, bitmap, packageName, Process.myUserHandle(), new Intent().setComponent(activityInfo.getComponentName()).setAction("android.intent.action.MAIN"), activityInfo.getComponentName());
                        iconItem.icon = drawable;
                        // Each item is appended by building a new list through a LinkedHashSet,
                        // which keeps order and drops an item equal under IconItem's equals to one
                        // already present. The state is set once per activity, so observers may
                        // see the list grow item by item.
                        itemsState.setValue(CollectionsKt.toList(new LinkedHashSet(CollectionsKt.plus((Collection) itemsState.getValue(), iconItem))));
                    }
                    return unit;
                default:
                    ResultKt.throwOnFailure(obj);
                    IconItem iconItem2 = (IconItem) mainActivity.selectedItem.getValue();
                    // Does nothing when no item is selected.
                    if (iconItem2 != null) {
                        IconPackInfo iconPackInfo2 = (IconPackInfo) mainActivity.getBitmapState().getValue();
                        Drawable drawable2 = iconItem2.icon;
                        drawable2.getClass();
                        ComponentName componentName = iconItem2.component;
                        componentName.getClass();
                        Object value6 = mainActivity.configState.getValue();
                        value6.getClass();
                        IconConfig iconConfig2 = (IconConfig) value6;
                        List arrayList = new ArrayList();
                        // Sub-configs are passed only while mainActivity.pending is null;
                        // otherwise an empty list goes to render.
                        if (mainActivity.pending == null) {
                            arrayList = (List) mainActivity.subConfigState.getValue();
                        }
                        // Rendering runs on the coroutine's own thread, and only the finished
                        // bitmap is handed to the UI thread through DispatchRunnable kind 28.
                        Bitmap bitmap2 = iconPackInfo2.render(mainActivity, drawable2, componentName, iconConfig2, arrayList);
                        mainActivity.runOnUiThread(new DispatchRunnable(28, mainActivity, bitmap2));
                    }
                    return unit;
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw and is never reached.
        throw (T) thrown;
    }
}
