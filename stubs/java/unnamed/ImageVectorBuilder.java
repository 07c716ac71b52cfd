// Stand-in for androidx.compose.ui.graphics.vector.ImageVector.Builder (renamed): builds an image vector.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageVectorBuilder {
    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final long tintColor;
    private final int tintBlendMode;
    private final boolean autoMirror;
    private final ArrayList<VectorGroupNode> stack = new ArrayList<>();
    private boolean built;

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        stack.add(new VectorGroupNode("", 0f, 0f, 0f, 1f, 1f, 0f, 0f, Collections.emptyList()));
    }

    /**
     * Kotlin default-argument form: mask bit 0 name, 5 tint color, 6 tint blend mode, 7 auto
     * mirror left at their defaults ("", unspecified, SrcIn, false).
     */
    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth,
            float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaults) {
        this((defaults & 1) != 0 ? "" : name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
                (defaults & 32) != 0 ? ColorMath.UNSPECIFIED : tintColor, (defaults & 64) != 0 ? 5 : tintBlendMode,
                (defaults & 128) != 0 ? false : autoMirror);
    }

    private void ensureNotBuilt() {
        if (built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
    }

    private VectorGroupNode current() {
        return stack.get(stack.size() - 1);
    }

    public ImageVectorBuilder addGroup(String name, float rotate, float pivotX, float pivotY, float scaleX,
            float scaleY, float translationX, float translationY, Object clipPathData) {
        ensureNotBuilt();
        // A clip path argument that is not a List becomes an empty list without error, whereas
        // Compose types this parameter as a list of path nodes.
        VectorGroupNode group = new VectorGroupNode(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX,
                translationY, clipPathData instanceof List ? (List) clipPathData : Collections.emptyList());
        current().children.add(group);
        stack.add(group);
        return this;
    }

    public ImageVectorBuilder clearGroup() {
        ensureNotBuilt();
        if (stack.size() > 1) {
            stack.remove(stack.size() - 1);
        }
        return this;
    }

    public ImageVectorBuilder endGroup() { return clearGroup(); }

    public ImageVectorBuilder addPath(List pathData, int pathFillType, String name, Object fill, float fillAlpha,
            Object stroke, float strokeAlpha, float strokeLineWidth, int strokeLineCap, int strokeLineJoin,
            float strokeLineMiter, float trimPathStart, float trimPathEnd, float trimPathOffset) {
        ensureNotBuilt();
        current().children.add(new VectorPathNode(name, pathData, pathFillType, fill, fillAlpha, stroke, strokeAlpha,
                strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter, trimPathStart, trimPathEnd,
                trimPathOffset));
        return this;
    }

    /**
     * The path(...) helper form the icons call, with the rest of addPath's arguments folded in:
     * fill type, fill, stroke, stroke width, cap and join. The mask bits are addPath's parameter
     * positions: 1 fill type (NonZero), 5 stroke (none), 7 stroke width (0), 8 cap (Butt),
     * 9 join (Miter), 10 miter (4; given as 1 by the icon helper) left at their defaults.
     */
    public static ImageVectorBuilder addPath(ImageVectorBuilder builder, List pathData, int pathFillType, Object fill,
            Object stroke, float strokeLineWidth, int strokeLineCap, int strokeLineJoin, int defaults) {
        // Mask bits 4 (name), 8 (fill), 16 (fill alpha) and 64 (stroke alpha) are ignored here, so
        // the name is always empty, the alphas are always 1 and the given fill is passed even when
        // its default bit is set; trim start, end and offset are fixed at 0, 1 and 0.
        return builder.addPath(pathData, (defaults & 2) != 0 ? 0 : pathFillType, "", fill, 1f,
                (defaults & 32) != 0 ? null : stroke, 1f, (defaults & 128) != 0 ? 0f : strokeLineWidth,
                (defaults & 256) != 0 ? 0 : strokeLineCap, (defaults & 512) != 0 ? 0 : strokeLineJoin,
                (defaults & 1024) != 0 ? 4f : 1f, 0f, 1f, 0f);
    }

    public static ImageVectorBuilder b(ImageVectorBuilder builder, List pathData, int pathFillType, Object fill,
            Object stroke, float strokeLineWidth, int strokeLineCap, int strokeLineJoin, int defaults) {
        return addPath(builder, pathData, pathFillType, fill, stroke, strokeLineWidth, strokeLineCap, strokeLineJoin, defaults);
    }

    public static ImageVectorBuilder addPath$default(ImageVectorBuilder builder, List pathData, int pathFillType,
            Object fill, Object stroke, float strokeLineWidth, int strokeLineCap, int strokeLineJoin, int defaults) {
        return addPath(builder, pathData, pathFillType, fill, stroke, strokeLineWidth, strokeLineCap, strokeLineJoin, defaults);
    }

    /** Closes the open groups and hands out the image; the builder cannot be used again. */
    public <R> R build() {
        ensureNotBuilt();
        while (stack.size() > 1) {
            clearGroup();
        }
        d24 image = new d24(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, stack.get(0), tintColor,
                tintBlendMode, autoMirror);
        built = true;
        // The unchecked cast gives the image as whatever type the call site expects, whereas
        // Compose's build returns an ImageVector.
        return (R) image;
    }

    public <R> R c() {
        return build();
    }
}
