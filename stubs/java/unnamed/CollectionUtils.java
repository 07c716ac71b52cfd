// Stand-in for kotlin.collections.CollectionsKt (renamed): the same functions as CollectionsKt.
package unnamed;

public class CollectionUtils extends CollectionsKt {

    /** Compose Canvas(modifier, onDraw) under the name R8 gave it here: a box that draws behind its content. */
    public static void drawCanvas(Config2 modifier, Callback3 onDraw, Composer composer, int changed) {
        composer.startReplaceableGroup(-932836462);
        ContentMeasurer.emitBox(composer, DrawModifiers.drawBehind(modifier != null ? modifier : Colors.INSTANCE, onDraw), null);
        composer.endReplaceGroup();
    }
}
