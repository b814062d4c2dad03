/*
 * Composes one of the owner's two mappers with the owner's scale-and-offset step, and the kind
 * fixed at construction decides which mapper is used and in which order.
 */
package unnamed;

public final class ChainedDoubleFunction implements DoubleMapper {
  public final int kind;
  public final ScaledMapping owner;

  public ChainedDoubleFunction(ScaledMapping mapping, int index) {
    kind = index;
    owner = mapping;
  }

  @Override
  public final double map(double d) {
    int i = kind;
    ScaledMapping m = owner;
    // Kind 0 applies first and then scales its output; any other kind scales the input first and
    // passes the result to second.
    switch (i) {
      case 0:
        return HexParser.applyScale(m.first.map(d), m.scale, m.offset);
      default:
        return m.second.map(HexParser.applyScale(d, m.scale, m.offset));
    }
  }
}
