package com.android.photos.views;

import android.content.Context;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import unnamed.TileRenderer;
import unnamed.UiRunnable;

/**
 * Shows a large image scaled to fit the view's width, decoding only the visible tiles. The tiles
 * and the decoder are freed when the view leaves the screen ({@link UiRunnable} kind 25).
 */
public class TiledImageView extends View {
    /** Holds the renderer of the image shown. */
    public static final class ImageRendererWrapper {
        public final TileRenderer image;

        ImageRendererWrapper(TileRenderer image) {
            this.image = image;
        }
    }

    public final ImageRendererWrapper mRenderer = new ImageRendererWrapper(new TileRenderer(this));
    private BitmapRegionDecoder decoder;

    public TiledImageView(Context context) {
        this(context, null);
    }

    public TiledImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(BitmapRegionDecoder decoder) {
        this.decoder = decoder;
        mRenderer.image.setDecoder(decoder);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (decoder != null && decoder.getWidth() > 0) {
            mRenderer.image.draw(canvas, getWidth() / (float) decoder.getWidth());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mRenderer.image.decoderThread != null) {
            new UiRunnable(25, this).run();
        }
        super.onDetachedFromWindow();
    }
}
