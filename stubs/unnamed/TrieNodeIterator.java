/* Stand-in for kotlinx.collections.immutable's iterator over one trie node, kept internal there. */
package unnamed;

public abstract class TrieNodeIterator {
}
