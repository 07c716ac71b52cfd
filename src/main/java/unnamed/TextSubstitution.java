/*
 * Holds a text, its replacement, a flag for which of the two is shown, and an optional layout
 * cache, with value equality over all four fields.
 */
package unnamed;

public final class TextSubstitution {
    public final String originalText;
    public String substitutedText;
    public boolean isShowingSubstitution;
    public TextLayoutCache layoutCache;

    /**
     * Starts with the flag off and no cached layout.
     */
    public TextSubstitution(String str, String str2) {
        this.originalText = str;
        this.substitutedText = str2;
        this.isShowingSubstitution = false;
        this.layoutCache = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSubstitution)) {
            return false;
        }
        TextSubstitution textSubstitution = (TextSubstitution) obj;
        return Objects2.areEqual(this.originalText, textSubstitution.originalText) && Objects2.areEqual(this.substitutedText, textSubstitution.substitutedText) && this.isShowingSubstitution == textSubstitution.isShowingSubstitution && Objects2.areEqual(this.layoutCache, textSubstitution.layoutCache);
    }

    @Override
    public final int hashCode() {
        // The hash folds originalText, substitutedText and the flag with multiplier 31, then adds
        // the cache's hash, or 0 if there is none. originalText must be non-null. Three of the
        // fields are mutable, so changing them changes the hash; an instance should not be changed
        // while it is a key in a hash-based collection.
        int iHash = HashUtil.hash(HashUtils.combine(this.originalText.hashCode() * 31, 31, this.substitutedText), 31, this.isShowingSubstitution);
        TextLayoutCache textLayoutCache = this.layoutCache;
        return iHash + (textLayoutCache == null ? 0 : textLayoutCache.hashCode());
    }

    @Override
    public final String toString() {
        // Only the cache and the flag are printed; both texts are left out.
        TextLayoutCache textLayoutCache = this.layoutCache;
        boolean z = this.isShowingSubstitution;
        StringBuilder sb = new StringBuilder("TextSubstitution(layoutCache=");
        sb.append(textLayoutCache);
        sb.append(", isShowingSubstitution=");
        sb.append(z);
        sb.append(")");
        return sb.toString();
    }
}
