/*
 * Singleton text matcher that accepts any text containing the CDATA end sequence. Every instance
 * is equal to every other and shares one fixed hash code, and toString gives a short label.
 */
package unnamed;

public final class CdataDelimiter implements NodeMatcher {
    public static final CdataDelimiter INSTANCE = new CdataDelimiter();

    @Override  // unnamed.NodeMatcher
    public final boolean matches(String text) {
        // ignoreCase is false, so only the exact three characters match; empty text returns false.
        return StringsKt.contains((CharSequence) text, (CharSequence) "]]>", false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CdataDelimiter)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1859627591;
    }

    @Override
    public final String toString() {
        return "Cdata";
    }
}
