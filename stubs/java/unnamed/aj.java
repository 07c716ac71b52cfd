// Stand-in for Compose's Paragraph (renamed): made from intrinsics, max lines and constraints; nothing measured.
package unnamed;

public class aj {
    public float f;
    public aj(ej p0, int p1, int p2, Object p3) {}
}
