/*
 * Draws press ripples for a node by borrowing a RippleHostView from a container found through the
 * node's current View. showRipple creates the container on first use, gets a host for this node,
 * starts a ripple on it and keeps the host as the state to draw. drawRipple pushes the current
 * size and color into that host and draws it on the native canvas. finishRipple removes the
 * ripple. onDetach clears the state, drops the two map entries that link node and host, and
 * returns the host to the container's unused collection.
 */
package unnamed;

import android.view.View;

import java.util.LinkedHashMap;

public final class RippleModifierNode extends RippleNodeBase implements RippleHostOwner {
    /**
     * Null until the first showRipple, then reused for every later ripple; while it is null,
     * onDetach has nothing to release.
     */
    public RippleHostContainer disposer;
    /**
     * Host that drawRipple paints; null when there is no ripple to draw.
     */
    public RippleHostView rippleState;

    @Override
    public final void resetRipple() {
        this.rippleState = null;
        // Requests a redraw so that the cleared ripple stops showing.
        NodeUtils.invalidateDraw(this);
    }

    @Override
    public final void onDetach() {
        RippleHostContainer disposer = this.disposer;
        if (disposer != null) {
            resetRipple();
            RippleHostMap hostMap = disposer.hostMap;
            // If no host is mapped to this node, nothing is released.
            RippleHostView host = (RippleHostView) ((LinkedHashMap) hostMap.nodeToHost).get(this);
            if (host != null) {
                host.disposeRipple();
                LinkedHashMap nodeToHost = (LinkedHashMap) hostMap.nodeToHost;
                // Removes the reverse host-to-node entry before the forward entry, so that neither
                // map keeps a stale link.
                RippleHostView current = (RippleHostView) nodeToHost.get(this);
                if (current != null) {
                    ((LinkedHashMap) hostMap.hostToNode).remove(current);
                }
                nodeToHost.remove(this);
                // Puts the released host into unusedHosts, where the container keeps hosts that no
                // node is using.
                disposer.unusedHosts.add(host);
            }
        }
    }

    @Override
    public final void showRipple(PressInteraction interactionSource, long j, float f) {
        RippleHostContainer disposer = this.disposer;
        if (disposer == null) {
            disposer = RippleContainers.createContainer(
                    RippleContainers.findHostGroup((View) NodeLocals.currentValueOf(this, AndroidLocals.LOCAL_VIEW)));
            this.disposer = disposer;
        }
        RippleHostView host = disposer.getHost(this);
        // Rounds the radius to whole pixels; for example, 12.5 becomes 13.
        int radius = kotlin.math.MathKt.roundToInt(f);
        long color = this.colorSource.getColor();
        this.alphaSource.invoke();
        RippleCallback callback = new RippleCallback(0, this);
        // Passes the same fixed 0.1f value that drawRipple later passes to setRippleProperties.
        host.addRipple(interactionSource, this.bounded, j, radius, color, 0.1f, callback);
        this.rippleState = host;
        NodeUtils.invalidateDraw(this);
    }

    @Override
    public final void drawRipple(NodeDrawScope nodeCoordinator) {
        ComposeCanvas canvas = nodeCoordinator.canvasScope.drawContext.getCanvas();
        RippleHostView rippleState = this.rippleState;
        if (rippleState != null) {
            long size = this.rippleSize;
            long color = this.colorSource.getColor();
            this.alphaSource.invoke();
            // Refreshes size and color on every draw, so changes made after showRipple still take
            // effect.
            rippleState.setRippleProperties(0.1f, size, color);
            // Draws onto the Android canvas that lies under the Compose canvas.
            rippleState.draw(CanvasHelper.nativeCanvas(canvas));
        }
    }

    @Override
    public final void finishRipple(PressInteraction interactionSource) {
        RippleHostView rippleState = this.rippleState;
        if (rippleState != null) {
            // Removes the ripple but keeps rippleState, so drawRipple keeps drawing this host
            // until resetRipple or onDetach clears it.
            rippleState.removeRipple();
        }
    }

    public RippleModifierNode(InteractionSource interactionSource, boolean bounded, float radius, ColorSource colorSource, kotlin.jvm.functions.Function0 alphaSource) {
        super(interactionSource, bounded, radius, colorSource, alphaSource);
    }
}
