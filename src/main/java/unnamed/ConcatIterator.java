/*
 * Chains two iterators into one sequence of JsString values. Integers from the first are turned
 * into their decimal text, then strings from the second are wrapped as they are. hasNext stays
 * true while either source still has items.
 */
package unnamed;

import java.util.Iterator;

public final class ConcatIterator implements Iterator {
    public final Iterator first;
    public final Iterator second;

    public ConcatIterator(ScriptArray rawArray, Iterator firstIterator, Iterator secondIterator) {
        this.first = firstIterator;
        this.second = secondIterator;
    }

    @Override
    public final boolean hasNext() {
        return this.first.hasNext() || this.second.hasNext();
    }

    @Override
    public final Object next() {
        if (this.first.hasNext()) {
            return new JsString(((Integer)this.first.next()).toString());
        } else if (this.second.hasNext()) {
            return new JsString((String)this.second.next());
        } else {
            Preconditions3.noSuchElement();
            return null;
        }
    }
}
