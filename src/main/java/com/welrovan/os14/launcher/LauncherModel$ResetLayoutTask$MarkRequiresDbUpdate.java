/*
 * Consumer that flags each ItemInfo it receives as needing a database write.
 */
package com.welrovan.os14.launcher;

import java.util.function.Consumer;

final class LauncherModel$ResetLayoutTask$MarkRequiresDbUpdate implements Consumer {
    public void accept(Object obj) {
        ((ItemInfo) obj).requiresDbUpdate = true;
    }
}
