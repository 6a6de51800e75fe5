package com.android.photos.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.TileRenderer;
import unnamed.UiRunnable;

/**
 * A view of a large image in tiles. The tiles and the decoder are freed when the view leaves the
 * screen ({@link UiRunnable} kind 25).
 */
public class TiledImageView extends View {
    /** Holds the renderer of the image shown. */
    public static final class ImageRendererWrapper {
        public final TileRenderer image;

        ImageRendererWrapper(TileRenderer image) {
            this.image = image;
        }
    }

    public final ImageRendererWrapper mRenderer = new ImageRendererWrapper(new TileRenderer());

    public TiledImageView(Context context) {
        this(context, null);
    }

    public TiledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mRenderer.image.decoderThread != null) {
            new UiRunnable(25, this).run();
        }
        super.onDetachedFromWindow();
    }
}
