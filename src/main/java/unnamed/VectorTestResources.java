/*
 * Holds one resource id constant and cannot be instantiated.
 */
package unnamed;

public final class VectorTestResources {
  public static int abc_vector_test = 2131230798;

  private VectorTestResources() {}
}
