// Stand-in for androidx.core.os.LocaleListCompat (renamed): a list of locales over the platform LocaleList (list.localeList).
package unnamed;

import android.os.LocaleList;

public final class AppLocales {
    public static final AppLocales EMPTY = new AppLocales(LocaleList.getEmptyLocaleList());

    public final Platform list;

    private AppLocales(LocaleList locales) {
        this.list = new Platform(locales);
    }

    /** LocaleListCompat.forLanguageTags: comma-separated language tags; empty for none. */
    public static AppLocales parse(String tags) {
        return tags == null || tags.isEmpty() ? EMPTY : new AppLocales(LocaleList.forLanguageTags(tags));
    }

    public static AppLocales wrap(LocaleList locales) {
        return new AppLocales(locales);
    }

    public boolean isEmpty() {
        return list.localeList.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppLocales && ((AppLocales) other).list.localeList.equals(list.localeList);
    }

    @Override
    public int hashCode() {
        return list.localeList.hashCode();
    }

    @Override
    public String toString() {
        return list.localeList.toString();
    }

    /** LocaleListPlatformWrapper: the platform list. */
    public static final class Platform {
        public final LocaleList localeList;

        Platform(LocaleList localeList) {
            this.localeList = localeList;
        }
    }
}
