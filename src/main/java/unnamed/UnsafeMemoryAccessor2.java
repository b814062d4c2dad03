/*
 * Reads and writes primitive values at an offset inside an object. Boolean reads and byte or
 * boolean writes go through helper methods chosen by the ALIGNED flag. Float and double values are
 * stored as their int or long bit patterns through the wrapped Unsafe, and the getters reverse
 * that conversion.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends MemoryAccessor {
    @Override
    public final boolean getBoolean(long offset, Object obj) {
        if (MemoryAccessHelper.ALIGNED) {
            return MemoryAccessHelper.getBooleanAligned(offset, obj);
        } else {
            return MemoryAccessHelper.getBooleanUnaligned(offset, obj);
        }
    }

    @Override
    public final void putByte(Object obj, long offset, byte value) {
        if (MemoryAccessHelper.ALIGNED) {
            MemoryAccessHelper.putByteAligned(obj, offset, value);
        } else {
            MemoryAccessHelper.putByteUnaligned(obj, offset, value);
        }
    }

    @Override
    public final void putBoolean(Object obj, long offset, boolean value) {
        if (MemoryAccessHelper.ALIGNED) {
            // A boolean occupies one byte, written as 1 for true and 0 for false.
            MemoryAccessHelper.putByteAligned(obj, offset, value ? (byte) 1 : (byte) 0);
        } else {
            MemoryAccessHelper.putByteUnaligned(obj, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putFloat(Object obj, long offset, float value) {
        // floatToIntBits collapses every NaN to a single canonical bit pattern, so NaN payloads
        // are not preserved.
        int intBits = Float.floatToIntBits(value);

        ((Unsafe) this.unsafe).putInt(obj, offset, intBits);
    }

    @Override
    public final float getFloat(long offset, Object obj) {
        // The getters here take (offset, obj), but Unsafe takes (obj, offset), so the argument
        // order flips at this call.
        int raw = ((Unsafe) this.unsafe).getInt(obj, offset);

        return Float.intBitsToFloat(raw);
    }

    @Override
    public final double getDouble(long offset, Object obj) {
        long raw = ((Unsafe) this.unsafe).getLong(obj, offset);

        return Double.longBitsToDouble(raw);
    }

    @Override
    public final void putDouble(Object obj, long offset, double value) {
        // doubleToLongBits likewise maps every NaN to one canonical pattern before the eight-byte
        // write.
        long longBits = Double.doubleToLongBits(value);

        ((Unsafe) this.unsafe).putLong(obj, offset, longBits);
    }

    public UnsafeMemoryAccessor2(Object unsafe) {
        // The accessor is typed Object, and every float or double call casts it to Unsafe, so any
        // other type fails with ClassCastException at first use.
        super(unsafe);
    }
}
