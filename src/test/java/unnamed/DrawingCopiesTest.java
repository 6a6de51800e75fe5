/*
 * Robolectric tests, run with native graphics so drawn pixels can be read back, that check four
 * drawing pieces. The first two cover text rendered along a path and text bounds grown by glyphs
 * and by referenced paths. The next two cover a guideline placed from its parent's resolved edges
 * and a crop window moved to a touch point. A last test reads a progress indicator's style from an
 * attribute set and draws a circular drawable at a given level. Most tests build their own bitmap,
 * widgets or state, but the crop test sets static Edge coordinates, which stay set after it ends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.ContextThemeWrapper;

import com.welrovan.os14.launcher.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The copies of AndroidSVG's text passes, material's progress indicator parts, ConstraintLayout's guideline run and the cropper's centre handle. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawingCopiesTest {
    /**
     * Shared by the text tests; the 24 text size sets the advances that the assertions compute
     * with measureText.
     */
    private static Paint paint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(24);
        return paint;
    }

    @Test
    public void svgTextIsDrawnAlongItsPath() {
        Bitmap bitmap = Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888);
        Path path = new Path();
        path.moveTo(0, 40);
        path.lineTo(200, 40);
        RenderState state = new RenderState(paint(Color.BLACK), null);
        // The path is a horizontal line at y=40 and the renderer's pen starts at x=10, so glyphs
        // sit on that baseline from x=10 onward.
        TextOnPathRenderer renderer = new TextOnPathRenderer(new SvgRenderer(new Canvas(bitmap), state), path, 10f);

        renderer.drawText("Hi");
        // The pen must move by exactly the measured width of the string, so the expected x is 10
        // plus the width of "Hi".
        float afterHi = 10f + state.fillPaint.measureText("Hi");
        assertEquals(afterHi, renderer.x, 0.01f);
        int inked = 0;
        // Counts non-transparent pixels in the box the glyphs should cover, from the start offset
        // to the advanced pen and from y=10 to just below the baseline at 40.
        for (int x = 10; x < afterHi; x++) {
            for (int y = 10; y < 45; y++) {
                inked += Color.alpha(bitmap.getPixel(x, y)) > 0 ? 1 : 0;
            }
        }
        assertTrue(inked > 20);

        state.visible = false;  // hidden text still moves the pen
        renderer.drawText("Hi");
        // Expected pen is 10 plus twice the width of "Hi", the same as if both strings had been
        // drawn.
        assertEquals(afterHi + state.fillPaint.measureText("Hi"), renderer.x, 0.01f);
    }

    @Test
    public void svgTextBoundsTakeInTheTextAndItsPath() {
        EventBuilder renderer = new EventBuilder();
        renderer.state = new DrawState(paint(Color.BLACK));
        // The visitor's pen starts at (5, 30), with 30 as the baseline, so a glyph's box must
        // start at or right of 5 and end no lower than one pixel below 30.
        TextBoundsVisitor bounds = new TextBoundsVisitor(renderer, 5f, 30f);
        bounds.visitText("W");
        assertTrue(bounds.bounds.left >= 5f && bounds.bounds.bottom <= 31f && bounds.bounds.width() > 0);
        assertTrue(bounds.currentX > 5f);

        // The path element is found by id through the document, so the text-path node needs both
        // the document and an href naming that id.
        SvgDocument document = new SvgDocument();
        PathElement line = new PathElement();
        line.pathData = "M0 0 L100 50";
        document.elementsById.put("line", line);
        TextPathNode onLine = new TextPathNode();
        onLine.document = document;
        onLine.href = "line";
        assertFalse(bounds.visitTextPath(onLine));
        // The line's box from (0,0) to (100,50) already encloses the earlier "W" box, so the
        // bounds equal exactly the line's box.
        assertEquals(new RectF(0, 0, 100, 50), bounds.bounds);

        onLine.href = "missing";  // an unresolved reference adds nothing
        assertFalse(bounds.visitTextPath(onLine));
        assertEquals(new RectF(0, 0, 100, 50), bounds.bounds);
    }

    @Test
    public void guidelineFollowsItsParent() {
        LayoutWidget parent = new LayoutWidget();
        GuideWidget guide = new GuideWidget();
        guide.parent = parent;
        guide.orientation = 1;
        guide.percent = 0.25f;
        // setup must run before the parent's end is resolved; with percent 0.25 and the end at
        // 302, applyToWidget computes 75.5, which rounds to 76.
        AlignedAnchorRun run = new AlignedAnchorRun(guide);
        run.setup();
        parent.horizontalRun.end.resolve(302);
        run.applyToWidget();
        assertEquals(76, guide.x);  // a quarter of 302, rounded
        assertTrue(guide.horizontalRun.start.ready);

        // With orientation left at its default and begin set, the guide is placed on the vertical
        // axis: the parent's top start of 8 plus begin 20 gives y = 28.
        GuideWidget fromTop = new GuideWidget();
        fromTop.parent = parent;
        fromTop.begin = 20;
        AlignedAnchorRun topRun = new AlignedAnchorRun(fromTop);
        topRun.setup();
        parent.verticalRun.start.resolve(8);
        topRun.applyToWidget();
        assertEquals(28, fromTop.y);
    }

    @Test
    public void cropWindowIsCenteredOnTheTouchAndKeptInTheImage() {
        // Edge coordinates are static, so this sets a 100 by 100 window that each later move
        // shifts without changing its size.
        Edge.LEFT.coordinate = 0;
        Edge.TOP.coordinate = 0;
        Edge.RIGHT.coordinate = 100;
        Edge.BOTTOM.coordinate = 100;
        CenteredEdgeAligner center = new CenteredEdgeAligner(null, null);
        Rect image = new Rect(0, 0, 300, 200);
        // Centring on (120, 60) puts left at 120 - 50 and top at 60 - 50, giving (70, 10) to (170,
        // 110).
        center.moveCenter(120, 60, image, 0);
        assertEquals(new RectF(70, 10, 170, 110), new RectF(Edge.LEFT.coordinate, Edge.TOP.coordinate, Edge.RIGHT.coordinate, Edge.BOTTOM.coordinate));
        // Centring here would give (230, 140) to (330, 240), so the window is pushed back to end
        // at the image's right edge 300 and bottom edge 200.
        center.moveCenter(280, 190, image, 0);  // past the image's right and bottom
        assertEquals(new RectF(200, 100, 300, 200), new RectF(Edge.LEFT.coordinate, Edge.TOP.coordinate, Edge.RIGHT.coordinate, Edge.BOTTOM.coordinate));
    }

    @Test
    public void progressIndicatorReadsItsStyleAndDrawsItsLevel() {
        // The context wraps the application in a MaterialComponents theme, so the indicator's
        // styled attributes have defaults to fall back on.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light);
        // The anonymous subclass lets the base be built directly; the 10px thickness becomes
        // indicatorSize, and the 20px corner radius is then capped against it.
        IndicatorProgressBase spec = new IndicatorProgressBase(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.trackThickness, "10px").addAttribute(R.attr.trackCornerRadius, "20px").build(), 0, 0) {
        };
        assertEquals(10, spec.indicatorSize);
        assertEquals(5, spec.trackCornerRadius);  // at most half the size
        IndicatorProgressBase plain = new IndicatorProgressBase(context, null, 0, 0) {
        };
        // With no attribute set, the size falls back to the material track-thickness dimension.
        assertEquals(context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_track_thickness), plain.indicatorSize);
        plain.indicatorTrackGapSize = -1;
        assertThrows(IllegalArgumentException.class, plain::validateGapSize);

        CircularProgressDrawable drawable = new CircularProgressDrawable(context, false);
        drawable.setBounds(0, 0, 40, 40);
        // Level 2500 is a quarter of the drawable's 0 to 10000 level range, so progress reads 90
        // degrees.
        drawable.setLevel(2500);
        assertEquals(90f, drawable.progress, 0.01f);
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(bitmap));
        // (37, 20) lies on the right side of the 40 by 40 circle and (3, 20) on the left, so one
        // pixel falls inside the drawn arc and the other only on the track.
        assertEquals(255, Color.alpha(bitmap.getPixel(37, 20)));  // the arc's quarter, from 12 to 3 o'clock
        assertTrue(Color.alpha(bitmap.getPixel(3, 20)) < 128);  // the faint track on the other side
    }
}
