/* Stand-in for WorkManager's ConstraintController (2.9) as a constraint of a work item. */
package unnamed;

public interface FlowCondition {
    /** Whether the work item has this constraint at all. */
    boolean appliesTo(WallpaperItem2 workSpec);

    /** Whether the constraint holds the work item back now. */
    boolean isMet(WallpaperItem2 workSpec);

    /** The constraint's state as it changes: true while it holds work back. */
    ChannelFlowImpl track(ItemFilter constraints);
}
