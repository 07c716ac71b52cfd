// Stand-in for androidx.compose.ui.layout Placeable.PlacementScope (renamed; R8 made its members statics taking the
// scope): places children at offsets; the relative forms mirror x in a right-to-left parent.
package unnamed;

public abstract class PlacementScope implements Density {
    /** The parent's layout direction. */
    public abstract LayoutDirection getLayoutDirection();

    /** The parent's width. */
    public abstract int getSize();

    public int getWidth() {
        return getSize();
    }

    /** Marks a child as placed by this scope (the stand-in keeps no placement bookkeeping). */
    public void markPlaced(Placeable placeable) {
    }

    public void beforePlace(Placeable placeable) {
        markPlaced(placeable);
    }

    static void placeAt(PlacementScope scope, Placeable placeable, long position, float zIndex, Object layerBlock, boolean relative) {
        if (relative && scope.getLayoutDirection() != LayoutDirection.Ltr && scope.getSize() != 0) {
            position = IntOffset.pack(scope.getSize() - placeable.width - IntOffset.x(position), IntOffset.y(position));
        }
        scope.markPlaced(placeable);
        placeable.placeAt(IntOffset.plus(position, placeable.apparentToRealOffset), zIndex, layerBlock);
    }

    public static void placeRelative(PlacementScope scope, Placeable placeable, int x, int y) {
        placeAt(scope, placeable, IntOffset.pack(x, y), 0f, null, true);
    }

    public static void placeChild(PlacementScope scope, Placeable placeable, int x, int y) {
        placeRelative(scope, placeable, x, y);
    }

    public static void placeWithOffset(PlacementScope scope, Placeable placeable, int x, int y) {
        placeRelative(scope, placeable, x, y);
    }

    public static void placeWithFlags(PlacementScope scope, Placeable placeable, int x, int y) {
        placeRelative(scope, placeable, x, y);
    }

    public static void drawChild(PlacementScope scope, Placeable placeable, int x, int y) {
        placeRelative(scope, placeable, x, y);
    }

    public static void drawChildSecondary(PlacementScope scope, Placeable placeable, int x, int y) {
        placeRelative(scope, placeable, x, y);
    }

    public static void drawChildTertiary(PlacementScope scope, Placeable placeable, int x, int y) {
        placeRelative(scope, placeable, x, y);
    }

    /** The default-argument form of placeRelativeWithLayer at a packed position (mask bit 2 leaves zIndex 0, 4 no layer). */
    public static void drawChildAt(PlacementScope scope, Placeable placeable, long position, Object layerBlock, int mask) {
        placeAt(scope, placeable, position, 0f, (mask & 4) != 0 ? null : layerBlock, true);
    }
}
