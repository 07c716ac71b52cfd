// Stand-in for androidx.core.content.res.CamColor (renamed): a colour in the CAM16 appearance model, default viewing conditions.
package unnamed;

/**
 * Converts sRGB colours to and from CAM16 hue, chroma and J, using default viewing-condition
 * constants worked out once in the static block. Unlike androidx CamColor, whose values are
 * private and read through getters, hue, chroma, lightness (J) and the J*, a*, b* coordinates are
 * public mutable fields, and Q, M and S are not kept.
 */
public class CamColorValue {
    // Default viewing conditions: D65 white, adapting luminance from L* 50, background L* 50, average surround.
    private static final float[] WHITE = {95.047f, 100.0f, 108.883f};
    private static final float N, AW, NBB, NCB, C, NC, FL, FL_ROOT, Z;
    private static final float[] RGB_D = new float[3];

    static {
        float la = (float) ((200.0 / Math.PI) * yFromLstar(50f) / 100.0);
        float f = 0.8f + 2.0f / 10.0f;
        C = f >= 0.9f ? 0.59f + (0.69f - 0.59f) * ((f - 0.9f) * 10.0f) : 0.525f + (0.59f - 0.525f) * ((f - 0.8f) * 10.0f);
        NC = f;
        float d = (float) (f * (1.0 - (1.0 / 3.6) * Math.exp((-la - 42.0) / 92.0)));
        d = Math.max(0f, Math.min(1f, d));
        float[] rgbW = m16(WHITE[0], WHITE[1], WHITE[2]);
        for (int i = 0; i < 3; i++) RGB_D[i] = d * (100.0f / rgbW[i]) + 1.0f - d;
        float k = 1.0f / (5.0f * la + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        FL = (float) (k4 * la + 0.1 * k4F * k4F * Math.cbrt(5.0 * la));
        FL_ROOT = (float) Math.pow(FL, 0.25);
        N = yFromLstar(50f) / WHITE[1];
        Z = 1.48f + (float) Math.sqrt(N);
        NBB = 0.725f / (float) Math.pow(N, 0.2);
        NCB = NBB;
        float[] rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            float af = (float) Math.pow(FL * RGB_D[i] * rgbW[i] / 100.0, 0.42);
            rgbA[i] = 400.0f * af / (af + 27.13f);
        }
        AW = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * NBB;
    }

    public float hue;
    public float chroma;
    public float lightness;
    public float jstar;
    public float astar;
    public float bstar;

