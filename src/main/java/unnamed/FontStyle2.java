/*
 * Wraps an int style code as a value type whose equality and hash depend only on that code.
 */
package unnamed;

public final class FontStyle2 {
    public final int style;

    public FontStyle2(int i) {
        this.style = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FontStyle2) {
            return this.style == ((FontStyle2) obj).style;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.style);
    }

    @Override
    public final String toString() {
        // 0 prints as Normal and 1 as Italic; any other code, such as 2 or -1, prints as Invalid,
        // though the constructor accepts it.
        int i = this.style;
        if (i == 0) {
            return "Normal";
        }
        if (i == 1) {
            return "Italic";
        }
        return "Invalid";
    }
}
