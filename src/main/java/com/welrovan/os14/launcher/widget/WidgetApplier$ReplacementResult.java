/*
 * Immutable record of the same-category widget that applyWidget removed, made only when the freed
 * origin can hold the new spans. It keeps the screen id, the old cell origin and the removed row's
 * id, and its values are copied into a placement target.
 */
package com.welrovan.os14.launcher.widget;

final class WidgetApplier$ReplacementResult {
    private final int cellX;
    private final int cellY;
    private final int replacedRowId;
    private final long screenId;

    public WidgetApplier$ReplacementResult(long screenId, int cellX, int cellY, int replacedRowId) {
        this.screenId = screenId;
        this.cellX = cellX;
        this.cellY = cellY;
        this.replacedRowId = replacedRowId;
    }

    public final int getCellX() {
        return this.cellX;
    }

    public final int getCellY() {
        return this.cellY;
    }

    public final int getReplacedRowId() {
        return this.replacedRowId;
    }

    public final long getScreenId() {
        return this.screenId;
    }
}
