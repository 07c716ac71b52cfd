// Stand-in for androidx.compose.ui.text.font GenericFontFamily (renamed): a platform family by name (e.g. "monospace").
package unnamed;

public final class GenericFontSource extends FontResource {
    public final String familyName;

    public GenericFontSource(String familyName) {
        this.familyName = familyName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof GenericFontSource && ((GenericFontSource) other).familyName.equals(familyName);
    }

    @Override
    public int hashCode() {
        return familyName.hashCode();
    }

    @Override
    public String toString() {
        return familyName;
    }
}
