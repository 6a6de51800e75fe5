/*
 * A no-argument action whose id selects one of twelve value factories: singletons, a new executor,
 * a reflective method handle, lazily held values, lists, or new icon packs. Each invoke runs the
 * chosen branch again, so branches that construct objects return a new object on every call.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.welrovan.os14.launcher.util.UIUtil;

import java.lang.reflect.AccessibleObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.concurrent.Executors;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

public final class ValueSupplier2 implements Action {
    public final int id;

    /**
     * Ids 0 to 10 have their own branch; any other id falls to the default, which gives the same
     * result as id 9.
     */
    public ValueSupplier2(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.id) {
            case 0: {
                return FileUtils2.getInstance();
            }
            case 1: {
                // A new single-thread executor on every call, so each caller owns and must shut
                // down its own.
                return Executors.newSingleThreadExecutor();
            }
            case 2: {
                try {
                    // Looks up a private SQLiteDatabase method by reflection; any failure,
                    // including the method being absent on the running platform, returns null.
                    AccessibleObject method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
                    method.setAccessible(true);
                    return method;
                } catch (Throwable e) {
                }

                return null;
            }
            case 3: {
                return ((PackInfo) ConfigHolder.packInfo.getValue());
            }
            case 4: {
                return unit;
            }
            case 5: {
                UIUtil.killSelf();
                return unit;
            }
            case 6: {
                // Only an empty sorted list yields a new empty ArrayList; a non-empty one reports
                // an unexpected event and returns null.
                List sorted = CollectionsKt.sortedWith((Iterable) (List) ListProvider.items.getValue(), new SortComparator(14));
                ArrayList empty = new ArrayList();
                if (((Collection) sorted).size() > 0) {
                    sorted.get(0).getClass();
                    EventLogger.reportUnexpected();
                    return null;
                }

                return empty;
            }
            case 7: {
                Iterator iterator;
                try {
                    // Arrays.asList() with no arguments is empty, so this returns an empty list; a
                    // failure while getting the iterator is rethrown as ServiceConfigurationError.
                    iterator = Arrays.asList().iterator();
                }
                catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }

                return SequencesKt.toList(SequencesKt.asSequence(iterator));
            }
            case 8: {
                return Boolean.TRUE;
            }
            case 9: {
                return new IconPack();
            }
            case 10: {
                return new IconPack("interval_icon_pack_2");
            }
            default: {
                return new IconPack();
            }
        }
    }

    /**
     * The second argument is ignored, so this behaves like the one-argument constructor.
     */
    public ValueSupplier2(int i, Object ignored) {
        this.id = i;
    }
}
