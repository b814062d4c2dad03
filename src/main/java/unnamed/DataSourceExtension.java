/*
 * Declares no members of its own and only extends SnapshotTransformer under a separate type.
 */
package unnamed;

public interface DataSourceExtension extends SnapshotTransformer {
}
