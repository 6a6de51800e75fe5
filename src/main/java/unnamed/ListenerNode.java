/*
 * Singly linked node that pairs a Runnable with an Executor; next links the nodes and is the only
 * mutable field.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerNode {
    /**
     * Shared node whose runnable and executor are both null.
     */
    public static final ListenerNode EMPTY = new ListenerNode();
    public final Executor executor;

    public ListenerNode next;
    public final Runnable runnable;

    public ListenerNode() {
        this.runnable = null;
        this.executor = null;
    }

    public ListenerNode(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
