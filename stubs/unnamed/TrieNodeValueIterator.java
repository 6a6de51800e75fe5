/* Stand-in for kotlinx.collections.immutable's values iterator of one trie node. */
package unnamed;

public final class TrieNodeValueIterator extends TrieNodeIterator {
    public TrieNodeValueIterator(int kind) {
    }
}
