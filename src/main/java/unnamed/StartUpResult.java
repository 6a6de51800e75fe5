package unnamed;

import androidx.webkit.WebViewStartUpResult;

import java.util.List;

import org.chromium.support_lib_boundary.WebViewStartUpResultBoundaryInterface;

/**
 * What WebView's start-up reports: the UI-thread times from the provider, the locations that
 * blocked the UI thread, and those off it (null where the provider can't tell them).
 */
public final class StartUpResult implements WebViewStartUpResult {
    private final List<androidx.webkit.StartUpLocation> blocking;
    private final List<androidx.webkit.StartUpLocation> async;
    private final WebViewStartUpResultBoundaryInterface result;

    public StartUpResult(List<androidx.webkit.StartUpLocation> blocking, List<androidx.webkit.StartUpLocation> async,
            WebViewStartUpResultBoundaryInterface result) {
        this.blocking = blocking;
        this.async = async;
        this.result = result;
    }

    @Override
    public Long getTotalTimeInUiThreadMillis() {
        return result.getTotalTimeInUiThreadMillis();
    }

    @Override
    public Long getMaxTimePerTaskInUiThreadMillis() {
        return result.getMaxTimePerTaskInUiThreadMillis();
    }

    @Override
    public List<androidx.webkit.StartUpLocation> getUiThreadBlockingStartUpLocations() {
        return blocking;
    }

    @Override
    public List<androidx.webkit.StartUpLocation> getNonUiThreadBlockingStartUpLocations() {
        return async;
    }
}
