/*
 * Stores SessionData as UTF-8 JSON: createSession builds a default value from the factory's
 * session, writeTo encodes a session with the generated serializer and writes the bytes, and
 * readFrom reads the whole stream and decodes it back into SessionData.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;

public final class SessionSerializer implements Reader2 {
    public final SessionFactory sessionFactory;

    public SessionSerializer(SessionFactory sessionFactory) {
        this.sessionFactory = sessionFactory;
    }

    @Override // unnamed.Reader2
    public final Object createSession() {
        return new SessionData(this.sessionFactory.createSession(null), null, null);
    }

    @Override // unnamed.Reader2
    public final void writeTo(Object obj, FileOutputStreamWrapper fileOutputStreamWrapper) throws IOException {
        // obj must be a SessionData or the cast throws; the stream is neither flushed nor closed
        // here.
        fileOutputStreamWrapper.stream.write(StringHelpers.getUtf8Bytes(Json.Default.encodeToString((SerializationStrategy) SessionData.Companion.serializer(), (SessionData) obj)));
    }

    @Override // unnamed.Reader2
    public final Object readFrom(FileInputStream fileInputStream) throws VersionConflictException {
        try {
            Json json = Json.Default;
            byte[] bytes = PainterKind.readBytes(fileInputStream);
            String text = new String(bytes, TextEncodings.UTF_8);
            json.getSerializersModule();
            return (SessionData) json.decodeFromString((DeserializationStrategy) SessionData.Companion.serializer(), text);
        } catch (Exception e) {
            throw new VersionConflictException("Cannot parse session data", e);
        }
    }
}
