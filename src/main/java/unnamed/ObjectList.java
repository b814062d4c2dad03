/*
 * Provides the read side of a list backed by an array plus a size count: element access,
 * searching, equality, hashing and printing. Only the first size slots of elements are read, so
 * any spare capacity beyond them is ignored.
 */
package unnamed;

public abstract class ObjectList {
    public Object[] elements;
    public int size;

    public final Object getFirst() {
        if (!isEmpty()) {
            return elements[0];
        }
        Preconditions3.throwNoSuchElementWith("ObjectList is empty.");
        return null;
    }

    public final Object get(int index) {
        // The check uses size, not the array length. For size 3 and index 5, checkIndex throws
        // IndexOutOfBoundsException with a message that ends in 2 (size - 1).
        if (index < 0 || index >= this.size) {
            checkIndex(index);
            // It is never reached, because checkIndex always throws.
            throw null;
        } else {
            return this.elements[index];
        }
    }

    /**
     * Returns the first match or -1. A null is matched by identity, and any other value by
     * element.equals on the stored item.
     */
    public final int indexOf(Object element) {
        int length = this.size;
        Object[] values = this.elements;
        if (element == null) {
            for (int i = 0; i < length; i++) {
                if (values[i] == null) {
                    return i;
                }
            }
            return -1;
        }
        for (int i = 0; i < length; i++) {
            if (element.equals(values[i])) {
                return i;
            }
        }
        return -1;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final void checkIndex(int i) {
        throw new IndexOutOfBoundsException(TextBuilders.buildIntStrings(i, "Index ", " must be in 0..") .append(this.size - 1).toString());
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ObjectList) {
            int otherSize = ((ObjectList) other).size;
            int ownSize = this.size;
            // Lists of different size are never equal. For equal sizes the items are compared in
            // pairs, and two empty lists are equal because the loop is skipped.
            if (otherSize == ownSize) {
                Object[] ownElements = this.elements;
                Object[] otherElements = ((ObjectList) other).elements;
                IndexRange range = Ranges.until(0, ownSize);
                int index = range.first;
                int last = range.last;
                if (index <= last) {
                    while (ObjectsUtil.areEqual(ownElements[index], otherElements[index])) {
                        if (index == last) {
                            return true;
                        }
                        index++;
                    }
                    return false;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object[] values = this.elements;
        int hashCode = 0;
        int length = this.size;
        for (int i = 0; i < length; i++) {
            Object obj = values[i];
            // Each element adds 31 times its hash, and null adds 0, so the result does not depend
            // on order: [a, b] and [b, a] hash alike.
            hashCode += 31 * (obj != null ? obj.hashCode() : 0);
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        ElementFormatter retentionLimit = new ElementFormatter(this);

        // Items are joined by ", " inside brackets, each one rendered through ElementFormatter. An
        // empty list gives "[]".
        StringBuilder sb = new StringBuilder("[");
        Object[] values = this.elements;
        int length = this.size;
        int i = 0;
        while (true) {
            if (i < length) {
                Object obj = values[i];
                if (i == -1) {
                    sb.append((CharSequence) "...");
                    break;
                }
                if (i != 0) {
                    sb.append((CharSequence) ", ");
                }
                sb.append((CharSequence) retentionLimit.invoke(obj));
                i++;
            } else {
                sb.append((CharSequence) "]");
                break;
            }
        }
        return sb.toString();
    }
}
