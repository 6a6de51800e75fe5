package com.welrovan.os14.launcher.spatial;

import java.util.List;

/**
 * 空间注册表：管理桌面上的空间元素盒子。
 */
public abstract class SpatialRegistry {

    /**
     * 返回当前最新的空间元素快照。
     */
    public abstract List<SpatialBox> getSnapshot();

    /**
     * 注册一个空间元素。
     */
    public abstract void register(SpatialBox box);


    /**
     * 按 ID 注销。
     */
    public abstract void unregister(String elementId);

    /**
     * 清空注册表。
     */
    public abstract void clear();
}
