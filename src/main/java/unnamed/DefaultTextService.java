/*
 * Subclass of SoftReferenceBase that adds no fields or methods and overrides nothing.
 */
package unnamed;

public final class DefaultTextService extends SoftReferenceBase {
}
