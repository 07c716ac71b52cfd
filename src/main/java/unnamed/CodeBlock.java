/*
 * Draws the block in a full-width container with a rounded background in the code colour.
 * Typography, colours and the Android context are read from composition locals before the
 * container, so the inner content and the copy action capture them. Everything is inside one
 * replace group.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A code block of a chat message: its language (when given) over the code (without the fence's last line break) in a
 * monospace font, and, once the block is complete, a copy action.
 */
public final class CodeBlock {
    private CodeBlock() {
    }

    /** mask bit 2 leaves language to its default (none), bit 4 complete to its default (false). */
    public static void render(String code, String language, boolean complete, Composer composer, int changed, int mask) {
        composer.startReplaceGroup(-1873264921);
        String lang = (mask & 2) != 0 ? null : language;
        // With bit 4 set, done is false whatever complete holds, so a block drawn without its
        // complete argument never offers Copy.
        boolean done = (mask & 4) == 0 && complete;
        ColorScheme2 typography = (ColorScheme2) composer.consume(LocalColors.typography);
        SizeInfo colors = (SizeInfo) composer.consume(LocalColors.colors);
        // The monospace style is a copy of the body style with FontSource.MONOSPACE as its font,
        // and it is used only for the code text; the caption keeps the caption style.
        Color2 mono = Color2.copy(typography.body, 0L, 0L, null, FontSource.MONOSPACE, 0L, 0L, null, 0, 16777183);
        // The context is read here, during composition, because the copy action runs later from a
        // click, where composition locals cannot be consumed.
        Context context = (Context) composer.consume(AndroidLocals.LocalContext);
        MaterialButton.container(Backgrounds.background(SizeModifiers.fillMaxWidth(Colors.INSTANCE, 1.0F),
                colors.codeBackground, CornerShapes.rounded(8.0F)), (Function2) (c, ch) -> {
                    Composer inner = (Composer) c;
                    if (lang != null) {
                        Text.basic(lang, Paddings.padding(Colors.INSTANCE, 12.0F, 8.0F, 12.0F, 0.0F), colors.onSurfaceVariant,
                                null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, typography.caption, inner, 0, 0, 131064);
                    }
                    // Only one trailing line break is removed: code ending in two line breaks
                    // still shows one blank line, and code without a trailing break is shown as it
                    // is.
                    Text.basic(Texts.removeSuffix(code, "\n"), Paddings.padding(Colors.INSTANCE, 12.0F, 8.0F, 12.0F, 8.0F), colors.codeText, null, 0L,
                            null, null, 0L, null, 0L, 0, false, 0, 0, null, mono, inner, 0, 0, 131064);
                    if (done) {
                        String label = LocalizedStringsKt.getAppString("Copy");
                        Producer copy = new Producer() {
                            @Override
                            public Object a() {
                                // The clipboard gets the original code, including its trailing
                                // line break, not the trimmed text shown above.
                                TableContent.copyToClipboard(context, label, code);
                                return Unit.INSTANCE;
                            }
                        };
                        MaterialButton.button(copy, Colors.INSTANCE, true, (Function2) (c2, ch2) -> {
                            Text.basic(label, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, (Composer) c2, 0, 0, 0);
                            return Unit.INSTANCE;
                        }, inner);
                    }
                    return Unit.INSTANCE;
                }, composer);
        composer.endReplaceGroup();
    }
}
