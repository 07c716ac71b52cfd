// Stand-in for kotlin.text.MatchResult (renamed, the matcher read directly): one match of a CompiledPattern.
package unnamed;

import java.util.regex.Matcher;

public class MatcherWrapper {
    public final Matcher matcher;
    public final CharSequence input;

    public MatcherWrapper(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    // Group texts, index 0 the whole match; a group that took no part reads as "".
    public final GroupValues groupValues() {
        return new GroupValues(matcher.toMatchResult());
    }

    /**
     * Kotlin's groups holds MatchGroup entries, with null for a group that took no part; this stub
     * instead gives the same strings as groupValues.
     */
    public final GroupValues getGroups() {
        return groupValues();
    }

    public final MatcherWrapper next() {
        int nextIndex = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        if (nextIndex > input.length()) {
            return null;
        }
        Matcher nextMatcher = matcher.pattern().matcher(input);
        return nextMatcher.find(nextIndex) ? new MatcherWrapper(nextMatcher, input) : null;
    }

    public static final class GroupValues extends java.util.AbstractList implements GroupList, MatchGroups {
        private final java.util.regex.MatchResult result;

        GroupValues(java.util.regex.MatchResult result) {
            this.result = result;
        }

        @Override
        public Object get(int index) {
            String value = result.group(index);
            return value != null ? value : "";
        }

        @Override
        public int size() {
            return result.groupCount() + 1;
        }
    }
}
