/*
 * Holds a backend name, optional extras bytes and a Priority, with equality based on their
 * contents. newBuilder returns a GlCanvas preset with the default priority. withPriority copies
 * the backend name and extras into a fresh builder with the given priority before building it. A
 * null priority is reported to ErrorReporter and makes the method return null.
 */
package unnamed;

import android.util.Base64;

import com.google.android.datatransport.Priority;

import java.util.Arrays;

public final class TransportContext {

    public final String backendName;

    public final byte[] extras;

    public final Priority priority;

    public TransportContext(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static GlCanvas newBuilder() {
        GlCanvas canvas = new GlCanvas(4, false);
        Priority priority = Priority.DEFAULT;
        if (priority == null) {
            ErrorReporter.report("Null priority");
            return null;
        } else {
            canvas.priority = priority;
            return canvas;
        }
    }

    public final TransportContext withPriority(Priority p) {
        GlCanvas canvas = newBuilder();
        canvas.setBackendName(this.backendName);

        if (p == null) {
            ErrorReporter.report("Null priority");
            return null;
        } else {
            canvas.priority = p;
            canvas.extras = this.extras;
            return canvas.build();
        }
    }

    @Override
    final public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof TransportContext) {
            TransportContext that = (TransportContext) other;
            // Extras are compared by content, so distinct arrays holding the same bytes are equal;
            // a null backendName or priority on this object throws.
            if (this.backendName.equals(that.backendName)
                    && Arrays.equals(this.extras, that.extras)
                    && this.priority.equals(that.priority)) {
                return true;
            }
        }
        return false;
    }

    @Override
    final public int hashCode() {
        // Multiplies by 1000003 and XORs in each field's hash in turn, hashing extras by content
        // so that the result agrees with equals.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.backendName.hashCode();
        h$ *= 1000003;
        h$ ^= Arrays.hashCode(this.extras);
        h$ *= 1000003;
        h$ ^= this.priority.hashCode();
        return h$;
    }

    @Override
    final public String toString() {
        byte[] bytes = this.extras;
        // Flag 2 is Base64.NO_WRAP, so the encoded extras contain no line breaks; null extras
        // print as an empty string.
        String str = bytes == null ? "" : Base64.encodeToString(bytes, 2);
        StringBuilder sb = new StringBuilder("TransportContext(");
        sb.append(this.backendName);
        sb.append(", ");
        sb.append(this.priority);
        sb.append(", ");
        return TextBuilders.appendTwoStrings(sb, str, ")");
    }
}
