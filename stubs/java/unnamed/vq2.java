// Stand-in for androidx.compose.ui Alignment.Companion (R8 name vq2): the alignment constants the code reads by R8
// letter (d TopStart, n TopCenter, s Center, w TopEnd, y BottomCenter; X Top, Y CenterVertically; m0 Start, n0 CenterHorizontally,
// o0 End).
package unnamed;

public final class vq2 {
    public static final a90 d = BiasAlignment.TOP_START;
    public static final a90 n = BiasAlignment.TOP_CENTER;
    public static final a90 s = BiasAlignment.CENTER;
    public static final a90 w = BiasAlignment.TOP_END;
    public static final a90 y = new BiasAlignment(0f, 1f);
    public static final z80 X = BiasAlignment.TOP_START;
    public static final z80 Y = BiasAlignment.CENTER;
    public static final y80 m0 = new y80(-1f);
    public static final y80 n0 = new y80(0f);
    public static final y80 o0 = new y80(1f);

    private vq2() {}
}
