package unnamed;

import com.welrovan.theme.widget.model.WidgetApplyInfo;

/** Told how the download of a widget's files ended. */
public interface DownloadListener {
    void onDownloadFailed(WidgetApplyInfo info, Exception exc);

    void onDownloadSuccess(WidgetApplyInfo info);
}
