package unnamed;

/**
 * Audio and video parts of a message (the Java face of ChatMediaHelper.kt, whose players are written
 * against the real Compose and Media3 libraries and stay out of the build). Playback is the media
 * engine's work, which has a plain stand-in here: a player shows its header label and plays nothing.
 */
public final class ChatMediaHelper {
    private ChatMediaHelper() {
    }

   public static final boolean isAudio(ContentBlock content) {
      boolean audio;
      result: {
         // Either test is enough. A matching type wins even with a null mimeType, and a null
         // mimeType with another type gives false.
         if (!Objects2.equal(content.type, "audio")) {
            String mimeType = content.mimeType;
            if (mimeType == null || !StringExt.startsWith(mimeType, "audio/", false)) {
               audio = false;
               break result;
            }
         }

         audio = true;
      }

      return audio;
   }

    /** Either the type "video" or a video/ MIME type is enough (isVideoAttachment of ChatMediaHelper.kt). */
    public static final boolean isVideo(ContentBlock content) {
        if (!"video".equals(content.type)) {
            String mimeType = content.mimeType;
            return mimeType != null && mimeType.startsWith("video/");
        }
        return true;
    }

    public static final void audioPlayer(ContentBlock content, boolean voicePlaybackActive, SuspendFunction4 resolveMedia, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1506284451);
        header(content, true, composer);
        composer.endReplaceGroup();
    }

    public static final void videoPlayer(ContentBlock content, boolean voicePlaybackActive, SuspendFunction4 resolveMedia, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1506284452);
        header(content, false, composer);
        composer.endReplaceGroup();
    }

    /** A media part that cannot be played (no artifact id): its header and "Media unavailable". */
    public static final void mediaPlaceholder(ContentBlock content, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1506284453);
        header(content, isAudio(content), composer);
        MaterialText.text(LocalizedStringsKt.localize("Media unavailable"), s85.a, composer);
        composer.endReplaceGroup();
    }

    /** MediaAttachmentHeader's label: the file name, blank names falling back to "Voice note" or "Video". */
    private static void header(ContentBlock content, boolean audio, UiComposer composer) {
        String name = content.fileName;
        String label = name != null && !name.trim().isEmpty() ? name : LocalizedStringsKt.localize(audio ? "Voice note" : "Video");
        MaterialText.text(label, s85.a, composer);
    }
}
