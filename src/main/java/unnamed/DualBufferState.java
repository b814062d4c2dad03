/*
 * Extends StateBase with two StateBuffer instances created along with the object.
 */
package unnamed;

public final class DualBufferState extends StateBase {
    public final StateBuffer primaryBuffer = new StateBuffer();
    public final StateBuffer secondaryBuffer = new StateBuffer();
}
