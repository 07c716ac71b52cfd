package unnamed;
import kotlin.Unit;

import java.util.List;

/**
 * The column of the composer's command list (CommandListContent's kind 0, moved unchanged; the bag
 * hands on to it): "No commands found" when the list is empty, else one ActionRow per
 * ChatCommandEntry with a divider between rows; tapping a row hands its entry to callback.
 */
public final class CommandListColumn implements SuspendFunction2 {
    public final List commands;
    public final oa3 callback;

    public CommandListColumn(List commands, oa3 callback) {
        this.commands = commands;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Unit unit = Unit.INSTANCE;
        oa3 callback = this.callback;
        List commands = this.commands;

        Composer composer = (Composer) p0;
        int flags = ((Integer) p1).intValue();
        // When the composer reports nothing changed, the body is skipped with
        // skipToGroupEnd so the slot table stays aligned.
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Config2 size = ScrollModifiers.verticalScroll(Colors.DEFAULT, ScrollModifiers.rememberScrollState(composer), true);
            ColumnPolicy modifier = ModifierFactory.create(Alignments.DEFAULT, EmptyMarker2.start, composer, 0);
            Integer scopeKey = Integer.valueOf(Long.hashCode(composer.key));
            ScrollState3 scrollState = composer.rememberScrollState();
            Config2 shape = ShapeFactory.materializeModifier(composer, size);
            composer.startReusableNode();
            // A new node is created while inserting and the existing one is reused
            // otherwise. Either way the node belongs to startReusableNode above.
            if (composer.inserting) {
                composer.createNode(NodeChain.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Layout2.set(StatusParser.MODIFIER, composer, modifier);
            Layout2.set(StatusParser.SCROLL, composer, scrollState);
            Layout2.set(StatusParser.HASH, composer, scopeKey);
            Layout2.finish(composer);
            Layout2.set(StatusParser.SHAPE, composer, shape);

            if (commands.isEmpty()) {
                // The empty branch and the list branch use distinct group keys, so
                // switching between them is treated as different content.
                composer.startGroup(845445331);
                String emptyStr = LocalizedStringsKt.getAppString("No commands found");
                ThemeTokens theme = (ThemeTokens) composer.consume(LocalProvider.themeTokens);
                long emptyStateColor = ((SizeInfo) composer.consume(LocalProvider.SIZE)).color;
                Emitter2.text(emptyStr, PaddingKt.padding(Colors.DEFAULT, 11.0f, 9.0f), emptyStateColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, theme.bodyStyle, composer, 48, 0, 131064);
                composer.endGroup(false);
            } else {
                composer.startGroup(845690107);
                int index = 0;
                for (Object next2 : commands) {
                    int index2 = index + 1;
                    // Guards against counting past Integer.MAX_VALUE elements.
                    if (index < 0) {
                        ListFactory.throwIndexOverflow();
                        throw null;
                    } else {
                        ChatCommandEntry commandEntry = (ChatCommandEntry) next2;
                        boolean changedCallback = composer.changed(callback);
                        boolean changedEntry = composer.changedInstance(commandEntry);
                        Object rememberedCallback = composer.rememberedValue();
                        // The click action is rebuilt only when the callback or entry
                        // changed, or when nothing is stored yet. Otherwise the same
                        // instance is reused across recompositions.
                        if (changedCallback | changedEntry || rememberedCallback == ComposerKeys.EMPTY) {
                            rememberedCallback = new CommandClickAction(callback, commandEntry, (byte) 4);
                            composer.updateRememberedValue(rememberedCallback);
                        }
                        ChatCommandListKt.ActionRow(commandEntry, (ActionCallback) rememberedCallback, (ComposerScope) composer, 8);
                        // Divider between rows, none after the last one
                        if (index != commands.size() - 1) {
                            composer.startGroup(-1439415694);
                            Dividers.divider(null, 1.0f, ((SizeInfo) composer.consume(LocalProvider.SIZE)).dividerColor, composer, 48, 1);
                            composer.endGroup(false);
                        } else {
                            // The last row still opens and closes a group, so every row
                            // emits the same group structure.
                            composer.startGroup(-1439338442);
                            composer.endGroup(false);
                        }
                        index = index2;
                    }
                }
                composer.endGroup(false);
            }
            // Closes the reusable node opened by startReusableNode.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
