/*
 * A long mapping whose identity method returns its input unchanged. The constructor passes both
 * points and the int straight to LongMapping.
 */
package unnamed;

public final class IdentityLongMapping extends LongMapping {
    @Override
    public final long identity(long j) {
        return j;
    }

    public IdentityLongMapping(MappingPoint first, MappingPoint second, int i) {
        super(first, second, i);
    }
}
