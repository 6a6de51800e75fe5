/*
 * Answers the platform's view translation callbacks for a view that must be a HoverView. Each
 * callback first sets the helper's translationState, then scans the helper's current nodes and
 * runs a translation action on the ones that match. Clearing runs the clear action on every node
 * with any shown value. Hiding calls the set-shown action with false on nodes matching TRUE, and
 * showing calls it with true on nodes matching FALSE. All three use the same group-by-group table
 * scan and return true.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

import java.util.LinkedHashMap;

public final class TranslationCallbacks implements ViewTranslationCallback {
    /**
     * Holds no state, so the one shared instance serves every view.
     */
    public static final TranslationCallbacks INSTANCE = new TranslationCallbacks();

    @Override
    public final boolean onClearTranslation(View view) {
        view.getClass();
        // Any view that is not a HoverView throws ClassCastException here.
        ContentCaptureHelper helper = ((HoverView) view).getContentCaptureManager$ui_release();
        // State 1 is set by clear and hide, and 2 by show, before any action runs.
        helper.translationState = 1;
        IntObjectTable nodes = helper.currentNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        // Scanning stops at metadata.length - 2, so a one-long metadata array skips the loop and
        // returns true at once.
        int lastGroup = metadata.length - 2;
        // Each metadata long covers eight slots; a byte below 0x80 marks a used slot.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // -9187201950435737472L is 0x8080808080808080L as a signed long. Each mask byte
                // stays set only when that slot byte has its top bit set and its lowest bit clear.
                // The group is skipped only when all eight bytes are like that, which leaves no
                // used slot in it.
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    // Before the last group, group - lastGroup is negative, its complement is
                    // non-negative and the shift gives 0, so count is 8. On the last group the
                    // difference is 0, ~0 is -1, the shift gives 1, and only 7 slots are read.
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        // The low byte describes the current slot. The values index is group*8 +
                        // slot, so group 2, slot 3 reads values[19].
                        if ((0xffL & slots) < 128L) {
                            LinkedHashMap props = ((SemanticsNodeEntry) values[(group << 3) + slot]).node.config.props;
                            Object shown = props.get(SemanticsKeys.TRANSLATION_SHOWN);
                            Object found = null;
                            if (shown == null) {
                                shown = null;
                            }
                            // Any non-null shown value qualifies for clearing, true or false.
                            if (shown != null) {
                                Object actionValue = props.get(TranslationActions.CLEAR);
                                if (actionValue != null) {
                                    found = actionValue;
                                }
                                ActionEntry entry = (ActionEntry) found;
                                if (entry != null) {
                                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) entry.action;
                                    if (action != null) {
                                        Boolean handled = (Boolean) action.invoke();
                                    }
                                }
                            }
                        }
                        // Shifting by 8 brings the next slot's byte into the low position.
                        slots >>= 8;
                    }
                    // A count below 8 means the last group was just scanned, so the method is
                    // done.
                    if (count != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final boolean onHideTranslation(View view) {
        view.getClass();
        ContentCaptureHelper helper = ((HoverView) view).getContentCaptureManager$ui_release();
        helper.translationState = 1;
        IntObjectTable nodes = helper.currentNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((0xffL & slots) < 128L) {
                            LinkedHashMap props = ((SemanticsNodeEntry) values[(group << 3) + slot]).node.config.props;
                            Object shown = props.get(SemanticsKeys.TRANSLATION_SHOWN);
                            Object found = null;
                            if (shown == null) {
                                shown = null;
                            }
                            // Only nodes whose shown value passes the check against TRUE get the
                            // set-shown action, called with FALSE.
                            if (ObjectEquality.h(shown, Boolean.TRUE)) {
                                Object actionValue = props.get(TranslationActions.SET_SHOWN);
                                if (actionValue != null) {
                                    found = actionValue;
                                }
                                ActionEntry entry = (ActionEntry) found;
                                if (entry != null) {
                                    kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) entry.action;
                                    if (action != null) {
                                        Boolean handled = (Boolean) action.invoke(Boolean.FALSE);
                                    }
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    @Override
    public final boolean onShowTranslation(View view) {
        view.getClass();
        ContentCaptureHelper helper = ((HoverView) view).getContentCaptureManager$ui_release();
        helper.translationState = 2;
        IntObjectTable nodes = helper.currentNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                    int count = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((0xffL & slots) < 128L) {
                            LinkedHashMap props = ((SemanticsNodeEntry) values[(group << 3) + slot]).node.config.props;
                            Object shown = props.get(SemanticsKeys.TRANSLATION_SHOWN);
                            Object found = null;
                            if (shown == null) {
                                shown = null;
                            }
                            // Here the check is against FALSE and the action gets TRUE, the
                            // reverse of hiding.
                            if (ObjectEquality.h(shown, Boolean.FALSE)) {
                                Object actionValue = props.get(TranslationActions.SET_SHOWN);
                                if (actionValue != null) {
                                    found = actionValue;
                                }
                                ActionEntry entry = (ActionEntry) found;
                                if (entry != null) {
                                    kotlin.jvm.functions.Function1 action = (kotlin.jvm.functions.Function1) entry.action;
                                    if (action != null) {
                                        Boolean handled = (Boolean) action.invoke(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }
}
