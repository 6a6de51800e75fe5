/*
 * Displays an SVG by rasterising it into a bitmap the size of the view, then drawing that bitmap
 * with its own scale type. loadSvgFromStream parses the document and calls renderSvg. renderSvg
 * does nothing while the view has no size, so onSizeChanged renders again once layout gives it
 * one. setSvgColor and tint also re-render. A non-zero colour is applied through CSS that forces
 * fill and stroke on every element, with a SRC_IN colour filter as the fallback if that step
 * throws. onDetachedFromWindow recycles the bitmap and drops the document, so the view stays blank
 * until a new SVG is loaded.
 */
package com.welrovan.cmnwidgetsdk.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.caverock.androidsvg.RenderOptions;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

import java.io.FileInputStream;

import unnamed.Logger;
import unnamed.SvgLog;
import unnamed.StringUtils;

/**
 * SVG 图标显示控件
 *
 * 说明：
 *  - 传入 tint != 0 时：只改变 SVG 的颜色，不改变其透明度
 *  - tint == 0 时：不改变颜色，只清除 colorFilter
 */
public final class ShapeSvgView extends AppCompatImageView {
    /**
     * Returned by getCurrentSvgFile and set to null on detach.
     */
    public String svgFile;

    @Nullable
    public SVG svgDocument;

    /**
     * 0 means no recolouring: renderSvg then passes no CSS and clears the view's colour filter.
     */
    public int svgColor;

    /**
     * Last rendered raster, owned by this view. Each render replaces it, and detach recycles it.
     */
    @Nullable
    public Bitmap svgBitmap;

