/*
 * Packs many small three-argument UI callbacks into one class. The byte given to the constructor
 * fixes the variant for the instance. invoke switches on it, casts its three Object arguments to
 * the types that branch expects, and runs that body. Two branches measure a child and report a
 * size reduced by a padding, two only null-check their arguments, and the rest emit content
 * through a Composer. That emitting is gated by bit flags in an Integer third argument, and when
 * the gate is closed those branches call skipToGroupEnd instead. Every branch except the two
 * layout ones returns Unit.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;
import java.util.Set;

public final class ComposeSlotLambda2 implements ComposableFunction {
    // Selects which composable body invoke() runs.
    public final byte variant;

    public ComposeSlotLambda2(byte b) {
        this.variant = b;
    }

    /**
     * The arguments are untyped, so a caller must pass exactly the types the chosen variant casts
     * to, or a ClassCastException follows. Values 0 through 28 pick a specific body, and any other
     * byte value, negatives included, runs the default branch.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // Passed to place as its third argument, by variants 0 and 1 only.
        ConnectionState connectionState = ConnectionState.INSTANCE;
        switch (this.variant) {
            // Measures the child with the doubled padding as the first value given to
            // ConstraintsFactory.create. It then reports a width reduced by that same doubled
            // amount and keeps the measured height. SlotPlacer with variant 1 receives the
            // measured child and the single padding for the actual placement.
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                MeasureScope SubcomposeLayout = (MeasureScope) obj2;
                MillisWrapper it = (MillisWrapper) obj3;
                int pi = drawScope.toPx(10.0f);
                long j = it.value;
                // Example: if toPx(10) yields 25, i is 50, and a child measured 300 wide is
                // reported as 250 wide.
                int i = pi * 2;
                LayoutPlaceable measuredWidth = SubcomposeLayout.measure(ConstraintsFactory.create(i, 0, j));
                return drawScope.place(measuredWidth.width - i, measuredWidth.height, connectionState, new SlotPlacer(measuredWidth, pi, (byte) 1));
            // Mirrors variant 0 along the other axis: the doubled padding goes in the second slot
            // of create, the height shrinks by it while the width stays, and SlotPlacer gets
            // variant 0.
            case 1:
                DrawScope drawScope2 = (DrawScope) obj;
                MeasureScope SubcomposeLayout2 = (MeasureScope) obj2;
                MillisWrapper it2 = (MillisWrapper) obj3;
                int pi2 = drawScope2.toPx(10.0f);
                long j2 = it2.value;
                int i2 = pi2 * 2;
                LayoutPlaceable measuredWidth2 = SubcomposeLayout2.measure(ConstraintsFactory.create(0, i2, j2));
                return drawScope2.place(measuredWidth2.width, measuredWidth2.height - i2, connectionState, new SlotPlacer(measuredWidth2, pi2, (byte) 0));
            // Only checks that all three arguments are non-null, throwing NullPointerException
            // otherwise, and has no other effect.
            case 2:
                String role = (String) obj;
                String sessionID = (String) obj2;
                Set contentParts = (Set) obj3;
                role.getClass();
                sessionID.getClass();
                contentParts.getClass();
                return unit;
            // Same shape as variant 2, for a session reference, an idempotency key and a session
            // key: three null checks, then Unit.
            case 3:
                SessionRef cacheEntry = (SessionRef) obj;
                String idempotencyKey = (String) obj2;
                String sessionKey = (String) obj3;
                cacheEntry.getClass();
                idempotencyKey.getClass();
                sessionKey.getClass();
                return unit;
            case 4:
                ActionScope ChatComponents = (ActionScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                ChatComponents.getClass();
                // This gate is shared by most branches. Its second argument is false only when bit
                // 16 of the flags is set and bit 1 is clear: flags 16 give false, while 0 or 17
                // give true. Bit 1 on its own is passed as the first argument.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The label is a literal passed straight to emit, while the other text
                    // variants route their strings through getAppString. The value right after the
                    // composer is 6 here instead of 0.
                    Emitter2.emit("取消", null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Draws a 30-unit circle. The size modifier is clipped first, then given a SURFACE
            // background, then a 0.5 border in BORDER at alpha 0.06, all with the same CIRCLE
            // shape, and the result is rendered through ContentRenderer.
            case 5:
                PreviewFrame PreviewFrame2 = (PreviewFrame) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                PreviewFrame2.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    Modifier size = Shapes.size(AppLockExt.INSTANCE, 30.0f);
                    CornerShape circle = CornerShapes.CIRCLE;
                    ContentRenderer.render(Borders.border(Backgrounds.background(Clipping.clip(size, circle), Palette.SURFACE, circle), 0.5f, Palette.withAlpha(0.06f, Palette.BORDER), circle), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Emits nothing even when the gate is open; only the closed-gate path has an effect,
            // skipping to the group end.
            case 6:
                EmptyState CommonGroupBoxDecoration = (EmptyState) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                CommonGroupBoxDecoration.getClass();
                if (!composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Empty-state caption: the localized text is padded 20 by 24, coloured with the muted
            // colour token, and styled with the caption style read from the local tokens.
            case 7:
                ColumnScope BaseOptionItem = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                BaseOptionItem.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    String appString = LocalizedStringsKt.getAppString("No background tasks for this agent.");
                    TextStyleSpec captionStyle = ((ThemeTokens) composer4.consume(LocalProvider.LocalTokens)).captionStyle;
                    long mutedColor = ((ColorTokens) composer4.consume(LocalProvider.LocalColors)).muted;
                    Emitter2.emit(appString, PaddingKt.padding(AppLockExt.INSTANCE, 20.0f, 24.0f), mutedColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer4, 48, 0, 131064);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Runs a slot passed as the first argument. When neither bit 2 nor bit 4 carries
            // change information, the slot is tested with changedInstance. Bit 4 is then filled in
            // for a changed slot and bit 2 for an unchanged one.
            case 8:
                ComposableSlot BorderImageSource = (ComposableSlot) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                if ((intValue5 & 6) == 0) {
                    intValue5 |= composer5.changedInstance(BorderImageSource) ? 4 : 2;
                }
                // Mask 19 adds bit 2 to the usual gate. Flags 16 with an unchanged slot become 18
                // and skip. A changed slot makes them 20, whose masked value 16 differs from 18,
                // so the slot runs.
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 19) != 18)) {
                    // Only bits 2, 4 and 8 are forwarded, so the slot sees its own parameter's
                    // change state and none of this call's other flags.
                    BorderImageSource.invoke(composer5, intValue5 & 14);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Wraps one channel row with the same change bookkeeping as variant 8, except that bit
            // 8 selects the test: changed when bit 8 is clear, changedInstance when it is set.
            case 9:
                ChannelState it3 = (ChannelState) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                it3.getClass();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= ((intValue6 & 8) == 0 ? composer6.changed(it3) : composer6.changedInstance(it3)) ? 4 : 2;
                }
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 19) != 18)) {
                    ChannelComponents.showChannelSummary(it3, composer6, intValue6 & 14);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Channels overview: four stat cards for the total, connected, configured and issue
            // counts, then an optional warnings card, then either an empty card or one row per
            // channel.
            case 10:
                GatewayChannelsSummary it4 = (GatewayChannelsSummary) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                it4.getClass();
                if ((intValue7 & 6) == 0) {
                    intValue7 |= ((intValue7 & 8) == 0 ? composer7.changed(it4) : composer7.changedInstance(it4)) ? 4 : 2;
                }
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 19) != 18)) {
                    List<ChannelState> channels = it4.channels;
                    EmphasisCard emphasisCard = new EmphasisCard(LocalizedStringsKt.getAppString("Channels"), String.valueOf(channels.size()), false);
                    String appString2 = LocalizedStringsKt.getAppString("Connected");
                    // Each count is an int checked after every increment. Passing
                    // Integer.MAX_VALUE wraps it negative, which calls throwCountOverflow instead
                    // of showing a wrong count.
                    int i4 = 0;
                    if (!channels.isEmpty()) {
                        for (ChannelState it5 : channels) {
                            // The increment sits after &&, so it runs only for connected channels;
                            // three channels with two connected give 2.
                            if (it5.connected && (i4 = i4 + 1) < 0) {
                                Lists.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    EmphasisCard emphasisCard2 = new EmphasisCard(appString2, String.valueOf(i4), false);
                    String appString3 = LocalizedStringsKt.getAppString("Configured");
                    // An empty list skips the loop and leaves the count at 0, so an empty summary
                    // shows 0 in all four cards.
                    int i6 = 0;
                    if (!channels.isEmpty()) {
                        int i7 = 0;
                        for (ChannelState it6 : channels) {
                            if (it6.configured && (i7 = i7 + 1) < 0) {
                                Lists.throwCountOverflow();
                                throw null;
                            }
                        }
                        i6 = i7;
                    }
                    EmphasisCard emphasisCard3 = new EmphasisCard(appString3, String.valueOf(i6), false);
                    String appString4 = LocalizedStringsKt.getAppString("Issues");
                    int i8 = 0;
                    if (!channels.isEmpty()) {
                        int i9 = 0;
                        for (ChannelState it7 : channels) {
                            if (it7.issue != null && (i9 = i9 + 1) < 0) {
                                Lists.throwCountOverflow();
                                throw null;
                            }
                        }
                        i8 = i9;
                    }
                    // The cards are listed in the fixed order total, connected, configured,
                    // issues.
                    LogFieldsList.render(Lists.listOf(new EmphasisCard[]{emphasisCard, emphasisCard2, emphasisCard3, new EmphasisCard(appString4, String.valueOf(i8), false)}), composer7, 0);
                    // The warnings card appears when the summary is partial or has any warnings.
                    // Each outcome opens its own replaceable group with a distinct key and closes
                    // it with endReplaceableGroup(false).
                    if (!it4.partial && it4.warnings.isEmpty()) {
                        composer7.startReplaceableGroup(-510159785);
                        composer7.endReplaceableGroup(false);
                    } else {
                        composer7.startReplaceableGroup(-510396191);
                        // ChannelsLambda variant 23 over this summary supplies the card body,
                        // wrapped by rememberLambda under key 583674584.
                        SectionCard.show(null, null, ComposableLambdas.rememberLambda(583674584, new ChannelsLambda(it4, (byte) 23), composer7), composer7, 384, 3);
                        composer7.endReplaceableGroup(false);
                    }
                    // An empty channel list shows the shared EMPTY_CONTENT card; otherwise
                    // showItemRow renders the channels with the ROW_CONTENT slot.
                    if (channels.isEmpty()) {
                        composer7.startReplaceableGroup(-510116013);
                        SectionCard.show(null, null, ChannelSlots.EMPTY_CONTENT, composer7, 384, 3);
                        composer7.endReplaceableGroup(false);
                    } else {
                        composer7.startReplaceableGroup(-509703837);
                        ChannelComponents.showItemRow(channels, null, ChannelSlots.ROW_CONTENT, composer7, 384);
                        composer7.endReplaceableGroup(false);
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Variants 11, 12, 14, 15, 16, 20, 24, 25 and 28 share one shape. After the usual
            // gate, each emits a single localized label. All other emit arguments are null, zero
            // or false, followed by the same trailing 0, 0, 262142.
            case 11:
                ActionScope PlainTextField = (ActionScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                PlainTextField.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    Emitter2.emit(LocalizedStringsKt.getAppString("Start of code"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 12:
                ActionScope PlainTextField2 = (ActionScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                PlainTextField2.getClass();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    Emitter2.emit(LocalizedStringsKt.getAppString("End of code"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Adds a spacer whose modifier is Shapes.fraction with 1.0 applied to the base
            // modifier.
            case 13:
                ColumnScope BaseOptionItem2 = (ColumnScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                BaseOptionItem2.getClass();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    Spacers.create(composer10, Shapes.fraction(AppLockExt.INSTANCE, 1.0f));
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 14:
                ActionScope PlainTextField3 = (ActionScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                PlainTextField3.getClass();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    Emitter2.emit(LocalizedStringsKt.getAppString("Skip"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 15:
                ActionScope PlainTextField4 = (ActionScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                PlainTextField4.getClass();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    Emitter2.emit(LocalizedStringsKt.getAppString("Providers"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 16:
                ActionScope PlainTextField5 = (ActionScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                PlainTextField5.getClass();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    Emitter2.emit(LocalizedStringsKt.getAppString("Record voice note"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            // Header for a branch picker. The label is padded 20 by 12, drawn in the secondary
            // colour and the label style, and followed by a divider built with 1.0 and the divider
            // colour. colorsKey is read twice, once for the text colour and once for the divider.
            case 17:
                ColumnScope BaseOptionItem3 = (ColumnScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                BaseOptionItem3.getClass();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    String appString5 = LocalizedStringsKt.getAppString("Switch branch");
                    Modifier padding2 = PaddingKt.padding(AppLockExt.INSTANCE, 20.0f, 12.0f);
                    TextStyleSpec labelStyle = ((ThemeTokens) composer14.consume(LocalProvider.LocalTokens)).labelStyle;
                    LocalKey colorsKey = LocalProvider.LocalColors;
                    Emitter2.emit(appString5, padding2, ((ColorTokens) composer14.consume(colorsKey)).secondary, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composer14, 48, 0, 131064);
                    Dividers.HorizontalDivider(null, 1.0f, ((ColorTokens) composer14.consume(colorsKey)).divider, composer14, 48, 1);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            // Divider with 0.0 and trailing flags 0, 3, while variants 17 and 19 pass 1.0 with 48,
            // 1.
            case 18:
                ColumnScope BaseOptionItem4 = (ColumnScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                BaseOptionItem4.getClass();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    Dividers.HorizontalDivider(null, 0.0f, ((ColorTokens) composer15.consume(LocalProvider.LocalColors)).divider, composer15, 0, 3);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 19:
                ColumnScope BaseOptionItem5 = (ColumnScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                BaseOptionItem5.getClass();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    Dividers.HorizontalDivider(null, 1.0f, ((ColorTokens) composer16.consume(LocalProvider.LocalColors)).divider, composer16, 48, 1);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 20:
                ActionScope PlainTextField6 = (ActionScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                PlainTextField6.getClass();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    Emitter2.emit(LocalizedStringsKt.getAppString("Back"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            // Variants 21 and 22 each emit one section title from a localized string.
            case 21:
                ColumnScope BaseOptionItem6 = (ColumnScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                BaseOptionItem6.getClass();
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    SectionTitles.SectionTitle(LocalizedStringsKt.getAppString("Quick actions"), composer18, 0);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 22:
                ColumnScope BaseOptionItem7 = (ColumnScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                BaseOptionItem7.getClass();
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    SectionTitles.SectionTitle(LocalizedStringsKt.getAppString("Threads"), composer19, 0);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            // Coloured strip for a toggle item. Its change state is read with changed only,
            // without the bit-8 choice that variants 9, 10, 26 and 27 make.
            case 23:
                ToggleItem it8 = (ToggleItem) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                if ((intValue20 & 6) == 0) {
                    intValue20 |= composer20.changed(it8) ? 4 : 2;
                }
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 19) != 18)) {
                    // The modifier chain applies symmetric padding using ColorPalette.gutter,
                    // fills the width, applies ColorPalette.radius through fraction, and ends with
                    // a rectangle background in the item's colour.
                    ContentRenderer.render(Backgrounds.background(Shapes.fraction(Shapes.fillWidth(PaddingKt.paddingSymmetric(AppLockExt.INSTANCE, 0.0f, ColorPalette.gutter, 1), 1.0f), ColorPalette.radius), it8.color, RectangleShapes.INSTANCE), composer20, 0);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 24:
                ActionScope PlainTextField7 = (ActionScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                PlainTextField7.getClass();
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    Emitter2.emit(LocalizedStringsKt.getAppString("Delete"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 25:
                ActionScope PlainTextField8 = (ActionScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                PlainTextField8.getClass();
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    Emitter2.emit(LocalizedStringsKt.getAppString("Cancel"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            // Forwards a cron run summary to showRunSummary, with the same change bookkeeping as
            // variant 9.
            case 26:
                CronRunSummary it9 = (CronRunSummary) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                it9.getClass();
                if ((intValue23 & 6) == 0) {
                    intValue23 |= ((intValue23 & 8) == 0 ? composer23.changed(it9) : composer23.changedInstance(it9)) ? 4 : 2;
                }
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 19) != 18)) {
                    CronRunComponents.showRunSummary(it9, composer23, intValue23 & 14);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            // Dreaming overview: status, waiting count, signal count and a relative next-cycle
            // label as four stat cards, followed by the detailed summary.
            case 27:
                GatewayDreamingSummary it10 = (GatewayDreamingSummary) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = (Integer) obj3;
                it10.getClass();
                if ((intValue24 & 6) == 0) {
                    intValue24 |= ((intValue24 & 8) == 0 ? composer24.changed(it10) : composer24.changedInstance(it10)) ? 4 : 2;
                }
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 19) != 18)) {
                    String statusLabel = LocalizedStringsKt.getAppString("Status");
                    // Shows the On label when enabled is true and the Off label otherwise.
                    String status = it10.enabled ? LocalizedStringsKt.getAppString("On") : LocalizedStringsKt.getAppString("Off");
                    EmphasisCard statusCard = new EmphasisCard(statusLabel, status, false);
                    String waitingLabel = LocalizedStringsKt.getAppString("Waiting");
                    EmphasisCard waitingCard = new EmphasisCard(waitingLabel, String.valueOf(it10.shortTermCount), false);
                    String signalsLabel = LocalizedStringsKt.getAppString("Signals");
                    EmphasisCard signalsCard = new EmphasisCard(signalsLabel, String.valueOf(it10.totalSignalCount), false);
                    String nextCycleLabel = LocalizedStringsKt.getAppString("Next Cycle");
                    Long nextRunAtMs = it10.nextRunAtMs;
                    String nextCycle;
                    if (nextRunAtMs != null) {
                        // Whole minutes until the next run, truncated by integer division; a time
                        // already in the past clamps to 0 just below.
                        long deltaMinutes = (nextRunAtMs - System.currentTimeMillis()) / 60000L;
                        if (deltaMinutes < 0L) {
                            deltaMinutes = 0L;
                        }
                        long hours = deltaMinutes / 60L;
                        // The largest unit that reaches 1 wins. 1500 minutes gives 25 hours and so
                        // In 1d, 90 minutes gives In 1h, and 5 minutes gives In 5m. Anything under
                        // a minute, past times included, gives Soon.
                        nextCycle = hours >= 24L ? LocalizedStringsKt.getAppString("In ${hours / 24L}d", Long.valueOf(hours / 24L))
                                : hours >= 1L ? LocalizedStringsKt.getAppString("In ${hours}h", Long.valueOf(hours))
                                : deltaMinutes >= 1L ? LocalizedStringsKt.getAppString("In ${deltaMinutes}m", Long.valueOf(deltaMinutes)) : LocalizedStringsKt.getAppString("Soon");
                    } else {
                        // A missing next run time reads as Not scheduled rather than Soon.
                        nextCycle = LocalizedStringsKt.getAppString("Not scheduled");
                    }
                    LogFieldsList.render(Lists.listOf(new EmphasisCard[]{statusCard, waitingCard, signalsCard, new EmphasisCard(nextCycleLabel, nextCycle, false)}), composer24, 0);
                    // The summary receives only bits 2, 4 and 8 of this call's flags, with bit 8
                    // forced on.
                    DreamingComponents.showSummary(it10, composer24, intValue24 & 14 | 8);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 28:
                ActionScope PlainTextField9 = (ActionScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = (Integer) obj3;
                PlainTextField9.getClass();
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    Emitter2.emit(LocalizedStringsKt.getAppString("Use system trust"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            // Every byte value not listed above lands here; it applies the usual gate and then
            // calls ContextUtils.render with 0.
            default:
                ActionBarSlot ActionBarSlot = (ActionBarSlot) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = (Integer) obj3;
                ActionBarSlot.getClass();
                if (composer26.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    ContextUtils.render(0, composer26);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
        }
    }
}
