/*
 * Stand-in for the Play services sign-in button config: the version, size and color scheme of
 * a sign-in button, and its scopes. Sign-in is not built into this launcher.
 */
package com.google.android.gms.common.internal;

public final class zax {
    public final int version;
    public final int buttonSize;
    public final int colorScheme;
    public final Object[] scopes;

    public zax(int version, int buttonSize, int colorScheme, Object[] scopes) {
        this.version = version;
        this.buttonSize = buttonSize;
        this.colorScheme = colorScheme;
        this.scopes = scopes;
    }
}
