/*
 * Matches text whose end is a closing tag for one fixed tag name. Equality, hashing and toString
 * depend only on that tag.
 */
package unnamed;

import java.util.Locale;

public final class ClosingTagMatcher implements NodeMatcher {
    public final String tag;

    public ClosingTagMatcher(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        this.tag = str;
    }

    @Override
    public final boolean matchesClose(String str) {
        Intrinsics.checkNotNullParameter(str, "");
        // Only the input is lowercased, not the tag; e.g. tag "b" matches "x</B>", while tag "B"
        // never matches, because "</B>" cannot appear in lowercased text.
        String lowerCase = str.toLowerCase(Locale.US);
        return StringsKt.endsWith(lowerCase, "</" + this.tag + ">", false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClosingTagMatcher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tag, ((ClosingTagMatcher) obj).tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtil.concat("Element(tag=", this.tag, ")");
    }
}
