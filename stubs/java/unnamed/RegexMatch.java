// Stand-in for kotlin.text.MatchResult (renamed): the same match as MatcherWrapper.
package unnamed;

public class RegexMatch extends MatcherWrapper {
    public RegexMatch(java.util.regex.Matcher matcher, CharSequence input) {
        super(matcher, input);
    }
}
