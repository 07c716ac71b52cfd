package unnamed;

/**
 * The replacement LatexUtils.sanitize puts for each \lvert / \rvert it finds: \vert. (The same lambda as
 * ValueTransform's kind 29, which waits out of the build on other names.)
 */
public final class VertReplacement implements Callback3 {
    @Override
    public Object invoke(Object match) {
        ((MatcherWrapper) match).getClass();
        return "\\vert";
    }
}
