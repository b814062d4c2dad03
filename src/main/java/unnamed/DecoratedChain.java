/*
 * Final chain type that hands its trie node and iterator array straight to ChainBase.
 */
package unnamed;

public final class DecoratedChain extends ChainBase {
    public DecoratedChain(TrieNode node, ReadOnlyArrayIterator[] iterators) {
        super(node, iterators);
    }
}
