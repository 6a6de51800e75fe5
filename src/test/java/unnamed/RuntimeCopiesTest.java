/*
 * Robolectric tests for coroutine and Android support pieces: a continuation that accepts one
 * resume, a constraint-tracking flow read through OffsetUtil.fetchData, an ad request handler that
 * here ends in a no-fill failure, and a mapping collector. Others cover a WorkSpec SQL update,
 * slice action parsing, a lifecycle-bound saved-state controller and a dialog list click.
 * Suspending code is driven from Java through run, which wraps a lambda in runBlocking and hands
 * it the coroutine's scope and continuation. FailureReporter.INSTANCE is a singleton, so the
 * failure that the ad test adds stays in its list after the test ends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ListView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.slice.SliceItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import dramerex.AdRequest;
import dramerex.AdSource;
import dramerex.FailureReporter;
import dramerex.MappingFlow;
import dramerex.MappingFlowCollector;
import dramerex.NoFillRequestHandler;
import dramerex.Placement;
import dramerex.RequestOptions;
import dramerex.Session;
import dramerex.TimeoutPolicy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** The copies of the Kotlin runtime and coroutines, the ad SDK, WorkManager, slices, lifecycle and appcompat's dialog list. */
@RunWith(RobolectricTestRunner.class)
public class RuntimeCopiesTest {
    /**
     * Java cannot call suspend functions directly, so the block gets the continuation to pass
     * along, and runBlocking waits until the block's result is ready and returns it.
     */
    private static Object run(Function2<Object, Continuation, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> block.invoke(scope, continuation));
    }

    @Test
    public void safeContinuationResumesOnce() {
        List<Object> resumed = new ArrayList<>();
        Continuation delegate = new Continuation() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                resumed.add(result);
            }
        };
        // Starting UNDECIDED, a resume before awaitResult just stores the value, so awaitResult
        // returns "x" at once and the delegate is never called.
        OnceContinuation early = new OnceContinuation(delegate, CoroutineSingletons.UNDECIDED);
        early.resumeWith("x");
        assertEquals("x", early.awaitResult());
        // Asking for the result first returns COROUTINE_SUSPENDED, so the later resume "y" is
        // passed on to the delegate instead.
        OnceContinuation late = new OnceContinuation(delegate, CoroutineSingletons.UNDECIDED);
        assertSame(CoroutineSingletons.COROUTINE_SUSPENDED, late.awaitResult());
        late.resumeWith("y");
        assertEquals(Arrays.asList("y"), resumed);
        // Once resumed, any further resume is rejected, and the delegate still holds only "y".
        IllegalStateException twice = assertThrows(IllegalStateException.class, () -> late.resumeWith("z"));
        assertEquals("Already resumed", twice.getMessage());
    }

    @Test
    public void constraintFlowSendsTheTrackedStateAndFirstTakesIt() throws InterruptedException {
        // While the holder reads false, acceptsValue gives true, so fetchData returns true; after
        // setValue(true), isMet and the next fetch both give false.
        SuggestionHolder charging = new SuggestionHolder(false);
        AbstractChannelFlow needsCharging = new AbstractChannelFlow(charging) {
            @Override
            public int getBufferCapacity() {
                return 0;
            }

            @Override
            public boolean acceptsValue(Object value) {
                return !(Boolean) value;  // held back while not charging
            }

            @Override
            public boolean appliesTo(WallpaperItem2 workSpec) {
                return true;
            }
        };
        ChannelFlowImpl flow = needsCharging.track(ItemFilter.DEFAULT);
        assertEquals(true, run((scope, c) -> OffsetUtil.fetchData(flow, c)));
        charging.setValue(true);
        assertFalse(needsCharging.isMet(new WallpaperItem2("w", null)));
        assertEquals(false, run((scope, c) -> OffsetUtil.fetchData(flow, c)));

        // Fusing with capacity -3 and SUSPEND returns the same flow instance, while capacity 5
        // gives a new flow whose description shows that capacity.
        assertSame(flow, flow.fuse(EmptyCoroutineContext.INSTANCE, -3, BufferOverflow.SUSPEND));
        assertTrue(flow.fuse(EmptyCoroutineContext.INSTANCE, 5, BufferOverflow.SUSPEND).toString().contains("capacity=5"));
        // fetchData on a flow that emits nothing fails with NoSuchElementException.
        assertThrows(NoSuchElementException.class, () -> run((scope, c) -> OffsetUtil.fetchData(FlowKt.emptyFlow(), c)));
    }

    @Test
    public void adRequestEndsWithNoAdAndMappingPassesFailuresOn() throws InterruptedException {
        // The ad unit id given to the handler's constructor stays the request's ad unit id, while
        // the one passed to handle is recorded as the requested id.
        AdRequest request = new AdRequest("banner", "home", new java.util.HashMap<>());
        NoFillRequestHandler handler = new NoFillRequestHandler(request, new AdContext("home"), new Session("s"), 0L, 0,
                new TimeoutPolicy(1, 5000L), new AdSource("none"), new Placement("top"), "unit-1", new RequestOptions());
        // run returns Object, so the result is cast; it is a LoadFailure with the message "No ad
        // to show.", and it is also reported to the FailureReporter singleton.
        LoadResult result = (LoadResult) run((scope, c) -> handler.handle("unit-2", 1, c));
        assertTrue(result instanceof LoadFailure);
        assertEquals("No ad to show.", result.exception.getMessage());
        assertTrue(FailureReporter.INSTANCE.getFailures().contains(result));
        assertEquals("unit-1", request.getIdentifiers().getAdUnitId());
        assertEquals("unit-2", request.getIdentifiers().getRequestedAdUnitId());

        List<Object> emitted = new ArrayList<>();
        FlowCollector<LoadResult> sink = (value, c) -> {
            emitted.add(value);
            return Unit.INSTANCE;
        };
        // The mapping multiplies success data by ten, so 4 is emitted as 40, while the failure
        // reaches the sink as the same instance, unmapped.
        MappingFlowCollector mapping = new MappingFlowCollector(sink, new MappingFlow(data -> (Integer) data * 10));
        run((scope, c) -> mapping.emit(new LoadSuccess(4), c));
        run((scope, c) -> mapping.emit(result, c));
        assertEquals(40, ((LoadSuccess) emitted.get(0)).getData());
        assertSame(result, emitted.get(1));
    }

    @Test
    public void workSpecUpdateCountsItsRows() {
        // An in-memory database, from the null path, holds only the columns the updater writes,
        // with one row for id w1.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE workspec (id TEXT PRIMARY KEY, schedule_requested_at INTEGER, last_enqueue_time INTEGER)");
        db.execSQL("INSERT INTO workspec (id) VALUES ('w1')");
        SqlConnection connection = new SqlConnection(db);
        // Mode 0 writes schedule_requested_at and returns the updated row count: 1 for w1, and 0
        // for an id that has no row.
        assertEquals(1, new WorkSpecUpdater(0, 42L, "w1").invoke(connection));
        assertEquals(0, new WorkSpecUpdater(0, 42L, "unknown").invoke(connection));
        // Mode 1 writes last_enqueue_time and returns Unit instead of a count; afterwards the
        // single row holds both values, 42 and 7.
        assertEquals(Unit.INSTANCE, new WorkSpecUpdater(1, 7L, "w1").invoke(connection));
        assertEquals(42L, DatabaseUtils.longForQuery(db, "SELECT schedule_requested_at FROM workspec", null));
        assertEquals(7L, DatabaseUtils.longForQuery(db, "SELECT last_enqueue_time FROM workspec", null));
    }

    @Test
    public void sliceActionReadsItsToggle() {
        // The toggle's child items supply the title text, an image with the large and no_tint
        // hints, and an int priority of 3.
        SliceItem title = new SliceItem("Wi-Fi", "text", null, "title");
        SliceItem icon = new SliceItem(null, "image", null, "no_tint", "large");
        SliceItem priority = new SliceItem(3, "int", "priority");
        SliceItem toggle = new SliceItem(Arrays.asList(icon, title, priority), "action", "toggle", "selected");
        SliceAction action = new SliceAction(new SliceItem(Arrays.asList(toggle), "slice", null));
        // The toggle subtype with the selected hint makes the action a checked toggle, and the
        // large no_tint image gives icon style 2.
        assertTrue(action.isToggle() && action.checked);
        assertEquals("toggle", action.getActionTypeName());
        assertEquals("Wi-Fi", action.title);
        assertEquals(2, action.iconStyle);
        assertEquals(3, action.priority);

        // A slice with no action item gives actionType 1 and priority -1.
        SliceAction none = new SliceAction(new SliceItem(Arrays.asList(title), "slice", null));
        assertEquals(1, none.actionType);
        assertEquals(-1, none.priority);
    }

    @Test
    public void savedStateControllerAttachesOnceUntilDestroyed() {
        // The registry needs its owner, and the owner must return that registry, so a one-element
        // array lets the lambda read the registry once it is built.
        LifecycleRegistry[] holder = new LifecycleRegistry[1];
        LifecycleOwner owner = () -> holder[0];
        holder[0] = new LifecycleRegistry(owner);
        holder[0].setCurrentState(Lifecycle.State.CREATED);
        Registry savedState = new Registry();
        // attach registers the store under "key" in the saved-state registry, and a second attach
        // while still attached throws.
        LifecycleDetacher controller = new LifecycleDetacher("key", new Store("state"));
        controller.attach(holder[0], savedState);
        assertEquals("state", savedState.providers.get("key"));
        IllegalStateException again = assertThrows(IllegalStateException.class, () -> controller.attach(holder[0], savedState));
        assertEquals("Already attached to lifecycleOwner", again.getMessage());
        // Destroying the lifecycle marks the controller detached and removes its observer, leaving
        // the registry with none.
        holder[0].handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertFalse(controller.attached);
        assertEquals(0, holder[0].getObserverCount());
    }

    @Test
    public void dialogListReportsTheTappedRowAndCloses() {
        // A fully set-up activity gives the dialog a window to show in.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogBuilder builder = new DialogBuilder(activity, androidx.appcompat.R.style.Theme_AppCompat_Light_Dialog_Alert);
        List<Integer> tapped = new ArrayList<>();
        // Items and listener go into the builder's params before show, which builds the list from
        // them.
        builder.params.items = new CharSequence[] {"4 x 5", "5 x 6"};
        builder.params.itemClickListener = (DialogInterface dialog, int which) -> tapped.add(which);
        AppAlertDialog dialog = builder.show();
        ListView list = builder.itemList(dialog);
        // Clicking position 1 reports index 1 to the listener and also dismisses the dialog.
        list.performItemClick(null, 1, 1);
        assertEquals(Arrays.asList(1), tapped);
        assertFalse(dialog.isShowing());
    }
}
