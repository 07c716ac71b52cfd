package unnamed;

/**
 * The app language choices of the appearance page's language row: System follows the device (the row shows
 * "跟随系统" for it); the others are the languages the app's texts come in. languageTag is the BCP 47 tag, empty for System.
 */
public enum LanguageOption {
    System("", "\u8ddf\u968f\u7cfb\u7edf"),
    SimplifiedChinese("zh-CN", "\u7b80\u4f53\u4e2d\u6587"),
    English("en", "English");

    public final String languageTag;
    public final String displayName;

    LanguageOption(String languageTag, String displayName) {
        this.languageTag = languageTag;
        this.displayName = displayName;
    }
}
