// Stand-in for kotlin.text.Regex (renamed, fields read directly): a compiled java.util.regex pattern.
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CompiledPattern implements java.io.Serializable {
    /**
     * Here pattern holds the compiled Pattern, unlike Kotlin's Regex.pattern, which is the source
     * string.
     */
    public final Pattern pattern;
    public final Pattern nativePattern;

    public CompiledPattern(String pattern) {
        this(Pattern.compile(pattern));
    }

    public CompiledPattern(Pattern pattern) {
        this.pattern = pattern;
        this.nativePattern = pattern;
    }

    public final String replace(CharSequence input, String replacement) {
        return nativePattern.matcher(input).replaceAll(replacement);
    }

    // Each match is replaced by what the transform returns for it (a MatcherWrapper).
    public final String replace(kotlin.jvm.functions.Function1 transform, CharSequence input) {
        MatcherWrapper match = find(input, 0);
        if (match == null) {
            return input.toString();
        }
        int last = 0;
        StringBuilder sb = new StringBuilder(input.length());
        do {
            sb.append(input, last, match.matcher.start());
            sb.append((CharSequence) transform.invoke(match));
            last = match.matcher.end();
            match = match.next();
        } while (last < input.length() && match != null);
        if (last < input.length()) {
            sb.append(input, last, input.length());
        }
        return sb.toString();
    }

    public final MatcherWrapper find(CharSequence input, int startIndex) {
        Matcher matcher = nativePattern.matcher(input);
        return matcher.find(startIndex) ? new MatcherWrapper(matcher, input) : null;
    }

    /**
     * Kotlin's Regex has no match method; here it is find from index 0.
     */
    public final MatcherWrapper match(CharSequence input) {
        return find(input, 0);
    }

    public final MatcherWrapper matchEntire(CharSequence input) {
        Matcher matcher = nativePattern.matcher(input);
        return matcher.matches() ? new MatcherWrapper(matcher, input) : null;
    }

    @Override
    public String toString() {
        return nativePattern.toString();
    }
}
