// A test on a line of text (the end conditions of HTML blocks); implementers override one of the two names.
package unnamed;

public interface NodeMatcher {
    default boolean matches(String text) {
        return matchesClose(text);
    }

    default boolean matchesClose(String text) {
        return matches(text);
    }
}
