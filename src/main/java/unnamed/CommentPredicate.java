/*
 * Stateless matcher that accepts text according to a "-->" affix check; one shared instance is
 * exposed and every instance compares equal.
 */
package unnamed;

public final class CommentPredicate implements NodeMatcher {
    public static final CommentPredicate INSTANCE = new CommentPredicate();

    @Override // unnamed.NodeMatcher
    public final boolean matches(String output) {
        // Forces a NullPointerException for null input before the check runs.
        output.getClass();
        return StringChecks.hasAffix(output, "-->", false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentPredicate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with equals treating every instance as equal.
        return 721521561;
    }

    @Override
    public final String toString() {
        return "Comment";
    }
}
