/*
 * Encoder that writes a value's identifier under the single field key "identifier", casting the
 * value to IdentifierImpl and the context to ObjectEncoderContext, so any other types throw
 * ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class IdentifierEncoder implements ObjectEncoder {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();
    public static final FieldDescriptor identifierKey = FieldDescriptor.of("identifier");

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ObjectEncoderContext) obj2).add(identifierKey, ((IdentifierImpl) ((Identifiable) obj)).identifier);
    }
}
