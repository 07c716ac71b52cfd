package unnamed;

import java.util.Objects;
import kotlinx.serialization.MissingFieldException;

/**
 * One content block of a cached chat message, as the message cache stores it (CachedMessageContentSerializer):
 * the type, and the optional text, file, link, image, size, inline data, audio and tool-activity fields.
 */
public final class CachedMessageContent {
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
    public final ToolResultInfo toolActivity;

    /**
     * The decoder's constructor: bit n of seen is set when element n was read. type (element 0) is required;
     * the decoder passes null, the default, for an absent optional element.
     */
    public CachedMessageContent(int seen, String type, String text, String mimeType, String fileName, String artifactId,
            String url, String openUrl, String alt, Integer width, Integer height, Long sizeBytes, String base64,
            Long durationMs, String playback, ToolResultInfo toolActivity) {
        if ((seen & 1) == 0) {
            throw new MissingFieldException("type", "ai.openclaw.app.chat.CachedMessageContent");
        }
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
        this.toolActivity = toolActivity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CachedMessageContent)) {
            return false;
        }
        CachedMessageContent o = (CachedMessageContent) other;
        return Objects.equals(type, o.type) && Objects.equals(text, o.text) && Objects.equals(mimeType, o.mimeType)
                && Objects.equals(fileName, o.fileName) && Objects.equals(artifactId, o.artifactId) && Objects.equals(url, o.url)
                && Objects.equals(openUrl, o.openUrl) && Objects.equals(alt, o.alt) && Objects.equals(width, o.width)
                && Objects.equals(height, o.height) && Objects.equals(sizeBytes, o.sizeBytes) && Objects.equals(base64, o.base64)
                && Objects.equals(durationMs, o.durationMs) && Objects.equals(playback, o.playback)
                && Objects.equals(toolActivity, o.toolActivity);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, text, mimeType, fileName, artifactId, url, openUrl, alt, width, height, sizeBytes, base64,
                durationMs, playback, toolActivity);
    }
}
