/*
 * MemoryAccessor that stores floats and doubles through the sun.misc.Unsafe held in target by
 * reinterpreting their bits as int and long. Byte and boolean access goes through MemoryBridge,
 * choosing the fast or slow path from its useUnsafeAccess flag. Getters take the offset first and
 * the object second, while setters take the object first.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    
    @Override
    public boolean getBoolean(long j, Object obj) {
        if (MemoryBridge.useUnsafeAccess) {
            return MemoryBridge.getBooleanFast(j, obj);
        }
        return MemoryBridge.getBooleanSlow(j, obj);
    }
    
    @Override
    public void putByte(Object obj, long j, byte b) {
        if (MemoryBridge.useUnsafeAccess) {
            MemoryBridge.putByteFast(obj, j, b);
        } else {
            MemoryBridge.putByteSlow(obj, j, b);
        }
    }
    
    @Override
    public void putBoolean(Object obj, long j, boolean z) {
        if (MemoryBridge.useUnsafeAccess) {
            // A boolean is stored as a single byte, 1 for true and 0 for false.
            MemoryBridge.putByteFast(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            MemoryBridge.putByteSlow(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }
    
    @Override
    public void putFloat(Object obj, long j, float f) {
        ((Unsafe) this.target).putInt(obj, j, Float.floatToIntBits(f));
    }
    
    @Override
    public float getFloat(long j, Object obj) {
        return Float.intBitsToFloat(((Unsafe) this.target).getInt(obj, j));
    }
    
    @Override
    public double getDouble(long j, Object obj) {
        // Reads the raw 64 bits at the offset and reinterprets them as a double, mirroring
        // putDouble.
        return Double.longBitsToDouble(((Unsafe) this.target).getLong(obj, j));
    }
    
    @Override
    public void putDouble(Object obj, long j, double d) {
        ((Unsafe) this.target).putLong(obj, j, Double.doubleToLongBits(d));
    }
    
    public UnsafeMemoryAccessor(Object obj) {
        super(obj);
    }
}
