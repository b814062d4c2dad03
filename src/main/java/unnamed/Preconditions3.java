/*
 * Static helpers build a message by string concatenation and throw a chosen exception. An
 * instance's kind code selects behaviour for the several single-method interfaces it implements.
 * accept and apply switch on kind, while deleteEntry, identity and isFlagged ignore it. The Config
 * constructor fixes kind at 0x1A, which is 26 and reaches the default branch in both switches.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class Preconditions3 implements Flagged, Acceptor, DoubleMapper, TaskCallback, Transformer {
    public final int kind;
    public final static int DEFAULT_KIND = 0;

    public Preconditions3(Config cfg) {
        kind = 0x1A;
    }

    public Preconditions3(int kind) {
        this.kind = kind;
    }

    public static void throwNoSuchElementMessage(String msg) {
        throw new NoSuchElementException(msg);
    }

    public static void throwIllegalArgument(String msg) {
        throw new IllegalArgumentException(msg);
    }

    /**
     * The message is msg followed by value, so any separator belongs at the end of msg; for
     * example, value "x" with msg "bad: " gives "bad: x".
     */
    public static void throwIllegalArgumentMessage(Object value, String msg) {
        throw new IllegalArgumentException(msg + value);
    }

    public static void throwIllegalArgumentDetailed(Object value, String msg, Object value2) {
        throw new IllegalArgumentException(msg + value + value2);
    }

    public static void throwIllegalArgumentWith(Object value, String msg, Object value2) {
        throw new IllegalArgumentException(msg + value + value2);
    }

    /**
     * Both values are appended to the caller's builder before the throw, so the builder is changed
     * even though the method never returns.
     */
    public static void throwIllegalArgumentAppended(StringBuilder sb, Object value, Object value2) {
        sb.append(value);
        sb.append(value2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalStateMessage(Object value, String msg) {
        throw new IllegalStateException(msg + value);
    }

    public static void throwIllegalStateWith(String msg, Object value, Object value2, Object value3, Object value4) {
        throw new IllegalStateException(msg + value + value2 + value3 + value4);
    }

    public static void throwIllegalStateWithCause(Object value, Object value2, Object value3, Throwable cause) {
        // The empty string makes the + chain a string concatenation, since value and value2 on
        // their own are plain Objects.
        throw new IllegalStateException(value + "" + value2 + value3, cause);
    }

    public static void throwUnsupported(String msg) {
        throw new UnsupportedOperationException(msg);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIoException(Object value, String msg) {
        // Throws the checked exception without declaring it
        Preconditions3.<RuntimeException>sneakyThrow(new IOException(msg + value));
    }

    public static void throwInvalidObject(int value, String msg) throws InvalidObjectException {
        // The message ends with a period after the value; for example, value 3 with msg "Bad size:
        // " gives "Bad size: 3.".
        throw new InvalidObjectException(msg + value + '.');
    }

    public static void throwFileNotFound(Object value, String msg) throws FileNotFoundException {
        throw new FileNotFoundException(msg + value);
    }

    public static void throwWrapped(Object value, String msg, Object value2) {
        throw new AppRuntimeException(msg + value + value2);
    }

    public static void throwIndexOutOfBounds(int count, int index) {
        // For count 5 and index 7, the message is "Index must be between 0 and 5. Given:7".
        String message = "Index must be between 0 and " + count + ". Given:" + index;
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIndexOutOfBoundsWithMessage(int index, int count, Object value, String msg) {
        // The pieces are joined in the order msg, index, value, count, and then ").".
        throw new IndexOutOfBoundsException(msg + index + value + count + ").");
    }

    public static void throwIndexOutOfBoundsAt(int index, StringBuilder sb) {
        sb.append(index);
        String s = sb.toString();
        throw new IndexOutOfBoundsException(s);
    }

    public static void throwRuntimeWithCause(String msg, Object value, Throwable cause) {
        throw new RuntimeException(msg + value, cause);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public boolean isFlagged() {
        return false;
    }

    private void ignoreValue(ValueHolder value) {
    }

    @Override
    public Object deleteEntry(Task task) {
        boolean success;

        // A successful task deletes the file named in its PendingFile result and returns true
        // whatever delete returned. A failed task calls handleFailure and returns false.
        if (task.isSuccessful()) {
            PendingFile result = (PendingFile) task.getResult();
            String backendName = result.name;
            File savedFile = result.file;

            if (savedFile.delete()) {
                savedFile.getPath();
            } else {
                savedFile.getPath();
            }
            success = true;
        } else {
            task.handleFailure();
            success = false;
        }
        return success;
    }

    @Override
    public double identity(double value) {
        return value;
    }

    @Override
    public void accept(ValueHolder value) {
        switch (kind) {
            case 0:
            default:
                // Every kind except 7 dereferences the held value, so a null throws
                // NullPointerException, and then throws ClassCastException; kind 7 does nothing.
                value.get().getClass();
                throw new ClassCastException();
            case 7:
                break;
        }
    }

    @Override
    public Object apply(Object input) {
        switch (kind) {
            case 0:
            default:
                // Default kinds treat the input as a Cursor and return a boxed Boolean telling
                // whether it has any rows.
                if (((Cursor) input).getCount() > 0) {
                    return true;
                }

                return false;
            case 18:
                SQLiteDatabase db = (SQLiteDatabase) input;
                ArrayList<TransportContext> list = new ArrayList<>();
                // Kind 18 lists each distinct transport context that has at least one event.
                // Columns are read by position 1–3 to match the select order.
                Cursor c = db.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                try {
                    while (c.moveToNext()) {
                        GlCanvas builder = TransportContext.newBuilder();
                        builder.setBackendName(c.getString(1));
                        builder.priority = PriorityMapper.fromInt(c.getInt(2));
                        String encoded = c.getString(3);
                        // Extras are stored Base64-encoded, and a null column stays null rather
                        // than becoming an empty array.
                        builder.extras = encoded == null ? null : Base64.decode(encoded, 0);
                        TransportContext tc = builder.build();
                        list.add(tc);
                    }

                    return list;
                } finally {
                    // Closing in finally releases the cursor even when a builder call throws
                    // partway through the rows.
                    c.close();
                }
        }
    }
}
