/*
 * Presents one of two sources as a collection, chosen by kind: kind 0 reads the groups of a regex
 * match from a MatchCursor, and any other kind reads the values of a TrieMap. Size, membership,
 * emptiness and iteration each branch on kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class MatchCollection extends BaseCollection {
    public final int kind;
    public final Object source;

    public MatchCollection(int kind, Object source) {
        super();
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final int getSize() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // Adds one for group 0, the whole match, which groupCount leaves out.
                return ((MatchCursor) source).matcher.groupCount() + 1;
            default:
                {
                    TrieMap map = (TrieMap) source;
                    map.getClass();
                    return map.size;
                }
        }
    }

    public RegexGroup groupAt(int index) {
        Matcher matcher = ((MatchCursor) this.source).matcher;
        IndexRange range = RangeUtils.until(matcher.start(index), matcher.end(index));
        // A negative first index, as from Matcher's -1 for a group that took no part in the match,
        // gives null.
        if (range.first < 0) {
            return null;
        }
        return new RegexGroup(Objects.requireNonNull(matcher.group(index)), range);
    }

    @Override
    public final boolean contains(Object element) {
        switch (kind) {
            case 0:
                // Null falls through to the base lookup; any other non-group value cannot be
                // present.
                if (element != null && !(element instanceof RegexGroup)) {
                    return false;
                }
                return super.contains((RegexGroup) element);
            default:
                return ((TrieMap) source).containsValue(element);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (kind) {
            case 0:
                // Group 0 always exists, so a match view is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                {
                    // Walks indices 0 to size minus one and maps each through a lookup tied to
                    // this collection.
                    IndexRange indices = CollectionUtils.indices(this);
                    RangeSequence rangeSequence = new RangeSequence(1, indices);
                    SwitchLambda groupLookup = new SwitchLambda(21, this);
                    MappedSequence mappedSequence = new MappedSequence(rangeSequence, groupLookup, 1);
                    return new SequenceIterator(mappedSequence);
                }
            default:
                {
                    // Iterates trie values from the root with a fixed path of eight cursors.
                    TrieNode root = ((TrieMap) source).root;
                    NodeCursor[] path = new NodeCursor[8];
                    for (int i = 0; i < 8; i++) {
                        path[i] = new ValueNodeCursor(2);
                    }
                    return new TrieValueIterator(root, path);
                }
        }
    }
}
