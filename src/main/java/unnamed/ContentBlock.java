/*
 * Immutable value for one piece of message content: text, file or media details, inline base64
 * data, playback info, and an optional widget or tool result. The masked constructor fills
 * defaults by bit, with "text" for the type and null for every other field, then hands off to the
 * full constructor. copy$default builds a changed copy in which only some fields can be replaced.
 * equals compares all sixteen fields, and hashCode folds the same fields in the same order, so
 * equal values hash alike.
 */
package unnamed;

public final class ContentBlock {
    /**
     * Must be non-null, because hashCode calls type.hashCode() with no null check; the masked
     * constructor falls back to "text" when bit 1 is set.
     */
    public final String type;
    public final String text;
    public final String mimeType;
    public final String fileName;
    public final String artifactId;
    public final String url;
    public final String openUrl;
    public final String alt;
    public final Integer width;
    public final Integer height;
    public final Long sizeBytes;
    public final String base64;
    public final Long durationMs;
    public final String playback;
    public final WidgetPayload widget;
    public final ToolResultInfo toolActivity;

    public ContentBlock(String type, String text, String mimeType, String fileName, String artifactId, String url, String openUrl, String alt, Integer width, Integer height, Long sizeBytes, String base64, Long durationMs, String playback, WidgetPayload widget, ToolResultInfo toolActivity) {
        this.type = type;
        this.text = text;
        this.mimeType = mimeType;
        this.fileName = fileName;
        this.artifactId = artifactId;
        this.url = url;
        this.openUrl = openUrl;
        this.alt = alt;
        this.width = width;
        this.height = height;
        this.sizeBytes = sizeBytes;
        this.base64 = base64;
        this.durationMs = durationMs;
        this.playback = playback;
        this.widget = widget;
        this.toolActivity = toolActivity;
    }

    /**
     * Bit k of the mask picks the default for parameter k in order: 1 sets type to "text", and 2
     * through 32768 set the following fifteen parameters to null. For example i = 1 | 4 = 5 gives
     * type "text" and a null mimeType, and every other argument is kept as passed.
     */
    public ContentBlock(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, Integer num, Integer num2, Long l, String str9, Long l2, String str10, WidgetPayload widgetPayload, ToolResultInfo toolResultInfo, int i) {
        this((i & 1) != 0 ? "text" : str, (i & 2) != 0 ? null : str2, (i & 4) != 0 ? null : str3, (i & 8) != 0 ? null : str4, (i & 16) != 0 ? null : str5, (i & 32) != 0 ? null : str6, (i & 64) != 0 ? null : str7, (i & 128) != 0 ? null : str8, (i & 256) != 0 ? null : num, (i & 512) != 0 ? null : num2, (i & 1024) != 0 ? null : l, (i & 2048) != 0 ? null : str9, (i & 4096) != 0 ? null : l2, (i & 8192) != 0 ? null : str10, (i & 16384) != 0 ? null : widgetPayload, (i & 32768) != 0 ? null : toolResultInfo);
    }

