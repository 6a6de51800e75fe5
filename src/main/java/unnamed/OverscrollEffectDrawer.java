/*
 * Draws a node's content through a RenderNode so that Android EdgeEffect glows and stretches can
 * be applied around it. draw first sizes the node from the canvas, then records each stretched
 * negation effect and each showing edge effect. Next it points the draw context at the recording
 * canvas while the content is drawn, restores the context, and draws the node back onto the real
 * canvas. The edge effect set and the overscroll state are shared: draw creates missing negation
 * effects in the set and asks the state to invalidate while any edge animation continues. The last
 * three methods treat this node as a single modifier chain element.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEffectDrawer extends BaseModifierNode implements DrawNode {
   public RenderNode renderNode;
   public final OverscrollState layerState;
   public final EdgeEffectSet edgeEffects;

   public OverscrollEffectDrawer(OverscrollState layerState, EdgeEffectSet edgeEffects) {
      this.layerState = layerState;
      this.edgeEffects = edgeEffects;
   }

   /**
    * Rotates the canvas so an effect drawn for the top edge lands on another edge; zero degrees
    * skips the save and restore. Returns the effect's draw result, which tells the caller whether
    * to invalidate.
    */
   public static boolean drawWithRotation(float degrees, EdgeEffect effect, Canvas canvas) {
      if (degrees == 0.0F) {
         return effect.draw(canvas);
      }
      int save = canvas.save();
      canvas.rotate(degrees);
      boolean drawn = effect.draw(canvas);
      canvas.restoreToCount(save);
      return drawn;
   }

   /**
    * Creates the RenderNode on first use and reuses it for later frames.
    */
   public final RenderNode getRenderNode() {
      RenderNode node = this.renderNode;
      if (node == null) {
         node = AndroidApiHelper.createRenderNode();
         this.renderNode = node;
      }
      return node;
   }

   @Override
   public final void draw(NodeDrawScope scope) {
      DrawState drawState = scope.drawState;
      long size = drawState.drawContext.getSize();
      OverscrollState state = this.layerState;
      // The state receives the new size before the empty check, so it is updated even when nothing
      // is drawn through the node.
      state.updateSize(size);
      DrawContextImpl drawContext = drawState.drawContext;
      // An empty size draws the content directly, with no node and no effects.
      if (SizeUtils.isEmpty(drawContext.getSize())) {
         scope.drawContent();
         return;
      }
      state.invalidationState.getValue();
      ModifierChain defaultModifier = ModifierDefaults.DEFAULT;
      // 30 dp of padding, in pixels, placed around the content on any axis that has no active
      // effect.
      float padding = scope.toPx(30.0F);
      Canvas canvas = CanvasUtils.getNativeCanvas(drawContext.getCanvas());
      EdgeEffectSet effects = this.edgeEffects;
      boolean hasVertical = EdgeEffectSet.isShowing(effects.topEffect) || EdgeEffectSet.isStretched(effects.topNegation)
            || EdgeEffectSet.isShowing(effects.bottomEffect) || EdgeEffectSet.isStretched(effects.bottomNegation);
      boolean hasHorizontal = EdgeEffectSet.isShowing(effects.leftEffect) || EdgeEffectSet.isStretched(effects.leftNegation)
            || EdgeEffectSet.isShowing(effects.rightEffect) || EdgeEffectSet.isStretched(effects.rightNegation);
      // Node size depends on the active axes. Both axes give the canvas size; vertical only widens
      // it by twice the rounded padding; horizontal only makes it taller by the same amount;
      // neither draws the content directly and returns. Example: a 1080 px wide canvas with 82.5
      // px padding and vertical only rounds the padding to 83, giving a width of 1080 + 166 =
      // 1246.
      if (hasVertical && hasHorizontal) {
         getRenderNode().setPosition(0, 0, canvas.getWidth(), canvas.getHeight());
      } else if (hasVertical) {
         RenderNode node = getRenderNode();
         int width = canvas.getWidth();
         node.setPosition(0, 0, kotlin.math.MathKt.roundToInt(padding) * 2 + width, canvas.getHeight());
      } else {
         if (!hasHorizontal) {
            scope.drawContent();
            return;
         }
         RenderNode node = getRenderNode();
         int width = canvas.getWidth();
         int height = canvas.getHeight();
         node.setPosition(0, 0, width, kotlin.math.MathKt.roundToInt(padding) * 2 + height);
      }
      RecordingCanvas recordingCanvas = getRenderNode().beginRecording();
      // Each stretched negation effect is created first if missing and kept in the set. It is then
      // drawn into the recording at its rotation and finished; its draw result is ignored.
      if (EdgeEffectSet.isStretched(effects.leftNegation)) {
         EdgeEffect leftNegation = effects.leftNegation;
         if (leftNegation == null) {
            leftNegation = effects.createEffect();
            effects.leftNegation = leftNegation;
         }
         drawWithRotation(90.0F, leftNegation, recordingCanvas);
         leftNegation.finish();
      }
      boolean leftShowing = EdgeEffectSet.isShowing(effects.leftEffect);
      EdgeEffectApi31 api31 = EdgeEffectApi31.INSTANCE;
      boolean needsInvalidate;
      // A showing left effect is drawn rotated 270 degrees. If it is stretched, the left negation
      // is pulled by the effect's distance (zero below API 31) at position 1 - y of the state's
      // displacement.
      if (leftShowing) {
         EdgeEffect effect = effects.getOrCreateLeft();
         needsInvalidate = drawWithRotation(270.0F, effect, recordingCanvas);
         if (EdgeEffectSet.isStretched(effects.leftEffect)) {
            float y = OffsetMath.getY(state.displacement());
            EdgeEffect leftNegation = effects.leftNegation;
            if (leftNegation == null) {
               leftNegation = effects.createEffect();
               effects.leftNegation = leftNegation;
            }
            int sdk = Build.VERSION.SDK_INT;
            float distance;
            if (sdk >= Build.VERSION_CODES.S) {
               distance = api31.getDistance(effect);
            } else {
               distance = 0.0F;
            }
            float position = 1.0F - y;
            if (sdk >= Build.VERSION_CODES.S) {
               api31.onPullDistance(leftNegation, distance, position);
            } else {
               leftNegation.onPull(distance, position);
            }
         }
      } else {
         needsInvalidate = false;
      }
      if (EdgeEffectSet.isStretched(effects.topNegation)) {
         EdgeEffect topNegation = effects.topNegation;
         if (topNegation == null) {
            topNegation = effects.createEffect();
            effects.topNegation = topNegation;
         }
         drawWithRotation(180.0F, topNegation, recordingCanvas);
         topNegation.finish();
      }
      if (EdgeEffectSet.isShowing(effects.topEffect)) {
         EdgeEffect effect = effects.getOrCreateTop();
         // The draw call sits to the left of || so that every showing effect is drawn, even after
         // an earlier one has already asked for invalidation.
         needsInvalidate = drawWithRotation(0.0F, effect, recordingCanvas) || needsInvalidate;
         if (EdgeEffectSet.isStretched(effects.topEffect)) {
            float x = OffsetMath.getX(state.displacement());
            EdgeEffect topNegation = effects.topNegation;
            if (topNegation == null) {
               topNegation = effects.createEffect();
               effects.topNegation = topNegation;
            }
            int sdk = Build.VERSION.SDK_INT;
            float distance;
            if (sdk >= Build.VERSION_CODES.S) {
               distance = api31.getDistance(effect);
            } else {
               distance = 0.0F;
            }
            if (sdk >= Build.VERSION_CODES.S) {
               // The top edge pulls its negation at the raw x fraction and the right edge at raw
               // y, while the left and bottom edges use 1 - y and 1 - x.
               api31.onPullDistance(topNegation, distance, x);
            } else {
               topNegation.onPull(distance, x);
            }
         }
      }
      if (EdgeEffectSet.isStretched(effects.rightNegation)) {
         EdgeEffect rightNegation = effects.rightNegation;
         if (rightNegation == null) {
            rightNegation = effects.createEffect();
            effects.rightNegation = rightNegation;
         }
         drawWithRotation(270.0F, rightNegation, recordingCanvas);
         rightNegation.finish();
      }
      if (EdgeEffectSet.isShowing(effects.rightEffect)) {
         EdgeEffect effect = effects.getOrCreateRight();
         needsInvalidate = drawWithRotation(90.0F, effect, recordingCanvas) || needsInvalidate;
         if (EdgeEffectSet.isStretched(effects.rightEffect)) {
            float y = OffsetMath.getY(state.displacement());
            EdgeEffect rightNegation = effects.rightNegation;
            if (rightNegation == null) {
               rightNegation = effects.createEffect();
               effects.rightNegation = rightNegation;
            }
            int sdk = Build.VERSION.SDK_INT;
            float distance;
            if (sdk >= Build.VERSION_CODES.S) {
               distance = api31.getDistance(effect);
            } else {
               distance = 0.0F;
            }
            if (sdk >= Build.VERSION_CODES.S) {
               api31.onPullDistance(rightNegation, distance, y);
            } else {
               rightNegation.onPull(distance, y);
            }
         }
      }
      if (EdgeEffectSet.isStretched(effects.bottomNegation)) {
         EdgeEffect bottomNegation = effects.bottomNegation;
         if (bottomNegation == null) {
            bottomNegation = effects.createEffect();
            effects.bottomNegation = bottomNegation;
         }
         drawWithRotation(0.0F, bottomNegation, recordingCanvas);
         bottomNegation.finish();
      }
      if (EdgeEffectSet.isShowing(effects.bottomEffect)) {
         EdgeEffect effect = effects.getOrCreateBottom();
         needsInvalidate = drawWithRotation(180.0F, effect, recordingCanvas) || needsInvalidate;
         if (EdgeEffectSet.isStretched(effects.bottomEffect)) {
            float x = OffsetMath.getX(state.displacement());
            EdgeEffect bottomNegation = effects.bottomNegation;
            if (bottomNegation == null) {
               bottomNegation = effects.createEffect();
               effects.bottomNegation = bottomNegation;
            }
            int sdk = Build.VERSION.SDK_INT;
            float distance;
            if (sdk >= Build.VERSION_CODES.S) {
               distance = api31.getDistance(effect);
            } else {
               distance = 0.0F;
            }
            float position = 1.0F - x;
            if (sdk >= Build.VERSION_CODES.S) {
               api31.onPullDistance(bottomNegation, distance, position);
            } else {
               bottomNegation.onPull(distance, position);
            }
         }
      }
      // If any edge effect reported that its animation continues, the state invalidates so another
      // frame is drawn.
      if (needsInvalidate) {
         state.invalidate();
      }
      // Content is shifted by the padding on each axis without an active effect, which places it
      // inside the enlarged node; the node is later drawn shifted back by the same amount.
      // Example: vertical only gives offsetX of 82.5 and offsetY of 0.
      float offsetX;
      if (hasHorizontal) {
         offsetX = 0.0F;
      } else {
         offsetX = padding;
      }
      float offsetY = padding;
      if (hasVertical) {
         offsetY = 0.0F;
      }
      LayoutDirection layoutDirection = scope.getLayoutDirection();
      AndroidDrawCanvas drawCanvas = new AndroidDrawCanvas();
      drawCanvas.nativeCanvas = recordingCanvas;
      long recordSize = drawContext.getSize();
      // The current density, layout direction, canvas, size and graphics layer are saved so the
      // content can be drawn into the recording canvas and the context restored afterwards.
      DrawContextImpl currentContext = drawState.drawContext;
      DrawParams drawParams = ((DrawState)currentContext.drawScope).drawParams;
      DensityInfo previousDensity = drawParams.density;
      LayoutDirection previousDirection = drawParams.layoutDirection;
      DrawCanvas previousCanvas = currentContext.getCanvas();
      long previousSize = drawState.drawContext.getSize();
      DrawContextImpl targetContext = drawState.drawContext;
      GraphicsLayerHandle previousLayer = (GraphicsLayerHandle)targetContext.graphicsLayer;
      targetContext.setDensity(scope);
      targetContext.setLayoutDirection(layoutDirection);
      targetContext.setCanvas(drawCanvas);
      targetContext.setSize(recordSize);
      targetContext.graphicsLayer = null;
      drawCanvas.beginDraw();
      float shiftX;
      float shiftY;
      try {
         ((DrawTransform)drawState.drawContext.transform).translate(offsetX, offsetY);
         try {
            scope.drawContent();
         } catch (Throwable e) {
            ((DrawTransform)drawState.drawContext.transform).translate(-offsetX, -offsetY);
            throw e;
         }
         DrawTransform transform = (DrawTransform)drawState.drawContext.transform;
         shiftX = -offsetX;
         shiftY = -offsetY;
         transform.translate(shiftX, shiftY);
      } finally {
         // finally ends the drawing and restores every saved context value, even when drawContent
         // failed.
         drawCanvas.endDraw();
         DrawContextImpl restoredContext = drawState.drawContext;
         restoredContext.setDensity(previousDensity);
         restoredContext.setLayoutDirection(previousDirection);
         restoredContext.setCanvas(previousCanvas);
         restoredContext.setSize(previousSize);
         restoredContext.graphicsLayer = previousLayer;
      }
      // Recording must end before the node is drawn. Translating the real canvas by the negated
      // offset returns the content to its original position, and the save and restore keep that
      // translation from leaking.
      getRenderNode().endRecording();
      int save = canvas.save();
      canvas.translate(shiftX, shiftY);
      canvas.drawRenderNode(getRenderNode());
      canvas.restoreToCount(save);
   }

   @Override
   public final ModifierChain then(ModifierChain other) {
      // Combines this node with other through RotationUtils.combine.
      return RotationUtils.combine(this, other);
   }

   @Override
   public final boolean all(kotlin.jvm.functions.Function1 predicate) {
      // As a single element, all is just the predicate applied to this node.
      return (Boolean)predicate.invoke(this);
   }

   @Override
   public final Object foldIn(Object initial, kotlin.jvm.functions.Function2 operation) {
      // Folding over a single element applies the operation once, to initial and this node.
      return operation.invoke(initial, this);
   }
}
