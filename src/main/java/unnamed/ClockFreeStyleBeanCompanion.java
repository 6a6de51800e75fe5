package unnamed;

/**
 * The companion of the SDK's ClockFreeStyleBean. The bean keeps its constants as static fields,
 * so the companion carries no state of its own.
 */
public final class ClockFreeStyleBeanCompanion {
}
