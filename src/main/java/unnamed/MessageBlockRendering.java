package unnamed;

/**
 * Whether a block of another type carries something the bubble can show: a url, inline data or an artifact; an audio or
 * video part always (ChatMessageContent2 shows its player, or its header and "Media unavailable" when it has no artifact).
 */
public final class MessageBlockRendering {
    private MessageBlockRendering() {
    }

    public static boolean isRenderable(ContentBlock block) {
        return notBlank(block.url) || notBlank(block.base64) || notBlank(block.artifactId) || ChatMediaHelper.isAudio(block) || ChatMediaHelper.isVideo(block);
    }

    private static boolean notBlank(String value) {
        return value != null && !StringsKt.J(value);
    }
}
