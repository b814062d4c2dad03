/*
 * Slot that can test whether a value matches it and be reset.
 */
package unnamed;

public interface ResettableSlot extends SlotBase, Emitter {
    boolean matches(Object value);

    void reset();
}