    /**
     * Anti-aliasing and bitmap filtering smooth the scaled bitmap in onDraw. renderSvg resets this
     * paint's colour filter before every render.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /**
     * Read only by onDraw and separate from ImageView's own scale type.
     */
    public ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    public ShapeSvgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeSvgView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new Matrix();
    }

    /**
     * 用户语义：只改变颜色，不改变透明度。
     * tint == 0 视为清除颜色过滤（不改变颜色）。
     */
    public final void tint(int tint) {
        // This stores the colour and re-renders first, so the bitmap is already recoloured by CSS
        // when the view filter below is set.
        setSvgColor(tint);

        if (tint != 0) {
            // 只用颜色着色，不动透明度（SRC_IN：将目标颜色透明度乘到输入颜色上）
            setColorFilter(new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN));
        } else {
            // 不改变颜色：取消过滤即可
            clearColorFilter();
        }
    }

    /**
     * The stream is not closed here, so the caller keeps ownership of it. On any failure the
     * document is set to null, so later size changes render nothing, and any earlier bitmap stays
     * on screen.
     */
    public final void loadSvgFromStream(FileInputStream svgStream) {
        try {
            svgDocument = SVG.getFromInputStream(svgStream);
            renderSvg();
        } catch (SVGParseException e) {
            e.printStackTrace();
            Logger.log("loadSvgFromStream failed: ", e.getMessage(), "ShapeSvgView");
            svgDocument = null;
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log("loadSvgFromStream failed: ", e.getMessage(), "ShapeSvgView");
            svgDocument = null;
        }
    }

    public final void renderSvg() {
        // A zero size would make Bitmap.createBitmap throw, so rendering waits until onSizeChanged
        // supplies a positive size.
        if (svgDocument == null || getWidth() <= 0 || getHeight() <= 0) return;

        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        try {
            // Making the document the same size as the view scales the SVG to fill the bitmap. If
            // the library rejects this, the method returns and the previous bitmap stays.
            svgDocument.setDocumentWidth(getWidth());
            svgDocument.setDocumentHeight(getHeight());
        } catch (IllegalArgumentException e) {
            SvgLog.warn("SVG document is empty");
            return;
        }
        RenderOptions renderOptions = null;
        // Clears any fallback filter left on the paint by an earlier render.
        paint.setColorFilter(null);

        // 使用与 Android 的 Color 相同的数值计算方式
        if (svgColor != 0) {
            try {
                // 保持 alpha/RGB 与 Color 一致
                int a = (svgColor >>> 24) & 0xFF;
                int r = (svgColor >> 16) & 0xFF;
                int g = (svgColor >> 8) & 0xFF;
                int b = svgColor & 0xFF;
                double alpha = a / 255.0;

                // The * selector with !important overrides fill and stroke on every element, so a
                // multi-coloured SVG becomes a single colour.
                String documentCSS = StringUtils.stripIndent("\n                            * {\n                                fill: rgba("
                        + r + ", " + g + ", " + b + ", " + alpha
                        + ") !important;\n                                stroke: rgba(" + r + ", "
                        + g + ", " + b + ", " + alpha
                        + ") !important;\n                            }\n                        ");

                // The document CSS is applied when the SVG is rendered below.
                renderOptions = RenderOptions.create().css(documentCSS);
            } catch (Exception e) {
                Log.e("ShapeSvgView", "Failed to set SVG color via CSS: " + e.getMessage());
                // 回退到原始方法
                PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(svgColor, PorterDuff.Mode.SRC_IN);
                setColorFilter(colorFilter);
                paint.setColorFilter(colorFilter);
            }
        } else {
            // Removes any filter left by tint or by an earlier fallback.
            clearColorFilter();
        }

        // renderOptions is still null when no colour is set, so the document's own colours are
        // drawn.
        svgDocument.renderToCanvas(canvas, renderOptions);
        svgBitmap = bitmap;
        setImageBitmap(svgBitmap);
    }

    /**
     * Renders straight away, but only if a document is loaded and the view already has a size.
     */
    public final void setSvgColor(int color) {
        this.svgColor = color;
        renderSvg();
    }

    public final int getSvgColor() {
        return svgColor;
    }

    /**
     * Affects only how onDraw places the bitmap; the invalidate call makes that visible at once.
     */
    public final void setSvgScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        requestLayout();
        invalidate();
    }

    public final ImageView.ScaleType getSvgScaleType() {
        return scaleType;
    }

    public final String getCurrentSvgFile() {
        return svgFile;
    }

    @Override
    public final void onDetachedFromWindow() {
        // Reattaching does not re-render, because the document is now null, so a new SVG must be
        // loaded.
        super.onDetachedFromWindow();
        svgDocument = null;
        if (svgBitmap != null) {
            svgBitmap.recycle();
        }
        svgBitmap = null;
        setImageDrawable(null);
        svgFile = null;
        clearColorFilter();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Because renderSvg makes the bitmap the size of the view, source and view usually match
        // and the scale is 1. The cases below matter once the sizes differ.
        if (svgBitmap != null) {
            Rect srcRect = new Rect(0, 0, svgBitmap.getWidth(), svgBitmap.getHeight());
            Rect dstRect = new Rect();

            float srcWidth = srcRect.width();
            float srcHeight = srcRect.height();
            float viewWidth = getWidth();
            float viewHeight = getHeight();

            // Prevents division by zero in the scale factors below.
            if (srcWidth <= 0 || srcHeight <= 0) {
                dstRect.set(0, 0, getWidth(), getHeight());
            } else {
                switch (scaleType) {
                    case FIT_XY:
                        dstRect.set(0, 0, getWidth(), getHeight());
                        break;
                    case FIT_START: {
                        // For example, a 200x100 view with a 50x50 bitmap gives scale min(4, 2) =
                        // 2, so the bitmap is drawn as 100x100 at the top-left.
                        float scale = Math.min(viewWidth / srcWidth, viewHeight / srcHeight);
                        dstRect.set(0, 0, (int) (srcWidth * scale), (int) (srcHeight * scale));
                        break;
                    }
                    case FIT_END: {
                        float scale = Math.min(viewWidth / srcWidth, viewHeight / srcHeight);
                        float width = srcWidth * scale;
                        float height = srcHeight * scale;
                        float left = viewWidth - width;
                        float top = viewHeight - height;
                        dstRect.set((int) left, (int) top, (int) (left + width), (int) (top + height));
                        break;
                    }
                    case FIT_CENTER: {
                        float scale = Math.min(viewWidth / srcWidth, viewHeight / srcHeight);
                        float width = srcWidth * scale;
                        float height = srcHeight * scale;
                        float left = (viewWidth - width) / 2;
                        float top = (viewHeight - height) / 2;
                        dstRect.set((int) left, (int) top, (int) (left + width), (int) (top + height));
                        break;
                    }
                    case CENTER_CROP: {
                        // The larger factor fills the view and lets the canvas clip the overflow.
                        // A 200x100 view with a 100x100 bitmap gives 200x200 with top at -50.
                        float scale = Math.max(viewWidth / srcWidth, viewHeight / srcHeight);
                        float width = srcWidth * scale;
                        float height = srcHeight * scale;
                        float left = (viewWidth - width) / 2;
                        float top = (viewHeight - height) / 2;
                        dstRect.set((int) left, (int) top, (int) (left + width), (int) (top + height));
                        break;
                    }
                    case CENTER_INSIDE: {
                        // This is the same math as FIT_CENTER, so a small bitmap is also enlarged
                        // here.
                        float scale = Math.min(viewWidth / srcWidth, viewHeight / srcHeight);
                        float width = srcWidth * scale;
                        float height = srcHeight * scale;
                        float left = (viewWidth - width) / 2;
                        float top = (viewHeight - height) / 2;
                        dstRect.set((int) left, (int) top, (int) (left + width), (int) (top + height));
                        break;
                    }
                    case CENTER: {
                        // No scaling: the bitmap keeps its own size and is centred, and it is
                        // clipped if larger than the view.
                        float left = (viewWidth - srcWidth) / 2;
                        float top = (viewHeight - srcHeight) / 2;
                        dstRect.set((int) left, (int) top, (int) (left + srcWidth), (int) (top + srcHeight));
                        break;
                    }
                    default: {
                        // Any other scale type, such as MATRIX, stretches the bitmap to the whole
                        // view.
                        dstRect.set(0, 0, getWidth(), getHeight());
                        break;
                    }
                }
            }
            canvas.drawBitmap(svgBitmap, srcRect, dstRect, paint);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Re-renders at the new size, replacing the bitmap drawn for the old size.
        if (svgDocument != null) {
            renderSvg();
        }
    }

}
