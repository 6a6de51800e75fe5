/*
 * Calls the program's copies of Compose code directly, one family per test, and checks their
 * results on hand-built inputs. The families are annotated text and span styles, text layout,
 * persistent vector and scatter tables, runtime state and effects, slot-table groups, the
 * recomposer loop, lazy items and insets, view interop, ripples and overscroll. Colours are
 * Compose 64-bit longs with the ARGB value in the upper 32 bits, and offsets and sizes are pairs
 * packed by OffsetUtil. Coroutine entry points are driven by hand with a caller continuation that
 * keeps whatever result it is resumed with. NATIVE graphics mode gives real bitmaps, canvases and
 * render nodes to the drawing tests.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

/** The program's copies of Compose code, each through its own entry, one family a test. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComposeCopiesTest {
    /**
     * ARGB 0xFFFF0000 shifted left by 32, the packed form of opaque red in sRGB; BLUE is
     * 0xFF0000FF packed the same way.
     */
    private static final long RED = 0xFFFF000000000000L;
    private static final long BLUE = 0xFF0000FF00000000L;

    /** A style with only a color and a weight given; the mask leaves every other field at its default. */
    private static SpanStyle style(long color, FontWeight weight) {
        return new SpanStyle(color, 0, weight, null, null, null, null, 0, null, null, null, 0, null, null, 0x3ffa);
    }

    @Test
    public void spannedTextKeepsSpansWhereTheTextGoes() {
        SpanStyle bold = style(BLUE, new FontWeight(700));
        // The span covers all of "Hello"; the annotation covers 1 to 3, with "url" as its item and
        // "link" as its tag.
        AnnotatedText hello = new AnnotatedText("Hello", List.of(new TextRange(bold, 0, 5)), null,
                List.of(new TextRange(1, 3, "url", "link")));
        SpannedTextBuilder builder = new SpannedTextBuilder(new AnnotatedText("> ", null, null, null));
        builder.append(hello);
        builder.append(" big");
        // Ranges shift by the length already built: "> " makes the bold span 2-7 and the
        // annotation 3-5, and " big" brings the length to 11. Appending characters 1 to 4 ("ell")
        // clips the bold span to 1-4 and the annotation to 1-3. Each is moved to start at 0 and
        // then shifted by 11, giving 11-14 and 11-13.
        builder.append(hello, 1, 4);
        AnnotatedText text = builder.toAnnotatedText();

        assertEquals("> Hello bigell", text.text);
        assertEquals(List.of("2-7", "11-14"), ranges(text.spanStyles));
        assertSame(bold, ((TextRange) text.spanStyles.get(1)).item);
        assertEquals(List.of("3-5", "11-13"), ranges(text.annotations));
        assertEquals("link", ((TextRange) text.annotations.get(1)).tag);
        // No paragraph style was given anywhere, so the list stays null rather than empty.
        assertEquals(null, text.paragraphStyles);
    }

    private static List<String> ranges(List list) {
        List<String> out = new ArrayList<>();
        for (Object range : list) {
            out.add(((TextRange) range).start + "-" + ((TextRange) range).end);
        }
        return out;
    }

    @Test
    public void spanStylesMergeAndCompareByValue() {
        SpanStyle bold = style(BLUE, new FontWeight(700));
        // In a merge, the other style's colour wins, while its null weight keeps the receiver's
        // own weight instance.
        SpanStyle merged = bold.merge(style(RED, null));
        assertEquals(RED, merged.colorStyle.getColor());
        assertSame(bold.fontWeight, merged.fontWeight);
        // an unspecified color keeps the style's own
        assertEquals(BLUE, bold.merge(style(ColorUtils.UNSPECIFIED, null)).colorStyle.getColor());
        // Alpha comes from the 0xFF in the packed colour, which is 1.0.
        assertEquals(1f, merged.colorStyle.getAlpha(), 0f);

        // Merging with null gives back a style equal to the receiver.
        assertEquals(bold, bold.merge(null));
        assertEquals(style(BLUE, bold.fontWeight), bold);
        assertEquals(style(BLUE, bold.fontWeight).hashCode(), bold.hashCode());
        assertNotEquals(bold, merged);
        // toString prints the colour as its float components, red, green, blue and alpha.
        assertTrue(bold.toString().contains("color=Color(0.0, 0.0, 1.0, 1.0"));

        // A colour style cannot hold the unspecified colour; merge relies on that value meaning
        // that no colour was given.
        assertThrows(IllegalArgumentException.class, () -> new ColorStyle(ColorUtils.UNSPECIFIED));
    }

    @Test
    public void textLayoutWrapsAndMeasures() {
        TextPaint paint = new TextPaint();
        paint.setTextSize(40);
        String words = "one two three four five six seven";
        StaticLayoutFactory factory = new StaticLayoutFactory();
        StaticLayout layout = factory.create(new StaticLayoutParams(words, words.length(), paint, 200));

        assertTrue(layout.getLineCount() > 1);
        // The last line ends at the text's length, so every character was laid out.
        assertEquals(words.length(), layout.getLineEnd(layout.getLineCount() - 1));
        assertTrue(factory.isFallbackLineSpacingEnabled(layout));

        // a text field's default width: ten H on one line
        TextStyleSpec style = new TextStyleSpec(16);
        DensitySpec density = new DensitySpec(2, 1);
        // The packed result holds the width in the upper 32 bits and the height in the lower 32.
        long ten = TextWidthUtils.measureDefaultTextWidth(style, density, () -> android.graphics.Typeface.DEFAULT);
        long five = TextWidthUtils.measureTextWidth(style, density, () -> android.graphics.Typeface.DEFAULT, "HHHHH", 1);
        // Ten H must be more than one and a half times as wide as five H, while both take one line
        // of the same height.
        assertTrue(ten >> 32 > (five >> 32) * 3 / 2);
        assertEquals((int) ten, (int) five);
        assertTrue((int) ten >= 32);
    }

    @Test
    public void persistentVectorIteratorWalksATrieBothWays() {
        // 33 leaves of 32 under two nodes: a trie of depth 3 holding 0..1055
        Object[] first = new Object[32];
        for (int leaf = 0; leaf < 32; leaf++) {
            // Each leaf holds 32 consecutive ints, so leaf n starts at n × 32.
            first[leaf] = leaf(leaf * 32);
        }
        Object[] root = {first, new Object[] {leaf(1024)}};
        // Arguments are the root, the starting index, the size (33 × 32 = 1056) and the trie
        // height of 3.
        PersistentVectorIterator iterator = new PersistentVectorIterator(root, 0, 1056, 3);
        for (int i = 0; i < 1056; i++) {
            assertEquals(i, iterator.next());
        }
        // After 1056 calls to next it is exhausted; walking back with previous then starts from
        // 1055.
        assertThrows(NoSuchElementException.class, iterator::next);
        for (int i = 1055; i >= 0; i--) {
            assertEquals(i, iterator.previous());
        }
        assertThrows(NoSuchElementException.class, iterator::previous);

        // Starting at index 1056, the end, lets previous return the last element first.
        PersistentVectorIterator fromEnd = new PersistentVectorIterator(root, 1056, 1056, 3);
        assertEquals(1055, fromEnd.previous());
        assertEquals(1054, fromEnd.previous());
        // The vector is persistent, so removing through its iterator is refused.
        assertThrows(UnsupportedOperationException.class, fromEnd::remove);
    }

    private static Object[] leaf(int from) {
        Object[] leaf = new Object[32];
        for (int i = 0; i < 32; i++) {
            leaf[i] = from + i;
        }
        return leaf;
    }

    @Test
    public void scatterTableControlBytes() {
        assertEquals(6, ControlBytes.maxLoadForCapacity(7));
        assertEquals(14, ControlBytes.maxLoadForCapacity(16));
        assertEquals(8, ControlBytes.nextCapacity(7));
        assertEquals(17, ControlBytes.nextCapacity(15));
        assertEquals(15, ControlBytes.lowestBitMask(8));
        assertEquals(11, ControlBytes.capacityForSize(5));

        // capacity 7: full, deleted, empty, full, empty..., then the sentinel byte
        long[] bytes = {0xFF80808010_80FE05L, 0};
        // Bytes run from the lowest slot up: full slots (high bit clear) must become 0xFE, the
        // deleted 0xFE must become 0x80, empty 0x80 stays and the sentinel 0xFF stays. The word
        // after the sentinel must come back as a copy of the first word.
        ControlBytes.convertSpecialToEmpty(bytes, 7);
        long cleaned = 0xFF808080FE8080FEL;
        assertArrayEquals(new long[] {cleaned, cleaned}, bytes);
        assertEquals(1, ControlBytes.findFirstSpecial(bytes, 0, 7));
        // A word whose eight bytes all have the high bit clear has no special slot, which gives
        // -1.
        assertEquals(-1, ControlBytes.findFirstSpecial(new long[] {0x0102030405060708L}, 0, 8));

        // a copy of an int-keyed table, each record's stream mapped; the ids sorted with 0 and the current one
        IntObjectTable sessions = new IntObjectTable(3);
        sessions.put(7, new SessionRecord("seven", "a"));
        sessions.put(3, new SessionRecord("three", "b"));
        sessions.put(12, new SessionRecord("twelve", "c"));
        // The copy maps each record's stream through the transform and keeps its extra; the
        // current id, 5, appears among the ids but not as a session key.
        SessionSnapshot copy = new IntKeyMapCopier(new SessionTable(sessions, 5)).map(new StreamTransform(
                stream -> new StreamState() {
                    @Override
                    public String toString() {
                        return "mapped " + stream;
                    }
                }));
        assertArrayEquals(new int[] {0, 3, 5, 7, 12}, Arrays.copyOf(copy.ids.content, copy.ids.size));
        List<String> records = new ArrayList<>();
        // The hash table's slots are walked directly and the results sorted, because slot order
        // does not follow key order.
        for (int slot = 0; slot < copy.sessions.keys.length; slot++) {
            SessionRecord record = (SessionRecord) copy.sessions.values[slot];
            if (record != null) {
                records.add(copy.sessions.keys[slot] + " " + record.stream + " " + record.extra);
            }
        }
        records.sort(null);
        assertEquals(List.of("12 mapped twelve c", "3 mapped three b", "7 mapped seven a"), records);
        assertTrue(copy.sessions.containsKey(12) && !copy.sessions.containsKey(5));
    }

    @Test
    public void runtimeStatesAndEffects() {
        MutableState state = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        Configuration configuration = new Configuration();
        configuration.densityDpi = 320;
        // Mode 0 stores the configuration in the state; changing densityDpi afterwards must not
        // reach the stored value.
        new ConfigurationObserver(state, 0).invoke(configuration);
        configuration.densityDpi = 160;
        assertEquals(320, ((Configuration) state.getValue()).densityDpi);
        state.setValue((Function1) value -> (Float) value * 2);
        // Mode 1 applies the function held in the state to its argument: 1.5 × 2 = 3.
        assertEquals(3f, new ConfigurationObserver(state, 1).invoke(1.5f));

        // the effect's job runs while it is remembered; a second start replaces the first
        int[] starts = {0};
        // The block counts its starts and suspends for ever, so the job stays active until
        // something cancels it.
        JobLauncher effect = new JobLauncher(Dispatchers.getUnconfined(), (scope, continuation) -> {
            starts[0]++;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        });
        effect.onRemembered();
        Job first = effect.job;
        assertTrue(first.isActive());
        effect.onRemembered();
        assertTrue(first.isCancelled());
        assertEquals("Old job was still running!", first.getCancellationException().getMessage());
        Job second = effect.job;
        // Forgetting the effect cancels the running job and clears the field.
        effect.onForgotten();
        assertTrue(second.isCancelled());
        assertEquals(null, effect.job);
        assertEquals(2, starts[0]);
    }

    @Test
    public void changeListOperationsStartMoveAndRemoveGroups() {
        // group P holding groups A, B and C, then group D; a record is key, flags, parent, size, data index
        MeasureScope writer = new MeasureScope(new int[] {
                100, 0, -1, 4, 0,
                1, 0, 0, 1, 1,
                2, 0, 0, 1, 3,
                3, 0, 0, 1, 4,
                4, 0, -1, 1, 6}, new Object[] {"p", "a1", "a2", "b1", "c1", "c2", "d1"});
        // The anchor points at group index 3, which is C, and has to follow C when it moves.
        GroupAnchor anchorOfC = new GroupAnchor(3);
        writer.anchors.add(anchorOfC);
        // Starting group P makes P the parent and its first child, A, the current group.
        DefaultModifier.DEFAULT.render(null, null, writer, null);
        assertEquals(0, writer.parentGroup);
        assertEquals(1, writer.currentGroup);

        // C, two groups on, comes before A with its slots and its anchor
        SlotGroupMover.INSTANCE.moveGroup(new af0(2), null, writer, null);
        // C moves to index 1 and takes data indexes 1-2; A's data shifts to 3 and B's to 5, while
        // P and D are unchanged.
        assertArrayEquals(new int[] {
                100, 0, -1, 4, 0,
                3, 0, 0, 1, 1,
                1, 0, 0, 1, 3,
                2, 0, 0, 1, 5,
                4, 0, -1, 1, 6}, writer.groups);
        assertArrayEquals(new Object[] {"p", "c1", "c2", "a1", "a2", "b1", "d1"}, writer.slots);
        assertEquals(1, anchorOfC.location);
        // After the move, P has only three children, so an offset of 4 from the current group goes
        // past the parent's end.
        assertEquals("Parameter offset is out of bounds", assertThrows(IllegalStateException.class,
                () -> SlotGroupMover.INSTANCE.moveGroup(new af0(4), null, writer, null)).getMessage());
        writer.insertCount = 1;
        assertEquals("Cannot move a group while inserting", assertThrows(IllegalStateException.class,
                () -> SlotGroupMover.INSTANCE.moveGroup(new af0(1), null, writer, null)).getMessage());

        // the current group, C, goes with its slots; A is current
        DefaultSurfaceStyle.DEFAULT.drawContent(null, null, writer, null);
        // C and its two slots are gone: P's size drops to 3, D's data index drops from 6 to 4, and
        // C's anchor is dropped.
        assertArrayEquals(new int[] {100, 0, -1, 3, 0, 1, 0, 0, 1, 1, 2, 0, 0, 1, 3, 4, 0, -1, 1, 4}, writer.groups);
        assertArrayEquals(new Object[] {"p", "a1", "a2", "b1", "d1"}, writer.slots);
        assertTrue(writer.anchors.isEmpty());
        assertEquals(1, writer.currentGroup);
        assertEquals(3, writer.currentGroupEnd);
    }

    @Test
    public void recomposerLoopRunsAFrameWhenWorkComes() {
        RecomposeScheduler recomposer = new RecomposeScheduler();
        int[] runs = {0};
        // Each recomposition of this target adds one to runs, so getShown tells how many times it
        // ran.
        ComposeTarget counter = new ComposeTarget(() -> ++runs[0]);
        ComposeTarget moved = new ComposeTarget(() -> "moved");
        recomposer.invalidate(counter);
        recomposer.getPendingInserts().add(new InsertRecord(moved));
        BroadcastFrameClock clock = new BroadcastFrameClock(null);
        Object[] outcome = {null};
        SuspendContinuation completion = new SuspendContinuation(
                new HoverView(org.robolectric.RuntimeEnvironment.getApplication()), caller(outcome));
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The loop suspends waiting for a frame, so before the first frame nothing has been
        // composed.
        assertSame(suspended, new CombineContinuation(recomposer, completion).invoke(null, clock, completion));
        assertNull(counter.getShown());

        // The first frame runs the invalidated target and the pending insert together and counts
        // as one frame.
        clock.sendFrame(1);
        assertEquals(1, counter.getShown());
        assertEquals("moved", moved.getShown());
        assertEquals(1, recomposer.getFrames());
        // A frame with no work is not counted.
        clock.sendFrame(2);
        assertEquals(1, recomposer.getFrames());
        recomposer.invalidate(counter);
        clock.sendFrame(3);
        assertEquals(2, counter.getShown());
        assertEquals(2, recomposer.getFrames());

        // a frame that fails abandons its compositions, and the failure ends the loop
        ComposeTarget broken = new ComposeTarget(() -> {
            throw new IllegalStateException("broken");
        });
        // The frame that runs the broken target is expected to mark it abandoned, list it as
        // failed and end the loop, and the caller receives the exception as a Result.Failure.
        recomposer.invalidate(broken);
        clock.sendFrame(4);
        assertTrue(broken.getAbandoned());
        assertEquals(List.of(broken), recomposer.getFailed());
        assertEquals("broken", ((kotlin.Result.Failure) outcome[0]).exception.getMessage());

        CombineContinuation notStarted = new CombineContinuation(recomposer, completion);
        // Stage 3 is set without invoke ever having run, so invokeSuspend is expected to refuse
        // with the coroutine machinery's message.
        notStarted.setStage(3);
        assertEquals("call to 'resume' before 'invoke' with coroutine", assertThrows(IllegalStateException.class,
                () -> notStarted.invokeSuspend(UnitValue.INSTANCE)).getMessage());
    }

    @Test
    public void lazyItemsAndInsetsPadding() {
        List placeables = List.of(new LazyPlaceable(20, "text"), new LazyPlaceable(35, "image"));
        LazyListItem item = new LazyListItem(3, "key", 100, -40, LayoutDirection.Rtl, 0, 0, placeables, 0, null,
                null, 0, 4, 8);
        // The item's size is that of its largest placeable, 35, not the sum of the two.
        assertEquals(35, item.size);
        assertEquals(0, item.getOffset());
        item.position(50, 20, 300, 7, 1, 2);
        assertEquals(OffsetUtil.pack(180, 50), item.getMainAxisOffset(0));

        LazyPlaceable header = (LazyPlaceable) placeables.get(0);
        // The header is placed 12 pixels up, at y = -12.
        new OffsetLambda(header, 12).invoke(new PlaceScope());
        assertEquals(-12, header.y);

        // padding by the insets that outer modifiers left over; the union goes on to inner ones
        WindowInsetsValues insets = new FixedInsets(10, 20, 30, 40);
        PaddingModifier padding = new PaddingModifier(insets);
        // The outer insets (5, 5, 50, 5) are taken off the own insets (10, 20, 30, 40), never
        // below zero, which leaves padding of 5 left, 15 top, 0 right and 35 bottom.
        padding.updateLocals(key -> new FixedInsets(5, 5, 50, 5));
        long[] given = {0};
        PlacedItem child = new PlacedItem(100, 60);
        MeasuredChild content = constraints -> {
            given[0] = constraints;
            return child;
        };
        LayoutScope scope = () -> LayoutDirection.Ltr;
        // ConstraintUtils.pack takes min width, max width, min height and max height; the padding
        // takes 5 + 0 from 300 and 15 + 35 from 400.
        MeasureOutcome measured = padding.readChunk(scope, content, ConstraintUtils.pack(0, 300, 0, 400));
        assertEquals(ConstraintUtils.pack(0, 295, 0, 350), given[0]);
        // The child's 100 × 60 plus the padding gives 105 × 110, and the child is placed at (5,
        // 15).
        assertEquals(105, measured.width);
        assertEquals(110, measured.height);
        measured.placeChildren(new PlaceScope());
        assertEquals(5, child.x);
        assertEquals(15, child.y);
        // The intrinsic width is the child's 100 plus the 5 pixels of horizontal padding.
        assertEquals(105, padding.readData(scope, content, 400));
        // The local passed to inner modifiers is the union, so its right side is the larger of 30
        // and 50.
        assertEquals(50, ((WindowInsetsValues) padding.getValue()).getRight(scope, LayoutDirection.Ltr));
        assertSame(InsetsLocals.consumedInsets, padding.getKey());
        // then with the default modifier returns this modifier itself, and two padding modifiers
        // with the same insets are equal.
        assertSame(padding, padding.then(ModifierDefaults.DEFAULT));
        assertEquals(new PaddingModifier(insets), padding);
    }

    @Test
    public void composeViewPopupInvalidationSessionAndTranslation() {
        PositionResult result = new PositionResult();
        // In RTL the popup's right edge lines up with the anchor's: 110 - 40 = 70, with y at the
        // anchor's bottom of 60.
        PopupPositionProvider below = (anchor, window, direction, size) ->
                OffsetUtil.pack(direction == LayoutDirection.Rtl ? anchor.right - (int) (size >> 32) : anchor.left, anchor.bottom);
        new PopupPositionUpdater(result, new PopupHost(below, LayoutDirection.Rtl), new IntBounds(10, 20, 110, 60),
                OffsetUtil.pack(1080, 1920), OffsetUtil.pack(40, 30)).invoke();
        assertEquals(OffsetUtil.pack(70, 60), result.offset);

        View[] invalidated = {null};
        FrameLayout parent = new FrameLayout(org.robolectric.RuntimeEnvironment.getApplication()) {
            @Override
            public void onDescendantInvalidated(View child, View target) {
                invalidated[0] = target;
            }
        };
        HoverView view = new HoverView(parent.getContext());
        // Before the view has a parent, the call must do nothing; once it is added, the parent is
        // told that this view was invalidated.
        ViewInvalidator.INSTANCE.invalidateParent(view);
        parent.addView(view);
        ViewInvalidator.INSTANCE.invalidateParent(view);
        assertSame(view, invalidated[0]);

        // a text input session that suspends, then is cancelled: the failure reaches the caller
        Object[] outcome = {null};
        kotlin.coroutines.Continuation caller = caller(outcome);
        kotlin.coroutines.Continuation[] session = {null};
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The block keeps the continuation and suspends, so runSuspending must return the
        // suspended marker as well.
        assertSame(suspended, view.runSuspending((kotlin.jvm.functions.Function2) (owner, continuation) -> {
            session[0] = (kotlin.coroutines.Continuation) continuation;
            return suspended;
        }, caller));
        // Resuming the session with a cancellation passes the failure through to the caller
        // unchanged.
        session[0].resumeWith(kotlin.ResultKt.createFailure(new java.util.concurrent.CancellationException("closed")));
        assertEquals("closed", ((kotlin.Result.Failure) outcome[0]).exception.getMessage());

        // translation: hiding acts on shown nodes, showing on hidden ones, clearing on both
        List<String> calls = new ArrayList<>();
        IntObjectTable nodes = new IntObjectTable(2);
        // The title starts shown and the body hidden, so each callback below reaches only the
        // nodes in the matching state.
        nodes.put(1, new SemanticsNodeEntry(translatable("title", true, calls)));
        nodes.put(2, new SemanticsNodeEntry(translatable("body", false, calls)));
        view.contentCaptureManager.nodes = nodes;
        // Hiding calls SET_SHOWN with false on the shown title only and sets the translation state
        // to 1.
        assertTrue(TranslationCallbacks.INSTANCE.onHideTranslation(view));
        assertEquals(List.of("title false"), calls);
        assertEquals(1, view.contentCaptureManager.translationState);
        // Showing then calls SET_SHOWN with true on the body, which was hidden, and sets the state
        // to 2.
        TranslationCallbacks.INSTANCE.onShowTranslation(view);
        assertEquals(List.of("title false", "body true"), calls);
        assertEquals(2, view.contentCaptureManager.translationState);
        calls.clear();
        TranslationCallbacks.INSTANCE.onClearTranslation(view);
        // Clearing reaches both nodes in table order, so the calls are sorted before comparing.
        calls.sort(null);
        assertEquals(List.of("body clear", "title clear"), calls);
    }

    /** A caller that keeps the outcome it is resumed with. */
    private static kotlin.coroutines.Continuation caller(Object[] outcome) {
        // Runs with the empty coroutine context and stores the raw result, which is a
        // Result.Failure when the coroutine failed.
        return new kotlin.coroutines.Continuation() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                outcome[0] = result;
            }
        };
    }

    private static SemanticsNode translatable(String name, boolean shown, List<String> calls) {
        // The SET_SHOWN action records "name true" or "name false", and the CLEAR action records
        // "name clear".
        SemanticsNode node = new SemanticsNode();
        node.config.props.put(SemanticsKeys.TRANSLATION_SHOWN, shown);
        node.config.props.put(TranslationActions.SET_SHOWN, new ActionEntry("show", (Function1) show -> calls.add(name + " " + show)));
        node.config.props.put(TranslationActions.CLEAR, new ActionEntry("clear",
                (kotlin.jvm.functions.Function0) () -> calls.add(name + " clear")));
        return node;
    }

    @Test
    public void rippleBorrowsAHostViewAndGivesItBack() {
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        View content = new View(context);
        root.addView(content);
        // Showing a ripple for a view in a hierarchy must add a host container as the root's
        // second child, with one host view inside, assigned to the node and with a redraw
        // requested.
        RippleModifierNode node = ripple(content);
        node.showRipple(new PressInteraction(OffsetUtil.pack(30f, 20f)), node.rippleSize, 40.4f);
        RippleHostContainer container = (RippleHostContainer) root.getChildAt(1);
        RippleHostView host = (RippleHostView) container.getChildAt(0);
        assertSame(host, node.rippleState);
        assertTrue(node.drawRequests > 0);

        AndroidDrawCanvas canvas = new AndroidDrawCanvas();
        // A real bitmap canvas lets drawRipple draw natively; the test only requires that it
        // completes.
        canvas.nativeCanvas = new Canvas(Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888));
        node.drawRipple(new NodeDrawScope(new DrawState(new DrawParams(() -> 1f, LayoutDirection.Ltr, canvas,
                node.rippleSize)), drawn -> { }));

        // Detaching gives the host back to the container's unused list, and the next node reuses
        // it instead of adding a second host.
        node.onDetach();
        assertNull(node.rippleState);
        assertEquals(List.of(host), container.unusedHosts);
        RippleModifierNode next = ripple(content);
        next.showRipple(new PressInteraction(0), next.rippleSize, 10f);
        assertSame(host, next.rippleState);
        assertEquals(1, container.getChildCount());

        // A view with no hierarchy to put a host container in must be refused.
        RippleModifierNode detached = ripple(new View(context));
        assertThrows(IllegalArgumentException.class, () -> detached.showRipple(new PressInteraction(0), 0, 10f));
    }

    private static RippleModifierNode ripple(View view) {
        RippleModifierNode node = new RippleModifierNode(null, true, 20f, new ColorSource(0xFF2196F3), () -> null);
        node.compositionLocals.put(AndroidLocals.LOCAL_VIEW, view);
        // The size is packed from floats, 100 × 60, and matches the bitmap drawn on below.
        node.rippleSize = OffsetUtil.pack(100f, 60f);
        return node;
    }

    @Test
    public void overscrollDrawsThroughARenderNodeOnlyWhileAnEdgeShows() {
        // The outer render node's recording canvas plays the list's canvas, so the test can tell
        // whether the drawer drew on it or on a canvas of its own.
        RenderNode outer = new RenderNode("list");
        outer.setPosition(0, 0, 200, 300);
        RecordingCanvas recording = outer.beginRecording();
        AndroidDrawCanvas canvas = new AndroidDrawCanvas();
        canvas.nativeCanvas = recording;
        DrawParams params = new DrawParams(() -> 2f, LayoutDirection.Ltr, canvas, OffsetUtil.pack(200f, 300f));
        List<Canvas> drawnOn = new ArrayList<>();
        NodeDrawScope scope = new NodeDrawScope(new DrawState(params), drawnOn::add);
        EdgeEffectSet effects = new EdgeEffectSet(org.robolectric.RuntimeEnvironment.getApplication(), 200, 300);
        OverscrollEffectDrawer drawer = new OverscrollEffectDrawer(new OverscrollState(), effects);

        // With no edge effect showing, the content goes straight onto the outer canvas and no
        // render node is created.
        drawer.draw(scope);
        assertSame(recording, drawnOn.get(0));
        assertNull(drawer.renderNode);

        // a top edge pulled into a stretch (the platform's stretch needs API 31 themes, which this host lacks)
        effects.topEffect = new android.widget.EdgeEffect(org.robolectric.RuntimeEnvironment.getApplication()) {
            @Override
            public boolean isFinished() {
                return false;
            }

            @Override
            public float getDistance() {
                return 0.25f;
            }
        };
        // While the top edge stretches, the content is drawn into a render node that is 2 × 60
        // wider than the 200 pixel content, so the canvas it receives is not the outer one.
        drawer.draw(scope);
        assertEquals(200 + 2 * 60, drawer.getRenderNode().getWidth());
        assertNotEquals(recording, drawnOn.get(1));
        // After drawing, the draw parameters carry the outer canvas and the density of 2 again.
        assertSame(canvas, params.canvas);
        assertEquals(2f, params.density.getDensity(), 0f);
        // Only the stretched top edge gets its negation effect; the bottom one stays null.
        assertTrue(effects.topNegation != null && effects.bottomNegation == null);
        // Ends the outer recording that was opened before any drawing.
        outer.endRecording();
    }
}
