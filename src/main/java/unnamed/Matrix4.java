/*
 * Holds a 4x4 float matrix as a 16-float array and offers static helpers that build, reset,
 * combine and apply such arrays in place. The layout is column-major: x maps through indices 0, 4
 * and 12, y through 1, 5 and 13, and 3, 7 and 15 give the projective w, with z taken as 0. Each
 * helper returns without effect, or returns its input unchanged, when an array holds fewer than 16
 * entries. mapRect and mapPoint divide by w but replace a non-finite 1/w with 0, so degenerate
 * projections give zeros instead of infinities.
 */
package unnamed;

import java.util.Arrays;

public final class Matrix4 {
    /**
     * The caller's array is kept as given, not copied, so later writes to it show up in equals,
     * hashCode and toString.
     */
    public final float[] values;

    public Matrix4(float[] matrix) {
        this.values = matrix;
    }

    /**
     * Returns a new array on each call, so callers may modify it; only indices 0, 5, 10 and 15
     * hold 1.
     */
    public static final float[] identity() {
        return new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    }

    /**
     * Replaces bounds with the axis-aligned box around its four mapped corners. With a 90-degree
     * rotation (m0 = 0, m1 = 1, m4 = -1, m5 = 0), the box (0, 0, 2, 1) becomes (-1, 0, 0, 2).
     */
    public static final void mapRect(float[] m, BoundsBox bounds) {
        if (m.length < 16) {
            return;
        }
        float m0 = m[0];
        float m1 = m[1];
        float m3 = m[3];
        float m4 = m[4];
        float m5 = m[5];
        float m7 = m[7];
        float m12 = m[12];
        float m13 = m[13];
        float m15 = m[15];
        float left = bounds.left;
        float top = bounds.top;
        float right = bounds.right;
        float bottom = bounds.bottom;
        float denom00 = 1.0f / (((left * m3) + (top * m7)) + m15);
        // 2139095040 is 0x7F800000, the bit pattern of positive infinity. With the sign bit masked
        // off, any value at or above it is infinite or NaN, so a corner with w = 0 (1/0 =
        // Infinity) collapses to (0, 0).
        if ((Float.floatToRawIntBits(denom00) & Integer.MAX_VALUE) >= 2139095040) {
            denom00 = 0.0f;
        }
        float x00 = (((left * m0) + (top * m4)) + m12) * denom00;
        float y00 = (((left * m1) + (top * m5)) + m13) * denom00;
        float denom10 = 1.0f / (((left * m3) + (bottom * m7)) + m15);
        if ((Float.floatToRawIntBits(denom10) & Integer.MAX_VALUE) >= 2139095040) {
            denom10 = 0.0f;
        }
        float x10 = (((left * m0) + (bottom * m4)) + m12) * denom10;
        float y10 = (((left * m1) + (bottom * m5)) + m13) * denom10;
        float denom01 = 1.0f / (((right * m3) + (top * m7)) + m15);
        if ((Float.floatToRawIntBits(denom01) & Integer.MAX_VALUE) >= 2139095040) {
            denom01 = 0.0f;
        }
        float x01 = (((right * m0) + (top * m4)) + m12) * denom01;
        float y01 = (((right * m1) + (top * m5)) + m13) * denom01;
        float denom11 = 1.0f / (((right * m3) + (bottom * m7)) + m15);
        if ((Float.floatToRawIntBits(denom11) & Integer.MAX_VALUE) >= 2139095040) {
            denom11 = 0.0f;
        }
        float x11 = (((right * m0) + (bottom * m4)) + m12) * denom11;
        float y11 = (((right * m1) + (bottom * m5)) + m13) * denom11;
        // Taking min and max over all four corners keeps left <= right and top <= bottom even when
        // the matrix flips an axis.
        bounds.left = Math.min(x00, Math.min(x10, Math.min(x01, x11)));
        bounds.top = Math.min(y00, Math.min(y10, Math.min(y01, y11)));
        bounds.right = Math.max(x00, Math.max(x10, Math.max(x01, x11)));
        bounds.bottom = Math.max(y00, Math.max(y10, Math.max(y01, y11)));
    }

