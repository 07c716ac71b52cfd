package unnamed;

/** The app's localized strings under another name the screens call them by (see LocalizedStringsKt). */
public abstract class Localized extends LocalizedStringsKt {
}
