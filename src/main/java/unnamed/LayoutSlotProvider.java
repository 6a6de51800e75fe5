/*
 * Interface that creates a ResourceTransition for a slot index, with an animation flag.
 */
package unnamed;

/**
 * 布局槽位提供者接口
 */
public interface LayoutSlotProvider {
    ResourceTransition createSlot(int index, boolean shouldAnimate);
}
