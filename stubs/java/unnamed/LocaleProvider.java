// Stand-in for the app-locales source LocalizedStringsKt asks first (AppCompatDelegate's application locales, renamed):
// the locales the app runs in, or null to follow the system.
package unnamed;

public interface LocaleProvider {
    AppLocales get();
}
