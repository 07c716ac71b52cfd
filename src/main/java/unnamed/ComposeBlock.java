/*
 * Composable lambda whose kind byte, fixed at construction, picks one of seven bodies that share
 * one captured callback. Kinds 0 and 3 only forward data to the callback; the rest run inside the
 * composer, first asking shouldExecute and otherwise calling skipToGroupEnd. Where an action is
 * built from the callback, it is kept in the composer's remembered slot and rebuilt only when the
 * callback changed or the slot still holds the EMPTY marker, so recompositions reuse the same
 * action object.
 */
package unnamed;

import kotlin.Unit;

public final class ComposeBlock implements ComposableFunction {
    public final byte kind;
    public final ValueCallback callback;

    public ComposeBlock(ValueCallback callback, byte kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        byte kind = this.kind;
        Object empty = ComposerKeys.EMPTY;
        Unit unit = Unit.INSTANCE;
        ValueCallback callback = this.callback;
        // Each case casts the three arguments to the types that kind expects; a kind paired with
        // the wrong arguments fails with ClassCastException.
        switch (kind) {
            case 0: {
                Throwable error = (Throwable) firstArg;
                TaskContext context = (TaskContext) thirdArg;
                // Kind 0 hands the Throwable to the callback and returns Unit.
                callback.invoke(error);
                return unit;
            }
            case 1: {
                ContentScope scope = (ContentScope) firstArg;
                UiComposer composer = (UiComposer) secondArg;
                int flags = (Integer) thirdArg;
                scope.getClass();
                // The second argument is false only when bit 16 is set and bit 1 clear: flags 16
                // gives false, flags 0, 1 or 17 give true.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    boolean changed = composer.changed(callback);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new StateCallback(callback, (byte) 5);
                        composer.updateRememberedValue(action);
                    }
                    ActionCallback onClick = (ActionCallback) action;
                    // The action fills the full width with a minimum height of 48 and takes the
                    // palette's accent color.
                    UiModifier modifier = SizeModifiers.fillWidth(ModifierRoot.INSTANCE, 1.0F);
                    ((SpacingTokens) composer.consume(LocalProvider.spacingTokens)).getClass();
                    ContentMeasurer.render(onClick, SizeModifiers.minHeight(modifier, 48.0F, 0.0F, 2), false, null, ButtonStyles.SHAPE,
                            ((SizeInfo) composer.consume(LocalProvider.PALETTE)).accent, 0.0F, 0.0F, null, null,
                            ChatComposeUtils.BUTTON_CONTENT, composer, 24576, 972);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                NodeBuilder node = (NodeBuilder) firstArg;
                UiComposer composer = (UiComposer) secondArg;
                int flags = (Integer) thirdArg;
                node.getClass();
                // When bits 2 and 4 are both clear, the node's change state is worked out here:
                // bit 8 picks changedInstance over changed, and the answer adds 4 if changed or 2
                // if not. Example: flags 0 with a changed node becomes 4, and 4 & 19 is 0, not 18,
                // so execution is allowed.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(node) : composer.changedInstance(node)) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    // Masking with 14 passes only bits 2, 4 and 8 on to the renderer.
                    NodeRenderer.render(node, callback, composer, flags & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Snapshot2 previous = (Snapshot2) firstArg;
                Snapshot2 current = (Snapshot2) secondArg;
                OptionalValue offset = (OptionalValue) thirdArg;
                // Kind 3 ignores the previous snapshot and the offset argument and reports the
                // current position wrapped in an OptionalValue.
                long position = current.position;
                callback.invoke(new OptionalValue(position));
                return unit;
            }
            case 4: {
                ListItem3 item = (ListItem3) firstArg;
                UiComposer composer = (UiComposer) secondArg;
                int flags = (Integer) thirdArg;
                item.getClass();
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2;
                }
                if (composer.shouldExecute(flags & 1, (flags & 19) != 18)) {
                    boolean changed = composer.changed(callback);
                    int itemFlags = flags & 14;
                    // The remembered action is rebuilt when the callback changed, the item was
                    // marked changed (bits equal 4), or bit 8 is set and changedInstance reports a
                    // new instance; changedInstance is only asked when bit 8 is set.
                    boolean shouldUpdate = changed | (itemFlags == 4 || (flags & 8) != 0 && composer.changedInstance(item));
                    Object onItem = composer.rememberedValue();
                    if (shouldUpdate || onItem == empty) {
                        onItem = new SwitchTask2(callback, item, (byte) 26);
                        composer.updateRememberedValue(onItem);
                    }
                    LogFieldsList.show(item, (ActionCallback) onItem, composer, itemFlags);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ContentScope scope = (ContentScope) firstArg;
                UiComposer composer = (UiComposer) secondArg;
                int flags = (Integer) thirdArg;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    boolean changed = composer.changed(callback);
                    Object action = composer.rememberedValue();
                    if (changed || action == empty) {
                        action = new StateCallback(callback, (byte) 19);
                        composer.updateRememberedValue(action);
                    }
                    // Kind 5 gives its remembered action to the action row.
                    ListHelpers.actionRow((ActionCallback) action, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ContentScope scope = (ContentScope) firstArg;
                UiComposer composer = (UiComposer) secondArg;
                int flags = (Integer) thirdArg;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // Kind 6 shows an empty-state title and message whose action content is a
                    // remembered lambda wrapping the callback.
                    GuardedByProcess2.show(LocalizedStringsKt.localize("No recent threads"),
                            LocalizedStringsKt.localize("Start a chat and your active OpenClaw conversations will appear here."), null,
                            ComposableLambdas.rememberLambda(1650478645, new ChatLambda(callback, (byte) 1), composer), composer, 3072, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ContentScope scope = (ContentScope) firstArg;
                UiComposer composer = (UiComposer) secondArg;
                int flags = (Integer) thirdArg;
                scope.getClass();
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    // The default kind shows a one-row settings list pointing to the Licenses
                    // route with an empty label, passing the callback alongside.
                    ListHelpers.settingsList(ListFactory.listOf(new SettingsRow(NavigationRoute.Licenses, new StringWrapper(""), null)), callback, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
