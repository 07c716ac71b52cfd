package unnamed;

public final class TransferCurve implements yk2 {
    public final ui8 parameters;
    public final byte type;
    public TransferCurve(ui8 parameters, byte type) {
        this.type = type;
        this.parameters = parameters;
    }

    @Override
    public final double a(double value) {
        byte type = this.type;
        ui8 params = this.parameters;
        switch (type) {
            case 0: {
                float[] table = us1.a;
                return us1.a(params, value);
            }
            case 1: {
                float[] table = us1.a;
                return us1.c(params, value);
            }
            case 2: {
                double scale = params.b;
                double offset = params.c;
                double linearSlope = params.d;
                double threshold = params.e;
                double exponent = params.a;
                if (value >= threshold) {
                    return Math.pow(scale * value + offset, exponent);
                } else {
                    return value * linearSlope;
                }
            }
            case 3: {
                double scale = params.b;
                double offset = params.c;
                double linearSlope = params.d;
                double threshold = params.e;
                double powerOffset = params.f;
                double linearOffset = params.g;
                double exponent = params.a;
                if (value >= threshold) {
                    return powerOffset + Math.pow(scale * value + offset, exponent);
                } else {
                    return linearOffset + linearSlope * value;
                }
            }
            case 4: {
                float[] table = us1.a;
                return us1.b(params, value);
            }
            case 5: {
                float[] table = us1.a;
                return us1.d(params, value);
            }
            case 6: {
                double scale = params.b;
                double offset = params.c;
                double linearSlope = params.d;
                double threshold = params.e;
                double exponent = params.a;
                if (value >= linearSlope * threshold) {
                    return (Math.pow(value, 1.0 / exponent) - offset) / scale;
                } else {
                    return value / linearSlope;
                }
            }
            default: {
                double scale = params.b;
                double offset = params.c;
                double linearSlope = params.d;
                double threshold = params.e;
                double powerOffset = params.f;
                double linearOffset = params.g;
                double exponent = params.a;
                if (value >= linearSlope * threshold) {
                    return (Math.pow(value - powerOffset, 1.0 / exponent) - offset) / scale;
                } else {
                    return (value - linearOffset) / linearSlope;
                }
            }
        }
    }
}
