/*
 * Reads and writes primitive fields at raw offsets through sun.misc.Unsafe and MemoryAccess.
 * Doubles and floats are stored as their long and int bit patterns. Bytes and booleans go through
 * MemoryAccess, which chooses aligned or unaligned routines from its ALIGNED flag. The getter byte
 * selects a switch branch, and both branches run the same code. Offsets must match the target's
 * real field layout, because Unsafe performs no checks.
 */
package unnamed;

import sun.misc.Unsafe;

public final class VariantUnsafeAccessor extends UnsafeAccessorBase {

    public final byte getter;

    public VariantUnsafeAccessor(
        Unsafe unsafe, byte getter
    ) {
        super(unsafe);
        this.getter = getter;

    }

    @Override
    public final double getDouble(long offset, Object target) {
        switch (getter) {
            // Reads the eight raw bytes as a long and reinterprets the bits, with no numeric
            // conversion.
            case 0: return Double.longBitsToDouble(unsafe.getLong(target, offset));
            default: return Double.longBitsToDouble(unsafe.getLong(target, offset));
        }
    }

    @Override
    public final float getFloat(long offset, Object target) {
        switch (getter) {
            case 0: return Float.intBitsToFloat(unsafe.getInt(target, offset));
            default: return Float.intBitsToFloat(unsafe.getInt(target, offset));
        }
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean v) {
        switch (getter) {
            case 0: {
                // true is stored as byte 1 and false as byte 0.
                byte b = (byte) (v ? (byte) 1 : (byte) 0);
                if (MemoryAccess.ALIGNED) {
                    MemoryAccess.putByteAligned(offset, target, b);
                } else {
                    MemoryAccess.putByteUnaligned(offset, target, b);
                }
                return;
            }
            default: {
                byte b = (byte) (v ? (byte) 1 : (byte) 0);
                if (MemoryAccess.ALIGNED) {
                    MemoryAccess.putByteAligned(offset, target, b);
                } else {
                    MemoryAccess.putByteUnaligned(offset, target, b);
                }
                return;
            }
        }
    }

    @Override
    public final void putByte(long offset, Object target, byte v) {
        switch (getter) {
            case 0: {
                if (MemoryAccess.ALIGNED) {
                    MemoryAccess.putByteAligned(offset, target, v);
                } else {
                    MemoryAccess.putByteUnaligned(offset, target, v);
                }
                return;
            }
            default: {
                if (MemoryAccess.ALIGNED) {
                    MemoryAccess.putByteAligned(offset, target, v);
                } else {
                    MemoryAccess.putByteUnaligned(offset, target, v);
                }
                return;
            }
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double v) {
        switch (getter) {
            case 0: {
                // doubleToLongBits collapses every NaN to a single canonical bit pattern before
                // the write.
                long v1 = Double.doubleToLongBits(v);
                unsafe.putLong(target, offset, v1);
                return;
            }
            default: {
                long v2 = Double.doubleToLongBits(v);
                unsafe.putLong(target, offset, v2);
                return;
            }
        }
    }

    @Override
    public final void putFloat(Object target, long offset, float v) {
        switch (getter) {
            case 0: {
                // floatToIntBits likewise turns every NaN into its canonical pattern.
                int v1 = Float.floatToIntBits(v);
                unsafe.putInt(target, offset, v1);
                return;
            }
            default: {
                int v2 = Float.floatToIntBits(v);
                unsafe.putInt(target, offset, v2);
                return;
            }
        }
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        switch (getter) {
            // Reads use the same ALIGNED switch as the byte writes.
            case 0: return MemoryAccess.ALIGNED ? MemoryAccess.getBooleanAligned(offset, target) : MemoryAccess.getBooleanUnaligned(offset, target);
            default: return MemoryAccess.ALIGNED ? MemoryAccess.getBooleanAligned(offset, target) : MemoryAccess.getBooleanUnaligned(offset, target);
        }
    }
}
