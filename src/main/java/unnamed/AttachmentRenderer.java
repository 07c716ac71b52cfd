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
     * the message's key, through ToolCallsKt.renderToolCalls. A result carries its call's id (toolCallId) and
     * completes that call's row with its output and error flag. A transcript message is of a run that has
     * ended, so none of its calls is running. A tap on a call opens the tool detail sheet (ToolDetailContent)
     * with its item. A message without tool calls shows nothing here. The message list calls it under each bubble
     * with the message's parts; the bubble's own parts hold no tool calls (MessageListContent).
     */
    public static final void footerSection(String footer, String role, java.util.List parts, UiComposer composer, int changed) {
        composer.startReplaceGroup(-1219052563);
        java.util.ArrayList updates = new java.util.ArrayList();
        for (Object part : parts) {
            ToolResultInfo activity = ((ContentBlock) part).toolActivity;
            if (activity instanceof ProgressUpdate) {
                // A result completes the row of the call whose id it carries: mask 39 keeps the call's id, name,
                // summary and arguments and takes the result's output and error flag.
                int call = -1;
                if (activity.id != null && "toolResult".equals(((ContentBlock) part).type)) {
                    for (int i = 0; i < updates.size(); i++) {
                        if (activity.id.equals(((ProgressUpdate) updates.get(i)).id)) {
                            call = i;
                        }
                    }
                }
                if (call >= 0) {
                    updates.set(call, ProgressUpdate.copy((ProgressUpdate) updates.get(call), null, null, null, activity.output, activity.isError, null, 39));
                } else {
                    updates.add(activity);
                }
            }
        }
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            remembered = new SnapshotMutableState(null);
            composer.updateRememberedValue(remembered);
        }
        final SnapshotMutableState shown = (SnapshotMutableState) remembered;
        Callback3 onItem = new Callback3() {
            @Override
            public Object invoke(Object item) {
                shown.setValue(item);
                return kotlin.Unit.INSTANCE;
            }
        };
        ToolCallsKt.renderToolCalls(updates, footer, java.util.Collections.emptySet(), onItem, (Composer) composer, 0);
        ToolActivityDetail detail = (ToolActivityDetail) shown.getValue();
        if (detail != null) {
            Palette colors = (Palette) composer.consume(LocalProvider.sizeInfo);
            kotlin.jvm.functions.Function0 onDismiss = () -> {
                shown.setValue(null);
                return kotlin.Unit.INSTANCE;
            };
            MathUtils.ModalSheet(onDismiss, null, null, 0.0F, false, null, colors.sheetColor, colors.contentColor, 0L, null, null, null,
                    new ToolDetailContent(null, detail, colors), composer, 0, 3072, 7992);
        }
        composer.endReplaceGroup();
    }
}
