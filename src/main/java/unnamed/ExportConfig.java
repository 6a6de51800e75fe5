package unnamed;

import android.view.Surface;

/**
 * The shader pair a video is drawn with (by default the frame as it is), and the input surface of
 * the renderer that was given this config, set once the renderer has made it.
 */
public final class ExportConfig {
    public String vertexShader =
            "uniform mat4 uTexMatrix;\n"
            + "attribute vec4 aPosition;\n"
            + "attribute vec4 aTextureCoord;\n"
            + "varying vec2 vTextureCoord;\n"
            + "void main() {\n"
            + "  gl_Position = aPosition;\n"
            + "  vTextureCoord = (uTexMatrix * aTextureCoord).xy;\n"
            + "}\n";
    public String fragmentShader =
            "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "varying vec2 vTextureCoord;\n"
            + "uniform samplerExternalOES sTexture;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(sTexture, vTextureCoord);\n"
            + "}\n";
    /** Where a decoder sends its frames for the renderer; null until the renderer is set up. */
    public volatile Surface surface;
}
