/*
 * Renders one of two composable contents, chosen by which constructor built it. Kind 0 draws a
 * usage and cost panel in one column node: the model name, a locked notice, a coloured usage
 * meter, a "Latest run" row with a toggle button, three token and cost figures, and, when
 * expanded, details of the last assistant message with its costs laid out two per row. Kind 1
 * remembers a dispatch task and shows the model selector. The six payload fields are typed Object
 * and are cast back to each kind's types inside invoke, so a field means different things per
 * kind.
 */
package unnamed;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CostBreakdownContent implements ComposableFunction {
    /**
     * String model name for kind 0; ModelInfo for kind 1.
     */
    public final Object model;
    /**
     * ChatContextUsage with running totals for kind 0; a Callback3 passed into the remembered task
     * for kind 1.
     */
    public final Object usage;
    /**
     * List of chat messages searched for the last assistant reply for kind 0; a NavigationRoute
     * whose ordinal keys the remembered task for kind 1.
     */
    public final Object rows;
    public final boolean locked;
    public final ActionCallback onSelect;
    /**
     * MutableState2 holding the expanded flag for kind 0; an ActionCallback used as the selector's
     * close callback for kind 1.
     */
    public final Object expanded;
    /**
     * 0 or 1, fixed by the constructor; invoke treats every value other than 0 as kind 1.
     */
    public final byte kind;

    /**
     * Builds the kind 0 usage panel. The expanded state must hold a Boolean, because invoke casts
     * its value to Boolean.
     */
    public CostBreakdownContent(final String model, final boolean locked, final ChatContextUsage usage, final List rows, final ActionCallback onSelect, final MutableState2 expanded) {
        super();
        kind = 0;
        this.model = model;
        this.locked = locked;
        this.usage = usage;
        this.rows = rows;
        this.onSelect = onSelect;
        this.expanded = expanded;
    }

    /**
     * Builds the kind 1 selector. The parameter names do not match the fields they fill: usage
     * receives a Callback3, rows a NavigationRoute, and expanded the close callback.
     */
    public CostBreakdownContent(final ModelInfo model, final boolean locked, final ActionCallback onSelect, final Callback3 usage, final NavigationRoute rows, final ActionCallback expanded) {
        super();
        kind = 1;
        this.model = model;
        this.locked = locked;
        this.onSelect = onSelect;
        this.usage = usage;
        this.rows = rows;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object changedArg) {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        final Object empty = ComposerKeys.EMPTY;
        final Object expandedValue = this.expanded;
        final Object rowsValue = this.rows;
        final Object usageValue = this.usage;
        final Object modelValue = this.model;
        switch (kind) {
            case 0: {
                LayoutKeys setPolicy = LayoutKeys.POLICY;
                LayoutKeys setHash = LayoutKeys.HASH;
                LayoutKeys setScroll = LayoutKeys.SCROLL;
                LayoutKeys setModifier = LayoutKeys.MODIFIER;
                String modelName = (String) modelValue;
                ChatContextUsage usage = (ChatContextUsage) usageValue;
                List rows = (List) rowsValue;
                MutableState2 expanded = (MutableState2) expandedValue;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                VerticalBias centerVertical = EmptyMarker2.CENTER_VERTICAL;
                // Throws NullPointerException when the scope is null, before anything is emitted.
                scope.getClass();
                // The second argument is false only when bit 4 is set and bit 0 clear, for example
                // changed = 16. When shouldExecute rejects, skipToGroupEnd keeps the previous
                // output.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    Colors companion = Colors.INSTANCE;
                    Config2 sized = PaddingKt.sized(companion, 20.0F, 12.0F);
                    ColumnLayoutPolicy headerModifier = ModifierFactory.createModifier(new PaddingSpec(8.0F, true, new Logger3((byte) 12)), EmptyMarker2.DEFAULT_ALIGNMENT, composer, 6);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 locals = composer.compositionLocalMap();
                    Config2 materialized = ShapeFactory.materialize(composer, sized);
                    Node2.INSTANCE.getClass();
                    // Every layout node here follows the same sequence. It starts a reusable node,
                    // creates it while the composer is inserting or reuses the existing one, then
                    // sets the modifier, locals, hash and policy values. The outer column opened
                    // here is closed only by the final endGroup(true).
                    composer.startReusableNode();
                    boolean inserting = composer.inserting;
                    NodeFactory factory = NodeChain.FACTORY;
                    if (inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Layout2.setValue(setModifier, composer, headerModifier);
                    Layout2.setValue(setScroll, composer, locals);
                    HashUtils.setHash(hash, composer, setHash, composer);
                    Layout2.setValue(setPolicy, composer, materialized);
                    TextStyleSpec labelLarge = AppTheme.typography(composer).title;
                    Emitter2.emitText(modelName, null, AppTheme.colors(composer).primaryColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelLarge, composer, 0, 0, 131066);
                    // Both branches open a replaceable group under distinct keys, even when the
                    // else branch emits nothing. This lets the composer match slots when locked
                    // flips between compositions.
                    if (this.locked) {
                        composer.startReplaceableGroup(-816002016);
                        String label2 = LocalizedStringsKt.getAppString("Model selection is locked for this session.");
                        TextStyleSpec labelSmall = AppTheme.typography(composer).label;
                        Emitter2.emitText(label2, null, AppTheme.colors(composer).secondaryColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelSmall, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-815849620);
                        composer.endGroup(false);
                    }
                    // A null meter state still gets an empty group with its own key, so the group
                    // structure stays consistent with the non-null case.
                    UsageMeterState usageMeter = ChatComposables.buildUsageMeter(usage);
                    if (usageMeter == null) {
                        composer.startReplaceableGroup(-815757086);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-815757085);
                        int percent = usageMeter.percent;
                        Pair2 tier;
                        // Picks the label and colour tier from the percentage: 90 or more is
                        // Critical, 75 to 89 is Warning, anything lower gets no label and the
                        // normal colour. For example, 80 gives Warning and 74 gives no label.
                        if (percent >= 90) {
                            composer.startReplaceableGroup(-1134680343);
                            String critical = LocalizedStringsKt.getAppString("Critical");
                            long criticalColor = AppTheme.colors(composer).critical;
                            Color2 colorObject = new Color2(criticalColor);
                            tier = new Pair2(critical, colorObject);
                            composer.endGroup(false);
                        } else if (percent >= 75) {
                            composer.startReplaceableGroup(-1134677175);
                            String warning = LocalizedStringsKt.getAppString("Warning");
                            long warningColor = AppTheme.colors(composer).warning;
                            Color2 colorObject = new Color2(warningColor);
                            tier = new Pair2(warning, colorObject);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1134674570);
                            long normalColor = AppTheme.colors(composer).normal;
                            Color2 colorObject = new Color2(normalColor);
                            tier = new Pair2(null, colorObject);
                            composer.endGroup(false);
                        }
                        String tierLabel = (String) tier.first;
                        long tierColor = ((Color2) tier.second).value;
                        // The card's content is a remembered transition holding the meter, the
                        // tier label and the tier colour, so those values reach the card body.
                        InfoCards.InfoCard(SizeModifiers.fraction(companion, 1.0F), new PaddingSpec(8.0F, true, new Logger3((byte) 12)),
                                new PaddingSpec(2.0F, true, new Logger3((byte) 12)), null, 0, 0,
                                ComposeUtils.rememberTransition(205230331, new ContextWindowSection(usageMeter, tierLabel, tierColor), composer), composer, 1573302, 56);
                        // Rebuilds the progress callback only when the meter state changed or the
                        // slot is still empty on first composition. Otherwise the stored instance
                        // is reused.
                        boolean meterChanged = composer.changed(usageMeter);
                        Object rememberedValue = composer.rememberedValue();
                        if (meterChanged || rememberedValue == empty) {
                            rememberedValue = new UsageMeterAction(usageMeter, (byte) 20);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The bar uses the tier colour as its track colour and the theme accent as
                        // its second colour, so it changes colour with the tier.
                        ProgressIndicators.linearProgress((ActionCallback) rememberedValue, SizeModifiers.padding(SizeModifiers.fraction(companion, 1.0F), 4.0F), tierColor, AppTheme.colors(composer).accent, 0, 0.0F, null, composer, 48, 112);
                        composer.endGroup(false);
                    }
                    Config2 headerRowModifier = SizeModifiers.fraction(companion, 1.0F);
                    VerticalBias topVertical = EmptyMarker2.TOP_VERTICAL;
                    // Starts the header row node, which holds the "Latest run" label and the
                    // toggle button and is closed by the endGroup(true) after the button.
                    RememberedPair headerRowPolicy = RememberedPairs.rememberPair(Arrangements.HEADER_ROW, topVertical, composer, 54);
                    int hash_2 = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 locals_2 = composer.compositionLocalMap();
                    Config2 materialized_2 = ShapeFactory.materialize(composer, headerRowModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Layout2.setValue(setModifier, composer, headerRowPolicy);
                    Layout2.setValue(setScroll, composer, locals_2);
                    HashUtils.setHash(hash_2, composer, setHash, composer);
                    Layout2.setValue(setPolicy, composer, materialized_2);
                    String latestRun = LocalizedStringsKt.getAppString("Latest run");
                    TextStyleSpec labelSmall_2 = AppTheme.typography(composer).label;
                    Emitter2.emitText(latestRun, null, AppTheme.colors(composer).secondaryColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelSmall_2, composer, 0, 0, 131066);
                    ActionCallback onSelect = this.onSelect;
                    // Uses the non-short-circuit | so that both changed calls always run, keeping
                    // the composer's slot reads in step even when the first one reports a change.
                    boolean selectChanged = composer.changed(onSelect) | composer.changed(expanded);
                    Object rememberedValue_6 = composer.rememberedValue();
                    if (selectChanged || rememberedValue_6 == empty) {
                        rememberedValue_6 = new StateActions(onSelect, expanded, (byte) 2);
                        composer.updateRememberedValue(rememberedValue_6);
                    }
                    ActionCallback onClick = (ActionCallback) rememberedValue_6;
                    // The button style's callback is remembered separately and keyed only on the
                    // expanded state.
                    boolean changed_6 = composer.changed(expanded);
                    Object action_3 = composer.rememberedValue();
                    if (changed_6 || action_3 == empty) {
                        action_3 = new DispatchFunction(expanded, (byte) 10);
                        composer.updateRememberedValue(action_3);
                    }
                    // The button content is a remembered transition over the expanded state, so it
                    // redraws when the flag toggles.
                    MaterialButtons.button(onClick, ButtonStyles.textButton(companion, false, (Callback3) action_3), false, null, null, null,
                            ComposeUtils.rememberTransition(1340125301, new InfoPanelLambda(expanded, (byte) 0), composer), composer, 805306368, 508);
                    composer.endGroup(true);
                    Config2 modifier_10 = SizeModifiers.fraction(companion, 1.0F);
                    // Row of three running totals from the usage object: non-cached input tokens,
                    // output tokens and estimated cost. The endGroup(true) after the third value
                    // closes the row.
                    RememberedPair horizontalArrangement_5 = RememberedPairs.rememberPair(new PaddingSpec(12.0F, true, new Logger3((byte) 12)), centerVertical, composer, 6);
                    int hash_5 = Long.hashCode(composer.compoundKeyHash);
                    ScrollState3 locals_5 = composer.compositionLocalMap();
                    Config2 materialized_5 = ShapeFactory.materialize(composer, modifier_10);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Layout2.setValue(setModifier, composer, horizontalArrangement_5);
                    Layout2.setValue(setScroll, composer, locals_5);
                    HashUtils.setHash(hash_5, composer, setHash, composer);
                    Layout2.setValue(setPolicy, composer, materialized_5);
                    String label_6 = LocalizedStringsKt.getAppString("Non-cached input");
                    String formatCount = ChatComposables.formatCount(usage.inputTokens);
                    TextPalette text = TextPalette.INSTANCE;
                    StateValue expandedState = expanded;
                    ChatComposables.LabeledValue(label_6, formatCount, text.color(companion, 1.0F, true), composer, 0);
                    ChatComposables.LabeledValue(LocalizedStringsKt.getAppString("Output"), ChatComposables.formatCount(usage.outputTokens), text.color(companion, 1.0F, true), composer, 0);
                    ChatComposables.LabeledValue(LocalizedStringsKt.getAppString("Est. cost"), ChatComposables.formatPrice(usage.estimatedCostUsd), text.color(companion, 1.0F, true), composer, 0);
                    composer.endGroup(true);
                    // The caption explaining cache reads appears only while expanded. Collapsed
                    // compositions still emit an empty group under a different key.
                    if ((Boolean) expandedState.getValue()) {
                        composer.startReplaceableGroup(-812984476);
                        String label_8 = LocalizedStringsKt.getAppString("Non-cached input excludes cache reads.");
                        TextStyleSpec caption_2 = AppTheme.typography(composer).label;
                        Emitter2.emitText(label_8, null, AppTheme.colors(composer).tertiaryColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, caption_2, composer, 0, 0, 131066);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-812835924);
                        composer.endGroup(false);
                    }
                    // Throws NullPointerException when the message list is null.
                    rows.getClass();
                    // The last assistant message supplies the token figures here. The same search
                    // is repeated below to obtain its cost info.
                    ChatMessage latest = ChatComposables.findLastAssistantMessage(rows);
                    UsageTokens usageTokens;
                    if (latest != null) {
                        usageTokens = latest.usageTokens;
                    } else {
                        usageTokens = null;
                    }
                    ChatMessage latestForCost = ChatComposables.findLastAssistantMessage(rows);
                    UsageInfo candidate;
                    if (latestForCost != null) {
                        candidate = latestForCost.usageInfo;
                    } else {
                        candidate = null;
                    }
                    // Builds the cost pairs shown in the details. It keeps each of the four
                    // labelled costs that is non-null, finite and non-negative. If none survive,
                    // it falls back to a single "Est. cost" pair when the estimate passes the same
                    // check. It ends with an empty list when nothing qualifies or there is no cost
                    // info.
                    EmptyList available = EmptyList.INSTANCE;
                    List pairs;
                    if (candidate != null) {
                        Pair2[] costPairs = new Pair2[4];
                        String inputCostLabel = LocalizedStringsKt.getAppString("Input cost");
                        Double inputCost = candidate.inputCost;
                        costPairs[0] = new Pair2(inputCostLabel, inputCost);
                        String outputCostLabel = LocalizedStringsKt.getAppString("Output cost");
                        Double outputCost = candidate.outputCost;
                        costPairs[1] = new Pair2(outputCostLabel, outputCost);
                        String cacheReadCostLabel = LocalizedStringsKt.getAppString("Cache read cost");
                        Double cacheReadCost = candidate.cacheReadCost;
                        costPairs[2] = new Pair2(cacheReadCostLabel, cacheReadCost);
                        String cacheWriteCostLabel = LocalizedStringsKt.getAppString("Cache write cost");
                        Double cacheWriteCost = candidate.cacheWriteCost;
                        costPairs[3] = new Pair2(cacheWriteCostLabel, cacheWriteCost);
                        Iterable pairsWithLabel = Lists.listOfArray(costPairs);
                        ArrayList destination = new ArrayList<>();
                        for (Pair2 labeled : (Iterable<Pair2>) pairsWithLabel) {
                            String costLabel = (String) labeled.first;
                            Number value = (Double) labeled.second;
                            Pair2 filtered;
                            if (value != null) {
                                double doubleValue = value.doubleValue();
                                // Keep only finite, non-negative costs
                                if (!(Math.abs(doubleValue) <= Double.MAX_VALUE) || !(doubleValue >= 0.0)) {
                                    value = null;
                                }
                                if (value != null) {
                                    Double boxed = value.doubleValue();
                                    filtered = new Pair2(costLabel, boxed);
                                } else {
                                    filtered = null;
                                }
                            } else {
                                filtered = null;
                            }
                            if (filtered != null) {
                                destination.add(filtered);
                            }
                        }
                        // The estimate is used only when every detailed cost was dropped; when any
                        // detailed cost survives, the estimate is ignored.
                        if (!destination.isEmpty()) {
                            pairs = destination;
                        } else {
                            Number estimated = candidate.estimatedCost;
                            if (estimated != null) {
                                double doubleValue = estimated.doubleValue();
                                if (!(Math.abs(doubleValue) <= Double.MAX_VALUE) || !(doubleValue >= 0.0)) {
                                    estimated = null;
                                }
                                if (estimated != null) {
                                    double estimatedValue = estimated.doubleValue();
                                    String estimatedLabel = LocalizedStringsKt.getAppString("Est. cost");
                                    Double boxed = estimatedValue;
                                    pairs = Lists.listOfSingle(new Pair2(estimatedLabel, boxed));
                                } else {
                                    pairs = null;
                                }
                            } else {
                                pairs = null;
                            }
                            if (pairs == null) {
                                pairs = available;
                            }
                        }
                    } else {
                        pairs = null;
                    }
                    // After this point pairs is never null, so the isEmpty call below cannot
                    // throw.
                    if (pairs == null) {
                        pairs = available;
                    }
                    // The details block needs the expanded flag and at least one thing to show:
                    // token data from the last message or a non-empty cost list.
                    if ((Boolean) expandedState.getValue() && (usageTokens != null || !pairs.isEmpty())) {
                        composer.startReplaceableGroup(-812501589);
                        String label_9 = LocalizedStringsKt.getAppString("Latest model call");
                        // Typography and theme colours are read here straight from composition
                        // locals through consume, not through the AppTheme helpers used above.
                        TextStyleSpec labelSmall_3 = ((Typography) composer.consume(LocalProvider.typeScaleLocal)).label;
                        Emitter2.emitText(label_9, null, ((ThemeTokens) composer.consume(LocalProvider.themeTokens)).secondaryColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, labelSmall_3, composer, 0, 0, 131066);
                        // Token row for the last assistant message: non-cached input, output and
                        // cache read counts. The first endGroup(true) closes the row node and the
                        // second endGroup closes the replaceable group.
                        if (usageTokens == null) {
                            composer.startReplaceableGroup(-812359858);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-812359857);
                            Config2 modifier_18 = SizeModifiers.fraction(companion, 1.0F);
                            RememberedPair horizontalArrangement_11 = RememberedPairs.rememberPair(new PaddingSpec(12.0F, true, new Logger3((byte) 12)), centerVertical, composer, 6);
                            int hash_18 = Long.hashCode(composer.compoundKeyHash);
                            ScrollState3 locals_18 = composer.compositionLocalMap();
                            Config2 materialized_18 = ShapeFactory.materialize(composer, modifier_18);
                            Node2.INSTANCE.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Layout2.setValue(setModifier, composer, horizontalArrangement_11);
                            Layout2.setValue(setScroll, composer, locals_18);
                            HashUtils.setHash(hash_18, composer, setHash, composer);
                            Layout2.setValue(setPolicy, composer, materialized_18);
                            ChatComposables.LabeledValue(LocalizedStringsKt.getAppString("Non-cached input"), ChatComposables.formatCount(usageTokens.inputTokens), text.color(companion, 1.0F, true), composer, 0);
                            ChatComposables.LabeledValue(LocalizedStringsKt.getAppString("Output"), ChatComposables.formatCount(usageTokens.outputTokens), text.color(companion, 1.0F, true), composer, 0);
                            ChatComposables.LabeledValue(LocalizedStringsKt.getAppString("Cache read"), ChatComposables.formatCount(usageTokens.cacheReadTokens), text.color(companion, 1.0F, true), composer, 0);
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                        // Splits the pairs into rows of at most two. For example, three pairs
                        // become [[a, b], [c]], giving one full row and one single-entry row.
                        ArrayList groupedEntries = ListOps.chunked(2, pairs);
                        int size = groupedEntries.size();
                        int index = 0;
                        while (index < size) {
                            Object entry = groupedEntries.get(index);
                            index++;
                            List entries_33 = (List) entry;
                            Config2 modifier_26 = SizeModifiers.fraction(companion, 1.0F);
                            RememberedPair horizontalArrangement_12 = RememberedPairs.rememberPair(new PaddingSpec(12.0F, true, new Logger3((byte) 12)), centerVertical, composer, 6);
                            int hash_26 = Long.hashCode(composer.compoundKeyHash);
                            ScrollState3 locals_26 = composer.compositionLocalMap();
                            Config2 materialized_26 = ShapeFactory.materialize(composer, modifier_26);
                            Node2.INSTANCE.getClass();
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }
                            Layout2.setValue(setModifier, composer, horizontalArrangement_12);
                            Layout2.setValue(setScroll, composer, locals_26);
                            HashUtils.setHash(hash_26, composer, setHash, composer);
                            // Sets the row's policy value and returns an iterator over this
                            // chunk's pairs. The endGroup(false) after the loop closes the group
                            // it leaves open, before the row node itself is closed.
                            Iterator entries3_31 = GroupHelpers.setModifierAndIterate(composer, materialized_26, setPolicy, -2123421304, entries_33);
                            while (entries3_31.hasNext()) {
                                Pair2 tag_31 = (Pair2) entries3_31.next();
                                // Every second element is a non-null Double that passed the
                                // finite, non-negative filter, so the Number cast and doubleValue
                                // cannot fail here.
                                ChatComposables.LabeledValue((String) tag_31.first, ChatComposables.formatPrice(((Number) tag_31.second).doubleValue()), text.color(companion, 1.0F, true), composer,
                                        0);
                            }
                            composer.endGroup(false);
                            // A single-entry chunk, such as the last row of an odd count, also
                            // renders ContentRenderer with the same text colour. Two-entry chunks
                            // open an empty group under another key, so the group shape matches in
                            // both cases.
                            if (entries_33.size() == 1) {
                                composer.startReplaceableGroup(-2123411059);
                                ContentRenderer.render(text.color(companion, 1.0F, true), composer, 0);
                            } else {
                                composer.startReplaceableGroup(-1401199752);
                            }
                            composer.endGroup(false);
                            composer.endGroup(true);
                        }
                        // Closes the details replaceable group opened before the "Latest model
                        // call" label.
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(-811055284);
                        composer.endGroup(false);
                    }
                    // Closes the outer column node that has held all of the panel content since
                    // the first startReusableNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The selector variant. It reinterprets the shared fields as the selector's model,
                // a Callback3, a NavigationRoute and the close callback.
                ModelInfo model = (ModelInfo) modelValue;
                Callback3 usage = (Callback3) usageValue;
                NavigationRoute rows = (NavigationRoute) rowsValue;
                ActionCallback onClose = (ActionCallback) expandedValue;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Keys the remembered task on the callback identity and on the route's
                    // ordinal, so switching to another route constant rebuilds the task even if
                    // the callback is unchanged.
                    boolean inputsChanged = composer.changed(usage) | composer.changedInt(rows.ordinal());
                    Object rememberedValue = composer.rememberedValue();
                    if (inputsChanged || rememberedValue == empty) {
                        rememberedValue = new DispatchingTask(usage, rows, (byte) 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ActionCallback onSkipToClose = (ActionCallback) rememberedValue;
                    // The selector receives the remembered task as its skip action and the stored
                    // expanded field as its close action, together with the model, the locked flag
                    // and the selection callback.
                    ModelSelector.ModelSelector(model, this.locked, this.onSelect, onSkipToClose, onClose, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

}
