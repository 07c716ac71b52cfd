package unnamed;

/**
 * Image parts and the footer of a message column (ChatMessageContent2). Decoding and drawing images
 * is the image renderer's work, which has a plain stand-in here: an image shows as its label.
 * Bodies lost; written from the call sites.
 */
public final class AttachmentRenderer {
    private AttachmentRenderer() {
    }

    /** An image stored on the gateway as an artifact: shown as its label (alt text, file name or "Image"). */
    public static final void artifactImage(String artifactId, String label, boolean editable, Function2 content, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1219052561);
        MaterialText.text(label, s85.a, composer);
        composer.endReplaceGroup();
    }

    /** An image carried inline as base64 data: shown as the "Image" label. */
    public static final void inlineImage(String base64, String mimeType, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1219052562);
        MaterialText.text(LocalizedStringsKt.localize("Image"), s85.a, composer);
        composer.endReplaceGroup();
    }

    /**
     * The footer of a message: the tool calls among its parts (the parts that carry a tool activity), under
     * the message's key, through ToolCallsKt.renderToolCalls. A transcript message is of a run that has
     * ended, so none of its calls is running. A tap on a call hands its item on; the tool detail sheet that
     * shows it is not in the build, so the tap does nothing here yet. A message without tool calls shows
     * nothing here.
     */
    public static final void footerSection(String footer, String role, java.util.List parts, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1219052563);
        java.util.ArrayList updates = new java.util.ArrayList();
        for (Object part : parts) {
            ToolResultInfo activity = ((ContentBlock) part).toolActivity;
            if (activity instanceof ProgressUpdate) {
                updates.add(activity);
            }
        }
        Callback3 onItem = new Callback3() {
            @Override
            public Object invoke(Object item) {
                return kotlin.Unit.INSTANCE;
            }
        };
        ToolCallsKt.renderToolCalls(updates, footer, java.util.Collections.emptySet(), onItem, (Composer) composer, 0);
        composer.endReplaceGroup();
    }
}
