/*
 * Mutable pair of NumericValue bounds; start and end begin as null.
 */
package unnamed;

public final class Span implements Bounded {
    public NumericValue start;
    public NumericValue end;
}
