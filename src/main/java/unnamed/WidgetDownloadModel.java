package unnamed;

import androidx.lifecycle.MutableLiveData;

/** The download of a widget's files, as observers see it: state holds ErrorState or SuccessState. */
public final class WidgetDownloadModel {
    public final DownloadState state = new DownloadState();

    /** Observable download state; update may be called from any thread. */
    public static final class DownloadState extends MutableLiveData<Object> {
        public void update(Object value) {
            postValue(value);
        }
    }
}
