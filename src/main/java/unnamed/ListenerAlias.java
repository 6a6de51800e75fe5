/*
 * Adds no members of its own, so it is BaseListener under another name.
 */
package unnamed;

public interface ListenerAlias extends BaseListener {
}
