/*
 * Acts as one Handler whose work is picked by the tag fixed at construction, with target cast to
 * the type that matches it. Tag 0 drives a section scrubber's page snapping, highlight and
 * floating indicator; 1 refreshes a control-center music progress bar; 2 starts or broadcasts
 * feedback work for a service; 3 redraws a weakly held drawable on the main looper; 4 switches a
 * theme list between list and empty view; 5 updates a video clip's progress; any other tag shows
 * wallpaper-setting toasts. A tag paired with a target of another type fails with
 * ClassCastException in handleMessage. For tag 0 only, sendMessageAtTime drops any queued message
 * with the same what before queuing the new one.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.example.feedback_client.GetFeedBackService;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.select.view.BaseRecyclerViewScrubber;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.videoclip.VideoClipActivity;
import com.welrovan.os14.launcher.R;

import java.lang.ref.WeakReference;

public final class SwitchMessageHandler extends Handler {

    /**
     * Picks the branch in both handleMessage and sendMessageAtTime; it and target stay fixed for
     * the handler's life.
     */
    public final int tag;
    /**
     * Cast to a type that depends on tag; for tag 3 it holds a WeakReference, not the drawable
     * itself.
     */
    public final Object target;

    /**
     * Binds to the main looper so redraw requests run on the UI thread, and holds the drawable
     * only weakly so pending messages do not keep it reachable.
     */
    public SwitchMessageHandler(Drawable drawable) {
        super(Looper.getMainLooper());
        this.tag = 3;
        this.target = new WeakReference<>(drawable);
    }

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so this must be
     * created on a thread that has one.
     */
    public SwitchMessageHandler(int tag, Object target) {
        super();
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void handleMessage(Message msg) {
        int previewIndex;
        int caretPos;
        int realDataSize;
        WallpaperSetActivity activity;
        switch (tag) {
            case 0: {
                BaseRecyclerViewScrubber view = (BaseRecyclerViewScrubber) target;
                switch (msg.what) {
                    // arg1 carries the chosen section index; this branch reads the scrubber's
                    // indexer, sectionPositions and itemsPerPage.
                    case 1000:
                        previewIndex = msg.arg1;
                        if (view.pagedView != null) {
                            int nextIndex = previewIndex + 1;
                            int sectionCount = view.indexer.getSectionCount();
                            ScrubberSectionIndexer indexer = view.indexer;
                            // An index at or past the last section is clamped to the last one,
                            // e.g. 30 with 26 sections becomes 25.
                            if (nextIndex < sectionCount) {
                                indexer.getSectionName(previewIndex);
                                view.indexer.getSectionName(nextIndex);
                            } else {
                                previewIndex = indexer.getSectionCount() - 1;
                                view.indexer.getSectionName(previewIndex);
                                view.indexer.getSectionName(previewIndex);
                            }
                            // Item position of the selected section; its name must have an entry
                            // in the map, as unboxing a missing one throws NullPointerException.
                            int position = (Integer) view.sectionPositions.get(view.indexer.getSectionName(previewIndex));

                            // Last section that still lies on the page of the selected one
                            int end = previewIndex;
                            // Walks forward from the selected section and stops one before the
                            // first section whose known position falls on another page, or at the
                            // last section. With 20 items per page and sections at 0, 5, 18 and
                            // 25, selecting section 1 (page 0) gives end 2, since 25 / 20 is page
                            // 1.
                            while (true) {
                                Integer endPosition = (Integer) view.sectionPositions.get(view.indexer.getSectionName(end));
                                if (endPosition != null
                                        && endPosition / view.itemsPerPage != position / view.itemsPerPage) {
                                    end--;
                                    break;
                                }
                                if (end == view.indexer.getSectionCount() - 1) {
                                    break;
                                }
                                end++;
                            }

                            // First section that still lies on the page of the selected one
                            int start = previewIndex;
                            // Walks backward while a section is absent from the map or on the same
                            // page, stopping at 0. nextPosition is only looked up while start is
                            // below sectionCount - 1.
                            while (true) {
                                Integer startPosition = (Integer) view.sectionPositions.get(view.indexer.getSectionName(start));
                                Integer nextPosition;
                                if (start < view.indexer.getSectionCount() - 1) {
                                    nextPosition = (Integer) view.sectionPositions.get(view.indexer.getSectionName(start + 1));
                                } else {
                                    nextPosition = null;
                                }
                                if (start >= 0 && (startPosition == null
                                        || startPosition / view.itemsPerPage == position / view.itemsPerPage)) {
                                    if (start == 0) {
                                        break;
                                    }
                                    start--;
                                    continue;
                                }
                                // The scan stops on a section from an earlier page, which stays in
                                // the range only when its items spill onto this page; start moves
                                // forward when the next section begins exactly on a page boundary.
                                // With 20 per page and sections at 0, 15, 20, 25, selecting
                                // section 3 stops at 1 and moves to 2; with 0, 15, 22, 25, section
                                // 1 (items 15 to 21) stays in.
                                if (start < 0 || nextPosition != null && nextPosition % view.itemsPerPage == 0) {
                                    start++;
                                }
                                break;
                            }

                            // Marks sections start through end, the ones shown on the page snapped
                            // to next.
                            view.setHighlightRange(start, end);

                            // The page is found by integer division, e.g. position 25 with 20 per
                            // page snaps to page 1.
                            view.pagedView.snapToPage(position / view.itemsPerPage, 0, true);
                        } else if (view.recyclerView != null) {
                            // Used when there is no paged view; the list scrolls straight to the
                            // section's adapter position.
                            int adapterPosition = (Integer) view.sectionPositions.get(view.indexer.getSectionName(previewIndex));
                            // Negative positions are never scrolled to.
                            if (adapterPosition >= 0) {
                                view.recyclerView.scrollToPosition(adapterPosition);
                            }
                        }
                        break;
                    case 1001:
                        // arg1 is the section index, arg2 the value the even spacing below scales,
                        // and obj a boxed Integer passed with arg1 to resolveSection to pick the
                        // title.
                        previewIndex = msg.arg1;
                        caretPos = msg.arg2;
                        int index = (Integer) msg.obj;
                        if (view.scrubberIndicator != null) {
                            int targetIndex = view.indexer.resolveSection(index, previewIndex);
                            String title = view.indexer.getSectionName(targetIndex);
                            // Even spacing, with the product taken in int before the float
                            // division: arg2 260, index 3 and 26 sections give 780 / 26 = 30.
                            float startX = (caretPos * previewIndex) / (float) view.indexer.getSectionCount();
                            // With a page source the section bar's stored offset is used instead,
                            // or 0 when the offsets are absent or too short for the index.
                            if ((PageSource) view.indexer.pageSource != null) {
                                float[] offsets = view.sectionBar.sectionOffsets;
                                startX = offsets != null && previewIndex < offsets.length ? offsets[previewIndex] : 0f;
                            }
                            // Centres the indicator on startX; half the width is integer-divided,
                            // so a 41 px indicator shifts left by 20.
                            float translation = startX - view.scrubberIndicator.getMeasuredWidth() / 2;
                            view.scrubberIndicator.setTranslationX(translation);
                            view.scrubberIndicator.setText(title);
                        }
                        break;
                    default:
                        super.handleMessage(msg);
                }
                break;
            }
            case 1: {
                ControlCenterPanel view = (ControlCenterPanel) target;
                // Only what 0 is handled, and only while the music view is visible and a remote
                // controller exists.
                if (msg.what == 0
                        && view.musicControlView.getVisibility() == View.VISIBLE
                        && view.remoteController != null) {
                    Long duration = view.mediaDuration;
                    // A positive duration keeps the division below from dividing by zero.
                    if (duration != null && duration.longValue() > 0) {
                        long position = view.remoteController.getEstimatedMediaPosition();
                        // A negative estimated position is skipped, leaving the bar and text
                        // unchanged.
                        if (view.progressUpdateEnabled && position >= 0) {
                            // Progress is on a 0 to 255 scale, truncated: position 30000 of
                            // duration 120000 gives 255 × 30000 / 120000 = 63.75, set as 63. A
                            // position of exactly 0 shows --:-- instead of a time.
                            view.musicProgress.setProgress((int) ((255 * position) / view.mediaDuration));
                            view.musicPositionText.setText(position > 0 ? ControlCenterPanel.formatTime(position) : "--:--");
                        }
                    }
                }
                break;
            }
            case 2: {
                GetFeedBackService view = (GetFeedBackService) target;
                switch (msg.what) {
                    case 1:
                        // what 1 runs FeedbackTask on a new thread when there is data; with null
                        // or empty data the service stops itself.
                        if (!TextUtils.isEmpty(view.feedbackData)) {
                            new Thread(new FeedbackTask(this)).start();
                        } else {
                            view.stopSelf();
                        }
                        break;
                    case 2:
                        // what 2 broadcasts the data limited to this app's own package, and only
                        // when it is non-empty.
                        Intent intent = new Intent(GetFeedBackService.FEEDBACK_ACTION);
                        if (view.feedbackData != null && !view.feedbackData.equals("")) {
                            intent.putExtra("data", view.feedbackData);
                            intent.setPackage(view.getPackageName());
                            view.sendBroadcast(intent);
                        }
                        break;
                    default:
                }
                break;
            }
            case 3: {
                // get() returns null once the drawable has been collected, and the message is then
                // dropped.
                Drawable drawable = (Drawable) ((WeakReference) target).get();
                // -1 redraws. Other codes went to the GIF drawable's private listeners (README).
                if (drawable != null && msg.what == -1) {
                    drawable.invalidateSelf();
                }
                break;
            }
            case 4: {
                NewThemeTabActivity activity3 = (NewThemeTabActivity) target;
                // Only what 7 is handled: an empty list shows the empty view, otherwise the list
                // shows and the adapter, if set, is told the data changed.
                if(msg.what == 7){
                    realDataSize = activity3.themeItems.size();
                    if (realDataSize == 0){
                        activity3.themeListView.setVisibility(View.GONE);
                        activity3.emptyView.setVisibility(View.VISIBLE);
                    }else {
                        activity3.themeListView.setVisibility(View.VISIBLE);
                        activity3.emptyView.setVisibility(View.GONE);
                        if (activity3.adapter != null){
                            activity3.adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            }
            case 5: {
                // Any message, whatever its what, ends in a progress update.
                super.handleMessage(msg);
                ((VideoClipActivity) target).updateProgress();
                break;
            }
            default:
                // Every other tag expects a WallpaperSetActivity: 1001 hides the set button and
                // shows a short notice that setting is under way, 1002 shows a long failure
                // notice.
                activity = (WallpaperSetActivity) target;
                if(msg.what == 1001 ){
                    activity.findViewById(R.id.set_btn).setVisibility(View.INVISIBLE);
                    Toast.makeText(activity.getApplicationContext(), R.string.setting_wallpaper, Toast.LENGTH_SHORT).show();
                }
                if(msg.what == 1002 ){
                    Toast.makeText(activity.getApplicationContext(), R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
                }
                super.handleMessage(msg);
                break;
        }
    }

    @Override
    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        // Handler's immediate and delayed send methods pass through here, so this override sees
        // every message sent through them.
        switch (tag) {
            case 0:
                boolean result = false;
                if (msg != null) {
                    int id = msg.what;
                    // For the scrubber only the newest message per what stays queued, so a burst
                    // of updates collapses into the last one.
                    if (hasMessages(id)) {
                        removeMessages(id);
                    }
                    result = super.sendMessageAtTime(msg, uptimeMillis);
                } else {
                    // A null message is logged and reported as not sent instead of reaching the
                    // base class.
                    EventLogger.logError("'msg' cannot be null!");
                }
                return result;
            default:
                return super.sendMessageAtTime(msg, uptimeMillis);
        }
    }

}
