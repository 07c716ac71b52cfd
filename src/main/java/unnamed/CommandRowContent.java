package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The content of one command's row in the composer's command list (ChatCommandListKt.ActionRow):
 * the command as typed ("/" and its name) and its description when it has one. The first
 * commit's body is lost; written from the call site and ChatCommandEntry's fields.
 */
public final class CommandRowContent implements Function2 {
    public final ChatCommandEntry entry;

    public CommandRowContent(ChatCommandEntry entry) {
        this.entry = entry;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        if (composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            MaterialText.text("/" + entry.name, null, composer);
            if (entry.description.isEmpty()) {
                composer.startReplaceGroup(1098036921);
            } else {
                composer.startReplaceGroup(1098036922);
                MaterialText.text(entry.description, null, composer);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
