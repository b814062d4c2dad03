/*
 * Contract for operations on messages of one type, passed as plain Objects. It covers freezing,
 * checking initialization, merging, writing, sizing, parsing a byte range from startPos to endPos,
 * hashing, comparing and creating new instances.
 */
package unnamed;

public interface MessageSchema2 {
    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    void mergeFields(Object target, Object source);

    void writeTo(Object message, sm4 writer) throws kq4;

    int getSerializedSize(ListHelpers putExtension);

    void mergeFromBytes(Object message, byte[] data, int startPos, int endPos,
                        ParseRegisters extensionRegistry) throws ProtoParseException;

    int hashCodeOf(ProtoMessageBase message);

    boolean isEqual(ProtoMessageBase msg1, ProtoMessageBase msg2);

    ProtoMessageBase newInstance();
}