    /**
     * The point packs x as float bits in the high 32 bits and y in the low 32 bits, and the result
     * is packed the same way. With a translation of (5, 7), the point (1, 2) maps to (6, 9).
     */
    public static final long mapPoint(long point, float[] m) {
        if (m.length < 16) {
            return point;
        }
        float m0 = m[0];
        float m1 = m[1];
        float m3 = m[3];
        float m4 = m[4];
        float m5 = m[5];
        float m7 = m[7];
        float m12 = m[12];
        float m13 = m[13];
        float m15 = m[15];
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 4294967295L));
        float denom = 1.0f / (((y * m7) + (x * m3)) + m15);
        if ((Float.floatToRawIntBits(denom) & Integer.MAX_VALUE) >= 2139095040) {
            denom = 0.0f;
        }
        // tx holds the mapped y; the mapped x is computed inline in the return.
        float tx = (((y * m5) + (x * m1)) + m13) * denom;
        return ((long) Float.floatToRawIntBits((((y * m4) + (x * m0)) + m12) * denom) << 32) | (Float.floatToRawIntBits(tx) & 4294967295L);
    }

    /**
     * Writes the same values that identity returns, but into the existing array.
     */
    public static final void reset(float[] m) {
        if (m.length < 16) {
            return;
        }
        m[0] = 1.0f;
        m[1] = 0.0f;
        m[2] = 0.0f;
        m[3] = 0.0f;
        m[4] = 0.0f;
        m[5] = 1.0f;
        m[6] = 0.0f;
        m[7] = 0.0f;
        m[8] = 0.0f;
        m[9] = 0.0f;
        m[10] = 1.0f;
        m[11] = 0.0f;
        m[12] = 0.0f;
        m[13] = 0.0f;
        m[14] = 0.0f;
        m[15] = 1.0f;
    }

    /**
     * Post-multiplies by a translation: the new entries 12 to 15 are m applied to (tx, ty, 0, 1),
     * so the shift happens in the matrix's local space. Starting from identity, translate(5, 7)
     * leaves m12 = 5, m13 = 7 and m15 = 1.
     */
    public static final void translate(float[] m, float tx, float ty) {
        if (m.length < 16) {
            return;
        }
        float m2 = ((m[0] * tx) + (m[4] * ty)) + (m[8] * 0.0f) + m[12];
        float m22 = ((m[1] * tx) + (m[5] * ty)) + (m[9] * 0.0f) + m[13];
        float m23 = ((m[2] * tx) + (m[6] * ty)) + (m[10] * 0.0f) + m[14];
        float m32 = ((tx * m[3]) + (ty * m[7])) + (0.0f * m[11]) + m[15];
        m[12] = m2;
        m[13] = m22;
        m[14] = m23;
        m[15] = m32;
    }

    /**
     * Overwrites l with the product: entry i*4+j becomes the sum over k of l[i*4+k] * r[k*4+j]. In
     * the column-major reading this is r times l, so mapping through the result equals mapping
     * through l and then r. Every input is read before the first write, so passing one array as
     * both l and r squares it.
     */
    public static final void multiply(float[] l, float[] r) {
        if (l.length < 16 || r.length < 16) {
            return;
        }
        float l0 = l[0];
        float r0 = r[0];
        float l1 = l[1];
        float r4 = r[4];
        float l2 = l[2];
        float r8 = r[8];
        float l3 = l[3];
        float r12 = r[12];
        float c00 = ((l2 * r8) + ((l1 * r4) + (l0 * r0))) + (l3 * r12);
        float l02 = l[0];
        float r1 = r[1];
        float l12 = l[1];
        float r5 = r[5];
        float l22 = l[2];
        float r9 = r[9];
        float l32 = l[3];
        float r13 = r[13];
        float c01 = ((l22 * r9) + ((l12 * r5) + (l02 * r1))) + (l32 * r13);
        float l03 = l[0];
        float r2 = r[2];
        float l13 = l[1];
        float r6 = r[6];
        float l23 = l[2];
        float r10 = r[10];
        float l33 = l[3];
        float r14 = r[14];
        float c02 = ((l23 * r10) + ((l13 * r6) + (l03 * r2))) + (l33 * r14);
        float l04 = l[0];
        float r3 = r[3];
        float l14 = l[1];
        float r7 = r[7];
        float l24 = l[2];
        float r11 = r[11];
        float l34 = l[3];
        float r15 = r[15];
        float c03 = ((l24 * r11) + ((l14 * r7) + (l04 * r3))) + (l34 * r15);
        float l41 = l[4];
        float l5 = l[5];
        float l6 = l[6];
        float l7 = l[7];
        float c10 = ((l6 * r8) + ((l5 * r4) + (l41 * r0))) + (l7 * r12);
        float c11 = ((l6 * r9) + ((l5 * r5) + (l41 * r1))) + (l7 * r13);
        float c12 = ((l6 * r10) + ((l5 * r6) + (l41 * r2))) + (l7 * r14);
        float c13 = ((l6 * r11) + ((l5 * r7) + (l41 * r3))) + (l7 * r15);
        float l8 = l[8];
        float l9 = l[9];
        float l10 = l[10];
        float l11 = l[11];
        float c20 = ((l10 * r8) + ((l9 * r4) + (l8 * r0))) + (l11 * r12);
        float c21 = ((l10 * r9) + ((l9 * r5) + (l8 * r1))) + (l11 * r13);
        float c22 = ((l10 * r10) + ((l9 * r6) + (l8 * r2))) + (l11 * r14);
        float c23 = ((l10 * r11) + ((l9 * r7) + (l8 * r3))) + (l11 * r15);
        float l12_1 = l[12];
        float l13_1 = l[13];
        float l14_1 = l[14];
        float l15 = l[15];
        float c30 = ((l14_1 * r8) + ((l13_1 * r4) + (l12_1 * r0))) + (l15 * r12);
        float c31 = ((l14_1 * r9) + ((l13_1 * r5) + (l12_1 * r1))) + (l15 * r13);
        float c32 = ((l14_1 * r10) + ((l13_1 * r6) + (l12_1 * r2))) + (l15 * r14);
        float c33 = ((l14_1 * r11) + ((l13_1 * r7) + (l12_1 * r3))) + (l15 * r15);
        l[0] = c00;
        l[1] = c01;
        l[2] = c02;
        l[3] = c03;
        l[4] = c10;
        l[5] = c11;
        l[6] = c12;
        l[7] = c13;
        l[8] = c20;
        l[9] = c21;
        l[10] = c22;
        l[11] = c23;
        l[12] = c30;
        l[13] = c31;
        l[14] = c32;
        l[15] = c33;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof Matrix4) && Objects2.areEqual(this.values, ((Matrix4) other).values);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.values);
    }

    @Override
    public final String toString() {
        // Needs at least 16 values. Each printed line holds four consecutive indices, which in the
        // column-major layout is one column.
        float f = this.values[0];
        float f2 = this.values[1];
        float f3 = this.values[2];
        float f4 = this.values[3];
        float f5 = this.values[4];
        float f6 = this.values[5];
        float f7 = this.values[6];
        float f8 = this.values[7];
        float f9 = this.values[8];
        float f10 = this.values[9];
        float f11 = this.values[10];
        float f12 = this.values[11];
        float f13 = this.values[12];
        float f14 = this.values[13];
        float f15 = this.values[14];
        return TextBlocks.trim("\n            |" + f + " " + f2 + " " + f3 + " " + f4 + "|\n            |" + f5 + " " + f6 + " " + f7 + " " + f8 + "|\n            |" + f9 + " " + f10 + " " + f11 + " " + f12 + "|\n            |" + f13 + " " + f14 + " " + f15 + " " + this.values[15] + "|\n        ");
    }
}
