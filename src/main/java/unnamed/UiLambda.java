/*
 * Runs one of many two-argument callbacks on a single class, chosen by the kind byte fixed at
 * construction. Each kind treats primary and secondary as its own captured pair, so the casts only
 * succeed when the constructor received the types that branch expects. Most kinds take a UI
 * composer plus an int of change flags and either emit layout nodes, text and icons or skip to the
 * end of their group. A few kinds are plain predicates, state updaters or event handlers instead,
 * returning a Boolean, a new state or the unit value. Kind 6 builds kind 7 itself, which links
 * measuring to the rendering of subcomposed content.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Locale;
import java.util.Map;

// Shared implementation of several two-argument UI callbacks; kind selects the body that runs.
public final class UiLambda implements SuspendFunction2 {
    /**
     * Selects the branch of invoke; kind 1 and any value with no case of its own run the default
     * branch.
     */
    public final byte kind;
    /**
     * First captured value; its type depends on kind, and a mismatch surfaces as a
     * ClassCastException inside invoke.
     */
    public final Object primary;
    /**
     * Second captured value, typed per kind like primary; for kind 15 it holds the label string.
     */
    public final Object secondary;

    /**
     * Keeps the kind and both captured values; the int argument is not stored.
     */
    public UiLambda(byte b, int i, Object obj, Object obj2) {
        this.kind = b;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Fixes kind 15, the spinner row, so the string lands in secondary and the state in primary,
     * which is the order that branch casts them.
     */
    public UiLambda(String str, MutableState2 mutableState2) {
        this.kind = (byte) 15;
        this.secondary = str;
        this.primary = mutableState2;
    }

    /**
     * Same as the four-argument form but takes the kind last.
     */
    public UiLambda(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Handles kind 28: maps the run summary's status to a label and shows it as a badge in the
     * captured style. The label comes from a case-insensitive match on a small set of known words.
     */
    private final Object renderStatus(Object composerISpecies, Object valueRaw) {
        CronRunSummary summary = (CronRunSummary) this.primary;
        BadgeStyle badgeStyle = (BadgeStyle) this.secondary;
        UiComposer comp = (UiComposer) composerISpecies;
        int boxedValue = (Integer) valueRaw;
        // Runs the body only when the low flag bit is set or the two lowest bits are not exactly
        // 2; with flags 2 the body is skipped and the composer reuses the earlier output.
        if (comp.shouldExecute(boxedValue & 1, (boxedValue & 3) != 2)) {
            String statusVal = summary.status;
            // Lower-casing with Locale.ROOT lets "ERROR" or "Ok" match the same way on every
            // device locale; a null status stays null and becomes "Unknown".
            String localizedStr = statusVal != null ? statusVal.toLowerCase(Locale.ROOT) : null;
            String label;
            if (localizedStr == null) {
                label = LocalizedStringsKt.getAppString("Unknown");
            } else {
                // The hash comparison only narrows the candidates; each branch still confirms with
                // equals, so a different string that shares a hash falls through to "Unknown".
                int hashCodeVal = localizedStr.hashCode();
                if (hashCodeVal != 3548) {
                    if (hashCodeVal == 96784904) {
                        if (localizedStr.equals("error")) {
                            label = LocalizedStringsKt.getAppString("Issue");
                        } else {
                            label = LocalizedStringsKt.getAppString("Unknown");
                        }
                    } else if (hashCodeVal == 2147444528 && localizedStr.equals("skipped")) {
                        label = LocalizedStringsKt.getAppString("Skipped");
                    } else {
                        label = LocalizedStringsKt.getAppString("Unknown");
                    }
                } else if (localizedStr.equals("ok")) {
                    // The "ok" case shows a fixed "OK" literal rather than a localized lookup. For
                    // example "OK", "ok" and "Ok" all end up here.
                    label = "OK";
                } else {
                    label = LocalizedStringsKt.getAppString("Unknown");
                }
            }
            ChannelComponents.showStatusBadge(label, badgeStyle, (Modifier3) null, comp, 0);
        } else {
            // Skipping keeps the group structure matched to the previous pass without emitting
            // anything.
            comp.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerISpecies, Object valueRaw) {
        switch (this.kind) {
            // Full-screen image preview: a near-opaque black background that dismisses on tap, the
            // image fitted with padding, and a round close button in the top-end corner.
            case 0: {
                MutableState2 editingIdx = (MutableState2) this.primary;
                TextHolder image = (TextHolder) this.secondary;
                UiComposer comp = (UiComposer) composerISpecies;
                int boxedValue = (Integer) valueRaw;
                Object empty = ComposerKeys.EMPTY;
                if (comp.shouldExecute(boxedValue & 1, (boxedValue & 3) != 2)) {
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    ContentRenderer contentRenderer = SizeModifiers.FILL_MAX_SIZE;
                    long black = Color2.BLACK;
                    Modifier3 mod = BackgroundModifiers.background(contentRenderer, Color2.withAlpha(0.96F, black),
                            ShapeKeys.RECTANGLE);
                    // The dismiss action is remembered and rebuilt only when editingIdx changed or
                    // nothing was stored yet, so the same callback instance survives passes where
                    // the state is unchanged.
                    boolean changed = comp.changed(editingIdx);
                    Object dismiss = comp.rememberedValue();
                    // EMPTY marks a slot that has never been written, which is the case on the
                    // first pass.
                    if (changed || dismiss == empty) {
                        dismiss = new PlaceholderTask(editingIdx, (byte) 17);
                        comp.updateRememberedValue(dismiss);
                    }
                    // The clickable wraps the background modifier, so a tap anywhere on the dim
                    // area outside other handlers runs the dismiss task.
                    Modifier3 modP = ClickableModifiers.clickable(mod, false, null, null, (ActionCallback) dismiss, 15);
                    LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(ColorToken.CENTER, false);
                    // Node emission follows a fixed order: read the key hash and locals,
                    // materialize the modifier, start the node, create it when inserting or reuse
                    // it otherwise, then set policy, locals, key hash and modifier.
                    int iHash = Long.hashCode(comp.compoundKey);
                    ScrollState3 s3 = comp.localMap();
                    Modifier3 boxMod = ComposeUtils.materialize(comp, modP);
                    NodeFactory factory = ActiveNode.CONSTRUCTOR;
                    comp.startNode();
                    // While inserting, a fresh node is built from the factory; on later passes the
                    // existing node is reused so that its state is kept.
                    if (comp.inserting) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    Layout2.set(LayoutKeys.SET_POLICY, comp, boxPolicy);
                    Layout2.set(LayoutKeys.SET_LOCALS, comp, s3);
                    Layout2.set(LayoutKeys.SET_KEY_HASH, comp, iHash);
                    // Runs right after the key hash is set, before the modifier; the other node
                    // emitters below keep the same order.
                    Layout2.finishKeyHash(comp);
                    Layout2.set(LayoutKeys.SET_MODIFIER, comp, boxMod);
                    BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                    String description = LocalizedStringsKt.getAppString("Image preview");
                    ScaleMode scale = ResourceKey.FIT;
                    ImageViews.image(image, description, PaddingModifiers.padding(contentRenderer, 20.0F), scale, comp,
                            24960, 232);
                    // The close button gets its own remembered slot, read in the same order as the
                    // dismiss slot, so each rememberedValue call pairs with the slot it wrote
                    // before.
                    boolean changedAgain = comp.changed(editingIdx);
                    Object close = comp.rememberedValue();
                    if (changedAgain || close == empty) {
                        // The two tasks share editingIdx but differ in their kind byte, so dismiss
                        // and close can run different bodies.
                        close = new PlaceholderTask(editingIdx, (byte) 18);
                        comp.updateRememberedValue(close);
                    }
                    IconButtons.iconButton((ActionCallback) close,
                            SizeModifiers.size(PaddingModifiers.padding(boxScope.align(root, ColorToken.TOP_END), 16.0F), 44.0F),
                            false, ShapeFactory.CIRCLE, Color2.withAlpha(0.62F, black), Color2.WHITE, 0.0F, 0.0F, null,
                            null, PreviewContent.CLOSE_ICON, comp, 221184, 964);
                    // Closes the box node opened by startNode; every startNode in this class needs
                    // a matching endGroup(true).
                    comp.endGroup(true);
                } else {
                    comp.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Handles a selected item at an index: items whose key is already in results.seen are
            // passed over, others go to the dispatcher and then a unit is emitted on its updates.
            // This branch does not add the key to seen itself.
            case 2: {
                kotlin.Unit unit = UnitValue.INSTANCE;
                ResultFactory results = (ResultFactory) this.primary;
                ItemDispatcher dispatcher = (ItemDispatcher) this.secondary;
                int clix = (Integer) composerISpecies;
                SelectionItem itom = (SelectionItem) valueRaw;
                if (!results.seen.contains(itom.key)) {
                    dispatcher.onItem(clix, itom);
                    dispatcher.updates.emit(unit);
                }
                return unit;
            }
            // Update panel: a column holding a row with the current label, an arrow and the new
            // version in the accent color, then optional release notes and a hint when there is no
            // download URL.
            case 3: {
                UpdateInfo update = (UpdateInfo) this.primary;
                String downloadUrl = (String) this.secondary;
                UiComposer comp = (UiComposer) composerISpecies;
                int boxedValue = (Integer) valueRaw;
                if (comp.shouldExecute(boxedValue & 1, (boxedValue & 3) != 2)) {
                    // Builds the column's vertical spacing of 10 dp; the row below uses the same
                    // construction with 6 dp.
                    Dp2 spacing = new Dp2(10.0F, true, new SpacingAlignment((byte) 12));
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    Holder columnPolicy = ColumnLayouts.columnPolicy(spacing, ColorToken.START, comp, 6);
                    int iHash = Long.hashCode(comp.compoundKey);
                    ScrollState3 locals = comp.localMap();
                    Modifier3 columnMod = ComposeUtils.materialize(comp, root);
                    NodeFactory factory = ActiveNode.CONSTRUCTOR;
                    comp.startNode();
                    if (comp.inserting) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    NodeSetter setPolicy = LayoutKeys.SET_POLICY;
                    Layout2.set(setPolicy, comp, columnPolicy);
                    NodeSetter setLocals = LayoutKeys.SET_LOCALS;
                    Layout2.set(setLocals, comp, locals);
                    NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
                    Layout2.set(setKeyHash, comp, iHash);
                    Layout2.finishKeyHash(comp);
                    NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
                    Layout2.set(setModifier, comp, columnMod);
                    // The row is nested inside the column, so it is started after the column's
                    // node and closed before the column's own endGroup.
                    Modifier3 rowBase = SizeModifiers.fillMaxWidth(root, 1.0F);
                    BiasHolder centerVertically = ColorToken.CENTER_VERTICALLY;
                    RowPolicy rowPolicy = MiscHelpers.rowPolicy(new Dp2(6.0F, true, new SpacingAlignment((byte) 12)),
                            centerVertically, comp, 54);
                    int rowHash = Long.hashCode(comp.compoundKey);
                    ScrollState3 rowLocals = comp.localMap();
                    Modifier3 rowMod = ComposeUtils.materialize(comp, rowBase);
                    comp.startNode();
                    if (comp.inserting) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    Layout2.set(setPolicy, comp, rowPolicy);
                    Layout2.set(setLocals, comp, rowLocals);
                    // Sets the row's key hash through a helper, where the outer node used set
                    // followed by finishKeyHash.
                    LayoutHelpers.setKeyHash(rowHash, comp, setKeyHash, comp);
                    Layout2.set(setModifier, comp, rowMod);
                    ColorOps currentStyle = ComposerEmpty.typography(comp).body;
                    TextScaler.text("当前 2026.11.9", null, ComposerEmpty.colors(comp).muted, null, 0L, null, null, 0L,
                            null, 0L, 0, false, 0, 0, null, currentStyle, comp, 0, 0, 131066);
                    ColorOps arrowStyle = ComposerEmpty.typography(comp).body;
                    TextScaler.text("→", null, ComposerEmpty.colors(comp).muted, null, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, arrowStyle, comp, 6, 0, 131066);
                    String version = update.version;
                    ColorOps versionStyle = ComposerEmpty.typography(comp).body;
                    TextScaler.text(version, null, ComposerEmpty.colors(comp).accent, null, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, versionStyle, comp, 0, 0, 131066);
                    // Ends the row node; the column stays open for the notes and hint.
                    comp.endGroup(true);
                    // Both branches open a replace group with their own key and close it at once
                    // when empty, so the slot layout keeps a group here on either path and
                    // switching paths replaces the group instead of shifting later slots.
                    if (!TextChecks.isBlank(update.notes)) {
                        comp.startReplaceGroup(902584996);
                        // The notes content is a remembered composable lambda under a fixed key
                        // that wraps a kind 3 NotesContent over the same update.
                        NotesContainer.show(null,
                                ComposableLambdaFactory.remember(638703512, new NotesContent(update, (byte) 3), comp),
                                comp, 48, 1);
                        comp.endGroup(false);
                    } else {
                        comp.startReplaceGroup(902988616);
                        comp.endGroup(false);
                    }
                    // A null URL shows a warning-colored hint to open the release page; a non-null
                    // URL leaves only an empty replace group.
                    if (downloadUrl == null) {
                        comp.startReplaceGroup(903170121);
                        ColorOps hintStyle = ComposerEmpty.typography(comp).body;
                        TextScaler.text("这条 Release 没有附带安装包，打开发布页即可取包。", null,
                                ComposerEmpty.colors(comp).warning, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, hintStyle, comp, 6, 0, 131066);
                        comp.endGroup(false);
                    } else {
                        comp.startReplaceGroup(903332840);
                        comp.endGroup(false);
                    }
                    // Closes the outer column node opened at the start of this case.
                    comp.endGroup(true);
                } else {
                    comp.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Delegates the card to a shared composable, passing change flags derived from 1; the
            // flags argument of invoke does not reach it.
            case 4: {
                UpdateInfo info = (UpdateInfo) this.primary;
                ActionCallback onClear = (ActionCallback) this.secondary;
                UiComposer comp = (UiComposer) composerISpecies;
                ImageUtils2.updateCard(info, onClear, comp, BitsHolder.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 5:
                // Builds a new kind 5 editor lambda on every call and forwards both arguments to
                // it unchanged.
                return new EditorLambda((NodeViewModel) this.primary, (Context) this.secondary, (byte) 5).invoke(composerISpecies, valueRaw);
            // Measuring step: pairs the measure scope with the incoming constraints, subcomposes
            // the base content through a kind 7 lambda, then lets the captured policy measure the
            // resulting children under the same constraints.
            case 6: {
                LayoutPolicy resume = (LayoutPolicy) this.primary;
                ComposableContent base = (ComposableContent) this.secondary;
                BoxConstraintsScope measureScope = (BoxConstraintsScope) composerISpecies;
                MillisWrapper constraints = (MillisWrapper) valueRaw;
                ConstraintsScope scope = new ConstraintsScope(measureScope, constraints.value);
                kotlin.Unit unit = UnitValue.INSTANCE;
                // Wraps base and the constraints-aware scope so the child lambda can render with
                // access to the constraints; the arguments reach it in kind 7's order, content
                // first.
                UiLambda content = new UiLambda(base, scope, (byte) 7);
                // The value of the policy's measure call is what this branch returns, not the unit
                // value.
                return resume.measure(measureScope,
                        measureScope.subcompose(new ComposableContent(-431986394, true, content), unit),
                        constraints.value);
            }
            // Composable half of the kind 6 pair: renders the captured content with the
            // constraints scope as receiver, or skips when the flags allow it.
            case 7: {
                ComposableContent ctrlPanelWrapper = (ComposableContent) this.primary;
                ConstraintsScope scope2 = (ConstraintsScope) this.secondary;
                UiComposer comp = (UiComposer) composerISpecies;
                int boxedValue = (Integer) valueRaw;
                if (comp.shouldExecute(boxedValue & 1, (boxedValue & 3) != 2)) {
                    ctrlPanelWrapper.render(scope2, comp, 0);
                } else {
                    comp.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Predicate: true only when the entry has a session whose handle is active and the
            // state differs from the current chat id or from the key derived for spec2. An entry
            // with no session or an inactive one always gives false.
            case 8: {
                Function1Tag footerMessages = (Function1Tag) this.primary;
                String spec2 = (String) this.secondary;
                NodeState state = (NodeState) composerISpecies;
                NodeEntry entry = (NodeEntry) valueRaw;
                SessionRef session = entry.session;
                return session != null && session.handle.isActive()
                        && (!Objects2.areEqual(state.chatId, footerMessages.currentId())
                                || !Objects2.areEqual(state.key, footerMessages.keyFor(spec2)));
            }
            // Predicate matching a remembered pair: the state is compared with equals while the
            // entry must be the very same instance, so an equal but separate entry gives false.
            case 9: {
                NodeState expectedState = (NodeState) this.primary;
                NodeEntry expectedEntry = (NodeEntry) this.secondary;
                NodeState state = (NodeState) composerISpecies;
                NodeEntry entry = (NodeEntry) valueRaw;
                return state.equals(expectedState) && entry == expectedEntry;
            }
            // State update: when the new state's key equals spec3, returns a copy built with first
            // through ChatState.copy; any other state is returned as is.
            case 10: {
                ChatKey spec3 = (ChatKey) this.primary;
                ChatKey first = (ChatKey) this.secondary;
                String newFilePath2 = (String) composerISpecies;
                ChatState newState = (ChatState) valueRaw;
                return Objects2.areEqual(newState.key, spec3) ? ChatState.copy(newState, first, null, 2) : newState;
            }
            // Answer summary for a question prompt: a padded column with one inner column per
            // option, each showing the option label with a colon in bold and then the answer text.
            case 11: {
                NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
                NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
                NodeSetter setLocals = LayoutKeys.SET_LOCALS;
                NodeSetter setPolicy = LayoutKeys.SET_POLICY;
                ModifierRoot root = ModifierRoot.INSTANCE;
                ChatQuestionPrompt prompt = (ChatQuestionPrompt) this.primary;
                PromptState promptState = (PromptState) this.secondary;
                UiComposer comp = (UiComposer) composerISpecies;
                int boxedValue = (Integer) valueRaw;
                NodeFactory factory = ActiveNode.CONSTRUCTOR;
                ColorStyle2 start = ColorToken.START;
                if (comp.shouldExecute(boxedValue & 1, (boxedValue & 3) != 2)) {
                    Modifier3 modifier = PaddingModifiers.paddingSymmetric(root, 12.0F, 10.0F);
                    Holder outerPolicy = ColumnLayouts.columnPolicy(new Dp2(4.0F, true, new SpacingAlignment((byte) 12)),
                            start, comp, 6);
                    int iHash2 = Long.hashCode(comp.compoundKey);
                    ScrollState3 s2 = comp.localMap();
                    Modifier3 outerMod = ComposeUtils.materialize(comp, modifier);
                    comp.startNode();
                    if (comp.inserting) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    Layout2.set(setPolicy, comp, outerPolicy);
                    Layout2.set(setLocals, comp, s2);
                    LayoutHelpers.setKeyHash(iHash2, comp, setKeyHash, comp);
                    Layout2.set(setModifier, comp, outerMod);
                    // Wraps the loop in one replace group so a change in the number of options
                    // replaces this whole block as a unit.
                    comp.startReplaceGroup(-624079466);
                    // Each option opens and closes its own node inside the loop, so with zero
                    // options the outer column holds only the empty replace group.
                    for (PromptOption option : (List<PromptOption>) prompt.question.options) {
                        Holder innerPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, start, comp, 0);
                        int iHash3 = Long.hashCode(comp.compoundKey);
                        ScrollState3 s3 = comp.localMap();
                        Modifier3 innerMod = ComposeUtils.materialize(comp, root);
                        comp.startNode();
                        if (comp.inserting) {
                            comp.createNode(factory);
                        } else {
                            comp.useNode();
                        }
                        Layout2.set(setPolicy, comp, innerPolicy);
                        Layout2.set(setLocals, comp, s3);
                        LayoutHelpers.setKeyHash(iHash3, comp, setKeyHash, comp);
                        Layout2.set(setModifier, comp, innerMod);
                        String strL = StringFormatter.concat(option.label, ":");
                        LocalKey typographyKey = ColorScheme2Key.LOCAL_TYPOGRAPHY;
                        ColorOps labelStyle = ((ThemeTokens) comp.current(typographyKey)).body;
                        LocalKey colorsKey = ColorScheme2Key.LOCAL_COLORS;
                        TextScaler.text(strL, null, ((TypographyScheme) comp.current(colorsKey)).onSurface, null, 0L,
                                FontWeights.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, comp, 1572864, 0,
                                131002);
                        String answerString;
                        // The terminal prompt states take precedence: Cancelled shows "Skipped",
                        // Expired and Unavailable show their own words, whatever answers are
                        // stored.
                        if (promptState == PromptState.Cancelled) {
                            answerString = LocalizedStringsKt.getAppString("Skipped");
                        } else if (promptState == PromptState.Expired) {
                            answerString = LocalizedStringsKt.getAppString("Expired");
                        } else if (promptState == PromptState.Unavailable) {
                            answerString = LocalizedStringsKt.getAppString("Unavailable");
                        } else if (!Objects2.areEqual(option.answered, Boolean.TRUE)) {
                            Answers answers = prompt.question.answers;
                            if (answers != null) {
                                Map byOption = answers.byOption;
                                if (byOption != null) {
                                    // Looks up this option's recorded answers by id; a missing
                                    // map, missing entry or empty list all fall back to the
                                    // generic label.
                                    List list = (List) byOption.get(option.id);
                                    if (list != null) {
                                        // An empty list is set to null so it takes the same
                                        // fallback as a missing one.
                                        if (list.isEmpty()) {
                                            list = null;
                                        }
                                        if (list != null) {
                                            // Joins the answers with a comma and a space; for
                                            // example answers ["A", "B"] show as "A, B".
                                            answerString = ListJoins.joinToString(list, ", ", null, null, null, 62);
                                        } else {
                                            // The fallback label depends on the prompt state:
                                            // AnsweredElsewhere shows "Answered elsewhere", any
                                            // other state shows "Answered".
                                            answerString = promptState == PromptState.AnsweredElsewhere
                                                    ? LocalizedStringsKt.getAppString("Answered elsewhere")
                                                    : LocalizedStringsKt.getAppString("Answered");
                                        }
                                    } else {
                                        answerString = promptState == PromptState.AnsweredElsewhere
                                                ? LocalizedStringsKt.getAppString("Answered elsewhere")
                                                : LocalizedStringsKt.getAppString("Answered");
                                    }
                                } else {
                                    answerString = promptState == PromptState.AnsweredElsewhere
                                            ? LocalizedStringsKt.getAppString("Answered elsewhere")
                                            : LocalizedStringsKt.getAppString("Answered");
                                }
                            } else {
                                answerString = promptState == PromptState.AnsweredElsewhere
                                        ? LocalizedStringsKt.getAppString("Answered elsewhere")
                                        : LocalizedStringsKt.getAppString("Answered");
                            }
                        } else {
                            answerString = promptState == PromptState.AnsweredElsewhere
                                    ? LocalizedStringsKt.getAppString("Answered elsewhere")
                                    : LocalizedStringsKt.getAppString("Answered");
                        }
                        ColorOps answerStyle = ((ThemeTokens) comp.current(typographyKey)).body;
                        TextScaler.text(answerString, null, ((TypographyScheme) comp.current(colorsKey)).onSurfaceVariant,
                                null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, answerStyle, comp, 0, 0, 131066);
                        // Closes this option's inner column before the loop moves to the next
                        // option.
                        comp.endGroup(true);
                    }
                    // The false endGroup closes the replace group around the loop; the true one
                    // after it closes the outer column node.
                    comp.endGroup(false);
                    comp.endGroup(true);
                } else {
                    comp.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // The remaining short kinds hand their captured pair to a shared composable and pass
            // fixed change flags built by updateChangedFlags, so the value of the flags argument
            // does not affect them.
            case 12: {
                CommandInfo slash = (CommandInfo) this.primary;
                ActionCallback onClick = (ActionCallback) this.secondary;
                UiComposer comp = (UiComposer) composerISpecies;
                ChatComposables.commandRow(slash, onClick, comp, BitsHolder.updateChangedFlags(9));
                return UnitValue.INSTANCE;
            }
            case 13: {
                SpeechStatusKind status = (SpeechStatusKind) this.primary;
                Modifier3 modifier2 = (Modifier3) this.secondary;
                UiComposer comp = (UiComposer) composerISpecies;
                ChatComposables.speechStatusRow(status, modifier2, comp, BitsHolder.updateChangedFlags(433));
                return UnitValue.INSTANCE;
            }
            case 14: {
                StatusInfo statusInfo = (StatusInfo) this.primary;
                ActionCallback onDismiss = (ActionCallback) this.secondary;
                UiComposer comp = (UiComposer) composerISpecies;
                ChatComposables.statusBanner(statusInfo, onDismiss, comp, BitsHolder.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            // Busy row: a 20 dp spinner, then the label taking the remaining width, then a 16 dp
            // icon picked by isComposing.
            case 15: {
                String ch = (String) this.secondary;
                StateValue isComposing = (MutableState2) this.primary;
                UiComposer comp = (UiComposer) composerISpecies;
                int boxedValue = (Integer) valueRaw;
                if (comp.shouldExecute(boxedValue & 1, (boxedValue & 3) != 2)) {
                    ModifierRoot root = ModifierRoot.INSTANCE;
                    // Full width with 3 dp of vertical padding and no horizontal padding.
                    Modifier3 rowBase = PaddingModifiers.paddingSymmetricDefault(SizeModifiers.fillMaxWidth(root, 1.0F),
                            0.0F, 3.0F, 1);
                    RowPolicy rowPolicy = MiscHelpers.rowPolicy(new Dp2(8.0F, true, new SpacingAlignment((byte) 12)),
                            ColorToken.CENTER_VERTICALLY, comp, 54);
                    int iHash4 = Long.hashCode(comp.compoundKey);
                    ScrollState3 s4 = comp.localMap();
                    Modifier3 rowMod = ComposeUtils.materialize(comp, rowBase);
                    NodeFactory factory = ActiveNode.CONSTRUCTOR;
                    comp.startNode();
                    if (comp.inserting) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    Layout2.set(LayoutKeys.SET_POLICY, comp, rowPolicy);
                    Layout2.set(LayoutKeys.SET_LOCALS, comp, s4);
                    Layout2.set(LayoutKeys.SET_KEY_HASH, comp, iHash4);
                    Layout2.finishKeyHash(comp);
                    Layout2.set(LayoutKeys.SET_MODIFIER, comp, rowMod);
                    Modifier3 spinnerSize = SizeModifiers.size(root, 20.0F);
                    LocalKey colorsKey = ColorScheme2Key.LOCAL_COLORS;
                    IconRenderer.spinner(spinnerSize, ((TypographyScheme) comp.current(colorsKey)).onSurfaceVariant, 0.0F,
                            comp, 6);
                    // The weight of 1 makes the label fill the space between spinner and icon, so
                    // long labels shrink instead of pushing the icon off the row.
                    PhaseScale weight = new PhaseScale(1.0F, false);
                    // Uses the body style copied with medium weight; the remaining arguments leave
                    // other fields unchanged per the mask passed to copy.
                    ColorOps labelStyle = ColorOps.copy(
                            ((ThemeTokens) comp.current(ColorScheme2Key.LOCAL_TYPOGRAPHY)).body, 0L, 0L,
                            FontWeights.MEDIUM, null, 0L, 0L, null, 0, 16777211);
                    TextScaler.text(ch, weight, ((TypographyScheme) comp.current(colorsKey)).onSurfaceVariant, null, 0L,
                            null, null, 0L, null, 0L, 2, false, 1, 0, null, labelStyle, comp, 0, 24960, 110584);
                    // Reads the state's value here, inside the composer pass, and picks the
                    // expanded icon when true and the collapsed one when false.
                    ProgressHolder.icon(
                            ((Boolean) isComposing.getValue()).booleanValue() ? ExpandedIcon.get() : CollapsedIcon.get(),
                            null, SizeModifiers.size(root, 16.0F),
                            ((TypographyScheme) comp.current(colorsKey)).onSurfaceVariant, comp, 432, 0);
                    comp.endGroup(true);
                } else {
                    comp.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                SpeechStatus status3 = (SpeechStatus) this.primary;
                ActionCallback onClick2 = (ActionCallback) this.secondary;
                UiComposer comp = (UiComposer) composerISpecies;
                ChatComposables.speechStatusChip(status3, onClick2, comp, BitsHolder.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            // Attachment handoff for a message id: takes the pending entry and tag at most once,
            // then attaches the item to that entry if the manager still maps the tag to it.
            case 17: {
                kotlin.Unit unit = UnitValue.INSTANCE;
                ChatTags pending = (ChatTags) this.primary;
                ResourceManager manager = (ResourceManager) this.secondary;
                String msgId = (String) composerISpecies;
                AttachmentItem attachmentItem = (AttachmentItem) valueRaw;
                PendingRelease release = null;
                // The capture needs the message id to match and both entry and tag to be set; a
                // partial record leaves the pending fields as they are.
                if (Objects2.areEqual(pending.messageId, msgId)) {
                    ChatEntry pendingEntry = pending.entry;
                    if (pendingEntry != null) {
                        String pendingTag = pending.tag;
                        if (pendingTag != null) {
                            release = new PendingRelease(pendingEntry, pendingTag);
                            // Clearing all three fields after capture makes the handoff
                            // single-use: a second call with the same id finds messageId null and
                            // does nothing.
                            pending.entry = null;
                            pending.messageId = null;
                            pending.tag = null;
                        }
                    }
                }
                if (release != null) {
                    ChatEntry entry = release.entry;
                    String tag = release.tag;
                    List listH = ListFactory.listOf(attachmentItem);
                    // The manager's lock is taken before the store's lock, and the update callback
                    // runs while the manager's lock is still held.
                    synchronized (manager.lock) {
                        // remove drops the tag whether or not it matched; the attach runs only
                        // when the removed value equals the captured entry, so a tag reassigned to
                        // another entry loses its mapping but attaches nothing.
                        if (Objects2.areEqual(manager.pendingTags.remove(tag), entry)) {
                            EntryStore store = manager.store;
                            int attached;
                            synchronized (store.lock) {
                                // attach returns an int that is passed on unchanged to
                                // onEntryUpdated along with the Attachment type.
                                attached = store.attach(entry, listH);
                            }
                            manager.onEntryUpdated(entry, attached, EntryType.Attachment);
                        }
                    }
                }
                return unit;
            }
            case 18: {
                List progressCol = (List) this.primary;
                Modifier3 modifier3 = (Modifier3) this.secondary;
                UiComposer comp = (UiComposer) composerISpecies;
                StatusParser.progressList(progressCol, modifier3, comp, BitsHolder.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 19: {
                ToolActivityDetail detail = (ToolActivityDetail) this.primary;
                ActionCallback onClick3 = (ActionCallback) this.secondary;
                UiComposer comp = (UiComposer) composerISpecies;
                ToolUiHelpers.toolDetail(detail, onClick3, comp, BitsHolder.updateChangedFlags(49));
                return UnitValue.INSTANCE;
            }
            case 20: {
                String content = (String) this.primary;
                Modifier3 modifier4 = (Modifier3) this.secondary;
                UiComposer comp = (UiComposer) composerISpecies;
                ChannelComponents.showLabel(content, modifier4, comp, BitsHolder.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            case 21: {
                List items2 = (List) this.primary;
                ComposableContent content2 = (ComposableContent) this.secondary;
                UiComposer comp = (UiComposer) composerISpecies;
                int boxedValue = (Integer) valueRaw;
                if (comp.shouldExecute(1 & boxedValue, (boxedValue & 3) != 2)) {
                    ChannelComponents.showItems(items2, null, content2, comp, 0);
                } else {
                    comp.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                VectorIcon icon = (VectorIcon) this.primary;
                Modifier3 modifier5 = (Modifier3) this.secondary;
                UiComposer comp = (UiComposer) composerISpecies;
                ChannelComponents.showIcon(icon, modifier5, comp, BitsHolder.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            // Padded column wrapper: applies the padding values, opens a column node and runs the
            // captured content inside it with flags 0.
            case 23: {
                ClockHolder paddingValues = (ClockHolder) this.primary;
                SuspendFunction2 content3 = (SuspendFunction2) this.secondary;
                UiComposer comp = (UiComposer) composerISpecies;
                int boxedValue = (Integer) valueRaw;
                if (comp.shouldExecute(boxedValue & 1, (boxedValue & 3) != 2)) {
                    Modifier3 modifier6 = PaddingModifiers.paddingValues(ModifierRoot.INSTANCE, paddingValues);
                    Holder columnPolicy = ColumnLayouts.columnPolicy(Arrangements.TOP, ColorToken.START, comp, 0);
                    int iHash5 = Long.hashCode(comp.compoundKey);
                    ScrollState3 s6 = comp.localMap();
                    Modifier3 columnMod = ComposeUtils.materialize(comp, modifier6);
                    NodeFactory factory = ActiveNode.CONSTRUCTOR;
                    comp.startNode();
                    if (comp.inserting) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    Layout2.set(LayoutKeys.SET_POLICY, comp, columnPolicy);
                    Layout2.set(LayoutKeys.SET_LOCALS, comp, s6);
                    Layout2.set(LayoutKeys.SET_KEY_HASH, comp, iHash5);
                    Layout2.finishKeyHash(comp);
                    Layout2.set(LayoutKeys.SET_MODIFIER, comp, columnMod);
                    // The content is invoked between the node setup and endGroup, so anything it
                    // emits becomes a child of this column.
                    content3.invoke(comp, 0);
                    comp.endGroup(true);
                } else {
                    comp.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            // Clickable thread row: a leading icon, a weighted column with title and preview, then
            // the meta text and an "Open thread" label.
            case 24: {
                ActionCallback onOpen = (ActionCallback) this.primary;
                ThreadHolder thread = (ThreadHolder) this.secondary;
                UiComposer comp = (UiComposer) composerISpecies;
                int boxedValue = (Integer) valueRaw;
                if (comp.shouldExecute(boxedValue & 1, (boxedValue & 3) != 2)) {
                    // Full width with a minimum height of 58 dp.
                    Modifier3 rowBase = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F),
                            58.0F, 0.0F, 2);
                    comp.current(ColorScheme2Key.LOCAL_WINDOW);
                    // Clip comes before clickable, so the ripple and touch area follow the 6 dp
                    // rounded shape; padding is applied outside both.
                    Modifier3 rowModifier = PaddingModifiers.paddingSymmetric(
                            ClickableModifiers.clickable(ClipModifiers.clip(rowBase, ShapeFactory.rounded(6.0F)), false,
                                    null, null, onOpen, 15),
                            2.0F, 6.0F);
                    BiasHolder centerVertically = ColorToken.CENTER_VERTICALLY;
                    RowPolicy rowPolicy = MiscHelpers.rowPolicy(new Dp2(8.0F, true, new SpacingAlignment((byte) 12)),
                            centerVertically, comp, 54);
                    int iHash6 = Long.hashCode(comp.compoundKey);
                    ScrollState3 s7 = comp.localMap();
                    Modifier3 rowMod = ComposeUtils.materialize(comp, rowModifier);
                    NodeFactory factory = ActiveNode.CONSTRUCTOR;
                    comp.startNode();
                    if (comp.inserting) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    NodeSetter setPolicy = LayoutKeys.SET_POLICY;
                    Layout2.set(setPolicy, comp, rowPolicy);
                    NodeSetter setLocals = LayoutKeys.SET_LOCALS;
                    Layout2.set(setLocals, comp, s7);
                    NodeSetter setKeyHash = LayoutKeys.SET_KEY_HASH;
                    Layout2.set(setKeyHash, comp, iHash6);
                    Layout2.finishKeyHash(comp);
                    NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
                    Layout2.set(setModifier, comp, rowMod);
                    ThreadRowParts.leadingIcon(ThreadRowParts.threadIcon(), comp, 0);
                    // Weighted column filling the width left between the leading icon and the
                    // trailing parts.
                    PhaseScale coilScale2 = new PhaseScale(1.0F, true);
                    Holder columnPolicy = ColumnLayouts.columnPolicy(new Dp2(1.0F, true, new SpacingAlignment((byte) 12)),
                            ColorToken.START, comp, 6);
                    int iHash7 = Long.hashCode(comp.compoundKey);
                    ScrollState3 s8 = comp.localMap();
                    Modifier3 columnMod = ComposeUtils.materialize(comp, coilScale2);
                    comp.startNode();
                    if (comp.inserting) {
                        comp.createNode(factory);
                    } else {
                        comp.useNode();
                    }
                    Layout2.set(setPolicy, comp, columnPolicy);
                    Layout2.set(setLocals, comp, s8);
                    LayoutHelpers.setKeyHash(iHash7, comp, setKeyHash, comp);
                    Layout2.set(setModifier, comp, columnMod);
                    String threadTitle = thread.title;
                    LocalKey typographyKey = ColorScheme2Key.LOCAL_TYPOGRAPHY;
                    ColorOps titleStyle = ((ThemeTokens) comp.current(typographyKey)).title;
                    LocalKey colorsKey = ColorScheme2Key.LOCAL_COLORS;
                    // Title and preview each allow at most two lines in the value passed to text;
                    // the meta line below uses the same setting.
                    TextScaler.text(threadTitle, null, ((TypographyScheme) comp.current(colorsKey)).onSurface, null, 0L,
                            null, null, 0L, null, 0L, 2, false, 1, 0, null, titleStyle, comp, 0, 24960, 110586);
                    String threadBody = thread.preview;
                    ColorOps bodyStyle = ((ThemeTokens) comp.current(typographyKey)).body;
                    TextScaler.text(threadBody, null, ((TypographyScheme) comp.current(colorsKey)).muted, null, 0L, null,
                            null, 0L, null, 0L, 2, false, 1, 0, null, bodyStyle, comp, 0, 24960, 110586);
                    // Closes only the inner column, so the meta text and trailing label become
                    // siblings in the row.
                    comp.endGroup(true);
                    String threadNote = thread.meta;
                    ColorOps noteStyle = ((ThemeTokens) comp.current(typographyKey)).body;
                    TextScaler.text(threadNote, null, ((TypographyScheme) comp.current(colorsKey)).onSurfaceVariant, null,
                            0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, noteStyle, comp, 0, 24960, 110586);
                    ThreadRowParts.trailingLabel(LocalizedStringsKt.getAppString("Open thread"), comp, 0);
                    // Closes the row node opened first in this case.
                    comp.endGroup(true);
                } else {
                    comp.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                ImageHolder imageEntry = (ImageHolder) this.primary;
                Modifier3 modifier7 = (Modifier3) this.secondary;
                UiComposer comp = (UiComposer) composerISpecies;
                AttachmentViews.imageAttachment(imageEntry, modifier7, comp, BitsHolder.updateChangedFlags(49));
                return UnitValue.INSTANCE;
            }
            case 26: {
                MenuState dispatcher = (MenuState) this.primary;
                MenuItemModel item = (MenuItemModel) this.secondary;
                UiComposer comp = (UiComposer) composerISpecies;
                dispatcher.render(item, comp, BitsHolder.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
            // Menu button whose action is remembered and rebuilt when either menuState or onClick4
            // changed.
            case 27: {
                MutableState2 menuState = (MutableState2) this.primary;
                ActionCallback onClick4 = (ActionCallback) this.secondary;
                UiComposer comp = (UiComposer) composerISpecies;
                int boxedValue = (Integer) valueRaw;
                if (comp.shouldExecute(1 & boxedValue, (boxedValue & 3) != 2)) {
                    // The non-short-circuit | makes both changed calls run on every pass, so each
                    // compares its own argument even when the first already reports a change.
                    boolean changed = comp.changed(menuState) | comp.changed(onClick4);
                    Object menuAction = comp.rememberedValue();
                    if (changed || menuAction == ComposerKeys.EMPTY) {
                        // The StateActions object combines the click callback with the menu state
                        // under kind 4, and the button receives that object rather than onClick4
                        // directly.
                        menuAction = new StateActions(onClick4, menuState, (byte) 4);
                        comp.updateRememberedValue(menuAction);
                    }
                    MenuIcons.menuButton((ActionCallback) menuAction, null, false, null, null, null, MenuContent.ICON,
                            comp, 805306368, 510);
                } else {
                    comp.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 28:
                return renderStatus(composerISpecies, valueRaw);
            // Reached for kind 1 and every kind without its own case: renders the tool item
            // through the captured dispatcher.
            default: {
                ToolsDispatcher dispatcher2 = (ToolsDispatcher) this.primary;
                ToolItem toolItem = (ToolItem) this.secondary;
                UiComposer comp = (UiComposer) composerISpecies;
                dispatcher2.render(toolItem, comp, BitsHolder.updateChangedFlags(1));
                return UnitValue.INSTANCE;
            }
        }
    }
}
