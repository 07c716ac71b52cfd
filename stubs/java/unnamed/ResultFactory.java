// Stand-in for the toString() builder tail R8 outlines (renamed): appends an int and a suffix and renders the builder.
package unnamed;

public final class ResultFactory {
    private ResultFactory() {
    }

    /** A when with no matching branch inside composition: the branch's group is opened and closed, then the error. */
    public static RuntimeException createError(int key, Composer composer, boolean unused) {
        composer.startGroup(key);
        composer.endGroup(false);
        return new kotlin.NoWhenBranchMatchedException();
    }

    /** createError under its other name. */
    public static RuntimeException invalidBranch(int key, Composer composer, boolean unused) {
        return createError(key, composer, unused);
    }

    /** A data class toString of two int fields: the parts in order. */
    public static String buildString(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    /** Appends the three parts and renders the builder (a data class toString tail). */
    public static String appendAndBuild(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }

    public static String finish(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String finish(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** A path builder that starts with a move to (x, y). */
    public static PathCommands startPath(float x, float y) {
        PathCommands builder = new PathCommands();
        builder.moveTo(x, y);
        return builder;
    }

    /** A path builder that starts with a move to (x, y). */
    public static PathBuilder newPathBuilder(float x, float y) {
        return startPath(x, y);
    }

    /** The tail of an emitted box: runs the content with the box scope, then closes the node. */
    public static void renderContent(int changed, Object content, Composer composer, boolean endNode) {
        ((kotlin.jvm.functions.Function3) content).invoke(LayoutScopeInstance.INSTANCE, composer, changed);
        if (endNode) {
            composer.end(true);
        }
    }

    /** Outlined start of a node's children loop: sets the node's modifier, opens the replace group key and hands out the items' iterator. */
    public static java.util.Iterator iterateSlots(Composer composer, Object modifier, Object setModifier, int key, java.util.List items) {
        Layout2.set(setModifier, composer, modifier);
        composer.startReplaceableGroup(key);
        return items.iterator();
    }
}
