// Stand-in for AndroidX core's renamed ColorStateListItem styleable array that the colour-state-list inflater reads (left unset).
package unnamed;

public class ColorStateListStyleable {
    public static int[] ITEM;
    public ColorStateListStyleable() {}
}
