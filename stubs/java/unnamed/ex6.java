// Stand-in for Compose's RoundedCornerShape (renamed): a shape with its corner size in dp.
package unnamed;

public class ex6 {
    public float size;
    public ex6(float p0) { size = p0; }
}
