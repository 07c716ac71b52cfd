// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ColorStateListStyleable {
    public static int[] ITEM;
    public ColorStateListStyleable() {}
}
