/*
 * Contract for a node that holds RequestHandle children, reports whether it is attached, exposes
 * its root and answers ancestor and descendant queries.
 */
package unnamed;

public interface TreeNode {
    void addChild(RequestHandle requestHandle);

    boolean containsChild(RequestHandle requestHandle);

    TreeNode getRoot();

    boolean isAncestorOf(RequestHandle requestHandle);

    boolean isAttached();

    boolean isDescendantOf(RequestHandle requestHandle);

    void removeChild(RequestHandle requestHandle);
}
