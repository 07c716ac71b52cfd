/*
 * Runs one of many small UI content blocks, chosen by a byte fixed at construction. Each content
 * block takes a receiver, a composer and an integer flag word, and returns unit.INSTANCE. Most
 * blocks ask shouldExecute whether to run, then render text, a spacer, a card or a title, or call
 * skipToGroupEnd. Bytes 8 to 12, 14, 15, 25 and 26 are passed on unchanged to ShareStatusItem,
 * ShareButtonText or FolderListRows. Any byte not listed takes the default branch, which is a
 * layout measure step rather than content.
 */
package unnamed;

public final class ComposableContentLambda implements ComposableLambda {
    /**
     * Picks the branch of invoke; being final, one instance always runs the same branch, and any
     * value other than 0 to 26 reaches the default layout branch.
     */
    public final byte switching_field;

    public ComposableContentLambda(byte which) {
        this.switching_field = which;
    }

    @Override // unnamed.ComposableLambda
    public final Object invoke(Object receiver, Object host, Object data) {
        String appString18;
        String appString19;
        String appString20;
        String appString21;
        String appString22;
        String appString23;
        switch (this.switching_field) {
            case 0:
                SectionHeader sectionHeader = (SectionHeader) receiver;
                UiComposer composer = (UiComposer) host;
                int intValue = (Integer) data;
                // Calling getClass throws NullPointerException on a null receiver, so a missing
                // header fails here even though it is not used further.
                sectionHeader.getClass();
                // The second argument is false exactly when value 16 is set and bit 0 is clear:
                // flags 16 give (16 & 17) = 16 and so false, while flags 17 give 17 and flags 0
                // give 0, both true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // The footer line is rendered full width, with the muted colour from the
                    // typography locals and the caption style from the colour scheme locals.
                    String append = StringResolver.getAppString("基于 OpenClaw 二次开发 · OpenClaw 采用 MIT 协议");
                    ColorScheme2 colorScheme2 = (ColorScheme2) composer.consume(LocalColors.colorScheme);
                    TypographyScheme typographyScheme = (TypographyScheme) composer.consume(LocalColors.colors);
                    Text.render(append, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), typographyScheme.mutedColor, null, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, colorScheme2.caption, composer, 48, 0, 130040);
                } else {
                    // Every content branch pairs shouldExecute with either its content or this
                    // call, so the composer always reaches the end of the group.
                    composer.skipToGroupEnd();
                }
                return unit.INSTANCE;
            case 1:
                ToolCallEntry toolCallEntry = (ToolCallEntry) receiver;
                UiComposer composer2 = (UiComposer) host;
                int intValue2 = (Integer) data;
                toolCallEntry.getClass();
                // Change information is computed here only when neither value 2 nor value 4 (mask
                // 6) is already set. Value 8 chooses changedInstance over changed, and the result
                // adds 4 if a change is reported, otherwise 2. With flags 0 and a changed entry,
                // the word becomes 4.
                if ((6 & intValue2) == 0) {
                    intValue2 |= ((intValue2 & 8) == 0 ? composer2.changed(toolCallEntry) : composer2.changedInstance(toolCallEntry)) ? 4 : 2;
                }
                // With the computed word 4, the test (4 & 19) != 18 holds. A word of 18 (value 2
                // plus 16, bit 0 clear) makes the second argument false.
                if (composer2.shouldExecute(1 & intValue2, (intValue2 & 19) != 18)) {
                    // The card receives the change bits under mask 14 with 8 always added; case 3
                    // forwards the same mask without the 8.
                    LogFieldsList.ActionRequestCard(toolCallEntry, composer2, (intValue2 & 14) | 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit.INSTANCE;
            case 2:
                QuotaData quotaData = (QuotaData) receiver;
                UiComposer composer3 = (UiComposer) host;
                int intValue3 = (Integer) data;
                quotaData.getClass();
                // This is the same change computation as the tool-call branch, applied to the
                // quota data before QuotaCard is drawn.
                if ((6 & intValue3) == 0) {
                    intValue3 |= ((intValue3 & 8) == 0 ? composer3.changed(quotaData) : composer3.changedInstance(quotaData)) ? 4 : 2;
                }
                if (composer3.shouldExecute(1 & intValue3, (intValue3 & 19) != 18)) {
                    LogFieldsList.QuotaCard(quotaData, composer3, (intValue3 & 14) | 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit.INSTANCE;
            case 3:
                SettingsToggleRow settingsToggleRow = (SettingsToggleRow) receiver;
                UiComposer composer4 = (UiComposer) host;
                int intValue4 = (Integer) data;
                settingsToggleRow.getClass();
                // Unlike cases 1 and 2, this branch uses only changed, never changedInstance,
                // whatever value 8 in the flags holds.
                if ((intValue4 & 6) == 0) {
                    intValue4 |= composer4.changed(settingsToggleRow) ? 4 : 2;
                }
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 19) != 18)) {
                    LogFieldsList.AccountHeader(settingsToggleRow, composer4, intValue4 & 14);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit.INSTANCE;
            case 4:
                ChatBackground chatBackground = (ChatBackground) receiver;
                UiComposer composer5 = (UiComposer) host;
                int intValue5 = (Integer) data;
                chatBackground.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Cases 4 to 7 and 20 to 24 each render one fixed label with the styling
                    // arguments left at their defaults; only the label and, in case 20, the colour
                    // differ.
                    String appString24 = StringResolver.getAppString("Not Now");
                    // Throws NullPointerException if the resolver returned null, before the text
                    // reaches render.
                    appString24.getClass();
                    Text.render(appString24, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit.INSTANCE;
            case 5:
                ChatBackground chatBackground2 = (ChatBackground) receiver;
                UiComposer composer6 = (UiComposer) host;
                int intValue6 = (Integer) data;
                chatBackground2.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    String appString25 = StringResolver.getAppString("Agree and Enable");
                    appString25.getClass();
                    Text.render(appString25, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit.INSTANCE;
            case 6:
                ChatBackground chatBackground3 = (ChatBackground) receiver;
                UiComposer composer7 = (UiComposer) host;
                int intValue7 = (Integer) data;
                chatBackground3.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    String appString26 = StringResolver.getAppString("Not Now");
                    appString26.getClass();
                    Text.render(appString26, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit.INSTANCE;
            case 7:
                ChatBackground chatBackground4 = (ChatBackground) receiver;
                UiComposer composer8 = (UiComposer) host;
                int intValue8 = (Integer) data;
                chatBackground4.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    String appString27 = StringResolver.getAppString("Cancel");
                    appString27.getClass();
                    Text.render(appString27, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit.INSTANCE;
            case 8:
            case 11:
            case 12:
                // The share list's status items (moved to ShareStatusItem).
                return new ShareStatusItem(this.switching_field).invoke(receiver, host, data);
            case 13:
                SectionHeader sectionHeader5 = (SectionHeader) receiver;
                UiComposer composer14 = (UiComposer) host;
                int intValue14 = (Integer) data;
                sectionHeader5.getClass();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // Emits only an 8-unit vertical gap, with no text.
                    Spacers.spacer(composer14, SizeModifiers.height(EmptyModifier.INSTANCE, 8.0f));
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit.INSTANCE;
            case 9:
            case 10:
            case 14:
            case 15:
                // The share screen's dialog button labels (moved to ShareButtonText).
                return new ShareButtonText(this.switching_field).invoke(receiver, host, data);
            case 16:
                SectionHeader sectionHeader6 = (SectionHeader) receiver;
                UiComposer composer17 = (UiComposer) host;
                int intValue17 = (Integer) data;
                sectionHeader6.getClass();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    String appString38 = StringResolver.getAppString("Overview");
                    // The heading style is derived from the scheme's headline by copying it with
                    // the sizes 24 sp and 28 sp.
                    Color2 headlineStyle = Color2.copyWith(((ColorScheme2) composer17.consume(LocalColors.colorScheme)).headline, 0L, TextUnits.sp(24), null, null, 0L, TextUnits.sp(28), null, 0, 16646141);
                    appString38.getClass();
                    // The colour comes from the typography locals, separate from the style derived
                    // above.
                    Text.render(appString38, null, ((TypographyScheme) composer17.consume(LocalColors.colors)).titleColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headlineStyle, composer17, 0, 0, 131066);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit.INSTANCE;
            case 17:
                SectionHeader sectionHeader7 = (SectionHeader) receiver;
                UiComposer composer18 = (UiComposer) host;
                int intValue18 = (Integer) data;
                sectionHeader7.getClass();
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    Object[] objArr = new Object[0];
                    MutableStateFlow2 mutableStateFlow2 = StringResolver.stateFlow;
                    // Unlike the literal labels, this title goes through ResourceTitle, as a
                    // message holding the key text and an empty argument list.
                    ResourceTitle.render(new ChatMessage2("Account", ArrayUtil.toList(objArr)), composer18, 8);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit.INSTANCE;
            case 18:
                SectionHeader sectionHeader8 = (SectionHeader) receiver;
                UiComposer composer19 = (UiComposer) host;
                int intValue19 = (Integer) data;
                sectionHeader8.getClass();
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    Object[] objArr2 = new Object[0];
                    MutableStateFlow2 mutableStateFlow22 = StringResolver.stateFlow;
                    // This follows the same pattern as case 17, for the licenses heading.
                    ResourceTitle.render(new ChatMessage2("Licenses", ArrayUtil.toList(objArr2)), composer19, 8);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit.INSTANCE;
            case 19:
                SectionHeader sectionHeader9 = (SectionHeader) receiver;
                UiComposer composer20 = (UiComposer) host;
                int intValue20 = (Integer) data;
                sectionHeader9.getClass();
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // The version line spans the full width, with padding applied around it.
                    Modifier3 modifier = Paddings.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 14.0f, 0.0f, 0.0f, 13);
                    // The resolver receives the template text together with two extra values.
                    String appString39 = StringResolver.getAppString("OpenClaw ${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})", "2026.11.9", 2026110901);
                    // The caption style is copied with a fractional 12.5 sp size and 16 sp, and
                    // drawn in the secondary colour.
                    Color2 captionStyle = Color2.copyWith(((ColorScheme2) composer20.consume(LocalColors.colorScheme)).caption, 0L, TextUnits.spFraction(12.5), null, null, 0L, TextUnits.sp(16), null, 0, 16646141);
                    TypographyScheme typographyScheme2 = (TypographyScheme) composer20.consume(LocalColors.colors);
                    Text.render(appString39, modifier, typographyScheme2.secondaryColor, null, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, captionStyle, composer20, 48, 0, 130040);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit.INSTANCE;
            case 20:
                ChatBackground chatBackground9 = (ChatBackground) receiver;
                UiComposer composer21 = (UiComposer) host;
                int intValue21 = (Integer) data;
                chatBackground9.getClass();
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    String appString40 = StringResolver.getAppString("Delete");
                    appString40.getClass();
                    // This is the only label branch that passes a colour, the danger colour, and
                    // its final argument is 262138 rather than 262142.
                    Text.render(appString40, null, ((TypographyScheme) composer21.consume(LocalColors.colors)).dangerColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 262138);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit.INSTANCE;
            case 21:
                ChatBackground chatBackground10 = (ChatBackground) receiver;
                UiComposer composer22 = (UiComposer) host;
                int intValue22 = (Integer) data;
                chatBackground10.getClass();
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // The label is stored in a variable declared at the top of invoke rather than
                    // in a local of this case; cases 22 to 24 do the same.
                    appString23 = StringResolver.getAppString("Cancel");
                    appString23.getClass();
                    Text.render(appString23, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit.INSTANCE;
            case 22:
                ChatBackground chatBackground11 = (ChatBackground) receiver;
                UiComposer composer23 = (UiComposer) host;
                int intValue23 = (Integer) data;
                chatBackground11.getClass();
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    appString22 = StringResolver.getAppString("Cancel");
                    appString22.getClass();
                    Text.render(appString22, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit.INSTANCE;
            case 23:
                ChatBackground chatBackground12 = (ChatBackground) receiver;
                UiComposer composer24 = (UiComposer) host;
                int intValue24 = (Integer) data;
                chatBackground12.getClass();
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    appString21 = StringResolver.getAppString("Verify and install");
                    appString21.getClass();
                    Text.render(appString21, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit.INSTANCE;
            case 24:
                ChatBackground chatBackground13 = (ChatBackground) receiver;
                UiComposer composer25 = (UiComposer) host;
                int intValue25 = (Integer) data;
                chatBackground13.getClass();
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    appString20 = StringResolver.getAppString("Cancel");
                    appString20.getClass();
                    Text.render(appString20, null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit.INSTANCE;
            case 25:
            case 26:
                // The workspace files list's empty-folder and loading rows, moved to FolderListRows.
                return new FolderListRows(this.switching_field).invoke(receiver, host, data);
            default:
                // Here the arguments are a measuring scope, the child node to measure and the
                // incoming constraints, not a composer and flags.
                MeasuringScope measuringScope = (MeasuringScope) receiver;
                MeasurableNode measurableNode = (MeasurableNode) host;
                LayoutConstraints constraints = (LayoutConstraints) data;
                measuringScope.getClass();
                measurableNode.getClass();
                // The child is measured with a copy of the incoming constraints, while the layout
                // below always takes the maximum width and height of the original constraints, not
                // the child's size.
                MeasuredNode measuredNode = measurableNode.measure(LayoutConstraints.copy(constraints.value, 0, 0, 0, 0, 10));
                long j = constraints.value;
                // Placement is deferred to a DispatchLambda2 that holds the measured child and the
                // original constraints, created with selector 16.
                return measuringScope.layout(LayoutConstraints.maxWidth(j), LayoutConstraints.maxHeight(j), ComposerHolder.EMPTY, new DispatchLambda2(measuredNode, constraints, (byte) 16));
        }
    }
}
