// Stand-in for androidx.compose.foundation.shape RoundedCornerShape/CircleShape and ui.graphics RectangleShape (a
// renamed holder that also took a few size/semantics modifier helpers): shapes carry their corner radius; nothing
// is drawn.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Shapes {
    /** A rounded shape: radius in dp, or, when percent is set, in percent of the smaller side (50 = circle). */
    public static class Rounded extends RoundedShape implements CornerShape {
        public final float radius;
        public final boolean percent;

        public Rounded(float radius, boolean percent) {
            this.radius = radius;
            this.percent = percent;
        }
    }

    /** The rectangle. */
    public static final class Rectangle extends RectShape implements ShapeType, CornerShape {
    }

    public static final Rectangle RECTANGLE = new Rectangle();
    public static final Rounded CIRCLE = new Rounded(50.0f, true);
    public static final Rectangle a = RECTANGLE;
    public static final Rounded base = CIRCLE;

    private Shapes() {
    }

    private static Modifier mod(Object modifier) {
        return modifier instanceof Modifier ? (Modifier) modifier : s85.a;
    }

    public static ModifierChain semantics(Object modifier, boolean mergeDescendants, Object properties) {
        return SemanticsModifiers.semantics(mod(modifier), mergeDescendants, properties);
    }
}
