/*
 * Implements a colour space whose behaviour depends on mode. In mode 0 the components are L*a*b*
 * values, converted to and from XYZ against the WhitePoints.REFERENCE white; in any other mode
 * each component is clamped to [-2, 2] and passed straight through. toXy and toZ together turn one
 * colour into XYZ, with X and Y packed as raw float bits in the high and low halves. fromXyz goes
 * the other way and hands the clamped result, with its alpha, to ColorFactory.create.
 */
package unnamed;

public final class LabColorSpace extends ColorModelSpace {

    // 0 selects the L*a*b* model; any other value clamps all components to [-2, 2].
    public final byte mode;

    public LabColorSpace(String str, long j, int i, byte b2) {

        super(str, j, i);
        this.mode = b2;
    }

    @Override
    public final float maxValue(int i) {

        switch (this.mode) {

            case 0:
                // Component 0, the lightness, spans 0 to 100; every other component spans -128 to
                // 128, matching the clamps in the conversions.
                return i == 0 ? 100.0F : 128.0F;

            default:
                return 2.0F;
        }
    }

    @Override
    public final float minValue(int i) {

        switch (this.mode) {

            case 0:
                return i == 0 ? 0.0F : -128.0F;

            default:
                return -2.0F;
        }
    }

    // Returns X and Y packed into one long.
    @Override
    public final long toXy(float l, float y, float x) {

        long floatToRawIntBits;

        long floatToRawIntBits2;

        switch (this.mode) {

            case 0: {
                if (l < 0.0f) {
                    l = 0.0f;
                }

                if (l > 100.0f) {
                    l = 100.0f;
                }

                if (y < -128.0f) {
                    y = -128.0f;
                }

                // The non-linear inverse cubes values above the threshold and uses a linear
                // segment below it; the b argument is not used for X or Y. Example: L 100 and a 0
                // give f = 1, so X and Y equal the first two reference white entries.
                float f = (l + 16.0f) / 116.0f;

                float f2 = (y > 128.0f ? 128.0f : y) * 0.002f + f;

                float f3 = f2 > 0.20689656f ? f2 * f2 * f2 : (f2 - 0.13793103f) * 0.12841855f;

                float f4 = f > 0.20689656f ? f * f * f : (f - 0.13793103f) * 0.12841855f;

                float[] e = WhitePoints.REFERENCE;

                floatToRawIntBits = Float.floatToRawIntBits(f3 * e[0]);
                floatToRawIntBits2 = Float.floatToRawIntBits(f4 * e[1]);
                break;
            }

            default: {
                if (l < -2.0f) {
                    l = -2.0f;
                }
                if (l > 2.0f) {
                    l = 2.0f;
                }
                if (y < -2.0f) {
                    y = -2.0f;
                }
                float f4 = y > 2.0f ? 2.0f : y;

                floatToRawIntBits = Float.floatToRawIntBits(l);
                floatToRawIntBits2 = Float.floatToRawIntBits(f4);
                break;
            }
        }

        return floatToRawIntBits << 32 | floatToRawIntBits2 & 4294967295L;
    }


    @Override
    public final float toZ(float l, float y, float x) {

        switch (this.mode) {

            case 0: {
                if (l < 0.0f) {
                    l = 0.0f;
                }

                if (l > 100.0f) {
                    l = 100.0f;
                }

                if (x < -128.0f) {
                    x = -128.0f;
                }

                float f = (l + 16.0f) / 116.0f;

                // Z subtracts b scaled by 0.005, where X added a scaled by 0.002, so only
                // lightness and b affect Z.
                float f2 = f - (x > 128.0f ? 128.0f : x) * 0.005f;

                if (f2 > 0.20689656f) {
                    f2 = f2 * f2 * f2;
                } else {
                    f2 = (f2 - 0.13793103f) * 0.12841855f;
                }

                return f2 * WhitePoints.REFERENCE[2];
            }

            default:
                if (x < -2.0f)
                    x = -2.0f;
                if (x > 2.0f)
                    x = 2.0f;

                return x;
        }
    }

    @Override
    public final long fromXyz(float l, float y, float x, float a, ColorModelSpace frame) {

        switch (this.mode) {

            case 0: {
                float f = WhitePoints.REFERENCE[0];

                // XYZ is first divided by the reference white. Each ratio above the threshold
                // takes a cube root and below it a linear segment, the inverse of the toXy branch.
                float l2 = l / f;

                float f2 = WhitePoints.REFERENCE[1];

                float l3 = y / f2;

                float f3 = WhitePoints.REFERENCE[2];

                float l4 = x / f3;

                if (l2 > 0.008856452f) {
                    double d = l2;
                    l2 = (float) Math.cbrt(d);
                } else
                    l2 = (l2 * 7.787037f) + 0.13793103f;

                if (l3 > 0.008856452f) {
                    double d = l3;
                    l3 = (float) Math.cbrt(d);
                } else
                    l3 = (l3 * 7.787037f) + 0.13793103f;

                if (l4 > 0.008856452f) {
                    double d = l4;
                    l4 = (float) Math.cbrt(d);
                } else
                    l4 = (l4 * 7.787037f) + 0.13793103f;

                // Example: XYZ equal to the reference white gives three ratios of 1 and three cube
                // roots of 1, so L is 100 and a and b are 0. The results are then clamped to the
                // ranges reported by minValue and maxValue.
                float f4 = (l3 * 116.0f) - 16.0f;
                float f9 = (l2 - l3) * 500.0f;

                float f5 = (l3 - l4) * 200.0f;

                float f6 = f4 < 0.0f ? 0.0f : f4;

                if (f6 > 100.0f) {
                    f6 = 100.0f;
                }

                float f7 = f9;

                if (f9 < -128.0f) {
                    f7 = -128.0f;
                }

                if (f7 > 128.0f) {
                    f7 = 128.0f;
                }

                float f8 = f5;
                if (f5 < -128.0f)
                    f8 = -128.0f;
                if (f8 > 128.0f)
                    f8 = 128.0f;
                return ColorFactory.create(f6, f7, f8, a, frame);
            }

            default: {
                float f10 = l;
                if (l < -2.0f)
                    f10 = -2.0f;
                if (l > 2.0f)
                    f10 = 2.0f;
                float f11 = y;
                if (f11 < -2.0f)
                    f11 = -2.0f;
                if (f11 > 2.0f)
                    f11 = 2.0f;

                // In every mode other than 0, each of the three components is clamped to [-2, 2],
                // and alpha is passed through unclamped.
                return ColorFactory.create(f10, f11, x < -2.0f ? -2.0f : x > 2.0f ? 2.0f : x, a, frame);
            }
        }
    }
}
