/*
 * Draws the automations list screen as a composable body. It first shows a status card with three
 * rows read from the cron status state, then a search field and a filter option row, then a
 * caption hint. After that comes an optional message card, and finally exactly one of four
 * outcomes: the disconnected card, the empty card, the no-matches card or the filtered list. The
 * query, filter and selection callbacks are remembered in the composer, so they are rebuilt only
 * when their state object changes. When the composer reports that nothing needs to run, the whole
 * body is skipped.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The automations list body (AutomationsPage): the cron status card, search, filter, the notice
 * card and the list. Its R8-merged kind 0 (the diagram menu) now stands in DiagramMenuContent.
 */
public final class AutomationsScreen implements SuspendFunction2 {

    /**
     * Always 1 from the shown constructor; invoke has only a default branch, so every value takes
     * the same path.
     */
    public final byte kind;
    /**
     * Holds the currently selected AutomationFilter, whose label marks the chosen option.
     */
    public final Object subject;
    /**
     * Holds the already filtered automations; an empty list here yields the no-matches card.
     */
    public final Serializable payload;
    /**
     * Holds the state whose value is a GatewayCronStatus, read for the enabled flag, job count and
     * next wake time.
     */
    public final Object extra;
    public final MutableStateValue searchQuery;
    public final MutableStateValue filter;
    /**
     * Holds the state whose String value, when not null, is shown in a message card.
     */
    public final Object extraState;
    public final MutableStateValue selection;
    public final MutableStateValue automations;
    /**
     * Its Boolean value gates the list: false shows the disconnected card. It is also passed to
     * the search field and chooses the set given to the filter options.
     */
    public final MutableStateValue loading;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        BaseModifier baseModifier = BaseModifier.INSTANCE;
        Object empty = ComposerKeys.EMPTY;
        // This is read as a plain state here, and read as a List below.
        StateValue automationsValue = automations;
        Object extraState = this.extraState;
        Object extra = this.extra;
        Serializable payload = this.payload;
        Object subject = this.subject;
        switch (kind) {
            default:
                {
                    AutomationFilter selectedFilter = (AutomationFilter) subject;
                    ArrayList filtered = (ArrayList) payload;
                    StateValue statusState = (StateValue) extra;
                    StateValue messageState = (StateValue) extraState;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // Only the low two bits of changed are tested; when the composer decides not
                    // to execute, skipToGroupEnd keeps the previous output instead of redrawing.
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                        String statusLabel = LocalizedStringsKt.getAppString("Status");
                        // The status state is read separately for each of the three rows, so each
                        // row reflects the current value.
                        String statusText = ((GatewayCronStatus) statusState.getValue()).enabled
                                ? LocalizedStringsKt.getAppString("Enabled") : LocalizedStringsKt.getAppString("Off");
                        InfoRow[] rows = new InfoRow[3];
                        rows[0] = new InfoRow(statusLabel, statusText, false);
                        String countLabel = LocalizedStringsKt.getAppString("Automations");
                        String countText = String.valueOf(((GatewayCronStatus) statusState.getValue()).jobs);
                        rows[1] = new InfoRow(countLabel, countText, false);
                        String wakeLabel = LocalizedStringsKt.getAppString("Next Wake");
                        String wakeText = AutomationViews.formatWake(((GatewayCronStatus) statusState.getValue()).nextWakeAtMs);
                        rows[2] = new InfoRow(wakeLabel, wakeText, false);
                        // The rows appear in a fixed order: status, automation count, next wake.
                        AutomationViews.infoCard(Lists.of(rows), composer, 0);
                        MutableStateValue query = this.searchQuery;
                        String queryText = (String) query.getValue();
                        boolean queryChanged = composer.changed(query);
                        Object queryAction = composer.rememberedValue();
                        // The empty sentinel means nothing has been remembered yet; a changed
                        // query state also forces a new setter bound to the new state object.
                        if (queryChanged || queryAction == empty) {
                            queryAction = new AutomationListSetter(query, (byte) 10);
                            composer.updateRememberedValue(queryAction);
                        }
                        Callback3 onQueryChange = (Callback3) queryAction;
                        String placeholder = LocalizedStringsKt.getAppString("Search automations");
                        String searchLabel = LocalizedStringsKt.getAppString("Search");
                        StateValue loadingState = this.loading;
                        ChannelComponents.showSelectField(queryText, onQueryChange, placeholder, null, 0, searchLabel,
                                (Boolean) loadingState.getValue(), false, 0, composer, 0, 408);
                        EntryList entries = AutomationFilter.ENTRIES;
                        // Capacity for the label list, derived from the filter entries.
                        int capacity = Lists.sizeOrDefault(entries, 10);
                        ArrayList labels = new ArrayList<>(capacity);
                        // Labels follow the order of AutomationFilter.ENTRIES, so option order
                        // matches declaration order.
                        for (AutomationFilter entry : (Iterable<AutomationFilter>) entries) {
                            labels.add(entry.label());
                        }
                        String selectedLabel = selectedFilter.label();
                        MutableStateValue filter = this.filter;
                        boolean filterChanged = composer.changed(filter);
                        Object filterAction = composer.rememberedValue();
                        if (filterChanged || filterAction == empty) {
                            filterAction = new AutomationListSetter(filter, (byte) 11);
                            composer.updateRememberedValue(filterAction);
                        }
                        // When the loading value is true, the set of all labels is passed as the
                        // fifth argument; otherwise an empty set is.
                        ChannelComponents.showSelectableOptions(labels, selectedLabel, (Callback3) filterAction, SizeModifiers.fillWidth(baseModifier, 1.0F),
                                ((Boolean) loadingState.getValue()).booleanValue()
                                        ? ListUtils.toSet(labels) : EmptyCollections.SET,
                                null, composer, 3072, 32);
                        String hint = LocalizedStringsKt.getAppString("Open an automation to inspect its configuration and run history. Admin-scoped connections can also run, edit, enable, disable, or delete it.");
                        TextStyleSpec captionStyle = ((TextStyles) composer.consume(ThemeLocals.TYPOGRAPHY)).caption;
                        Texts.text(hint, null, ((SizeInfo) composer.consume(ThemeLocals.COLORS)).subtleColor, null, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
                        String message = (String) messageState.getValue();
                        // Each branch opens its own replace group with a distinct key, so
                        // switching between showing and hiding the message swaps content cleanly.
                        if (message == null) {
                            composer.startReplaceGroup(1959444049);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1959444050);
                            Cards.card(null, null,
                                    ComposableLambdas.create(-937403126, new MessageContent(message, (byte) 13), composer),
                                    composer, 384, 3);
                            composer.end(false);
                        }
                        // Checks run in priority order. For example, connected with five
                        // automations but a filter that keeps none falls past the first two checks
                        // and shows NO_MATCHES.
                        if (!(Boolean) loadingState.getValue()) {
                            composer.startReplaceGroup(1959621866);
                            Cards.card(null, null, AutomationCards.DISCONNECTED, composer, 384, 3);
                            composer.end(false);
                        } else if (((List) automationsValue.getValue()).isEmpty()) {
                            composer.startReplaceGroup(1959841036);
                            Cards.card(null, null, AutomationCards.EMPTY, composer, 384, 3);
                            composer.end(false);
                        } else if (filtered.isEmpty()) {
                            composer.startReplaceGroup(1960269146);
                            Cards.card(null, null, AutomationCards.NO_MATCHES, composer, 384, 3);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1960449287);
                            MutableStateValue selection = this.selection;
                            boolean selectionChanged = composer.changed(selection);
                            Object selectAction = composer.rememberedValue();
                            // The selection setter is remembered only inside the list branch, so
                            // it exists only while the list is shown.
                            if (selectionChanged || selectAction == empty) {
                                selectAction = new AutomationListSetter(selection, (byte) 12);
                                composer.updateRememberedValue(selectAction);
                            }
                            AutomationViews.automationList(filtered, (Callback3) selectAction, composer, 0);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Parameters map to fields out of order: p0 query, p1 selected filter, p2 filter state, p3
     * filtered list, p4 selection, p5 status, p6 loading, p7 message, p8 automations.
     */
    public AutomationsScreen(MutableStateValue p0, AutomationFilter p1, MutableStateValue p2, ArrayList p3,
            MutableStateValue p4, MutableStateValue p5, MutableStateValue p6, MutableStateValue p7,
            MutableStateValue p8) {
        this.kind = 1;
        this.searchQuery = p0;
        this.subject = p1;
        this.filter = p2;
        this.payload = p3;
        this.selection = p4;
        this.extra = p5;
        this.loading = p6;
        this.extraState = p7;
        this.automations = p8;
    }
}
