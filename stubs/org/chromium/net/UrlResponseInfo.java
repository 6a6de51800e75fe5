/*
 * Stand-in for Cronet's org.chromium.net.UrlResponseInfo, which no registry here serves: the
 * urls a response went through and its status.
 */
package org.chromium.net;

import java.util.Collections;
import java.util.List;

public class UrlResponseInfo {
    private final List<String> urlChain;
    private final int httpStatusCode;
    private final String httpStatusText;

    public UrlResponseInfo(List<String> urlChain, int httpStatusCode, String httpStatusText) {
        this.urlChain = Collections.unmodifiableList(urlChain);
        this.httpStatusCode = httpStatusCode;
        this.httpStatusText = httpStatusText;
    }

    /** The urls in the order they were requested, redirects included; the last is getUrl(). */
    public List<String> getUrlChain() {
        return urlChain;
    }

    public String getUrl() {
        return urlChain.get(urlChain.size() - 1);
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public String getHttpStatusText() {
        return httpStatusText;
    }
}
