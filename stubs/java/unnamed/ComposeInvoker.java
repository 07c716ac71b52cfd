// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ComposeInvoker {
    public ComposeInvoker() {}
    public static <R> R render(String p0, Callback3 p1, Config2 p2, boolean p3, Callback5 p4, SuspendFunction2 p5, SuspendFunction2 p6, SuspendFunction2 p7, SuspendFunction2 p8, PaintSource p9, ue4 p10, ClickableData p11, boolean p12, int p13, int p14, Placeable2 p15, TextStyle2 p16, ic3 p17, int p18, int p19, int p20) { return null; }
}
