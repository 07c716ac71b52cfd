/*
 * Immutable language-tagged text with value equality; the language is run through Tags.normalize
 * on construction, so equals and hashCode compare normalized tags.
 */
package unnamed;

import java.util.Objects;

public final class LocalizedText {
    public static final String FIELD_LANGUAGE;
    public static final String FIELD_TEXT;
    public final String language;
    public final String text;

    static {
        String defaultTag = Tags.defaultValue;
        // Field keys are the indexes written in base 36, so 0 gives "0" and 1 gives "1".
        FIELD_LANGUAGE = Integer.toString(0, 36);
        FIELD_TEXT = Integer.toString(1, 36);
    }

    public LocalizedText(String language, String text) {
        this.language = Tags.normalize(language);
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class type = o.getClass();
            if (LocalizedText.class == type) {
                LocalizedText other = (LocalizedText) o;
                if (Objects.equals(language, other.language) && Objects.equals(text, other.text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // text is dereferenced without a check and must be non-null, while a null language simply
        // adds 0.
        int result = text.hashCode() * 31;
        String language = this.language;
        return result + (language != null ? language.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return HashUtils.appendTail(new StringBuilder("{ lang=").append(language).append(", '"), text, "' }");
    }
}
