/*
 * For a position, reports how many spans it occupies and its span index.
 */
package unnamed;

public interface PositionMapper {
  public int getSpanSize(int position);

  public int getSpanIndex(int position);
}
