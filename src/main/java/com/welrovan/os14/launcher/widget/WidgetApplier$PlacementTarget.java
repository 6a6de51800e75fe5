/*
 * Immutable holder for where applyWidget puts a new widget: the screen id, the top-left cell, and
 * whether a workspace page was appended to make room. The placement step builds one per call, and
 * the add step reads it straight back.
 */
package com.welrovan.os14.launcher.widget;

final class WidgetApplier$PlacementTarget {
    private final int cellX;
    private final int cellY;
    private final boolean insertedNewPage;
    private final long screenId;

    public WidgetApplier$PlacementTarget(long screenId, int cellX, int cellY, boolean insertedNewPage, int replacedRowId) {
        this.screenId = screenId;
        this.cellX = cellX;
        this.cellY = cellY;
        this.insertedNewPage = insertedNewPage;
    }

    public final int getCellX() {
        return this.cellX;
    }

    public final int getCellY() {
        return this.cellY;
    }

    public final boolean getInsertedNewPage() {
        return this.insertedNewPage;
    }

    public final long getScreenId() {
        return this.screenId;
    }
}
