package unnamed;

import java.util.List;

/**
 * One class serves several composables and picks its body by kind. The four slots change meaning
 * per kind, so each constructor and its matching branch in invoke must agree on which slot holds
 * what.
 */
public final class PairingScreenLambda implements SuspendFunction2 {
    public final byte kind;
    public final Object slotA;
    public final boolean flag;
    public final Object slotB;
    public final Object slotC;
    public final Object slotD;


    public PairingScreenLambda(List items, boolean flag, String text, ActionCallback action, Callback3 callback, int mask) {
        this.kind = (byte)1;
        this.slotC = items;
        this.flag = flag;
        this.slotD = text;
        this.slotB = action;
        this.slotA = callback;
    }

    public PairingScreenLambda(String text, ChatContextUsage chatContextUsage, boolean flag, ActionCallback action, Config2 modifier, int mask) {
        this.kind = (byte)2;
        this.slotD = text;
        this.slotC = chatContextUsage;
        this.flag = flag;
        this.slotB = action;
        this.slotA = modifier;
    }

    public PairingScreenLambda(AttachmentSection attachmentSection, List items, boolean flag, ActionCallback action, Callback3 callback, int mask) {
        this.kind = (byte)4;
        this.slotC = attachmentSection;
        this.slotD = items;
        this.flag = flag;
        this.slotB = action;
        this.slotA = callback;
    }

    public PairingScreenLambda(ErrorResult2 message, ErrorResult2 detail, boolean flag, Config2 modifier, ActionCallback action, int mask) {
        this.kind = (byte)5;
        this.slotC = message;
        this.slotA = detail;
        this.flag = flag;
        this.slotD = modifier;
        this.slotB = action;
    }

    public PairingScreenLambda(String text, String secondText, String thirdText, Config2 modifier, boolean flag, int mask) {
        this.kind = (byte)6;
        this.slotD = text;
        this.slotB = secondText;
        this.slotC = thirdText;
        this.slotA = modifier;
        this.flag = flag;
    }

    public PairingScreenLambda(String text, boolean flag, String secondText, ActionCallback action, Callback3 callback, int mask) {
        this.kind = (byte)7;
        this.slotD = text;
        this.flag = flag;
        this.slotC = secondText;
        this.slotB = action;
        this.slotA = callback;
    }

    public PairingScreenLambda(boolean flag, String title, String subtitle, String actionLabel, ActionCallback onAction) {
        this.kind = (byte)8;
        this.flag = flag;
        this.slotD = title;
        this.slotC = subtitle;
        this.slotA = actionLabel;
        this.slotB = onAction;
    }

    /**
     * The only constructor that takes kind from the caller. The branches that read this slot
     * layout are 3 (channel header) and 9 (dictation panel).
     */
    public PairingScreenLambda(Object target, boolean flag, ActionCallback firstAction, ActionCallback secondAction, ActionCallback thirdAction, int mask, byte kind) {
        this.kind = kind;
        this.slotA = target;
        this.flag = flag;
        this.slotB = firstAction;
        this.slotC = secondAction;
        this.slotD = thirdAction;
    }

