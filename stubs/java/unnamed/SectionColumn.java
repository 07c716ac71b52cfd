// Stand-in for a material3 card/section container (renamed R8 form render(modifier, shape, content, composer, changed,
// defaults)): emits one layout node with the modifier and runs the content, a composable of no parameters, in it.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SectionColumn {
    private SectionColumn() {
    }

    @SuppressWarnings("unchecked")
    public static void render(Object modifier, Object shape, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-483455358);
        MaterialButton.container(modifier, (Function2<Object, Object, Object>) (c, ch) ->
                ((Function2<Object, Object, Object>) content).invoke(c, 0), composer);
        composer.endReplaceGroup();
    }
}
