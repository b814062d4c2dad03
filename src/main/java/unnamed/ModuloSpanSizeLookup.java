/*
 * Gives each position a span size of one and places it at position modulo span count, so position
 * 7 with 3 spans goes to index 1.
 */
package unnamed;

public final class ModuloSpanSizeLookup extends SpanSizeLookupBase {
  @Override
  public final int getSpanIndex(int position, int spanCount) {
    return position % spanCount;
  }

  @Override
  public final int getSpanSize(int position) {
    return 1;
  }
}
