/*
 * Locale and resource helpers. findBestSupportedLocale walks the current locale list in preference
 * order. For each locale it first looks for a SortOrder whose tag equals the locale's tag ignoring
 * case, then for one that matches loosely by language and script. The first hit wins, and
 * SortOrder.System is returned for an empty list or no match at all. readCharPair packs two chars
 * of a string into one int, and getStringResource looks up a string through the composition's
 * context.
 */
package unnamed;

import android.content.Context;
import android.icu.util.ULocale;
import android.os.Build;
import android.os.LocaleList;

import java.util.Iterator;
import java.util.Locale;

public abstract class LocaleHelpers {
    public static final SortOrder findBestSupportedLocale() {
        LocaleListHolder localeList = LocaleProvider.current();
        if (localeList.isEmpty()) {
            // With no user locales, return the system choice at once.
            return SortOrder.System;
        }
        // Indices run from 0 to size minus one in list order, so the user's first preference is
        // tried first.
        Iterator it = IntRanges.until(0, localeList.size()).iterator();
        Object obj = null;
        while (true) {
            IntProgressionIterator intProgressionIterator = (IntProgressionIterator) it;
            if (!intProgressionIterator.hasNext) {
                obj = null;
                break;
            }
            Locale locale = localeList.get(intProgressionIterator.nextInt());
            // Null entries in the list are skipped.
            if (locale != null) {
                SortOrder.Companion.getClass();
                String languageTag = locale.toLanguageTag();
                Iterator it2 = SortOrder.supported.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it2.next();
                    String str = ((SortOrder) obj).languageTag;
                    // Supported entries with a null tag never match.
                    if (str != null && str.equalsIgnoreCase(languageTag)) {
                        break;
                    }
                }
                // Loose matching runs only when no exact tag matched this locale.
                if (((SortOrder) obj) == null) {
                    Iterator it3 = SortOrder.supported.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it3.next();
                        String str2 = ((SortOrder) obj).languageTag;
                        if (str2 != null) {
                            Locale localeForLanguageTag = Locale.forLanguageTag(str2);
                            if (localeForLanguageTag == null) {
                                continue;
                            } else {
                                LocaleListHolder localeListHolder = LocaleListHolder.INSTANCE;
                                boolean matches;
                                // On API 33 and up, the platform decides whether language and
                                // script match.
                                if (Build.VERSION.SDK_INT >= 33) {
                                    matches = LocaleList.matchesLanguageAndScript(locale, localeForLanguageTag);
                                } else {
                                    // Older platforms: same language, then likely script or else country
                                    check: {
                                        if (locale.equals(localeForLanguageTag)) {
                                            matches = true;
                                            break check;
                                        }
                                        matches = false;
                                        if (!locale.getLanguage().equals(localeForLanguageTag.getLanguage())) {
                                            break check;
                                        }
                                        // A locale listed in the excluded table, on either side,
                                        // never matches loosely.
                                        for (Locale excluded : LocaleTables.EXCLUDED_LOCALES) {
                                            if (excluded.equals(locale)) {
                                                break check;
                                            }
                                        }
                                        for (Locale excluded : LocaleTables.EXCLUDED_LOCALES) {
                                            if (excluded.equals(localeForLanguageTag)) {
                                                break check;
                                            }
                                        }
                                        // When likely subtags yield a script, the scripts decide.
                                        // en-GB and en-US both give Latn and match, while zh-TW
                                        // gives Hant and zh-CN gives Hans, so they do not.
                                        String script = ULocale.addLikelySubtags(ULocale.forLocale(locale)).getScript();
                                        if (!script.isEmpty()) {
                                            matches = script.equals(ULocale.addLikelySubtags(ULocale.forLocale(localeForLanguageTag)).getScript());
                                            break check;
                                        }
                                        // Without a script, a locale with no country matches any
                                        // country of the same language; otherwise the countries
                                        // must be equal.
                                        String country = locale.getCountry();
                                        matches = country.isEmpty() || country.equals(localeForLanguageTag.getCountry());
                                    }
                                }
                                if (matches) {
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // Stop at the first user locale that found a match; otherwise move on to the next one.
            if (obj != null) {
                break;
            }
        }
        return obj == null ? SortOrder.System : (SortOrder) obj;
    }

    /**
     * Computes char(i) shifted left 7 plus char(i+1): for "AB" at 0, 65 << 7 = 8320, plus 66 gives
     * 8386. Requires i + 1 < length.
     */
    public static final int readCharPair(int i, String str) {
        return str.charAt(i + 1) + (str.charAt(i) << 7);
    }

    /**
     * Resources.getString throws NotFoundException for an unknown id. The configuration local is
     * consumed, but its value is not used.
     */
    public static final String getStringResource(int i, Composer composer) {
        composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration);
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getResources().getString(i);
    }
}
