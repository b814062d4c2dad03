/*
 * Reads and writes tagged fields in a Parcel, where each field starts with a header of two ints:
 * the field's byte size and its tag. beginField writes a header with a zero size and fills in the
 * previous field's size when the next field begins. seekToField walks headers from the current
 * position, jumping by each stored size, until it finds the wanted tag or passes the end.
 * createChild gives a nested state over the same Parcel that shares this state's three caches.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelWriterState extends ParcelStateBase {
    public final SparseIntArray positions = new SparseIntArray();
    public int lastSizePos = -1;
    public int lastTag = -1;
    /**
     * endPosition bounds seekToField, and position is where the next header is read.
     */
    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public int position;
    public final String indent;

    public ParcelWriterState(Parcel parcel) {
        // The top-level state spans from the current data position to the Parcel's data size.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ObservableArrayMap(0), new ObservableArrayMap(0), new ObservableArrayMap(0));
    }

    @Override
    public final ParcelWriterState createChild() {
        Parcel parcel = this.parcel;
        int dataPosition = parcel.dataPosition();
        // The child ends where this state's next field starts, or at this state's own end if no
        // header has been read yet.
        int i = this.position;
        if (i == this.startPosition) {
            i = this.endPosition;
        }
        String childIndent = StringConcat.concat(new StringBuilder(), this.indent, "  ");
        return new ParcelWriterState(parcel, dataPosition, i, childIndent, this.readCache, this.writeCache, this.typeCache);
    }

    /**
     * Returns true once lastTag equals the wanted tag, including when the end is reached with the
     * last tag read matching.
     */
    @Override
    public final boolean seekToField(int i) {
        while (true) {
            int current = this.position;
            int tag = this.lastTag;
            if (current >= this.endPosition) {
                return tag == i;
            }
            if (tag == i) {
                return true;
            }
            // Tags are compared as decimal strings, so 10 sorts before 9 and the walk continues
            // past 10 looking for 9. The initial tag of -1 sorts before any non-negative tag.
            if (String.valueOf(tag).compareTo(String.valueOf(i)) > 0) {
                return false;
            }
            int offset = this.position;
            Parcel parcel = this.parcel;
            parcel.setDataPosition(offset);
            // Header order: size first, then tag; adding the size moves position to the next
            // header.
            int readInt = parcel.readInt();
            this.lastTag = parcel.readInt();
            this.position += readInt;
        }
    }

    @Override
    public final void beginField(int i) {
        int previous = this.lastSizePos;
        SparseIntArray sparseIntArray = this.positions;
        Parcel parcel = this.parcel;
        // Back-patching: if the previous field's size slot was at 40 and the data position is now
        // 60, 20 is written at 40 and the position is restored to 60.
        if (previous >= 0) {
            int start = sparseIntArray.get(previous);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(start);
            parcel.writeInt(dataPosition - start);
            parcel.setDataPosition(dataPosition);
        }
        this.lastSizePos = i;
        // The slot position is recorded before the placeholder 0 so the next beginField can
        // overwrite it.
        sparseIntArray.put(i, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(i);
    }

    public ParcelWriterState(Parcel parcel, int i, int end, String indent, ObservableArrayMap delegate, ObservableArrayMap initSaved, ObservableArrayMap saveInSavedState) {
        super(delegate, initSaved, saveInSavedState);
        this.parcel = parcel;
        this.startPosition = i;
        this.endPosition = end;
        this.position = i;
        this.indent = indent;
    }
}
