/*
 * A node in a host tree: it exposes its root and parent host and accepts child content, either
 * with a label or as an array paired with an update value.
 */
package unnamed;

public interface LayoutNodeHost extends HostBase {
    RootNode getRoot();

    LayoutNodeHost getParentHost();

    void attachChild(String label, q01 content);

    void attachChildren(q01[] content, q01 update);
}
