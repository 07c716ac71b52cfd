package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class ChatComposables {
    public static final List emptyList;
    public static final Lazy defaultStyle;

    public static final float measureEffortRowHeight(RowDensity942 mode, Composer composer, int i) {
        // Bit 0 of the flags marks the mode argument as defaulted.
        int ordinal = ((i & 1) != 0 ? RowDensity942.Classic : mode).ordinal();
        // Ordinal 0 measures from the current text style and density. Ordinal 1 returns a fixed
        // 48. Any other ordinal throws.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw StringFormatter.unexpectedBranch(109459692, composer, false);
            }
            composer.startReplaceGroup(109460906);
            composer.end(false);
            float height = EffortRowDefaults.height;
            return 48.0F;
        }
        composer.startReplaceGroup(-901611256);
        int measureTextHeight = measureTextHeight(smallTextStyle(composer), composer);
        Scope density = (Scope) composer.consume(LocalDensity.key);
        LocalKey themeKey = LocalColors.themeKey;
        ((ThemeProvider) composer.consume(themeKey)).getClass();
        int roundToPx = density.dpToRoundedPx(48.0F);
        int roundToInt = density.dpToRoundedPx(8.0F) + measureTextHeight;
        // Row height in pixels is at least 48dp, or 4dp more than the text block if that is
        // taller. At density 2 with 40px text: max(96, 8 + 16 + 40) = 96, then 96 + 96 = 192 with
        // the header, plus 2 * 8 = 208 before dpToPx.
        int maxOf = Math.max(roundToPx, density.dpToRoundedPx(4.0F) + roundToInt);
        ((ThemeProvider) composer.consume(themeKey)).getClass();
        int withHeader = density.dpToRoundedPx(48.0F) + maxOf;
        float f = density.dpToPx(density.dpToRoundedPx(4.0F) * 2 + withHeader);
        composer.end(false);
        return f;
    }

    public static final void showEffortOptions(
        AttachmentSection section,
        EffortInfo effortInfo,
        List effortLevels,
        String sessionKey,
        boolean showScales,
        boolean currentAvailable,
        boolean thinkingSelection,
        boolean sheetOpen,
        Callback3 onEffortSelected,
        Callback3 onSetSheetOpen,
        ActionCallback onDismiss,
        Composer composer,
        int i
    ) {
        composer.startRestartGroup(-2052583318);
        boolean sectionChanged = composer.changedInstance(section);
        int dismissBits = 4;
        // Changed-flags for every argument, two bits each.
        int i2 = i | (sectionChanged ? 4 : 2) | (composer.changed(effortInfo) ? 32 : 16);
        int i3 = i2 | (composer.changed(effortLevels) ? 256 : 128) | (composer.changed(sessionKey) ? 2048 : 1024)
                | (composer.changedBoolean(showScales) ? 16384 : 8192)
                | (composer.changedBoolean(currentAvailable) ? 131072 : 65536)
                | (composer.changedBoolean(thinkingSelection) ? 1048576 : 524288)
                | (composer.changedBoolean(sheetOpen) ? 8388608 : 4194304)
                | (composer.changedInstance(onEffortSelected) ? 67108864 : 33554432)
                | (composer.changedInstance(onSetSheetOpen) ? 536870912 : 268435456);
        if (!composer.changedInstance(onDismiss)) {
            dismissBits = 2;
        }
        // Skips the body only when every one of the eleven arguments reports "unchanged" in its
        // flag slot and the dismiss callback, which does not fit in the first flags word, is
        // unchanged too; any changed argument forces a run.
        if (composer.shouldExecute(i3 & 1, (0x12492493 & i3) != 306783378 || (dismissBits & 3) != 2)) {
            // With scales hidden the content receives an empty list, so no per-level entries are
            // passed on.
            List shownLevels = showScales ? effortLevels : EmptyList.instance;
            AlertDialogKt.AlertDialog(onDismiss, SectionPaddings.paddingFor(section.insets, composer),
                    AlertDialogKt.rememberDialogState(composer, 6, 2), 0.0F, false, null, Color2.transparent,
                    ((TypographyScheme) composer.consume(LocalColors.colorsKey)).baseColor, 0L, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-94196788, new EffortOptionsContent(effortInfo,
                            shownLevels, sessionKey, currentAvailable, onEffortSelected, thinkingSelection,
                            onSetSheetOpen, sheetOpen), composer),
                    composer, dismissBits & 0xe | 0x180000, 3072, 7992);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores a restart block with the same arguments and flags, so this call can recompose
            // on its own when state it read changes.
            scope.updateBlock = new ShowEffortOptionsLambda(section, effortInfo, effortLevels, sessionKey, showScales,
                    currentAvailable, thinkingSelection, sheetOpen, onEffortSelected, onSetSheetOpen, onDismiss, i);
        }
    }

    public static final int readIntState(BooleanState state) {
        // Throws ClassCastException if the stored value is not a Number.
        return ((Number) state.getValue()).intValue();
    }

    public static final int measureTextHeight(TextStyleSpec textStyle, Composer composer) {
        Measurer measurer = TextMeasurerProvider.rememberMeasurer(composer);
        long constraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
        LayoutDirection layoutDirection = measurer.layoutDirection;
        Scope density = measurer.density;
        FontFamilyResolver fontResolver = measurer.fontResolver;
        // Height of a measured "H" or the style's line height, whichever is larger.
        return Math.max((int) (Measurer.measure(measurer, new Environment2("H"), textStyle, constraints,
                        layoutDirection, density, fontResolver, 32).size & 0xffffffffL),
                (int) (float) Math.ceil(((Scope) composer.consume(LocalDensity.key))
                        .textUnitToPx(textStyle.paragraphStyle.lineHeight)));
    }

    public static final void showEffortPanel(
        List effortLevels,
        String sessionKey,
        boolean showScales,
        Callback3 onEffortSelected,
        Composer composer,
        int i
    ) {
        // These calls throw NullPointerException on a null argument before any group is started.
        effortLevels.getClass();
        sessionKey.getClass();
        onEffortSelected.getClass();
        composer.startRestartGroup(-2134382440);
        int i1 = i | (composer.changed(effortLevels) ? 4 : 2) | (composer.changed(sessionKey) ? 32 : 16)
                | (composer.changedBoolean(showScales) ? 256 : 128)
                | (composer.changedInstance(onEffortSelected) ? 2048 : 1024);
        if (composer.shouldExecute(i1 & 1, (i1 & 0x493) != 1170)) {
            String language = LocaleHelpers.current().language;
            OptionLookup targetEffortOption = findEffortOptionBySelectionKey(sessionKey, effortLevels);
            int selectedEffortIndex = targetEffortOption.index;
            int keyBits = i1 & 0x70;
            int levelsBits = i1 & 0xe;
            // Bit 32 in the key slot and bit 4 in the levels slot mean sessionKey or effortLevels
            // changed. That discards the remembered sliding flag, slider and counter so they
            // restart from the new selection.
            int stateChanged = (keyBits == 32 ? 1 : 0) | (levelsBits != 4 ? 0 : 1);
            Object rememberedState = composer.rememberedValue();
            ColorToken empty = ComposerKeys.empty;
            if (stateChanged != 0 || rememberedState == empty) {
                rememberedState = StateFlowFactory.create(Boolean.FALSE);
                composer.updateRememberedValue(rememberedState);
            }
            BooleanState isSliding = (BooleanState) rememberedState;
            IgnoredSideEffectNode feedback = RememberPosition.remember(composer);
            int sliderChanged = (keyBits == 32 ? 1 : 0) | (levelsBits != 4 ? 0 : 1);
            Object rememberedSlider = composer.rememberedValue();
            if (sliderChanged != 0 || rememberedSlider == empty) {
                // A missing selection (negative index) starts the slider at 0. Five levels give
                // range 0..4 with 3 inner steps. One level or an empty list gives range 0..0 with
                // no steps.
                float start = selectedEffortIndex < 0 ? 0 : selectedEffortIndex;
                int innerSteps = effortLevels.size() - 2;
                int steps = innerSteps < 0 ? 0 : innerSteps;
                int lastIndex = effortLevels.size() - 1;
                int maxIndex = lastIndex < 0 ? 0 : lastIndex;
                Offset range = new Offset(0.0F, maxIndex);
                rememberedSlider = new PreviewFrame(start, steps, null, range);
                composer.updateRememberedValue(rememberedSlider);
            }
            PreviewFrame rowAnchor = (PreviewFrame) rememberedSlider;
            int counterChanged = (keyBits == 32 ? 1 : 0) | (levelsBits != 4 ? 0 : 1);
            Object rememberedCounter = composer.rememberedValue();
            if (counterChanged != 0 || rememberedCounter == empty) {
                // Holds the last whole step the slider was on, rounded from its float position.
                // The change handler compares against it.
                int position = NumericUtils.roundToInt(rowAnchor.position.floatValue());
                rememberedCounter = new Counter(position);
                composer.updateRememberedValue(rememberedCounter);
            }
            Counter lastStep = (Counter) rememberedCounter;
            // The handler is rebuilt whenever the slider, the sliding flag, the step counter or
            // the feedback object is a new instance.
            boolean changeActionChanged = composer.changedInstance(rowAnchor) | composer.changed(isSliding)
                    | composer.changed(lastStep) | composer.changedInstance(feedback);
            Object rememberedChange = composer.rememberedValue();
            if (changeActionChanged || rememberedChange == empty) {
                rememberedChange = new DispatchLambda(rowAnchor, feedback, isSliding, lastStep, (byte) 3);
                composer.updateRememberedValue(rememberedChange);
            }
            // The handlers are reassigned on every run so the slider always calls the remembered
            // instances tied to the current inputs.
            rowAnchor.onValueChange = (Callback3) rememberedChange;
            boolean finishInputsChanged = levelsBits == 4 | composer.changedInstance(rowAnchor) | keyBits == 32;
            int callbackBits = i1 & 0x1c00;
            // Bit 2048 in the callback slot means onEffortSelected changed, which rebuilds the
            // finish action so it never calls a stale callback.
            boolean finishActionChanged = finishInputsChanged | callbackBits == 2048
                    | composer.changed(targetEffortOption) | composer.changed(isSliding);
            Object rememberedFinish = composer.rememberedValue();
            if (finishActionChanged || rememberedFinish == empty) {
                SwitchAction switchAction = new SwitchAction(effortLevels, rowAnchor, targetEffortOption, sessionKey,
                        onEffortSelected, isSliding);
                composer.updateRememberedValue(switchAction);
                rememberedFinish = switchAction;
            }
            rowAnchor.onValueChangeFinished = (ActionCallback) rememberedFinish;
            // While sliding, the label follows the slider instead of the stored selection.
            Number slidingIndex = NumericUtils.roundToInt(rowAnchor.position.floatValue());
            if (!(Boolean) isSliding.getValue()) {
                slidingIndex = null;
            }
            EffortLevel slidingLevel;
            String label;
            if (slidingIndex != null
                    && (slidingLevel = (EffortLevel) CollectionsKt.getOrNull(slidingIndex.intValue(), effortLevels)) != null) {
                label = formatEffortLabel(slidingLevel, language);
            } else {
                EffortLevel selectedLevel = (EffortLevel) CollectionsKt.getOrNull(selectedEffortIndex, effortLevels);
                // When the session key matches no level, the label is built from the key itself,
                // used as both fields.
                label = formatEffortLabel(selectedLevel == null ? new EffortLevel(sessionKey, sessionKey) : selectedLevel,
                        language);
            }
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, ColorToken.startAlignment, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalMap locals = composer.currentLocals();
            Dp base = Dp.base;
            Modifier3 columnModifier = ModifierMaterializer.materialize(composer, base);
            NodeFactories.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = LayoutNodes.nodeFactory;
            // On first composition a new layout node is created. On later passes the existing node
            // is reused and only its setters below are reapplied.
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            Updater.set(setLocals, composer, locals);
            Integer keyHash = hashCode;
            NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
            Updater.set(setKeyHash, composer, keyHash);
            // The key hash must be set before the modifier so modifier nodes see the final
            // composite key.
            Updater.finishKeyHash(composer);
            NodeSetter setModifier = NodeSetters.setModifier;
            Updater.set(setModifier, composer, columnModifier);
            Modifier3 rowModifier = Paddings.padding(SizeModifiers.fillWidth(base, 1.0F), 20.0F, 12.0F);
            VerticalAlignment centerAlignment = ColorToken.centerAlignment;
            HorizontalArrangement spaceBetween = Arrangements.spaceBetween;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(spaceBetween, centerAlignment, composer, 54);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap rowLocals = composer.currentLocals();
            Modifier3 materializedRow = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocals);
            NodeHelpers.updateKeyHash(rowHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, materializedRow);
            String effortTitle = Strings.localize("Effort");
            LocalKey typographyKey = LocalColors.typographyKey;
            TextViews.text(effortTitle, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec.copy(((TextStyles) composer.consume(typographyKey)).body, 0L, 0L, FontWeights.strong,
                            null, 0L, 0L, null, 0, 16777211), composer, 0, 0, 131070);
            TextStyleSpec bodyStyle = ((TextStyles) composer.consume(typographyKey)).body;
            LocalKey colorsKey = LocalColors.colorsKey;
            TextViews.text(label, null, ((TypographyScheme) composer.consume(colorsKey)).accentColor, null, 0L, null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
            // Closes the header row node. The following end(true) calls close the caption row and
            // the outer column in reverse order of opening.
            composer.end(true);
            // The slider is only used for more than two levels and a resolved option. Otherwise
            // each level is shown as its own button, so one or two levels, or an unmatched key,
            // get a list.
            if (effortLevels.size() > 2 && targetEffortOption.option != null) {
                composer.startReplaceGroup(-1673625219);
                Modifier3 sliderModifier = Paddings.paddingWithDefaults(base, 20.0F, 0.0F, 2);
                boolean labelChanged = composer.changed(label);
                Object rememberedSemantics = composer.rememberedValue();
                if (labelChanged || rememberedSemantics == empty) {
                    rememberedSemantics = new LabelSemantics(label, (byte) 9);
                    composer.updateRememberedValue(rememberedSemantics);
                }
                Sliders.slider(rowAnchor, Semantics.apply(sliderModifier, false, (Callback3) rememberedSemantics),
                        showScales, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-638883806,
                                new EffortThumbContent((byte) 0, showScales), composer),
                        ComposableLambdaKt.rememberComposableLambda(1504600355,
                                new EffortTrackContent(effortLevels, showScales, (byte) 1), composer),
                        composer, i1 & 0x380 | 0x1b0008, 24);
                Modifier3 captionModifier = Paddings.paddingWithDefaults(SizeModifiers.fillWidth(base, 1.0F), 20.0F,
                        0.0F, 2);
                RowPolicy captionPolicy = RowPolicies.rowPolicy(spaceBetween, ColorToken.topAlignment, composer, 6);
                int captionHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap captionLocals = composer.currentLocals();
                Modifier3 materializedCaption = ModifierMaterializer.materialize(composer, captionModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, captionPolicy);
                Updater.set(setLocals, composer, captionLocals);
                NodeHelpers.updateKeyHash(captionHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, materializedCaption);
                String fasterLabel = Strings.localize("Faster");
                TextStyleSpec fasterStyle = ((TextStyles) composer.consume(typographyKey)).caption;
                TextViews.text(fasterLabel, null, ((TypographyScheme) composer.consume(colorsKey)).mutedColor, null, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, fasterStyle, composer, 0, 0, 131066);
                String smarterLabel = Strings.localize("Smarter");
                TextStyleSpec smarterStyle = ((TextStyles) composer.consume(typographyKey)).caption;
                TextViews.text(smarterLabel, null, ((TypographyScheme) composer.consume(colorsKey)).mutedColor, null,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, smarterStyle, composer, 0, 0, 131066);
                composer.end(true);
                // Closes the replace group opened for the slider branch, so the two branches keep
                // separate slot layouts.
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1672583588);
                Iterator iterator = effortLevels.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // The index can only go negative after int overflow past Integer.MAX_VALUE
                    // elements. This guard throws rather than mark the wrong row selected.
                    if (index < 0) {
                        IndexChecks.throwOverflow();
                        throw null;
                    }
                    EffortLevel level = (EffortLevel) item;
                    boolean selected;
                    if (selectedEffortIndex == index) {
                        selected = true;
                    } else {
                        selected = false;
                    }
                    Modifier3 fullWidth = SizeModifiers.fillWidth(base, 1.0F);
                    ((ThemeProvider) composer.consume(LocalColors.themeKey)).getClass();
                    Modifier3 minHeight = SizeModifiers.heightIn(fullWidth, 48.0F, 0.0F, 2);
                    boolean selectedChanged = composer.changedBoolean(selected);
                    Object rememberedSelected = composer.rememberedValue();
                    if (selectedChanged || rememberedSelected == empty) {
                        rememberedSelected = new SelectedSemantics((byte) 0, selected);
                        composer.updateRememberedValue(rememberedSelected);
                    }
                    Modifier3 itemModifier = Semantics.apply(minHeight, false, (Callback3) rememberedSelected);
                    long buttonColor = Color2.transparent;
                    // The click action captures the selected flag and the level. It is rebuilt
                    // when either changes or the feedback or callback instance changes.
                    boolean clickChanged = composer.changedBoolean(selected) | composer.changedInstance(feedback)
                            | callbackBits == 2048 | composer.changedInstance(level);
                    Object rememberedClick = composer.rememberedValue();
                    if (clickChanged || rememberedClick == empty) {
                        EffortClickAction clickAction = new EffortClickAction((byte) 0, feedback, onEffortSelected,
                                level, selected);
                        composer.updateRememberedValue(clickAction);
                        rememberedClick = clickAction;
                    }
                    Buttons.button((ActionCallback) rememberedClick, itemModifier, showScales, null, buttonColor, 0L,
                            0.0F, 0.0F, null, null,
                            ComposableLambdaKt.rememberComposableLambda(-346286947,
                                    new EffortLabelContent(level, language, selected, (byte) 3), composer),
                            composer, i1 & 0x380 | 0x6000, 1000);
                    index = nextIndex;
                }
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ShowEffortListLambda(effortLevels, sessionKey, showScales, onEffortSelected, i,
                    (byte) 0);
        }
    }

    public static final SelectedState readMenuState(BooleanState state) {
        return (SelectedState) state.getValue();
    }

    public static final TalkState resolveTalkState(boolean hasDraftInput, boolean isTalkRunning, boolean isTalkStarting, boolean isFrozen, boolean isVoiceEnabled) {
        // The order sets priority. A running talk wins over starting, and starting wins over every
        // input state. A frozen composer with a draft still yields None, not Send.
        if (isTalkRunning) {
            return TalkState.Stop;
        }
        if (isTalkStarting) {
            return TalkState.Preparing;
        }
        TalkState selectedTalkState2 = TalkState.Send;
        // Frozen with no draft and no talk always yields Send, whether or not voice is enabled.
        if (isFrozen && !hasDraftInput) {
            return selectedTalkState2;
        }
        if (hasDraftInput) {
            return TalkState.None;
        }
        if (isVoiceEnabled) {
            return TalkState.StartTalk;
        }
        return selectedTalkState2;
    }

    public static final void drawStepIndicator(
        PreviewFrame heightAnimation,
        int targetIndex,
        boolean canSetLevels,
        Composer composer,
        int i
    ) {
        composer.startRestartGroup(387071821);
        int i2;
        // A nonzero slot means the caller already supplied change information for this argument,
        // so it is not compared again. Bit 8 selects an instance comparison.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(heightAnimation) : composer.changedInstance(heightAnimation)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changedInt(targetIndex) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changedBoolean(canSetLevels) ? 256 : 128;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            float progress = 0.0F;
            // With fewer than two steps there is no span to divide by, so progress stays 0. With
            // targetIndex 5 and position 2.0, progress is 2 / 4 = 0.5, clamped to [0, 1].
            if (targetIndex > 1) {
                progress = MathUtils2.coerceIn(heightAnimation.position.floatValue() / (targetIndex - 1), 0.0F, 1.0F);
            }
            LocalKey colorsKey = LocalColors.colorsKey;
            // Enabled indicators use higher alpha for the track, the steps and the active part
            // than disabled ones.
            long trackColor = Color2.withAlpha(canSetLevels ? 0.07F : 0.04F,
                    ((TypographyScheme) composer.consume(colorsKey)).baseColor);
            long stepColor = Color2.withAlpha(canSetLevels ? 0.18F : 0.08F,
                    ((TypographyScheme) composer.consume(colorsKey)).baseColor);
            long activeColor = Color2.withAlpha(canSetLevels ? 0.28F : 0.12F,
                    ((TypographyScheme) composer.consume(colorsKey)).baseColor);
            Modifier3 modifier = SizeModifiers.height(SizeModifiers.fillWidth(Dp.base, 1.0F), 26.0F);
            // (i2 & 0x70) == 32 means targetIndex changed. Changed colours or progress also
            // rebuild the draw lambda.
            boolean drawChanged = composer.changedLong(trackColor) | composer.changedFloat(progress)
                    | composer.changedLong(stepColor) | (i2 & 0x70) == 32 | composer.changedLong(activeColor);
            Object remembered = composer.rememberedValue();
            if (drawChanged || remembered == ComposerKeys.empty) {
                StepDrawLambda draw = new StepDrawLambda(progress, targetIndex, trackColor, stepColor, activeColor);
                composer.updateRememberedValue(draw);
                remembered = draw;
            }
            CanvasComposables.canvas(modifier, (Callback3) remembered, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OfStepLambda(heightAnimation, targetIndex, canSetLevels, i);
        }
    }

    public static final boolean readBooleanState2(BooleanState state) {
        return (Boolean) state.getValue();
    }

    public static final UsageSample findEntryInfo(String baseProjectPath, String sessionId, List allEntries) {
        // A null argument throws NullPointerException here before any entry is read.
        baseProjectPath.getClass();
        sessionId.getClass();
        allEntries.getClass();
        Iterator iterator = allEntries.iterator();
        Double noCost;
        Object match;
        // Stops at the first entry whose key passes matchesSessionKey, so later duplicates are
        // ignored.
        do {
            boolean hasNext = iterator.hasNext();
            noCost = null;
            if (!hasNext) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (!matchesSessionKey(((SessionEntry) match).key, baseProjectPath, sessionId));
        SessionEntry entry = (SessionEntry) match;
        // With no match every field, including cost, is null rather than zero.
        return new UsageSample(
            entry != null ? entry.inputTokens : null,
            entry != null ? entry.outputTokens : null,
            entry != null ? entry.cacheReadTokens : null,
            entry != null ? entry.cacheWriteTokens : null,
            entry != null ? entry.reasoningTokens : null,
            entry != null ? entry.cost : noCost);
    }
}
