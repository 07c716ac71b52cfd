// Stand-in for androidx.compose.material3 Surface (renamed; R8 forms): a box node with the surface's modifier
// (background in shape, border, and for the clickable forms a click handler) around the content. The content colour
// local (material3's) is not provided here. A trailing int is
// the mask of arguments left to their default.
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class ContentMeasurer {
    private ContentMeasurer() {
    }

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) */
    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Object border, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-1);
        Modifier m = (defaults & 1) != 0 || modifier == null ? s85.a : modifier;
        Object s = (defaults & 2) != 0 ? null : shape;
        Object b = (defaults & 64) != 0 ? null : border;
        m = m.then(new ValueElement("surface", s, color, b));
        emitBox(composer, m, content);
        composer.endReplaceGroup();
    }

    /** Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, shadowElevation, border,
     *  interactionSource, content) */
    public static void clickableSurface(Object onClick, Modifier modifier, boolean enabled, Object shape, long color,
            long contentColor, float tonalElevation, float shadowElevation, Object border, Object interactionSource,
            Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-2);
        Modifier m = (defaults & 2) != 0 || modifier == null ? s85.a : modifier;
        boolean e = (defaults & 4) != 0 || enabled;
        Object s = (defaults & 8) != 0 ? null : shape;
        Object b = (defaults & 256) != 0 ? null : border;
        m = m.then(new ValueElement("surface", s, color, b)).then(new ClickableElement(e, null, null, onClick));
        emitBox(composer, m, content);
        composer.endReplaceGroup();
    }

    /** Emits one layout node with modifier m and the content as its children. */
    @SuppressWarnings("unchecked")
    static void emitBox(Composer composer, Modifier m, Object content) {
        startNode(composer, m);
        if (content != null) {
            ((Function2<Object, Object, Object>) content).invoke(composer, Integer.valueOf(0));
        }
        composer.endNode();
    }

    /** Starts one layout node with modifier m; the caller emits its children and ends it. */
    static void startNode(Composer composer, Modifier m) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNodeFactory.INSTANCE);
        } else {
            composer.useNode();
        }
        Layout2.set(LayoutKeys.SETTER, composer, ModifierMaterializer.materialize(composer, m));
    }
}
