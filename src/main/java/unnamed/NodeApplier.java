/*
 * Interface for editing the children of a current node by index; onEndChanges defaults to doing
 * nothing, and applyWith calls the block with current() and the given value.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public interface NodeApplier {
    default void onEndChanges() {
    }

    default void applyWith(Function2 block, Object value) {
        block.invoke(this.current(), value);
    }

    void clear();

    Object current();

    void insertNode(int index, Object instance);

    void pushNode(Object node);

    void moveNode(int from, int to, int count);

    void removeRange(int index, int count);

    void setNode(int index, Object instance);

    void up();
}