    /**
     * Here a set bit keeps the existing field and a clear bit takes the argument. Only text,
     * mimeType, fileName, artifactId, url, base64 and durationMs can change; type, openUrl, alt,
     * width, height, sizeBytes, playback, widget and toolActivity are always carried over. For
     * example i = 2+4+8+16+2048+4096 = 6174 with a new url replaces only url.
     */
    public static ContentBlock copy$default(ContentBlock contentBlock, String str2, String str3, String str4, String str5, String str6, String str7, Long l, int i) {
        return new ContentBlock(contentBlock.type, (i & 2) != 0 ? contentBlock.text : str2, (i & 4) != 0 ? contentBlock.mimeType : str3, (i & 8) != 0 ? contentBlock.fileName : str4, (i & 16) != 0 ? contentBlock.artifactId : str5, (i & 32) != 0 ? contentBlock.url : str6, contentBlock.openUrl, contentBlock.alt, contentBlock.width, contentBlock.height, contentBlock.sizeBytes, (i & 2048) != 0 ? contentBlock.base64 : str7, (i & 4096) != 0 ? contentBlock.durationMs : l, contentBlock.playback, contentBlock.widget, contentBlock.toolActivity);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContentBlock)) {
            return false;
        }
        ContentBlock other = (ContentBlock) o;
        // Every field pair goes through Objects2.areEqual in declaration order, and the first
        // mismatch returns false; widget and toolActivity compare through their own equals.
        if (!Objects2.areEqual(this.type, other.type) || !Objects2.areEqual(this.text, other.text) || !Objects2.areEqual(this.mimeType, other.mimeType) || !Objects2.areEqual(this.fileName, other.fileName) || !Objects2.areEqual(this.artifactId, other.artifactId) || !Objects2.areEqual(this.url, other.url) || !Objects2.areEqual(this.openUrl, other.openUrl) || !Objects2.areEqual(this.alt, other.alt) || !Objects2.areEqual(this.width, other.width) || !Objects2.areEqual(this.height, other.height) || !Objects2.areEqual(this.sizeBytes, other.sizeBytes) || !Objects2.areEqual(this.base64, other.base64) || !Objects2.areEqual(this.durationMs, other.durationMs) || !Objects2.areEqual(this.playback, other.playback) || !Objects2.areEqual(this.widget, other.widget) || !Objects2.areEqual(this.toolActivity, other.toolActivity)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is added and the sum is multiplied by 31, starting from type. A null field
        // adds 0, and int overflow simply wraps. For example two fields with hashes 1 and 2 give
        // (1*31 + 2) = 33 before the next multiply.
        int result = this.type.hashCode() * 31;
        int nullHash = 0;
        result = (result + (this.text == null ? 0 : this.text.hashCode())) * 31;
        result = (result + (this.mimeType == null ? 0 : this.mimeType.hashCode())) * 31;
        result = (result + (this.fileName == null ? 0 : this.fileName.hashCode())) * 31;
        result = (result + (this.artifactId == null ? 0 : this.artifactId.hashCode())) * 31;
        result = (result + (this.url == null ? 0 : this.url.hashCode())) * 31;
        result = (result + (this.openUrl == null ? 0 : this.openUrl.hashCode())) * 31;
        result = (result + (this.alt == null ? 0 : this.alt.hashCode())) * 31;
        result = (result + (this.width == null ? 0 : this.width.hashCode())) * 31;
        result = (result + (this.height == null ? 0 : this.height.hashCode())) * 31;
        result = (result + (this.sizeBytes == null ? 0 : this.sizeBytes.hashCode())) * 31;
        result = (result + (this.base64 == null ? 0 : this.base64.hashCode())) * 31;
        result = (result + (this.durationMs == null ? 0 : this.durationMs.hashCode())) * 31;
        result = (result + (this.playback == null ? 0 : this.playback.hashCode())) * 31;
        result = (result + (this.widget == null ? 0 : this.widget.hashCode())) * 31;
        ToolResultInfo toolResultInfo = this.toolActivity;
        return result + (toolResultInfo != null ? toolResultInfo.hashCode() : nullHash);
    }

    @Override
    public final String toString() {
        // The label printed is "ChatMessageContent", not the class name, and base64 is printed in
        // full.
        return "ChatMessageContent(type=" + this.type + ", text=" + this.text + ", mimeType=" + this.mimeType + ", fileName=" + this.fileName + ", artifactId=" + this.artifactId + ", url=" + this.url + ", openUrl=" + this.openUrl + ", alt=" + this.alt + ", width=" + this.width + ", height=" + this.height + ", sizeBytes=" + this.sizeBytes + ", base64=" + this.base64 + ", durationMs=" + this.durationMs + ", playback=" + this.playback + ", widget=" + this.widget + ", toolActivity=" + this.toolActivity + ")";
    }
}
