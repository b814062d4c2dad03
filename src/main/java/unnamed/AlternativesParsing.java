/*
 * Represents a parse made of a left parser followed by a list of alternatives. It reports the left
 * parser's start position. It renders itself as a tree whose first node is the left parser's tree,
 * followed by one node per alternative in list order.
 */
package unnamed;

import java.util.ArrayList;

public final class AlternativesParsing implements Parsing {
    public final Parser leftParser;
    /**
     * Raw list: each element is cast to Alternative in toTree, so any other element type throws
     * ClassCastException there.
     */
    public final ArrayList alternatives;

    public AlternativesParsing(Parser leftParser, ArrayList alternatives) {
        this.leftParser = leftParser;
        this.alternatives = alternatives;
    }

    @Override
    public Start getStart() {
        return leftParser.getStart();
    }

    @Override
    public ListPair toTree() {
        ListBuilder nodes = CollectionHelpersKt.createBuilder();
        nodes.add(leftParser.toTree());

        for (Object object : alternatives) {
            Alternative alternative = (Alternative) object;
            nodes.add(alternative.toTree());
        }

        nodes = nodes.build();
        // The pair's first part is always the empty list; all the nodes go in the second part.
        return new ListPair(EmptyList.INSTANCE, nodes);
    }

    public boolean equals(Object object) {
        if (!(object instanceof AlternativesParsing)) {
            return false;
        } else {
            AlternativesParsing other = (AlternativesParsing) object;
            if (!leftParser.equals(other.leftParser)) {
                return false;
            } else if (!alternatives.equals(other.alternatives)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        int result = leftParser.format.hashCode();
        result = result * 31 + alternatives.hashCode();
        return result;
    }

    public String toString() {
        return "AlternativesParsing(" + alternatives + ")";
    }
}
