// Stand-in for material3 TextField as R8 outlined it (renamed): hands on to MaterialTextField.
package unnamed;

public class ComposeInvoker {
    public ComposeInvoker() {}
    /** value, onValueChange, modifier, enabled and the label/placeholder/leading/trailing slots go to MaterialTextField. */
    public static void render(String p0, Callback3 p1, Config2 p2, boolean p3, Callback5 p4, SuspendFunction2 p5, SuspendFunction2 p6, SuspendFunction2 p7, SuspendFunction2 p8, PaintSource p9, ue4 p10, ClickableData p11, boolean p12, int p13, int p14, Placeable2 p15, TextStyle2 p16, ComposerScope p17, int p18, int p19, int p20) {
        MaterialTextField.field(p0, p1, p2, p3, null, new Object[] {p5, p6, p7, p8}, p17);
    }
}
