/*
 * Composable that shows source in a text field and hands onSuccess to the value-change handler.
 * For each parameter it records whether the caller already knows the value changed and otherwise
 * asks the composer. It fills in defaults chosen by the resolvedShowBorder bit mask and keeps the
 * field's text state and the last source in remembered state. It then calls TextFieldCore.render,
 * with the change bits moved to that call's layout. On exit it stores a restart block with the
 * resolved arguments, so a recomposition re-enters with the same values and flags.
 */
package unnamed;

public abstract class ChatMermaidViewKt {
    static {
        SizeSpec.of(40.0F, 40.0F);
    }

    public static final void ChatMermaid(String source, UnaryCallback onSuccess, UiModifier modifier, boolean showBorder,
            TextAppearance colors, KeyboardConfig keyboardOptions, KeyboardActionSet clickableData, boolean selected,
            int maxLines, int minLines, TextTransformation borderModifier, UnaryCallback onError,
            InteractionTracker sizeTransform, BrushSpec hoverVisibility, ComposableDecorator sizingStrategy,
            ComposeContext composer, int changed, int changed2, int resolvedShowBorder) {
        composer.startRestartGroup(2026950908);
        // Collect which arguments changed since the last composition.
        int dirty;
        // Each parameter owns a three-bit slot in dirty. When the caller's bits for a slot are
        // zero, the composer is asked and the slot gets 4 for changed or 2 for same. Here that is
        // bits 1 to 3 for source, and each later slot sits three bits higher.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(source) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSuccess) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        // A set bit in resolvedShowBorder means the argument was omitted. Its slot is filled with
        // both bits (0xc00 here) without a comparison, and the default is substituted further
        // down.
        int showBorderDefault = resolvedShowBorder & 8;
        if (showBorderDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(showBorder) ? 2048 : 1024;
        }
        // Reused below as the "same" value of the hoverVisibility slot in dirty2, which sits at
        // the same bit position.
        int hoverUnchanged = 8192;
        if ((resolvedShowBorder & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(false) ? 16384 : 8192;
        }
        int decoratorUnchanged = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(colors) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(keyboardOptions) ? 1048576 : 524288;
        }
        int clickableDataDefault = resolvedShowBorder & 0x80;
        // actions starts as the passed value on both branches. It becomes
        // KeyboardActionSet.DEFAULT only when defaults are applied and the argument was omitted.
        KeyboardActionSet actions;
        if (clickableDataDefault != 0) {
            dirty |= 0xc00000;
            actions = clickableData;
        } else {
            actions = clickableData;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.changed(clickableData) ? 8388608 : 4194304;
            }
        }
        int selectedDefault = resolvedShowBorder & 0x100;
        if (selectedDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedBoolean(selected) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            // An omitted maxLines is marked as the same without a comparison, because its default
            // is worked out later from selected.
            dirty |= (resolvedShowBorder & 0x200) == 0 && composer.changedInt(maxLines) ? 536870912 : 268435456;
        }
        int minLinesDefault = resolvedShowBorder & 0x400;
        int dirty1;
        if (minLinesDefault != 0) {
            // Parameters from minLines on are tracked in dirty1, again starting at bit 1.
            dirty1 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty1 = changed2 | (composer.changedInt(minLines) ? 4 : 2);
        } else {
            dirty1 = changed2;
        }
        int borderModifierDefault = resolvedShowBorder & 0x800;
        if (borderModifierDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty1 |= composer.changed(borderModifier) ? 32 : 16;
        }
        // The onError slot (0x180) is set without asking the composer. When defaults are applied,
        // onError is replaced by a remembered lambda whatever was passed.
        int dirty2 = dirty1 | 0x180;
        int sizeTransformDefault = resolvedShowBorder & 0x2000;
        if (sizeTransformDefault != 0) {
            dirty2 = dirty1 | 0xd80;
        } else if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.changed(sizeTransform) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.changed(hoverVisibility) ? 16384 : hoverUnchanged;
        }
        int sizingStrategyDefault = resolvedShowBorder & 0x8000;
        if (sizingStrategyDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((changed2 & 0x30000) == 0) {
            dirty2 |= composer.changedInstance(sizingStrategy) ? 131072 : decoratorUnchanged;
        }
        UnaryCallback resolvedOnError;
        InteractionTracker resolvedSizeTransform;
        TextTransformation resolvedBorderModifier;
        ComposableDecorator resolvedSizingStrategy;
        // The masks keep bit 0 and the lower bit of every slot. The test is false only when bit 0
        // is clear and every slot has that bit set, meaning same or defaulted, and only then may
        // shouldExecute let the composer skip the body.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x12493) != 74898)) {
            composer.startDefaults();
            Object empty = ComposerEmpty.EMPTY;
            if ((changed & 1) != 0 && !composer.isSkippingDefaults()) {
                composer.skipToGroupEnd();
                if ((resolvedShowBorder & 0x200) != 0) {
                    resolvedBorderModifier = borderModifier;
                    resolvedOnError = onError;
                    resolvedSizeTransform = sizeTransform;
                    resolvedSizingStrategy = sizingStrategy;
                    // Clearing bits 28 to 30 empties the maxLines slot when maxLines was omitted.
                    dirty &= 0x8fffffff;
                } else {
                    resolvedBorderModifier = borderModifier;
                    resolvedOnError = onError;
                    resolvedSizeTransform = sizeTransform;
                    resolvedSizingStrategy = sizingStrategy;
                }
            } else {
                if (showBorderDefault != 0) {
                    showBorder = true;
                }
                if (clickableDataDefault != 0) {
                    actions = KeyboardActionSet.DEFAULT;
                }
                if (selectedDefault != 0) {
                    selected = false;
                }
                // selected is resolved first because an omitted maxLines depends on it: selected
                // true gives 1, and false gives Integer.MAX_VALUE.
                if ((resolvedShowBorder & 0x200) != 0) {
                    maxLines = selected ? 1 : Integer.MAX_VALUE;
                    dirty &= 0x8fffffff;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                if (borderModifierDefault != 0) {
                    resolvedBorderModifier = TypefaceCreator.NO_TRANSFORMATION;
                } else {
                    resolvedBorderModifier = borderModifier;
                }
                // On this branch onError always comes from this IndexedLambda. It is created on
                // the first composition and reused afterwards, and the onError argument is
                // ignored.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = new IndexedLambda((byte) 4);
                    composer.updateRememberedValue(remembered);
                }
                resolvedOnError = (UnaryCallback) remembered;
                if (sizeTransformDefault != 0) {
                    resolvedSizeTransform = null;
                } else {
                    resolvedSizeTransform = sizeTransform;
                }
                if (sizingStrategyDefault != 0) {
                    resolvedSizingStrategy = DecorationDefaults.PLAIN;
                } else {
                    resolvedSizingStrategy = sizingStrategy;
                }
            }
            composer.endDefaults();
            // The field state is created once, from the first source with selection 0, and later
            // compositions reuse it.
            Object textState = composer.rememberedValue();
            if (textState == empty) {
                textState = MutableStateFlow2.create(new EditableTextValue(source, 0L, 6));
                composer.updateRememberedValue(textState);
            }
            ValueState state = (StateFlow2) textState;
            EditableTextValue value = (EditableTextValue) state.getValue();
            long selection = value.selection;
            TextRangeBox composition = value.composition;
            // The value shown always takes its text from the current source, but its selection and
            // composition range come from the stored state. A new source therefore replaces the
            // text without resetting the selection.
            StyledText text = new StyledText(source);
            EditableTextValue current = new EditableTextValue(text, selection, composition);
            // A new SyncLambda over current and the stored state is remembered whenever current
            // differs from the last composition, then handed to Effects.sideEffect.
            boolean currentChanged = composer.changed(current);
            Object sync = composer.rememberedValue();
            if (currentChanged || sync == empty) {
                sync = new SyncLambda(current, state, (byte) 15);
                composer.updateRememberedValue(sync);
            }
            Effects.sideEffect(composer, (NoArgFunction) sync);
            // A source slot of exactly 4 means the composer saw a new source. For example, going
            // from "a" to "b" replaces lastSource with a fresh state holding "b".
            int sourceChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object lastSource = composer.rememberedValue();
            if (sourceChanged != 0 || lastSource == empty) {
                lastSource = MutableStateFlow2.create(source);
                composer.updateRememberedValue(lastSource);
            }
            StateFlow2 lastSourceState = (StateFlow2) lastSource;
            // The default options are read but not used.
            Object unusedDefault = IME.DEFAULT;
            Boolean autoCorrect = keyboardOptions.autoCorrect;
            // A null autoCorrect falls back to true. A keyboardType of 0 and an imeAction of -1
            // both fall back to 1 before the IME options are built.
            boolean resolvedAutoCorrect = autoCorrect != null ? autoCorrect.booleanValue() : true;
            int keyboardType = keyboardOptions.keyboardType;
            KeyboardTypeValue keyboardTypeValue = new KeyboardTypeValue(keyboardType);
            if (keyboardType == 0) {
                keyboardTypeValue = null;
            }
            int resolvedKeyboardType = keyboardTypeValue != null ? keyboardTypeValue.value : 1;
            int imeAction = keyboardOptions.imeAction;
            ImeActionValue imeActionValue = new ImeActionValue(imeAction);
            if (imeAction == -1) {
                imeActionValue = null;
            }
            int resolvedImeAction = imeActionValue != null ? imeActionValue.value : 1;
            PlatformImeConfig platformConfig = PlatformImeConfig.DEFAULT;
            IME imeOptions = new IME(selected, 0, resolvedAutoCorrect, resolvedKeyboardType, resolvedImeAction, platformConfig);
            // selected forces one line: multiLine becomes false and both line limits become 1,
            // whatever minLines and maxLines hold.
            boolean multiLine = !selected;
            int effectiveMinLines = selected ? 1 : minLines;
            int effectiveMaxLines = selected ? 1 : maxLines;
            // The non-short-circuit | makes composer.changed run on every pass, which keeps the
            // composer's sequence of comparisons the same each time. The handler is rebuilt when
            // the onSuccess slot reads 32 or lastSourceState changed.
            boolean handlerChanged = (dirty & 0x70) == 32 | composer.changed(lastSourceState);
            Object handler = composer.rememberedValue();
            if (handlerChanged || handler == empty) {
                handler = new ValueChangeLambda(onSuccess, state, lastSourceState, (byte) 1);
                composer.updateRememberedValue(handler);
            }
            UnaryCallback onValueChange = (UnaryCallback) handler;
            // These shifts and masks move each slot of dirty and dirty2 to the position of the
            // matching parameter in TextFieldCore.render's own change bits. They must be updated
            // whenever that parameter order changes.
            int shifted = dirty2 << 9;
            TextFieldCore.render(current, onValueChange, modifier, colors, resolvedBorderModifier, resolvedOnError,
                    resolvedSizeTransform, hoverVisibility, multiLine, effectiveMaxLines, effectiveMinLines, imeOptions,
                    actions, showBorder, resolvedSizingStrategy, composer,
                    dirty & 0x380 | dirty >> 6 & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | 0x380000 & shifted
                            | shifted & 0x1c00000,
                    dirty >> 15 & 0x380 | dirty & 0x1c00 | dirty & 0xe000 | dirty2 & 0x70000);
        } else {
            // A skipped body keeps every argument as passed, so the restart block reproduces this
            // call.
            composer.skipToGroupEnd();
            resolvedBorderModifier = borderModifier;
            resolvedOnError = onError;
            resolvedSizeTransform = sizeTransform;
            resolvedSizingStrategy = sizingStrategy;
        }
        RestartScope scope = composer.endRestartGroup();
        // When endRestartGroup returns a scope, ChatMermaidRestart captures the resolved arguments
        // and the caller's original flags so it can invoke this function again.
        if (scope != null) {
            scope.updateBlock = new ChatMermaidRestart(source, onSuccess, modifier, showBorder, colors, keyboardOptions,
                    actions, selected, maxLines, minLines, resolvedBorderModifier, resolvedOnError,
                    resolvedSizeTransform, hoverVisibility, resolvedSizingStrategy, changed, changed2,
                    resolvedShowBorder);
        }
    }
}
