/*
 * Holds one SourceDescriptor as a SourceBase, fixed at construction.
 */
package unnamed;

public final class SourceHolder extends SourceBase {
  public final SourceDescriptor source;

  public SourceHolder(SourceDescriptor sourceDescriptor) {
    this.source = sourceDescriptor;
  }
}
