/*
 * Stand-in for androidx.slice's SliceView (androidx.slice:slice-view, which Maven Central does
 * not serve): a view that shows a slice's content, refreshes its "last updated" line every minute
 * while that content is out of date, and reports a long press to its long-click listener.
 */
package androidx.slice.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;
import unnamed.TaskRunner;
import unnamed.UiRunnable;

public class SliceView extends LinearLayout {
    /** When the shown content was made and how long it stays current. */
    public static final class SliceMetadata {
        public final long lastUpdatedMillis;
        public final long ttlMillis;

        public SliceMetadata(long lastUpdatedMillis, long ttlMillis) {
            this.lastUpdatedMillis = lastUpdatedMillis;
            this.ttlMillis = ttlMillis;
        }

        public boolean isExpired() {
            return System.currentTimeMillis() > lastUpdatedMillis + ttlMillis;
        }
    }

    /** The view that shows the content: its text and, when asked, a "last updated" line. */
    public static final class SliceChildView extends LinearLayout {
        private final TextView content;
        private final TextView lastUpdated;
        private boolean showLastUpdated;
        private long lastUpdatedMillis;

        SliceChildView(Context context) {
            super(context);
            setOrientation(VERTICAL);
            content = new TextView(context);
            lastUpdated = new TextView(context);
            lastUpdated.setVisibility(GONE);
            addView(content);
            addView(lastUpdated);
        }

        public void setShowLastUpdated(boolean show) {
            showLastUpdated = show;
        }

        public void setSliceContent(CharSequence text) {
            content.setText(text);
            if (showLastUpdated && lastUpdatedMillis > 0) {
                lastUpdated.setText(DateUtils.getRelativeTimeSpanString(lastUpdatedMillis));
                lastUpdated.setVisibility(VISIBLE);
            } else {
                lastUpdated.setVisibility(GONE);
            }
        }
    }

    public SliceMetadata metadata;
    public final SliceChildView currentView;
    /** The content shown. */
    public CharSequence content;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean mPressing;
    public boolean mInLongpress;
    public OnLongClickListener mLongClickListener;
    /** Reposts itself every minute (TaskRunner case 23). */
    private final Runnable refreshLastUpdated = new TaskRunner(23, this);
    /** Calls the long-click listener if still pressed (UiRunnable case 20). */
    private final Runnable longpressCheck = new UiRunnable(20, this);

    public SliceView(Context context) {
        this(context, null);
    }

    public SliceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentView = new SliceChildView(context);
        addView(currentView);
    }

    /** Shows the content; metadata says when it was made and how long it stays current. */
    public void setSlice(CharSequence content, SliceMetadata metadata) {
        this.content = content;
        this.metadata = metadata;
        currentView.lastUpdatedMillis = metadata == null ? 0 : metadata.lastUpdatedMillis;
        currentView.setShowLastUpdated(metadata != null && metadata.isExpired());
        currentView.setSliceContent(content);
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        mLongClickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler.postDelayed(refreshLastUpdated, 60000);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(refreshLastUpdated);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mPressing = true;
                mInLongpress = false;
                handler.postAtTime(longpressCheck,
                        SystemClock.uptimeMillis() + ViewConfiguration.getLongPressTimeout());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mPressing = false;
                handler.removeCallbacks(longpressCheck);
                break;
            default:
                break;
        }
        // A press that became a long press is not passed on as a click.
        return mInLongpress;
    }
}
