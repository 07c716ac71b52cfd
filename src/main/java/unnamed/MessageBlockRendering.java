package unnamed;

/** Whether a block of another type carries something the bubble can show: a url, inline data or an artifact. */
public final class MessageBlockRendering {
    private MessageBlockRendering() {
    }

    public static boolean isRenderable(ContentBlock block) {
        return notBlank(block.url) || notBlank(block.base64) || notBlank(block.artifactId);
    }

    private static boolean notBlank(String value) {
        return value != null && !ky7.J(value);
    }
}
