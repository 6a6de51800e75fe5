package com.lib.request;

import androidx.annotation.Keep;

/**
 * One entry of a remote config list: a display name, a preview image URL and the entry's own
 * payload (resources), parsed by Gson into the type the caller asks for.
 */
@Keep
public final class NodeBean<T> {
    private String name = "";
    private String preview = "";
    private T resources;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public T getResources() {
        return resources;
    }

    public void setResources(T resources) {
        this.resources = resources;
    }
}
