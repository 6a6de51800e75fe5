/*
 * App widget host view whose focus moves between itself and its children with the keyboard: a
 * tracked Enter press moves focus into the children, and releasing Escape returns it to the host.
 * mChildrenFocused decides descendant focusability and the selected state. Touches are passed to a
 * long-press helper constructed with this view as both of its arguments, and onLongClick turns a
 * long click into performLongClick.
 */
package unnamed;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

public abstract class FocusableWidgetHostView extends AppWidgetHostView implements View.OnLongClickListener {
    public boolean mChildrenFocused;
    public final CheckLongPressHelper mCheckLongPressHelper = new CheckLongPressHelper(this, this);
    public LayoutInflater mInflater;

    public FocusableWidgetHostView(Context context) {
        super(context);
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public final void clearChildFocus(View view) {
        super.clearChildFocus(view);
        // Losing a focused child always clears the selected state.
        setSelected(false);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Only an Escape release while the children hold focus is consumed. It leaves child mode
        // and refocuses the host.
        if (!(mChildrenFocused && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ESCAPE && keyEvent.getAction() == KeyEvent.ACTION_UP)) {
            return super.dispatchKeyEvent(keyEvent);
        }
        mChildrenFocused = false;
        requestFocus();
        return true;
    }

    @Override
    public int getDescendantFocusability() {
        // FOCUS_BEFORE_DESCENDANTS while children are focused, otherwise FOCUS_BLOCK_DESCENDANTS.
        return mChildrenFocused ? 131072 : 393216;
    }

    public final CheckLongPressHelper getMCheckLongPressHelper() {
        return mCheckLongPressHelper;
    }

    public final boolean getMChildrenFocused() {
        return mChildrenFocused;
    }

    public final LayoutInflater getMInflater() {
        return mInflater;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        CheckLongPressHelper helper = this.mCheckLongPressHelper;
        // A new press cancels any long-press check still pending from an earlier gesture before
        // the helper sees the event.
        if (action == MotionEvent.ACTION_DOWN) {
            LongPressRunnable pending = helper.pendingCheck;
            if (pending != null) {
                helper.view.removeCallbacks(pending);
                helper.pendingCheck = null;
            }
        }
        // walks up at most five parents without using them
        int depth = 0;
        ViewParent parent;
        for (View view = this; depth < 5 && view.getParent() != null; view = (View) parent, depth++) {
            parent = view.getParent();
        }
        helper.onTouchEvent(motionEvent);
        // Returning false never intercepts, so children still receive their touches.
        return false;
    }

    @Override
    public final void onFocusChanged(boolean z, int i, Rect rect) {
        // Gaining focus itself resets the view to host-level focus and clears the selection.
        if (z) {
            mChildrenFocused = false;
            setSelected(false);
        }
        super.onFocusChanged(z, i, rect);
    }

    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Enter pressed outside child mode starts tracking, so onKeyUp sees isTracking true for
        // the same press.
        if (mChildrenFocused || i != KeyEvent.KEYCODE_ENTER) {
            return super.onKeyDown(i, keyEvent);
        }
        keyEvent.startTracking();
        return true;
    }

    @Override
    public final boolean onKeyUp(int i, KeyEvent keyEvent) {
        ArrayList<View> arrayList;
        // Cases by the count of focusables other than this: zero resets the flag and falls through
        // to super; more than one focuses the first and consumes the key; exactly one with a
        // non-null tag is clicked and child mode ends. Exactly one with a null tag leaves the flag
        // true and falls through to super.
        if (keyEvent.isTracking() && !mChildrenFocused && i == KeyEvent.KEYCODE_ENTER) {
            mChildrenFocused = true;
            arrayList = getFocusables(View.FOCUS_FORWARD);
            arrayList.remove(this);
            int size = arrayList.size();
            if (size == 0) {
                mChildrenFocused = false;
            } else if (size != 1) {
                arrayList.get(0).requestFocus();
                return true;
            } else if (getTag() != null) {
                arrayList.get(0).performClick();
                mChildrenFocused = false;
                return true;
            }
        }
        return super.onKeyUp(i, keyEvent);
    }

    @Override
    public final boolean onLongClick(View view) {
        return performLongClick();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        mCheckLongPressHelper.onTouchEvent(motionEvent);
        // Every touch reaching this view is consumed after the helper sees it.
        return true;
    }

    @Override
    public final void requestChildFocus(View view, View view2) {
        super.requestChildFocus(view, view2);
        // Clearing and then setting the state leaves the view selected only while child mode is
        // on.
        setSelected(false);
        setSelected(mChildrenFocused);
    }

    public final void setMChildrenFocused(boolean mChildrenFocused) {
        this.mChildrenFocused = mChildrenFocused;
    }

    public final void setMInflater(LayoutInflater mInflater) {
        this.mInflater = mInflater;
    }

    public abstract String getTitle();
}
