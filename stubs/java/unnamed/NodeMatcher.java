// Stand-in for a renamed interface of the tree's Markdown parser (the end test of an HTML block on a line of text); implementers override one of the two names.
package unnamed;

public interface NodeMatcher {
    default boolean matches(String text) {
        return matchesClose(text);
    }

    default boolean matchesClose(String text) {
        return matches(text);
    }
}
