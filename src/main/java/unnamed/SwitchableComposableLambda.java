/*
 * One class stands in for several two-argument callbacks: kind picks the body, and target's type
 * depends on that kind. Kind 0 turns a sound request into a played effect. The other kinds take a
 * Composer and an int of change flags: they either emit UI nodes or call skipToGroupEnd. The
 * node-emitting bodies share one order: remember a callback, resolve the modifier, start a
 * reusable node, create or reuse it, set policy, local map, hash and modifier, emit children, then
 * close the group. Every branch returns Unit.INSTANCE.
 */
package unnamed;
import kotlin.Unit;

import java.time.Instant;
import java.util.List;

public final class SwitchableComposableLambda implements SuspendFunction2 {
    /**
     * Values 0 to 4 have their own bodies; any other value falls to the default body, which treats
     * target as a String.
     */
    public final byte kind;
    /**
     * Must match kind: a SoundView, MutableState2, ChildJob, ChipRowState, BranchInfo or String. A
     * mismatch throws ClassCastException at the cast.
     */
    public final Object target;

    public SwitchableComposableLambda(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    // kind selects which body this lambda runs
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0: {
                // first must be a SoundRequest and second a Boolean; a null second throws
                // NullPointerException when unboxed.
                SoundRequest soundRequest = (SoundRequest) first;
                int requestId = soundRequest.id;
                boolean enabled = (Boolean) second;
                // A null from resolve means no effect is played and nothing else happens.
                Integer soundId = SoundIds.resolve(requestId);
                if (soundId != null) {
                    int effect = SoundMapper.DEFAULT.mapSound(soundId.intValue(), enabled);
                    ((SoundView) this.target).playSoundEffect(effect);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                int flags = ((Number) second).intValue();
                // Passes bit 0 of flags and whether the low two bits differ from 2. Flags 2 gives
                // (0, false) and flags 3 gives (1, true). When the call returns false, the whole
                // group is skipped.
                if (composer.shouldSkip(flags & 1, (flags & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    // The callback is created only while the slot still holds Composers.EMPTY,
                    // then reused on later passes.
                    if (remembered == Composers.EMPTY) {
                        remembered = new NoOpCallback((byte) 4);
                        composer.updateRememberedValue(remembered);
                    }
                    Config2 clickable = ClickableKt.clickable(BaseModifier.INSTANCE, false, (Callback3) remembered);
                    AnimatedState animatedState = (MutableState2) this.target;
                    MeasurePolicy measurePolicy = ContentRenderer.measurePolicy(EmptyMarker2.TOP_START, false);
                    int hash = CompositeKeys.currentHash(composer);
                    ScrollState3 localMap = composer.currentLocalMap();
                    Config2 config2Resolved = ShapeFactory.resolveModifier(composer, clickable);
                    // A node is created only while inserting; otherwise the existing node is
                    // reused. The setValue calls that follow need that node to exist.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(Node2.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Layout2.setValue(LayoutKeys.policyKey, composer, measurePolicy);
                    Layout2.setValue(LayoutKeys.densityKey, composer, localMap);
                    // The hash is written only on insertion or when the stored value differs, so
                    // an unchanged hash is not rewritten.
                    if (composer.inserting || !Objects2.equal(composer.rememberedValue(), hash)) {
                        NodeHelpers.updateHash(hash, composer, hash, LayoutKeys.hashKey);
                    }
                    Layout2.setValue(LayoutKeys.modifierKey, composer, config2Resolved);
                    ((SuspendFunction2) animatedState.getValue()).invoke(composer, 0);
                    // Closes the node opened by startReusableNode.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                int flags = ((Number) second).intValue();
                ChildJob childJob = (ChildJob) this.target;
                if (composer.shouldSkip(flags & 1, (flags & 3) != 2)) {
                    String string = LocaleHelpers.getStringResource(2131886310, composer);
                    Config2 config2 = (Config2) childJob.modifier;
                    PaddingValues paddingValues = PaddingDefaults.NONE;
                    Config2 config2SizeIn = SizeModifiers.sizeIn(config2, 280.0f, 0.0f, 560.0f, 10);
                    // The click callback is rebuilt when the looked-up string changes or the slot
                    // is empty, so it always captures the current string.
                    boolean changed = composer.changed(string);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composers.EMPTY) {
                        remembered = new ChatCallbackRouter(string, (byte) 23);
                        composer.updateRememberedValue(remembered);
                    }
                    // The click handler is chained after the size constraints on the ChildJob's
                    // modifier.
                    Config2 withClick = config2SizeIn.then(ClickableKt.clickable(BaseModifier.INSTANCE, false, (Callback3) remembered));
                    MeasurePolicy measurePolicy = ContentRenderer.measurePolicy(EmptyMarker2.TOP_START, true);
                    int hash = CompositeKeys.currentHash(composer);
                    ScrollState3 localMap = composer.currentLocalMap();
                    Config2 config2Resolved = ShapeFactory.resolveModifier(composer, withClick);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(Node2.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Layout2.setValue(LayoutKeys.policyKey, composer, measurePolicy);
                    Layout2.setValue(LayoutKeys.densityKey, composer, localMap);
                    if (composer.inserting || !Objects2.equal(composer.rememberedValue(), hash)) {
                        NodeHelpers.updateHash(hash, composer, hash, LayoutKeys.hashKey);
                    }
                    Layout2.setValue(LayoutKeys.modifierKey, composer, config2Resolved);
                    // The child's own content is emitted inside the node that was just configured.
                    MiscHelpers.invokeContent(0, (ContentLambda) childJob.content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                int flags = ((Number) second).intValue();
                if (composer.shouldSkip(flags & 1, (flags & 3) != 2)) {
                    // target must be a ChipRowState; the cast through SwitchSource does not change
                    // that.
                    ChipRowState chipRowState = (ChipRowState) (SwitchSource) this.target;
                    ChatComposables.ChipRow(chipRowState.items, chipRowState.selectedIndex, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                int flags = ((Number) second).intValue();
                if (composer.shouldSkip(flags & 1, (flags & 3) != 2)) {
                    // Builds a row node with a nested column node and an optional icon. Each node
                    // gets its own measure policy, local map and hash.
                    Config2 fillWidth = SizeModifiers.fillFraction(BaseModifier.INSTANCE, 1.0f);
                    composer.consume(LocalProvider.spacing);
                    Config2 config2 = PaddingKt.paddingFrom(SizeModifiers.heightIn(fillWidth, 48.0f, 0.0f, 2), 20.0f, 12.0f);
                    Alignment alignment = EmptyMarker2.CENTER_VERTICALLY;
                    SpacedArrangement rowArrangement = new SpacedArrangement(12.0f, true, new SwitchableAlignment((byte) 12));
                    BranchInfo branchInfo = (BranchInfo) this.target;
                    RowMeasurePolicy rowPolicy = RememberedPairs.rememberPair(rowArrangement, alignment, composer, 54);
                    // The row hash comes from Long.hashCode of the composer's compositeKeyHash and
                    // is set unconditionally, unlike kinds 3 and 4.
                    int rowHash = Long.hashCode(composer.compositeKeyHash);
                    ScrollState3 rowLocalMap = composer.currentLocalMap();
                    Config2 config2Resolved = ShapeFactory.resolveModifier(composer, config2);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(Node2.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Layout2.setValue(LayoutKeys.policyKey, composer, rowPolicy);
                    Layout2.setValue(LayoutKeys.densityKey, composer, rowLocalMap);
                    Layout2.setValue(LayoutKeys.hashKey, composer, Integer.valueOf(rowHash));
                    Layout2.setCompositeKeyHash(composer);
                    // The row's resolved modifier goes through setModifierWeighted with 1.0f and
                    // true, and the result is resolved as the column's modifier.
                    WeightModifier weighted = NodeHelpers.setModifierWeighted(composer, config2Resolved, LayoutKeys.modifierKey, 1.0f, true);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(3.0f, true, new SwitchableAlignment((byte) 12)), EmptyMarker2.START, composer, 6);
                    int columnHash = Long.hashCode(composer.compositeKeyHash);
                    ScrollState3 columnLocalMap = composer.currentLocalMap();
                    Config2 columnModifier = ShapeFactory.resolveModifier(composer, weighted);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(Node2.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    Layout2.setValue(LayoutKeys.policyKey, composer, columnPolicy);
                    Layout2.setValue(LayoutKeys.densityKey, composer, columnLocalMap);
                    NodeHelpers.setHash(columnHash, composer, LayoutKeys.hashKey, composer);
                    Layout2.setValue(LayoutKeys.modifierKey, composer, columnModifier);
                    // Trims the title and maps an empty result to null, so a title of only spaces
                    // becomes "" and then null, and "Untitled branch" is shown.
                    String title = StringsKt.trim(branchInfo.title).toString();
                    String updatedLabel = null;
                    if (title.length() <= 0) {
                        title = null;
                    }
                    String titleText = title == null ? LocalizedStringsKt.getAppString("Untitled branch") : title;
                    Callback5 callback5Colored = ((ThemeTokens) composer.consume(LocalProvider.tokens)).titleColor;
                    Text.drawText(titleText, null, ((SizeInfo) composer.consume(LocalProvider.sizeInfo)).titleStyle, null, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null,
                            callback5Colored, composer, 0, 24960, 110586);
                    List defaultItems = ChatComposables.DEFAULT_ITEMS;
                    // Substitutes messageCount into the count text.
                    String countText = LocalizedStringsKt.getAppString("Messages: $count", branchInfo.messageCount);
                    String updatedAt = branchInfo.updatedAt;
                    if (updatedAt != null) {
                        Object parsed;
                        // Instant.parse throws on text that is not an ISO-8601 instant. The
                        // failure is wrapped in ResultFailure and then turned into null, so no age
                        // label appears.
                        try {
                            parsed = Instant.parse(updatedAt).toEpochMilli();
                        } catch (Throwable e) {
                            parsed = new ResultFailure(e);
                        }
                        Number millis = (Long) (parsed instanceof ResultFailure ? null : parsed);
                        if (millis != null) {
                            updatedLabel = ThreadListUiKt.formatAge(millis.longValue());
                        }
                    }
                    // Joins the count and age only when an age was parsed; otherwise the subtitle
                    // is just the count.
                    String subtitle = updatedLabel != null ? LocalizedStringsKt.getAppString("$count \u00b7 $updated", countText, updatedLabel) : countText;
                    Callback5 callback5Colored2 = ((ThemeTokens) composer.consume(LocalProvider.tokens)).subtitleColor;
                    LocalKey typographyKey = LocalProvider.sizeInfo;
                    Text.drawText(subtitle, null, ((SizeInfo) composer.consume(typographyKey)).subtitleStyle, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            callback5Colored2, composer, 0, 0, 131066);
                    // Closes the column before the icon is emitted, so the icon becomes the
                    // column's sibling inside the row.
                    composer.endGroup(true);
                    if (branchInfo.current) {
                        // Each branch opens a replaceable group with its own key, and the else
                        // group stays empty, so the slot structure stays stable when current
                        // flips.
                        composer.startReplaceableGroup(543001166);
                        IconKt.Icon(IconSet.current(), LocalizedStringsKt.getAppString("Current branch"), null, ((SizeInfo) composer.consume(typographyKey)).iconColor, composer, 0, 4);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(543212586);
                        composer.endGroup(false);
                    }
                    // Closes the row node.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                int flags = ((Number) second).intValue();
                if (composer.shouldSkip(flags & 1, (flags & 3) != 2)) {
                    // Draws the target string with every other text parameter left at its default.
                    Text.drawText((String) this.target, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