    /**
     * Kind 10 has no case of its own. It goes to the default branch, and so does any kind no case
     * handles.
     */
    public PairingScreenLambda(SessionEntry sessionEntry, boolean flag, RowState rowState, ActionCallback action, ContentLambda content, int mask) {
        this.kind = (byte)10;
        this.slotC = sessionEntry;
        this.flag = flag;
        this.slotA = rowState;
        this.slotB = action;
        this.slotD = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        NodeFactory nodeFactory = NodeChain.nodeFactory;
        TransitionData modifierBase = TransitionData.INSTANCE;
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.kind) {
            default: {
                SessionEntry sessionEntry = (SessionEntry)this.slotC;
                RowState rowState = (RowState)this.slotA;
                ActionCallback action = (ActionCallback)this.slotB;
                ContentLambda content = (ContentLambda)this.slotD;
                ComposeContext composer = (ComposeContext)first;
                // Any kind without its own case ends up here. Slot casts that don't fit kind 10
                // fail with ClassCastException.
                int changed = Bits.changedFlags(1);
                AgentViewsKt.sessionRow(sessionEntry, this.flag, rowState, action, content, composer, changed);
                return unit;
            }
            case 9: {
                Holder2 holder = (Holder2)this.slotA;
                ActionCallback firstAction = (ActionCallback)this.slotB;
                ActionCallback secondAction = (ActionCallback)this.slotC;
                ActionCallback thirdAction = (ActionCallback)this.slotD;
                ComposeContext composer = (ComposeContext)first;
                int changed = Bits.changedFlags(1);
                DictationUiKt.dictationPanel(holder, this.flag, firstAction, secondAction, thirdAction, composer, changed);
                return unit;
            }
            case 8: {
                String title = (String)this.slotD;
                String subtitle = (String)this.slotC;
                String actionLabel = (String)this.slotA;
                ActionCallback onAction = (ActionCallback)this.slotB;
                ComposeContext composer = (ComposeContext)first;
                int changed = (Integer)second;
                // The body runs only when shouldExecute allows it. Otherwise skipToGroupEnd below
                // keeps the group structure in step with the previous composition.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Config2 rowModifier = PaddingKt.padding(SizeModifiers.fillMaxWidth(modifierBase, 1.0F), 24.0F, 28.0F);
                    HorizontalAlignment centerHorizontally = EmptyMarker2.centerHorizontally;
                    ColumnMeasurePolicy columnPolicy = ModifierFactory.columnMeasurePolicy(new PaddingSpec(8.0F, true, new Logger4((byte) 12)), centerHorizontally, composer, 54);
                    // Node setup order: create or reuse the node, then set measure policy, locals
                    // and key hash, reconcile, and set the modifier last. The nested nodes below
                    // repeat this order.
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap localMap = composer.currentLocalMap();
                    Config2 columnModifier = ShapeFactory.materializeModifier(composer, rowModifier);
                    // This node stays open for all children below and is closed by end(true) near
                    // the end of the branch.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    LayoutKeys setMeasurePolicy = LayoutKeys.setMeasurePolicy;
                    Layout2.update(setMeasurePolicy, composer, columnPolicy);
                    LayoutKeys setLocalMap = LayoutKeys.setLocalMap;
                    Layout2.update(setLocalMap, composer, localMap);
                    Integer keyHashValue = keyHash;
                    LayoutKeys setCompositeKeyHash = LayoutKeys.setCompositeKeyHash;
                    Layout2.update(setCompositeKeyHash, composer, keyHashValue);
                    Layout2.reconcile(composer);
                    LayoutKeys setModifier = LayoutKeys.setModifier;
                    Layout2.update(setModifier, composer, columnModifier);
                    // A spinner while the step is running, otherwise a completion icon
                    if (this.flag) {
                        composer.startReplaceGroup(-614073418);
                        ProgressIndicators.spinner(SizeModifiers.size(modifierBase, 20.0F), StatusParser.colors(composer).textSecondary, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-613894610);
                        IconViews.icon(StatusIcons.completed(), null, SizeModifiers.size(modifierBase, 26.0F), StatusParser.colors(composer).textTertiary, composer, 432, 0);
                        composer.end(false);
                    }
                    TextStyleSpec bodyStyle = StatusParser.typography(composer).body;
                    long titleSize = TextUnits.sp(17);
                    FontWeightSpec semiBold = FontWeightSpec.semiBold;
                    // Title is the body style at 17sp and semi-bold. The other fields are kept
                    // from the body style.
                    TextStyleSpec titleStyle = TextStyleSpec.copy(bodyStyle, 0L, titleSize, semiBold, null, 0L, 0L, null, 0, 16777209);
                    Texts.show(title, null, StatusParser.colors(composer).text, null, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle,
                            composer, 0, 0, 130042);
                    // Subtitle text is shown only when not blank. The else branch opens and closes
                    // an empty group with its own key, so both paths leave a group at this spot.
                    if (!StringChecks.isBlank(subtitle)) {
                        composer.startReplaceGroup(-613434539);
                        TextStyleSpec subtitleStyle = TextStyleSpec.copy(StatusParser.typography(composer).body, 0L, TextUnits.sp(13), null, null, 0L, TextUnits.sp(18), null, 0, 16646141);
                        Texts.show(subtitle, null, StatusParser.colors(composer).textSecondary, null, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                                subtitleStyle, composer, 0, 0, 130042);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-613228637);
                        composer.end(false);
                    }
                    // The action button needs both a label and a handler. Either one being null
                    // leaves only the empty placeholder group.
                    if (actionLabel != null && onAction != null) {
                        composer.startReplaceGroup(-613160933);
                        // Clip is applied before background so the accent fill takes the 18
                        // rounded corners. The click handler is onAction.
                        Config2 buttonModifier = PaddingKt.padding(ClickModifiers.clickable(Backgrounds.background(ClipModifiers.clip(modifierBase, RoundedShapes.rounded(18.0F)), StatusParser.colors(composer).accent, ShapeDefaults.rectangle), false, null,
                                new ClickRole(0), onAction, 11), 18.0F, 8.0F);
                        BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(EmptyMarker2.topStart, false);
                        int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap buttonLocalMap = composer.currentLocalMap();
                        Config2 buttonMaterialized = ShapeFactory.materializeModifier(composer, buttonModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Layout2.update(setMeasurePolicy, composer, boxPolicy);
                        Layout2.update(setLocalMap, composer, buttonLocalMap);
                        LayoutHelpers.setKeyHash(buttonKeyHash, composer, setCompositeKeyHash, composer);
                        Layout2.update(setModifier, composer, buttonMaterialized);
                        TextStyleSpec labelStyle = TextStyleSpec.copy(StatusParser.typography(composer).body, 0L, TextUnits.sp(14), semiBold, null, 0L, 0L, null, 0, 16777209);
                        Texts.show(actionLabel, null, StatusParser.colors(composer).onAccent, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle,
                                composer, 0, 0, 131066);
                        // end(true) closes the button box node and end(false) closes the replace
                        // group that holds it.
                        composer.end(true);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-612661213);
                        composer.end(false);
                    }
                    // Closes the column node opened for this panel.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                String text = (String)this.slotD;
                String secondText = (String)this.slotC;
                ActionCallback action = (ActionCallback)this.slotB;
                Callback3 callback = (Callback3)this.slotA;
                ComposeContext composer = (ComposeContext)first;
                // Delegates with fixed flags, so the composer-supplied bits in second have no
                // effect here.
                int changed = Bits.changedFlags(3073);
                AboutContent.PermissionRationale(text, this.flag, secondText, action, callback, composer, changed);
                return unit;
            }
            case 6: {
                String text = (String)this.slotD;
                String secondText = (String)this.slotB;
                String thirdText = (String)this.slotC;
                Config2 modifier = (Config2)this.slotA;
                ComposeContext composer = (ComposeContext)first;
                int changed = Bits.changedFlags(24961);
                ErrorMessages.infoRow(text, secondText, thirdText, modifier, this.flag, composer, changed);
                return unit;
            }
            case 5: {
                ErrorResult2 message = (ErrorResult2)this.slotC;
                ErrorResult2 detail = (ErrorResult2)this.slotA;
                Config2 modifier = (Config2)this.slotD;
                ActionCallback action = (ActionCallback)this.slotB;
                ComposeContext composer = (ComposeContext)first;
                int changed = Bits.changedFlags(73);
                ErrorMessages.errorBanner(message, detail, this.flag, modifier, action, composer, changed);
                return unit;
            }
            case 4: {
                AttachmentSection attachmentSection = (AttachmentSection)this.slotC;
                List items = (List)this.slotD;
                ActionCallback action = (ActionCallback)this.slotB;
                Callback3 callback = (Callback3)this.slotA;
                ComposeContext composer = (ComposeContext)first;
                int changed = Bits.changedFlags(9);
                ChatComposables.attachmentList(attachmentSection, items, this.flag, action, callback, composer, changed);
                return unit;
            }
            case 3: {
                ChannelComponentsHolder holder = (ChannelComponentsHolder)this.slotA;
                ActionCallback firstAction = (ActionCallback)this.slotB;
                ActionCallback secondAction = (ActionCallback)this.slotC;
                ActionCallback thirdAction = (ActionCallback)this.slotD;
                ComposeContext composer = (ComposeContext)first;
                int changed = Bits.changedFlags(1);
                ChatComposables.channelHeader(holder, this.flag, firstAction, secondAction, thirdAction, composer, changed);
                return unit;
            }
            case 2: {
                String text = (String)this.slotD;
                ChatContextUsage chatContextUsage = (ChatContextUsage)this.slotC;
                ActionCallback action = (ActionCallback)this.slotB;
                Config2 modifier = (Config2)this.slotA;
                ComposeContext composer = (ComposeContext)first;
                int changed = Bits.changedFlags(1);
                ChatComposables.contextUsageBar(text, chatContextUsage, this.flag, action, modifier, composer, changed);
                return unit;
            }
            case 1: {
                List items = (List)this.slotC;
                String text = (String)this.slotD;
                ActionCallback action = (ActionCallback)this.slotB;
                Callback3 callback = (Callback3)this.slotA;
                ComposeContext composer = (ComposeContext)first;
                int changed = Bits.changedFlags(1);
                JobStatusKt.jobList(items, this.flag, text, action, callback, composer, changed);
                return unit;
            }
        }
    }
}
