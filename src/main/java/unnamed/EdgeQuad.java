/*
 * Immutable holder of four StyleSpec values with value equality. Two instances are equal when each
 * position matches through ObjectsUtil.areEqual, and the hash combines the four positions in
 * order.
 */
package unnamed;

public final class EdgeQuad {
  public final StyleSpec first;

  public final StyleSpec second;

  public final StyleSpec third;

  public final StyleSpec fourth;

  public EdgeQuad(StyleSpec first, StyleSpec second, StyleSpec third, StyleSpec fourth) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (other == null || !(other instanceof EdgeQuad)) {
      return false;
    }

    EdgeQuad that = (EdgeQuad) other;
    // Positions are compared pairwise, so the same four specs in a different order are unequal
    // unless the swapped specs are themselves equal.
    if (!ObjectsUtil.areEqual(this.first, that.first)) {
      return false;
    }
    if (!ObjectsUtil.areEqual(this.second, that.second)) {
      return false;
    }
    if (!ObjectsUtil.areEqual(this.third, that.third)) {
      return false;
    }
    if (!ObjectsUtil.areEqual(this.fourth, that.fourth)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A null position hashes as 0, and the 31 multiplier makes order matter: hashes a, b, c, d
    // give ((a*31+b)*31+c)*31+d in int arithmetic, which may wrap.
    int result = (this.first != null ? this.first.hashCode() : 0);
    result = 31 * result + (this.second != null ? this.second.hashCode() : 0);
    result = 31 * result + (this.third != null ? this.third.hashCode() : 0);
    result = 31 * result + (this.fourth != null ? this.fourth.hashCode() : 0);
    return result;
  }
}
