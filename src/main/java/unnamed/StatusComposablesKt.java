/*
 * Compose screens for a providers status page. mergeServices joins gateway provider summaries with
 * the model inventory into sorted ProviderRow values; ServiceSection collects the view model's
 * flows, merges them, keeps a load effect keyed on connection, connect generation and selected
 * agent, and hands states and rows to the section content. The other functions draw single pieces:
 * a status dot with label, titles, info and detail surfaces, and a summary that counts rows by
 * availability. Every composable opens a restart group, folds its arguments' change state into a
 * bit mask, skips its body when that mask says nothing changed, and leaves an update block holding
 * its arguments on the restart scope.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class StatusComposablesKt {
    /**
     * Orders the model entries inside each provider group in mergeServices, comparing by the first
     * key and then by the second on ties.
     */
    public static final Comparator SortOrder = kotlin.comparisons.ComparisonsKt.compareBy(new SortKey((byte) 25), new SortKey((byte) 26));

    /**
     * Draws a 4.5-size dot filled with a color picked from the status ordinal, then the label, in
     * a row spaced by 5.
     */
    public static final void StatusRow(final ServiceAvailability status, final String label, Composer composer, final int i) {
        composer.startRestartGroup(-1800853969);
        // Each parameter gets two bits: 4 or 2 for status, 32 or 16 for label, meaning changed or
        // unchanged; the caller's i is ORed in first.
        int i2 = i | (composer.changedInt(status.ordinal()) ? 4 : 2) | (composer.changed(label) ? 32 : 16);
        // Masking with 19 keeps bit 0 and both unchanged bits; the second argument is false only
        // when the result is 18, that is status and label both unchanged and bit 0 clear.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            VerticalAlignment alignment = ColorToken.verticalAlignment;
            RememberedPair policy = RowLayouts.measurePolicy(new PaddingSpec(5.0f, true, new Logger4((byte) 12)), alignment, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 locals = composer.currentLocals();
            s85 a = Modifier2.INSTANCE;
            ModifierChain modifier = ShapeFactory.resolve(composer, a);
            Node2.shared.getClass();
            composer.startNode();
            // While inserting, a new layout node is created from the factory; on later passes the
            // existing node is reused before the properties below are applied to it.
            if (composer.inserting) {
                composer.createNode(ActiveNode.factory);
            } else {
                composer.useNode();
            }
            // Measure policy, locals and compound hash are set before the modifier, with
            // updateHash run right after the hash is stored.
            Layout2.set(LayoutKeys.measurePolicy, composer, policy);
            Layout2.set(LayoutKeys.locals, composer, locals);
            Layout2.set(LayoutKeys.hash, composer, Integer.valueOf(hash));
            Layout2.updateHash(composer);
            Layout2.set(LayoutKeys.modifier, composer, modifier);
            ModifierChain b = Wrapper.withShape(SizeModifiers.size(a, 4.5f), ColorScheme3.defaultShape);
            // Ordinals 0, 1 and 2 pick availableColor, warningColor and neutralColor; any other
            // ordinal throws. Each branch runs under its own group key so the composer can tell
            // which branch filled the slots.
            int ordinal = status.ordinal();
            ThemeLocal d;
            long j;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw ResultFactory.invalidBranch(-1693081521, composer, false);
                    }
                    composer.startGroup(-1693075480);
                    d = LocalColors.scheme;
                    j = ((TypographyScheme) composer.consume(d)).neutralColor;
                    composer.endGroup(false);
                } else {
                    composer.startGroup(-1693077435);
                    d = LocalColors.scheme;
                    j = ((TypographyScheme) composer.consume(d)).warningColor;
                    composer.endGroup(false);
                }
            } else {
                composer.startGroup(-1693079515);
                d = LocalColors.scheme;
                j = ((TypographyScheme) composer.consume(d)).availableColor;
                composer.endGroup(false);
            }
            ContentRenderer.render(Backgrounds.background(b, j, Shapes.base), composer, 0);
            // Built from the theme's labelStyle with the TextUnit values 12.2 and 15.
            Color2 style = Color2.copy(((ColorScheme2) composer.consume(LocalColors.styles)).labelStyle, 0L, TextUnit.fromDouble(12.2), null, null, 0L, TextUnit.fromInt(15), null, 0, 16646141);
            // d is LocalColors.scheme in every branch above; i2 >> 3 & 14 moves label's change
            // bits from 32/16 down to 4/2, the slot Text reads for its first argument.
            Text.show(label, null, ((TypographyScheme) composer.consume(d)).textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, style, composer, i2 >> 3 & 14, 24576, 114682);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, it gets an update block built from i, status and label, so a
        // later recomposition of this row has its arguments.
        RecomposeScope v = composer.endRestartGroup();
        if (v != null) {
            v.updateBlock = new StatusRowUpdate((byte) 17, i, status, label);
        }
    }

    /**
     * Draws the text inside a 30-size surface with 6-rounded corners, chipColor fill and a 1-width
     * border in borderColor.
     */
    public static final void SectionTitle(final String str, Composer composer, final int i) {
        composer.startRestartGroup(-1758108743);
        // Only str is tracked: 4 if it changed, 2 if not, joined with the caller's bits.
        int i2 = (composer.changed(str) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ModifierChain modifier3K = SizeModifiers.size(Modifier2.INSTANCE, 30.0f);
            ((ShapeProvider) composer.consume(LocalColors.shapes)).getClass();
            ExShape shapeTypeB = ColorScheme3.rounded(6.0f);
            ThemeLocal d = LocalColors.scheme;
            ContentMeasurer.surface(modifier3K, shapeTypeB, ((TypographyScheme) composer.consume(d)).chipColor, 0L, 0.0f, 0.0f, BorderStrokes.of(1.0f, ((TypographyScheme) composer.consume(d)).borderColor), ComposableLambdaFactory.create(-897330434, new ProviderTitleContent(str, (byte) 27), composer), composer, 12582918, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope v = composer.endRestartGroup();
        if (v != null) {
            v.updateBlock = new ProviderTitleContent(str, i, (byte) 28);
        }
    }

    /**
     * Clickable 48-size surface that shows imageVector and str through ButtonContent; z adds a
     * 1-width border in accentBorderColor and is also handed to the content.
     */
    public static final void IconLabel(final int i, final ActionCallback actionCallback, Composer composer, final ImageVector imageVector, final String str, final boolean z) {
        composer.startRestartGroup(-215101412);
        // Bits: 4/2 for imageVector, 32/16 for str, 2048/1024 for actionCallback compared as an
        // instance; z gets no bits here.
        int i2 = i | (composer.changed(imageVector) ? 4 : 2) | (composer.changed(str) ? 32 : 16) | (composer.changedInstance(actionCallback) ? 2048 : 1024);
        // 1171 keeps bit 0 and the unchanged bits 2, 16, 128 and 1024; bit 128 can only come from
        // the caller's i.
        if (composer.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            ((ThemeProvider) composer.consume(LocalColors.theme)).getClass();
            ModifierChain modifier3K = SizeModifiers.size(Modifier2.INSTANCE, 48.0f);
            Object shapeType = ColorScheme3.defaultShape;
            long j = ColorOps.none;
            ThemeLocal d = LocalColors.scheme;
            long j2 = ((TypographyScheme) composer.consume(d)).contentColor;
            Object alignmentA;
            // The z-false branch still opens and closes an empty group so both branches leave a
            // group in the slot table.
            if (z) {
                composer.startGroup(-554015251);
                alignmentA = BorderStrokes.of(1.0f, ((TypographyScheme) composer.consume(d)).accentBorderColor);
                composer.endGroup(false);
            } else {
                composer.startGroup(5449569);
                composer.endGroup(false);
                alignmentA = null;
            }
            // i2 >> 9 & 14 moves the callback's bits 2048/1024 down to 4/2 for clickableSurface's
            // first argument.
            ContentMeasurer.clickableSurface(actionCallback, modifier3K, false, shapeType, j, j2, 0.0f, 0.0f, alignmentA, null, ComposableLambdaFactory.create(-1081152473, new ButtonContent(imageVector, str, z, (byte) 2), composer), composer, i2 >> 9 & 14 | 24576, 708);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope v = composer.endRestartGroup();
        if (v != null) {
            v.updateBlock = new IconLabelUpdate(imageVector, str, z, actionCallback, i);
        }
    }

    /**
     * Places the row content for serviceStatus in a container with padding values 10, 8, 10, 8.
     */
    public static final void ServiceContainer(final ProviderRow serviceStatus, Composer composer, final int i) {
        composer.startRestartGroup(581453570);
        int i2 = (composer.changed(serviceStatus) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Surface2.container(null, new PaddingValues(10.0f, 8.0f, 10.0f, 8.0f), ComposableLambdaFactory.create(-1658786950, new ModelCountContent(serviceStatus), composer), composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope v = composer.endRestartGroup();
        if (v != null) {
            v.updateBlock = new ModelCountContent(serviceStatus, i);
        }
    }

    /**
     * Surface with 12-rounded corners, surfaceColor, contentColor and a 1-width border, sized and
     * placed by the caller's modifier3; its content gets str2 and str.
     */
    public static final void InfoLine(final String str, final String str2, final ModifierChain modifier3, Composer composer, final int i) {
        composer.startRestartGroup(696597382);
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(str2) ? 32 : 16) | (composer.changed(modifier3) ? 256 : 128);
        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            ((ShapeProvider) composer.consume(LocalColors.shapes)).getClass();
            ExShape shapeTypeB = ColorScheme3.rounded(12.0f);
            ThemeLocal d = LocalColors.scheme;
            long j = ((TypographyScheme) composer.consume(d)).surfaceColor;
            Object border = BorderStrokes.of(1.0f, ((TypographyScheme) composer.consume(d)).borderColor);
            // i2 >> 6 & 14 moves modifier3's bits 256/128 down to 4/2 for the surface's first
            // argument, modifier3.
            ContentMeasurer.surface(modifier3, shapeTypeB, j, ((TypographyScheme) composer.consume(d)).contentColor, 0.0f, 0.0f, border, ComposableLambdaFactory.create(-252872351, new InfoContent(str2, str, (byte) 8), composer), composer, i2 >> 6 & 14 | 12582912, 48);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope v = composer.endRestartGroup();
        if (v != null) {
            v.updateBlock = new InfoLineRestart(str, str2, modifier3, i);
        }
    }

    /**
     * Passes modelEntry to ModelCapabilitiesContent inside a 6-rounded surface with surfaceColor
     * and a 1-width border, with no caller modifier.
     */
    public static final void DetailLine(final ModelInfo modelEntry, Composer composer, final int i) {
        composer.startRestartGroup(-1106297299);
        int i2 = (composer.changed(modelEntry) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ((ShapeProvider) composer.consume(LocalColors.shapes)).getClass();
            ExShape shapeTypeB = ColorScheme3.rounded(6.0f);
            ThemeLocal d = LocalColors.scheme;
            ContentMeasurer.surface(null, shapeTypeB, ((TypographyScheme) composer.consume(d)).surfaceColor, 0L, 0.0f, 0.0f, BorderStrokes.of(1.0f, ((TypographyScheme) composer.consume(d)).borderColor), ComposableLambdaFactory.create(-93813902, new ModelCapabilitiesContent(modelEntry), composer), composer, 12582912, 57);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope v = composer.endRestartGroup();
        if (v != null) {
            v.updateBlock = new ModelCapabilitiesContent(modelEntry, i);
        }
    }

    /**
     * Counts rows by availability and shows the counts with z, i, z2 and actionCallback in a
     * container padded 12 on every side.
     */
    public static final void StatusSummary(final boolean z, final List list, final int i, final boolean z2, final ActionCallback actionCallback, Composer composer, final int i2) {
        composer.startRestartGroup(-1292385331);
        // Five parameters take bit pairs 4/2, 32/16, 256/128, 2048/1024 and 16384/8192; the skip
        // test below masks all their unchanged bits plus bit 0.
        int i3 = i2 | (composer.changedBoolean(z) ? 4 : 2) | (composer.changed(list) ? 32 : 16) | (composer.changedInt(i) ? 256 : 128) | (composer.changedBoolean(z2) ? 2048 : 1024) | (composer.changedInstance(actionCallback) ? 16384 : 8192);
        // size3 starts at zero here because its counting loop is the only one without an
        // empty-list branch.
        int size3 = 0;
        if (composer.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            int size;
            if (list.isEmpty()) {
                size = 0;
            } else {
                Iterator iterator = list.iterator();
                size = 0;
                while (iterator.hasNext()) {
                    // Three passes over list; for example Available, Unknown, Available gives size
                    // 2, size2 0 and size3 1. The ++ < 0 test catches a count that wrapped past
                    // Integer.MAX_VALUE.
                    if (((ProviderRow) iterator.next()).availability == ServiceAvailability.Available && ++size < 0) {
                        CollectionUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int size2;
            if (list.isEmpty()) {
                size2 = 0;
            } else {
                Iterator iterator = list.iterator();
                size2 = 0;
                while (iterator.hasNext()) {
                    if (((ProviderRow) iterator.next()).availability == ServiceAvailability.Unavailable && ++size2 < 0) {
                        CollectionUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            if (!list.isEmpty()) {
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    if (((ProviderRow) iterator.next()).availability == ServiceAvailability.Unknown && ++size3 < 0) {
                        CollectionUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            Surface2.container(null, new PaddingValues(12.0f, 12.0f, 12.0f, 12.0f), ComposableLambdaFactory.create(-631106987, new SummaryContent(z, i, z2, actionCallback, size, size2, size3), composer), composer, 432, 1);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope v = composer.endRestartGroup();
        if (v != null) {
            // The update block keeps the original i2 from the caller, not the computed mask.
            v.updateBlock = new StatusSummaryUpdate(z, list, i, z2, actionCallback, i2);
        }
    }

    /**
     * Full-width row holding one text line: str translated for the default locale's language,
     * styled from a copy of labelStyle.
     */
    public static final void HeaderTitle(final String str, Composer composer, final int i) {
        composer.startRestartGroup(550492655);
        int i2 = i | (composer.changed(str) ? 4 : 2);
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ModifierChain modifier3C = SizeModifiers.fillFraction(Modifier2.INSTANCE, 1.0f);
            VerticalAlignment alignment = ColorToken.verticalAlignment;
            RememberedPair policy = RowLayouts.measurePolicy(Arrangements.DEFAULT, alignment, composer, 54);
            int hash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 scrollState3L = composer.currentLocals();
            ModifierChain modifier3W = ShapeFactory.resolve(composer, modifier3C);
            Node2.shared.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ActiveNode.factory);
            } else {
                composer.useNode();
            }
            Layout2.set(LayoutKeys.measurePolicy, composer, policy);
            Layout2.set(LayoutKeys.locals, composer, scrollState3L);
            Layout2.set(LayoutKeys.hash, composer, Integer.valueOf(hash));
            Layout2.updateHash(composer);
            Layout2.set(LayoutKeys.modifier, composer, modifier3W);
            // getLanguage gives the locale's lowercase language code, such as en, which translate
            // pairs with str.
            String strF = LocalizedStringsKt.translate(str, Locale.getDefault().getLanguage());
            Color2 style = Color2.copy(((ColorScheme2) composer.consume(LocalColors.styles)).labelStyle, 0L, TextUnit.fromDouble(12.5d), null, null, 0L, TextUnit.fromInt(16), null, 0, 16646141);
            Text.show(strF, null, ((TypographyScheme) composer.consume(LocalColors.scheme)).textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131066);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope v = composer.endRestartGroup();
        if (v != null) {
            v.updateBlock = new ProviderTitleContent(str, i, (byte) 26);
        }
    }

    /**
     * Provider page: reads view model flows, merges them into rows and passes everything to a
     * titled section drawn with the system bar insets.
     */
    public static final void ServiceSection(final NodeViewModel nodeViewModel, final ActionCallback actionCallback, Composer composer, final int i) {
        int i2;
        // Null-checks actionCallback before anything is composed, so a null callback throws at
        // once.
        actionCallback.getClass();
        composer.startRestartGroup(352460221);
        // If the caller left the bits for nodeViewModel at zero, the composer compares it itself:
        // by equality, or by instance when bit 8 is set.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(nodeViewModel) : composer.changedInstance(nodeViewModel)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Same for actionCallback in bits 16 and 32, always compared as an instance.
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(actionCallback) ? 32 : 16;
        }
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            // Five flows become states; their values are read in this body or passed as states to
            // the content lambda.
            DerivedState derivedStateA = StateUtils.collectAsState(nodeViewModel.isGatewayConnected(), composer);
            DerivedState derivedStateA2 = StateUtils.collectAsState(nodeViewModel.getProviderModels(), composer);
            ObservedState derivedStateA3 = StateUtils.collectAsState(nodeViewModel.getModelProviders(), composer);
            DerivedState derivedStateA4 = StateUtils.collectAsState(nodeViewModel.isLoadingProviders(), composer);
            DerivedState derivedStateA5 = StateUtils.collectAsState(nodeViewModel.getProvidersError(), composer);
            // mergeServices runs again on every execution of this body; its result is not
            // remembered.
            final List listMergeServices = mergeServices((List) derivedStateA3.getValue(), (List) derivedStateA2.getValue());
            Boolean value = (Boolean) derivedStateA.getValue();
            // Null-checks the connection flag before it becomes an effect key.
            value.getClass();
            // re-create the effect when the state or the view model changed
            boolean changed = composer.changed(derivedStateA) | ((i2 & 14) == 4 || (i2 & 8) != 0 && composer.changedInstance(nodeViewModel));
            Object effect = composer.rememberedValue();
            // ComposerKeys.EMPTY marks a slot with nothing remembered yet, so the first
            // composition builds the effect; later passes keep the old one unless the state or
            // view model changed.
            if (changed || effect == ComposerKeys.EMPTY) {
                effect = new ProvidersLoadEffect(nodeViewModel, derivedStateA, null);
                composer.updateRememberedValue(effect);
            }
            Object generation = StateUtils.collectAsState(nodeViewModel.getConnectGeneration(), composer).getValue();
            // The list is the selected agent's (the load asks for it): another agent picked while the page shows loads its list.
            Object agent = StateUtils.collectAsState(nodeViewModel.getSelectedAgentId(), composer).getValue();
            // The effect is tied to three keys: connection flag, connect generation and selected
            // agent id.
            Effects.launched(effect, composer, java.util.Arrays.asList(value, generation, agent));
            InsetValues paddingValues = new InsetValues(20.0f, 13.0f, 20.0f, 6.0f);
            WeakHashMap weakHashMap = WindowInsetsHolder.VIEW_MAP;
            // The section gets the system bar insets looked up through the current composer.
            WindowInsets insets = InsetsLookup.current(composer).systemBars;
            // The content receives the states themselves, not their values, plus the merged list
            // and the view model.
            ChannelComponents.showTitledSection(null, paddingValues, new TypographyArgs(insets, 16 | 15), 0L, ComposableLambdaFactory.create(-1384343357, new ProvidersListContent(actionCallback, derivedStateA, derivedStateA2, derivedStateA4, listMergeServices, nodeViewModel, derivedStateA5), composer), (UiComposer) composer, 24624, 9);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope v = composer.endRestartGroup();
        if (v != null) {
            v.updateBlock = new ServiceSectionUpdate(nodeViewModel, actionCallback, i, (byte) 7);
        }
    }

    /**
     * Builds one row per provider key, keys being normalized ids from the summaries and provider
     * ids from the inventory; each row carries its sorted model list, availability, label and
     * count, and rows come back sorted.
     */
    public static final List mergeServices(List availableModels, List modelInventory) {
        availableModels.getClass();
        modelInventory.getClass();
        // Map capacity is derived from the summary count and raised to at least 16.
        int iE = SessionMeta.capacity(CollectionUtils.sizeOrDefault(availableModels, 10));
        if (iE < 16) {
            iE = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iE);
        Iterator it = availableModels.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Keys are the id after StringUtils.trim, lowercased with Locale.ROOT so the result
            // does not depend on the device locale; a repeated key keeps its first position but
            // takes the later summary.
            String lowerCase = StringUtils.trim(((GatewayModelProviderSummary) next).id).toString().toLowerCase(Locale.ROOT);
            lowerCase.getClass();
            linkedHashMap.put(lowerCase, next);
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        Iterator it2 = modelInventory.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            String lowerCase2 = StringUtils.trim(((ModelEntry) next2).providerId).toString().toLowerCase(Locale.ROOT);
            lowerCase2.getClass();
            // Entries are grouped per normalized provider id in inventory order, each list created
            // on first sight of its key.
            Object obj = linkedHashMap2.get(lowerCase2);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap2.put(lowerCase2, obj);
            }
            ((List) obj).add(next2);
        }
        int iE2 = SessionMeta.capacity(linkedHashMap2.size());
        Map lhsMap = new LinkedHashMap(iE2);
        Iterator it3 = linkedHashMap2.entrySet().iterator();
        while (it3.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it3.next();
            // Each group is replaced by a copy sorted with SortOrder.
            lhsMap.put(entry2.getKey(), kotlin.collections.CollectionsKt.sortedWith((List) entry2.getValue(), SortOrder));
        }
        // Keys from either side are kept once each; a key missing from the inventory gets the
        // empty list below.
        Iterable keys = ListUtilsKt.union(linkedHashMap.keySet(), (Iterable) lhsMap.keySet());
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(keys, 10));
        for (String str4 : (Iterable<String>) keys) {
            List list = (List) lhsMap.get(str4);
            if (list == null) {
                list = EmptyListHolder.EMPTY;
            }
            List list2 = list;
            GatewayModelProviderSummary gatewayModelProviderSummary = (GatewayModelProviderSummary) linkedHashMap.get(str4);
            // any model reported available makes the provider available
            ServiceAvailability serviceAvailabilityUnavailable = null;
            Iterator it5 = list2.iterator();
            while (it5.hasNext()) {
                if (ComparisonUtil.areEqual(((ModelEntry) it5.next()).available, Boolean.TRUE)) {
                    serviceAvailabilityUnavailable = ServiceAvailability.Available;
                    break;
                }
            }
            // No entry is true: with no entries the summary status decides, e.g. ' Healthy ' trims
            // and lowercases to healthy and gives Available, while a missing summary or any other
            // status stays Unavailable.
            if (serviceAvailabilityUnavailable == null) {
                if (list2.isEmpty()) {
                    serviceAvailabilityUnavailable = ServiceAvailability.Unavailable;
                    if (gatewayModelProviderSummary != null) {
                        String lowerCase3 = StringUtils.trim(gatewayModelProviderSummary.status).toString().toLowerCase(Locale.ROOT);
                        lowerCase3.getClass();
                        if (lowerCase3.equals("ok") || lowerCase3.equals("ready") || lowerCase3.equals("healthy") || lowerCase3.equals("configured") || lowerCase3.equals("static")) {
                            serviceAvailabilityUnavailable = ServiceAvailability.Available;
                        }
                    }
                } else {
                    // all models reported unavailable, otherwise the state is unknown
                    serviceAvailabilityUnavailable = ServiceAvailability.Unavailable;
                    Iterator it6 = list2.iterator();
                    while (it6.hasNext()) {
                        // Entries [false, false] give Unavailable; [false, null] meets a value
                        // that is not FALSE and gives Unknown.
                        if (!ComparisonUtil.areEqual(((ModelEntry) it6.next()).available, Boolean.FALSE)) {
                            serviceAvailabilityUnavailable = ServiceAvailability.Unknown;
                            break;
                        }
                    }
                }
            }
            // The first entry after sorting supplies the shown id when its providerId is not
            // blank; otherwise the summary id, and failing that the normalized key.
            ModelEntry modelEntry = (ModelEntry) kotlin.collections.CollectionsKt.firstOrNull(list2);
            String str2 = null;
            if (modelEntry != null) {
                String str5 = modelEntry.providerId;
                str2 = StringUtils.isBlank(str5) ? null : str5;
            }
            if (str2 != null) {
                str4 = str2;
            } else if (gatewayModelProviderSummary != null) {
                str4 = gatewayModelProviderSummary.id;
            }
            // Without a summary, the name is formatted from the chosen id.
            String str6 = gatewayModelProviderSummary != null ? gatewayModelProviderSummary.displayName : GatewayConnectionUtilsKt.formatProviderName(str4);
            // Ordinals 0, 1 and 2 map to Ready, Needs attention and Unknown, each passed through
            // getAppString; the else branch fails.
            int iOrdinal = serviceAvailabilityUnavailable.ordinal();
            String str3;
            if (iOrdinal == 0) {
                str3 = "Ready";
            } else if (iOrdinal == 1) {
                str3 = "Needs attention";
            } else if (iOrdinal == 2) {
                str3 = "Unknown";
            } else {
                UnreachableState.fail();
                return null;
            }
            String appString = LocalizedStringsKt.getAppString(str3);
            int size = list2.size();
            // The count is the number of model entries for the provider, zero for a summary-only
            // key.
            arrayList.add(new ProviderRow(str4, str6, appString, serviceAvailabilityUnavailable, size, list2));
        }
        SortKey sortKey = new SortKey((byte) 27);
        // Rows are ordered by the key from SortKey 24 and then by SortKey 27.
        return kotlin.collections.CollectionsKt.sortedWith(arrayList, kotlin.comparisons.ComparisonsKt.compareBy(new SortKey((byte) 24), sortKey));
    }
}
