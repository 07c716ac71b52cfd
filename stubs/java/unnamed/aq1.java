// Stand-in for androidx.compose.material3's composition locals (R8 name): d LocalColorScheme, g LocalTypography;
// without a provider they give the light scheme and the default type scale.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class aq1 {
    public static final LocalKey d = new LocalKey((Function0<Object>) ho1::light, (byte) 0);
    public static final LocalKey g = new LocalKey((Function0<Object>) cq1::defaults, (byte) 0);

    private aq1() {
    }
}
