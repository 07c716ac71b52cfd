/*
 * Renders one dialog button label chosen by the byte given at construction: 9 shows "Delete" in
 * the danger colour, 10 "Cancel" in the secondary colour, 14 a fixed literal in the accent colour,
 * and every other value "Retry" in the secondary colour. Each branch casts the three invoke
 * arguments to a ChatBackground receiver, a UiComposer and an Integer of changed flags. It draws
 * only when the composer says the group must run, and otherwise skips to the group's end.
 */
package unnamed;

import kotlin.Unit;

/**
 * The share screen's dialog buttons' labels (moved out of ComposableContentLambda's kinds 9, 10, 14 and 15; their holder,
 * the screen's singletons, is lost): 9 "Delete" in the danger colour and 10 "Cancel" (delete dialog), 14 "知道了" in the
 * accent colour and 15 "Retry" (plugin dialog).
 */
public final class ShareButtonText implements ComposableLambda {
    /**
     * Chooses the branch in invoke; values other than 9, 10 and 14 all fall to the default branch.
     */
    public final byte switching_field;

    public ShareButtonText(byte which) {
        this.switching_field = which;
    }

    @Override
    public final Object invoke(Object receiver, Object host, Object data) {
        switch (this.switching_field) {
            case 9:
                ChatBackground chatBackground5 = (ChatBackground) receiver;
                UiComposer composer10 = (UiComposer) host;
                int intValue10 = (Integer) data;
                // getClass() throws NullPointerException on a null receiver, so a null receiver
                // fails before anything is drawn.
                chatBackground5.getClass();
                // The second argument is false only when changed & 17 equals 16, that is bit 4 set
                // and bit 0 clear: changed 16 gives false, while 0 or 17 give true.
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    String appString30 = StringResolver.getAppString("Delete");
                    // Fails with NullPointerException if the resolver returns null.
                    appString30.getClass();
                    // Only the label, colour and composer vary between branches; the trailing
                    // arguments match except in case 14.
                    Text.render(appString30, null, ((TypographyScheme) composer10.consume(LocalColors.colors)).dangerColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 262138);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                ChatBackground chatBackground6 = (ChatBackground) receiver;
                UiComposer composer11 = (UiComposer) host;
                int intValue11 = (Integer) data;
                chatBackground6.getClass();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    String appString31 = StringResolver.getAppString("Cancel");
                    appString31.getClass();
                    Text.render(appString31, null, ((TypographyScheme) composer11.consume(LocalColors.colors)).secondaryColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262138);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                ChatBackground chatBackground7 = (ChatBackground) receiver;
                UiComposer composer15 = (UiComposer) host;
                int intValue15 = (Integer) data;
                chatBackground7.getClass();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    // The label is a literal that bypasses StringResolver.getAppString, so it gets
                    // no null check either, and it is the only Text call here with 6 as the first
                    // flag value.
                    Text.render("知道了", null, ((TypographyScheme) composer15.consume(LocalColors.colors)).accentColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer15, 6, 0, 262138);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Case 15 and any other value land here and show "Retry".
            default:
                ChatBackground chatBackground8 = (ChatBackground) receiver;
                UiComposer composer16 = (UiComposer) host;
                int intValue16 = (Integer) data;
                chatBackground8.getClass();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    String appString37 = StringResolver.getAppString("Retry");
                    appString37.getClass();
                    Text.render(appString37, null, ((TypographyScheme) composer16.consume(LocalColors.colors)).secondaryColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 262138);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
