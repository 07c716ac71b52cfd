/*
 * Renders one of several composable slot bodies, chosen by a kind byte fixed at construction and
 * fed by a label. Each invoke call casts its three arguments to a receiver, a ComposeContext and
 * an Integer of change bits. It then asks the composer whether to render, and either emits content
 * or calls skipRemaining. Most kinds emit one text through Emitter2.text; others show an error
 * state, a scaffold or an assistant row. Kinds 0 to 11 all return the same UnitResult instance.
 */
package unnamed;

public final class ComposeSlotLambda implements ComposableFunction {
    /**
     * Picks the branch in invoke; values 0 to 11 are handled here, and every other value goes to
     * TextItemContent.
     */
    public final byte kind;
    /**
     * Shown directly by most kinds, tested only for null by kind 0, and compared with the summary
     * id by kind 11.
     */
    public final String label;

    public ComposeSlotLambda(String label, byte kind) {
        this.kind = kind;
        this.label = label;
    }

    /**
     * A receiver of the wrong type for the chosen kind throws ClassCastException, and a null
     * changedArg throws NullPointerException on unboxing.
     */
    @Override // unnamed.ComposableFunction
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // Base modifier that kinds 1 to 4 pad; the other text kinds pass null instead.
        ModifierRoot modifier = ModifierRoot.INSTANCE;
        String label = this.label;
        UnitResult result = UnitResult.INSTANCE;
        // kind selects which slot body is rendered
        switch (kind) {
            case 0: {
                RowContentScope scope = (RowContentScope) receiver;
                ComposeContext composer = (ComposeContext) composerArg;
                int changed = (Integer) changedArg;
                // Called only for its null check: a null receiver throws NullPointerException
                // before anything is emitted.
                scope.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear; for
                // example, 16 & 17 = 16 gives false, while 17 & 17 = 17 and 0 & 17 = 0 give true.
                if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                    // The label's text is not shown here; whether it is null picks one of two
                    // fixed strings.
                    Emitter2.text(label == null ? "打开发布页" : "立即下载", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    // Reached when shouldRender is false, so this call emits nothing.
                    composer.skipRemaining();
                }
                return result;
            }
            case 1: {
                ColumnContentScope scope = (ColumnContentScope) receiver;
                ComposeContext composer = (ComposeContext) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                    // Style and tone are read from the composer's current values, so they follow
                    // whatever the enclosing tree provides.
                    Callback5 style = ((TypeScale) composer.current(LocalProvider.typeScaleLocal)).body;
                    long tone = ((SizeInfo) composer.current(LocalProvider.sizeInfoLocal)).bodyTone;
                    // Pads by 20 and 8; kinds 3 and 4 pass four separate values instead.
                    Config2 configPaddingValues = PaddingUtils.withPadding(modifier, 20.0f, 8.0f);
                    Emitter2.text(this.label, configPaddingValues, tone, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
                } else {
                    composer.skipRemaining();
                }
                return result;
            }
            // Renders the same as kind 1.
            case 2: {
                ColumnContentScope scope = (ColumnContentScope) receiver;
                ComposeContext composer = (ComposeContext) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                    Callback5 style = ((TypeScale) composer.current(LocalProvider.typeScaleLocal)).body;
                    long tone = ((SizeInfo) composer.current(LocalProvider.sizeInfoLocal)).bodyTone;
                    Config2 configPaddingValues = PaddingUtils.withPadding(modifier, 20.0f, 8.0f);
                    Emitter2.text(this.label, configPaddingValues, tone, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
                } else {
                    composer.skipRemaining();
                }
                return result;
            }
            // Differs from kind 1 only in using headerTone and padding of 20, 16, 20 and 6.
            case 3: {
                ColumnContentScope scope = (ColumnContentScope) receiver;
                ComposeContext composer = (ComposeContext) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                    Callback5 style = ((TypeScale) composer.current(LocalProvider.typeScaleLocal)).body;
                    long tone = ((SizeInfo) composer.current(LocalProvider.sizeInfoLocal)).headerTone;
                    Config2 configPaddingValues = PaddingUtils.withPaddingEach(modifier, 20.0f, 16.0f, 20.0f, 6.0f);
                    Emitter2.text(this.label, configPaddingValues, tone, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
                } else {
                    composer.skipRemaining();
                }
                return result;
            }
            // Same output as kind 3; the padding is just built before the locals are read.
            case 4: {
                ColumnContentScope scope = (ColumnContentScope) receiver;
                ComposeContext composer = (ComposeContext) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                    Config2 configPaddingValues = PaddingUtils.withPaddingEach(modifier, 20.0f, 16.0f, 20.0f, 6.0f);
                    Callback5 style = ((TypeScale) composer.current(LocalProvider.typeScaleLocal)).body;
                    long tone = ((SizeInfo) composer.current(LocalProvider.sizeInfoLocal)).headerTone;
                    Emitter2.text(this.label, configPaddingValues, tone, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
                } else {
                    composer.skipRemaining();
                }
                return result;
            }
            // Kinds 5, 6, 7 and 10 emit the label with every optional parameter left at null or
            // zero.
            case 5: {
                RowContentScope scope = (RowContentScope) receiver;
                ComposeContext composer = (ComposeContext) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                    Emitter2.text(this.label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return result;
            }
            case 6: {
                RowContentScope scope = (RowContentScope) receiver;
                ComposeContext composer = (ComposeContext) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                    Emitter2.text(this.label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return result;
            }
            case 7: {
                RowContentScope scope = (RowContentScope) receiver;
                ComposeContext composer = (ComposeContext) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                    Emitter2.text(this.label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return result;
            }
            case 8: {
                ColumnContentScope scope = (ColumnContentScope) receiver;
                ComposeContext composer = (ComposeContext) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                    // The first argument is the string getAppString returns for that key; the
                    // label is passed second.
                    ErrorMessages.errorState(LocalizedStringsKt.getAppString("Could not test connection"), label, null, composer, 0);
                } else {
                    composer.skipRemaining();
                }
                return result;
            }
            case 9: {
                ColumnContentScope scope = (ColumnContentScope) receiver;
                ComposeContext composer = (ComposeContext) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                    // The PreviewContent built from the label with kind 25 is wrapped by
                    // rememberTransition and passed to Scaffold.content as its third argument.
                    Scaffold.content(null, null, ComposeUtils.rememberTransition(228361670, new PreviewContent(label, (byte) 25), composer), composer, 384, 3);
                } else {
                    composer.skipRemaining();
                }
                return result;
            }
            case 10: {
                RowContentScope scope = (RowContentScope) receiver;
                ComposeContext composer = (ComposeContext) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldRender(changed & 1, (changed & 17) != 16)) {
                    Emitter2.text(this.label, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipRemaining();
                }
                return result;
            }
            case 11: {
                // Unlike the other kinds, the receiver here is a GatewayAgentSummary, not a layout
                // scope.
                GatewayAgentSummary summary = (GatewayAgentSummary) receiver;
                ComposeContext composer = (ComposeContext) composerArg;
                int changed = (Integer) changedArg;
                summary.getClass();
                // record whether the summary changed when the caller left it unspecified
                if ((changed & 6) == 0) {
                    // Bit 3 selects changedInstance over changed; a difference sets bit 2 (value
                    // 4), and no difference sets bit 1 (value 2). For example, 16 with an
                    // unchanged summary becomes 18.
                    changed |= ((changed & 8) == 0 ? composer.changed(summary) : composer.changedInstance(summary)) ? 4 : 2;
                }
                // Bit 1 now counts too: 18 & 19 = 18 gives false, while 20 & 19 = 16 gives true.
                if (composer.shouldRender(changed & 1, (changed & 19) != 18)) {
                    // The flag is true only when summary.id equals label, and a null id throws.
                    // Only bits 1 to 3 are forwarded; for example, 18 & 14 = 2.
                    AboutContent.AssistantRow(summary, summary.id.equals(label), composer, changed & 14);
                } else {
                    composer.skipRemaining();
                }
                return result;
            }
            // Every kind above 11, and any negative kind, ends up here: the workspace folder's error row, moved to
            // TextItemContent.
            default:
                // A new TextItemContent is built on every call, and its result is returned
                // unchanged.
                return new TextItemContent(label, kind).invoke(receiver, composerArg, changedArg);
        }
    }
}
