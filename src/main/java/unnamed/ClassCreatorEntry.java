/*
 * Immutable entry pairing a data class and a resource class with the Creator for that pair; the
 * constructor takes the data class first, then the resource class.
 */
package unnamed;

public final class ClassCreatorEntry {
  public final Class resourceClass;
  public final Class dataClass;
  public final Creator creator;

  public ClassCreatorEntry(Class dataClass, Class resourceClass, Creator creator) {
    this.dataClass = dataClass;
    this.resourceClass = resourceClass;
    this.creator = creator;
  }
}
