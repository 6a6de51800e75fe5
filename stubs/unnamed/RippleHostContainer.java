package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Stand-in for Compose material-ripple's container of ripple host views, added to the hierarchy
 * once: it lends each node a host, a returned one first, and takes no room of its own.
 */
public final class RippleHostContainer extends ViewGroup {
    public final RippleHostMap hostMap = new RippleHostMap();
    public final ArrayList unusedHosts = new ArrayList();

    public RippleHostContainer(Context context) {
        super(context);
    }

    public RippleHostView getHost(RippleHostOwner node) {
        RippleHostView host = (RippleHostView) hostMap.nodeToHost.get(node);
        if (host != null) {
            return host;
        }
        host = unusedHosts.isEmpty() ? null : (RippleHostView) unusedHosts.remove(0);
        if (host == null) {
            host = new RippleHostView(getContext());
            addView(host);
        }
        hostMap.nodeToHost.put(node, host);
        hostMap.hostToNode.put(host, node);
        return host;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
