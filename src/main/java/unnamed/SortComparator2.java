/*
 * Comparator whose mode picks one of twelve orderings over sort items, files, byte arrays, pending
 * entries, span ranges, compose node objects, row cursors, custom attributes, media and media
 * folders. Each call casts both arguments to the type its mode expects.
 */
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.io.File;
import java.util.Comparator;

public final class SortComparator2 implements Comparator {
    public final int mode;

    public SortComparator2(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object o, Object o2) {
        switch (this.mode) {
            case 0:
                SortedItem sortedItem = (SortedItem) o;
                // Passes o2's key first, the reverse of modes 5 and 8.
                return ObjectsUtil.compareInts(((SortedItem) o2).sortKey, sortedItem.sortKey);
            case 1:
                // o2 comes first, so files with later lastModified times sort earlier.
                return Long.compare(((File) o2).lastModified(), ((File) o).lastModified());
            case 2:
                return ((File) o2).getName().compareTo(((File) o).getName());
            case 3:
                // Compares only the first FileNameConfig.prefixLength characters, and a shorter
                // name makes substring throw.
                return ((File) o).getName().substring(0, FileNameConfig.prefixLength).compareTo(((File) o2).getName().substring(0, FileNameConfig.prefixLength));
            case 4:
                byte[] bArr = (byte[]) o;
                byte[] bArr2 = (byte[]) o2;
                // Equal lengths compare byte by byte as signed values, so -1 sorts before 1;
                // otherwise the shorter array sorts first, e.g. {9} before {0, 0}.
                if (bArr.length == bArr2.length) {
                    for (int i = 0; i < bArr.length; i++) {
                        byte b = bArr[i];
                        byte b2 = bArr2[i];
                        if (b != b2) {
                            return b - b2;
                        }
                    }
                    return 0;
                }
                return bArr.length - bArr2.length;
            case 5:
                return ObjectsUtil.compareInts(((PendingEntry) o).sequence, ((PendingEntry) o2).sequence);
            case 6:
                SpanProgression progression = (SpanRange) o;
                SpanProgression otherProgression = (SpanRange) o2;
                // Orders by width last - first, so 2..5 (width 3) sorts before 0..10 (width 10).
                return (progression.last - progression.first) - (otherProgression.last - otherProgression.first);
            case 7:
                androidx.compose.ui.node.OooO0O0 node = (androidx.compose.ui.node.OooO0O0) o;
                androidx.compose.ui.node.OooO0O0 otherNode = (androidx.compose.ui.node.OooO0O0) o2;
                float f = node.OoooO0O.OooOOOo.Oooo;
                float f2 = otherNode.OoooO0O.OooOOOo.Oooo;
                // The float field decides first, and only exact equality falls back to the ints
                // from OooOo0o.
                return f == f2 ? ObjectsUtil.compareInts(node.OooOo0o(), otherNode.OooOo0o()) : Float.compare(f, f2);
            case 8:
                return ObjectsUtil.compareInts(((RowCursor) o).getIndex(), ((RowCursor) o2).getIndex());
            case 9:
                return ((CustomAttribute) ((CustomAttributeBase) o)).key.compareTo(((CustomAttribute) ((CustomAttributeBase) o2)).key);
            case 10:
                return Long.compare(((LocalMedia) o2).OoooO00, ((LocalMedia) o).OoooO00);
            default:
                // Any mode outside 0 to 10 lands here; a null OooO00o() on either folder makes the
                // pair compare equal.
                if (((LocalMediaFolder) o).OooO00o() == null || ((LocalMediaFolder) o2).OooO00o() == null) {
                    return 0;
                }
                int count = ((LocalMediaFolder) o).OooOOo0;
                // The arguments are reversed, so the folder with the larger OooOOo0 count sorts
                // first.
                return Integer.compare(((LocalMediaFolder) o2).OooOOo0, count);
        }
    }
}
