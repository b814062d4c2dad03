/*
 * Acts as a Parcelable creator for four types, picked by kind: 0 rebuilds a SnapshotStateList, 1
 * an AbsSavedState, 2 a Fragment.SavedState, and any other value a SnapshotStateSet.
 * createFromParcel and newArray switch on the same kind, so the element type and the array type
 * always agree. The two-argument form passes the caller's class loader through. The one-argument
 * form passes null, which the list and set readers replace with a class's own loader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;
import androidx.customview.view.AbsSavedState;
import androidx.fragment.app.Fragment;

public final class MultiTypeParcelCreator implements Parcelable.ClassLoaderCreator {

    public final int kind;

    public MultiTypeParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch(kind) {
            case 0: {
                return readSnapshotStateList(parcel, null);
            }
            case 1: {
                Parcelable readParcelable = parcel.readParcelable(null);
                // Only an absent nested superState is accepted, and it yields the shared
                // EMPTY_STATE. A non-null one is reported through ErrorReporter, and the method
                // returns null.
                if (readParcelable == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                ErrorReporter.reportError("superState must be null");
                return null;
            }
            case 2: {
                return new Fragment.SavedState(parcel, null);
            }
            default: {
                return readSnapshotStateSet(parcel, null);
            }
        }
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch(kind) {
            case 0: {
                return readSnapshotStateList(parcel, classLoader);
            }
            case 1: {
                Parcelable readParcelable = parcel.readParcelable(classLoader);
                if (readParcelable == null) {
                    return AbsSavedState.EMPTY_STATE;
                }
                ErrorReporter.reportError("superState must be null");
                return null;
            }
            case 2: {
                return new Fragment.SavedState(parcel, classLoader);
            }
            default: {
                return readSnapshotStateSet(parcel, classLoader);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch(kind) {
            case 0: {
                return new SnapshotStateList[i];
            }
            case 1: {
                return new AbsSavedState[i];
            }
            case 2: {
                return new Fragment.SavedState[i];
            }
            default: {
                return new SnapshotStateSet[i];
            }
        }
    }

    /**
     * Expects an int count followed by that many values readable with readValue. For example, a
     * count of 2 followed by "a" and "b" yields a two-element list in that order. A count of 0
     * returns a fresh empty list without using the vector builder, and a negative count adds
     * nothing.
     */
    public static SnapshotStateList readSnapshotStateList(Parcel parcel, ClassLoader classLoader) {
        if (classLoader == null) {
            classLoader = MultiTypeParcelCreator.class.getClassLoader();
        }
        int readInt = parcel.readInt();
        if (readInt == 0) {
            return new SnapshotStateList();
        }
        // Items are collected in a persistent-vector builder, so the list is constructed once from
        // the finished vector instead of growing through repeated adds.
        PersistentListBuilder builder = SmallPersistentVector.EMPTY.builder();
        int i = 0;
        while (i < readInt) {
            i++;
            builder.add(parcel.readValue(classLoader));
        }
        return new SnapshotStateList(builder.build());
    }

    public static SnapshotStateSet readSnapshotStateSet(Parcel parcel, ClassLoader classLoader) {
        SnapshotStateSet snapshotStateSet = new SnapshotStateSet();
        LinkedPersistentSet linkedPersistentSet = LinkedPersistentSet.EMPTY;
        // The set's first state record is stamped with the current snapshot id. When
        // ListenerRegistry.threadLocal holds a value, a second record with id 1 is chained after
        // it, and both records start from the empty set.
        StateRecord3 stateRecord3 = new StateRecord3(ListenerRegistry.getCurrent().getSnapshotId(), linkedPersistentSet);
        if (ListenerRegistry.threadLocal.get() != null) {
            stateRecord3.next = new StateRecord3(1L, linkedPersistentSet);
        }
        snapshotStateSet.stateRecord = stateRecord3;
        if (classLoader == null) {
            classLoader = SnapshotStateSet.class.getClassLoader();
        }
        int readInt = parcel.readInt();
        int i = 0;
        while (i < readInt) {
            i++;
            snapshotStateSet.add(parcel.readValue(classLoader));
        }
        return snapshotStateSet;
    }
}
