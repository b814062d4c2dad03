/*
 * A concrete BaseWrapper that only passes its message to the superclass.
 */
package unnamed;

public final class BasicWrapper extends BaseWrapper {
    public BasicWrapper(ProtoMessageBase protoMessageBase) {
        super(protoMessageBase);
    }
}
