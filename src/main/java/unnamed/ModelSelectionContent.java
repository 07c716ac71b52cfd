/*
 * Composable body for the model picker; the only constructor sets kind 0, which draws Pinned,
 * Recent and Models sections from ModelGroups, a Default model entry, a divider and a More info
 * entry. Each entry's click handler is kept in the composer's remembered slots and rebuilt only
 * when its inputs change. Selection is read from a Set of model ids, and loading hides the
 * sections and default entry but never the divider or More info.
 */
package unnamed;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Renders one of two layouts chosen by kind. The fields first to fifth hold different types for
 * each kind and are cast back inside invoke, so each constructor must pass the types its branch
 * expects. Its kind 1 (the workspace files page's top bar) is WorkspaceHeaderContent.
 */
public final class ModelSelectionContent implements ComposableFunction {
    // 0: model list with sections, 1: top bar with title, progress and refresh
    public final byte kind;
    /**
     * Passed into the More info handler; a change to it rebuilds that handler.
     */
    public final ActionCallback action;
    public final boolean loading;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;


    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object empty = ComposerKeys.empty;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        boolean loading = this.loading;
        switch (kind) {
            default:
                {
                    ModelGroups groups = (ModelGroups) first;
                    Callback3 onSelect = (Callback3) second;
                    Navigator navigator = (Navigator) third;
                    MoreInfoTarget target = (MoreInfoTarget) fourth;
                    Set selected = (Set) fifth;
                    RowScope rowScope = (RowScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // A null scope throws here before any composition work.
                    rowScope.getClass();
                    // When the composer reports no need to execute, the whole body is skipped
                    // through skipToGroupEnd and nothing is redrawn.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        Colors modifier = Colors.INSTANCE;
                        // The loading and non-loading paths open groups with different keys so the
                        // composer can tell the two structures apart across recompositions.
                        if (!loading) {
                            composer.startGroup(1865398795);
                            composer.startGroup(475822041);
                            // Sections keep the fixed order Pinned, Recent, Models, with titles
                            // passed through localize.
                            Pair2[] sections = new Pair2[3];
                            String pinnedTitle = LocalizedStringsKt.localize("Pinned");
                            ArrayList pinned = groups.pinned;
                            sections[0] = new Pair2(pinnedTitle, pinned);
                            String recentTitle = LocalizedStringsKt.localize("Recent");
                            ArrayList recent = groups.recent;
                            sections[1] = new Pair2(recentTitle, recent);
                            String modelsTitle = LocalizedStringsKt.localize("Models");
                            ArrayList models = groups.models;
                            sections[2] = new Pair2(modelsTitle, models);
                            for (Pair2 section : (List<Pair2>) ListFactory.listOf(sections)) {
                                String title = (String) section.first;
                                List entries = (List) section.second;
                                // An empty section draws neither header nor entries but still
                                // opens and closes a group with its own key, so group positions
                                // stay stable.
                                if (!entries.isEmpty()) {
                                    composer.startGroup(1394617283);
                                    Callback5 headerStyle = ((ThemeTokens) composer.consume(LocalProvider.themeTokens)).smallStyle;
                                    long headerColor = ((SizeInfo) composer.consume(LocalProvider.sizeInfo)).mutedColor;
                                    Emitter2.text(title, PaddingKt.paddingWithMask(modifier, 12.0F, 8.0F, 0.0F, 2.0F, 4), headerColor, null, 0L,
                                            null, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 48, 0, 131064);
                                    for (ModelEntry entry : (List<ModelEntry>) entries) {
                                        String id = ModelIds.idOf(entry);
                                        String label = entry.name;
                                        // An entry with an empty name is labelled by the part of
                                        // its id after the last slash, or the whole id when there
                                        // is none; e.g. id "a/b" gives "b".
                                        if (label.length() == 0) {
                                            label = StringsKt.substringAfterLast(id, '/', id);
                                        }
                                        boolean isSelected = selected.contains(id);
                                        // Only an explicit FALSE disables an entry; a null enabled
                                        // value counts as enabled.
                                        boolean enabled = !Objects2.areEqual(entry.enabled, Boolean.FALSE);
                                        // The handler is read from the next remembered slot and
                                        // recreated when onSelect or the id changed or the slot is
                                        // still empty; otherwise the stored StringAction is
                                        // reused.
                                        boolean changedKeys = composer.changed(onSelect) | composer.changed(id);
                                        Object onClick = composer.rememberedValue();
                                        if (changedKeys || onClick == empty) {
                                            onClick = new StringAction((byte) 0, onSelect, id);
                                            composer.updateRememberedValue(onClick);
                                        }
                                        ModelPickerItem.item(label, (ActionCallback) onClick, null, null, isSelected, false, enabled,
                                                composer, 0, 92);
                                    }
                                    composer.endGroup(false);
                                } else {
                                    composer.startGroup(1395197727);
                                    composer.endGroup(false);
                                }
                            }
                            // Closes the group holding all three sections.
                            composer.endGroup(false);
                            String defaultModel = LocalizedStringsKt.localize("Default model");
                            boolean changedSelect = composer.changed(onSelect);
                            Object onDefault = composer.rememberedValue();
                            if (changedSelect || onDefault == empty) {
                                // The default entry's handler depends only on onSelect, so it is
                                // rebuilt only when that changes or the slot is empty.
                                onDefault = new SelectDefaultAction(onSelect, (byte) 4);
                                composer.updateRememberedValue(onDefault);
                            }
                            ModelPickerItem.item(defaultModel, (ActionCallback) onDefault, null, null, false, false, false,
                                    composer, 196608, 220);
                            composer.endGroup(false);
                        } else {
                            composer.startGroup(1866382859);
                            composer.endGroup(false);
                        }
                        // The divider and More info entry are drawn in both loading states.
                        long dividerColor = ((SizeInfo) composer.consume(LocalProvider.sizeInfo)).dividerColor;
                        DividerKt.divider(PaddingKt.symmetricPadding(modifier, 12.0F, 4.0F), 0.0F, dividerColor, composer, 6, 2);
                        String moreInfo = LocalizedStringsKt.localize("More info");
                        Widget icon = GlobeIcon.get();
                        // Navigator, target and action are all checked; a change in any of them or
                        // an empty slot builds a new OpenMoreInfoAction.
                        boolean changedKeys = composer.changedInstance(navigator) | composer.changed(target);
                        ActionCallback action = this.action;
                        boolean changedAll = changedKeys | composer.changed(action);
                        Object onMoreInfo = composer.rememberedValue();
                        if (changedAll || onMoreInfo == empty) {
                            onMoreInfo = new OpenMoreInfoAction(action, navigator, target, (byte) 1);
                            composer.updateRememberedValue(onMoreInfo);
                        }
                        // Only this entry is given an icon.
                        ModelPickerItem.item(moreInfo, (ActionCallback) onMoreInfo, icon, null, false, false, false, composer, 0, 248);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }


    /**
     * Sets kind 0, so every instance made here takes the model list branch; arguments map to first
     * through fifth in the order invoke casts them back.
     */
    public ModelSelectionContent(boolean loading, ModelGroups first, Callback3 second, Navigator third, MoreInfoTarget fourth,
            ActionCallback action, Set fifth) {
        kind = 0;
        this.loading = loading;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.action = action;
        this.fifth = fifth;
    }
}