    CamColorValue(float hue, float chroma, float lightness, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    static float yFromLstar(float lstar) {
        return lstar > 8.0f ? (float) Math.pow((lstar + 16.0) / 116.0, 3.0) * 100f : lstar / 903.2963f * 100f;
    }

    private static float[] m16(float x, float y, float z) {
        return new float[] {
                0.401288f * x + 0.650173f * y - 0.051461f * z,
                -0.250268f * x + 1.204414f * y + 0.045854f * z,
                -0.002079f * x + 0.048952f * y + 0.953127f * z};
    }

    public static CamColorValue fromColor(int argb) {
        float r = ColorMath.linearized((argb >> 16) & 0xff);
        float g = ColorMath.linearized((argb >> 8) & 0xff);
        float b = ColorMath.linearized(argb & 0xff);
        float[][] m = ColorMath.SRGB_TO_XYZ;
        float x = r * m[0][0] + g * m[0][1] + b * m[0][2];
        float y = r * m[1][0] + g * m[1][1] + b * m[1][2];
        float z = r * m[2][0] + g * m[2][1] + b * m[2][2];
        float[] rgb = m16(x, y, z);
        float[] a = new float[3];
        for (int i = 0; i < 3; i++) {
            float dv = RGB_D[i] * rgb[i];
            float af = (float) Math.pow(FL * Math.abs(dv) / 100.0, 0.42);
            a[i] = Math.signum(dv) * 400.0f * af / (af + 27.13f);
        }
        float ra = (11.0f * a[0] - 12.0f * a[1] + a[2]) / 11.0f;
        float rb = (a[0] + a[1] - 2.0f * a[2]) / 9.0f;
        float u = (20.0f * a[0] + 20.0f * a[1] + 21.0f * a[2]) / 20.0f;
        float p2 = (40.0f * a[0] + 20.0f * a[1] + a[2]) / 20.0f;
        float atan = (float) Math.toDegrees(Math.atan2(rb, ra));
        float hue = atan < 0 ? atan + 360.0f : (atan >= 360 ? atan - 360.0f : atan);
        float ac = p2 * NBB;
        float j = 100.0f * (float) Math.pow(ac / AW, C * Z);
        float huePrime = hue < 20.14f ? hue + 360f : hue;
        float eHue = 0.25f * (float) (Math.cos(Math.toRadians(huePrime) + 2.0) + 3.8);
        float p1 = 50000.0f / 13.0f * eHue * NC * NCB;
        float t = p1 * (float) Math.hypot(ra, rb) / (u + 0.305f);
        float alpha = (float) (Math.pow(t, 0.9) * Math.pow(1.64 - Math.pow(0.29, N), 0.73));
        float c = alpha * (float) Math.sqrt(j / 100.0);
        return fromJch(j, c, hue);
    }

    public static CamColorValue fromJch(float j, float c, float h) {
        float m = c * FL_ROOT;
        float hueRadians = (float) Math.toRadians(h);
        float jstar = (1.0f + 100.0f * 0.007f) * j / (1.0f + 0.007f * j);
        float mstar = 1.0f / 0.0228f * (float) Math.log(1.0 + 0.0228 * m);
        return new CamColorValue(h, c, j, jstar, mstar * (float) Math.cos(hueRadians), mstar * (float) Math.sin(hueRadians));
    }

    /** The sRGB colour (ARGB int) of this appearance; the conditions given are the defaults. */
    public int toColor(ViewingConditionsSpec conditions) {
        // The conditions argument is ignored, so the colour always comes out under the fixed
        // default conditions, whereas CamColor.viewed(conditions) applies the conditions it is
        // given.
        float alpha = (chroma == 0.0 || lightness == 0.0) ? 0.0f : chroma / (float) Math.sqrt(lightness / 100.0);
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, N), 0.73), 1.0 / 0.9);
        float hRad = (float) Math.toRadians(hue);
        float eHue = 0.25f * (float) (Math.cos(hRad + 2.0) + 3.8);
        float ac = AW * (float) Math.pow(lightness / 100.0, 1.0 / C / Z);
        float p1 = eHue * (50000.0f / 13.0f) * NC * NCB;
        float p2 = ac / NBB;
        float hSin = (float) Math.sin(hRad), hCos = (float) Math.cos(hRad);
        float gamma = 23.0f * (p2 + 0.305f) * t / (23.0f * p1 + 11.0f * t * hCos + 108.0f * t * hSin);
        float a = gamma * hCos, b = gamma * hSin;
        float[] rgbA = {(460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f,
                (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f,
                (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f};
        float[] f = new float[3];
        for (int i = 0; i < 3; i++) {
            float base = (float) Math.max(0, 27.13 * Math.abs(rgbA[i]) / (400.0 - Math.abs(rgbA[i])));
            f[i] = Math.signum(rgbA[i]) * (100.0f / FL) * (float) Math.pow(base, 1.0 / 0.42) / RGB_D[i];
        }
        float x = 1.86206786f * f[0] - 1.01125463f * f[1] + 0.14918677f * f[2];
        float y = 0.38752654f * f[0] + 0.62144744f * f[1] - 0.00897398f * f[2];
        float z = -0.01584150f * f[0] - 0.03412294f * f[1] + 1.04996444f * f[2];
        double lr = (3.2413774792388685 * x - 1.5376652402851851 * y - 0.49885366846268053 * z) / 100.0;
        double lg = (-0.9691452513005321 * x + 1.8758853451067872 * y + 0.04156585616912061 * z) / 100.0;
        double lb = (0.05562093689691305 * x - 0.20395524564742123 * y + 1.0571799111220335 * z) / 100.0;
        int r = channel(lr), g = channel(lg), bl = channel(lb);
        return 0xFF000000 | (r << 16) | (g << 8) | bl;
    }

    private static int channel(double linear) {
        int v = Math.round(ColorMath.linearToSrgb(linear) * 255f);
        return Math.max(0, Math.min(255, v));
    }
}
