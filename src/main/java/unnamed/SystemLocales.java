/*
 * Locale provider value wrapping a fixed LocaleList, which getLocales returns unchanged. Equality
 * delegates to LocaleList.equals, while hashCode hashes the list reached through the locales'
 * delegate.
 */
package unnamed;

public final class SystemLocales implements LocaleProvider {
    public final LocaleList locales;

    public SystemLocales(LocaleList locales) {
        this.locales = locales;
    }

    @Override
    public final LocaleList getLocales() {
        return this.locales;
    }

    @Override
    public final String toString() {
        return "System(locales=" + this.locales + ")";
    }

    @Override
    public final int hashCode() {
        return this.locales.delegate.list.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SystemLocales)) return false;
        return this.locales.equals(((SystemLocales) other).locales);
    }
}
