package unnamed;
import kotlin.Unit;

import java.util.List;

/**
 * Composable body chosen by kind. The two-argument constructor always uses kind 0.
 */
public final class CommandListContent implements SuspendFunction2 {
    public final byte kind;
    public final List commands;
    public final Callback3 callback;

    public CommandListContent(List commands, Callback3 callback) {
        this.kind = 0;
        this.commands = commands;
        this.callback = callback;
    }

    public CommandListContent(List commands, Callback3 callback, int mode, byte categoryId) {
        this.kind = categoryId;
        this.commands = commands;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte categoryId = this.kind;
        Unit unit = Unit.INSTANCE;
        Callback3 callback = this.callback;
        List commands = this.commands;

        switch (categoryId) {
            case 0 -> {
                Composer composer = (Composer) p0;
                int flags = ((Integer) p1).intValue();
                // When the composer reports nothing changed, the body is skipped with
                // skipToGroupEnd so the slot table stays aligned.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Config2 size = LayoutUtils.sized(Colors.DEFAULT, LayoutUtils.density(composer), true);
                    Modifier modifier = ModifierFactory.create(Alignments.DEFAULT, EmptyMarker2.FILL_MAX, composer, 0);
                    Integer scopeKey = Integer.valueOf(Long.hashCode(composer.key));
                    ScrollState3 scrollState = composer.rememberScrollState();
                    Config2 shape = ShapeFactory.createShape(composer, size);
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
                        Emitter2.text(emptyStr, PaddingKt.padding(Colors.DEFAULT, 11.0f, 9.0f), emptyStateColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, theme.textStyle, composer, 48, 0, 131064);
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
                                AbstractBreadcrumbHelper.ActionRow(commandEntry, (ActionCallback) rememberedCallback, composer, 8);
                                // Divider between rows, none after the last one
                                if (index != commands.size() - 1) {
                                    composer.startGroup(-1439415694);
                                    CallEvent.divider(null, 1.0f, ((SizeInfo) composer.consume(LocalProvider.SIZE)).dividerColor, composer, 48, 1);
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
            case 1 -> {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                AbstractBreadcrumbHelper.ApprovalRows(commands, callback, composer, ChangedFlags.changedFlags(1));
                return unit;
            }
            case 2 -> {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                CommandSections.listSection((List) commands, callback, composer, ChangedFlags.changedFlags(1));
                return unit;
            }
            // Any kind other than 0 to 2 renders the empty state.
            default -> {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                CommandSections.listEmptyState((List) commands, callback, composer, ChangedFlags.changedFlags(1));
                return unit;
            }
        }
    }
}
