/*
 * Describes an array by its element kind. Kind 0 means a byte[] with 1-byte elements, and any
 * other kind means an int[] with 4-byte elements. getLength casts the given object to match, so
 * passing an array of the other type raises ClassCastException.
 */
package unnamed;

public final class ArrayTypeInfo {

    public final int elementKind;

    public ArrayTypeInfo(int elementKind) {
        this.elementKind = elementKind;
    }

    public final int getLength(Object array) {
        int length;
        switch (this.elementKind) {
            case 0:
                length = ((byte[]) array).length;
                break;
            default:
                length = ((int[]) array).length;
                break;
        }
        return length;
    }

    public final int getElementSize() {
        int size;
        switch (this.elementKind) {
            case 0:
                size = 1;
                break;
            default:
                size = 4;
                break;
        }
        return size;
    }
}
