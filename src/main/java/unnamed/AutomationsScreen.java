package unnamed;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One class backs two composable bodies. kind picks which one runs, and the meaning of subject,
 * payload, extra, extraState and automations changes with it.
 */
public final class AutomationsScreen implements SuspendFunction2 {

    public final byte kind;
    public final Object subject;
    public final Serializable payload;
    public final Object extra;
    public final MutableStateValue searchQuery;
    public final MutableStateValue filter;
    public final Object extraState;
    public final MutableStateValue selection;
    public final MutableStateValue automations;
    public final MutableStateValue loading;

    @Override
    public final Object produce(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        BaseModifier baseModifier = BaseModifier.INSTANCE;
        Alignments empty = ComposerSlots.EMPTY;
        // This is read as a plain state here. The first body casts it to Counter, and the second
        // reads it as a List.
        StateValue automationsValue = automations;
        Object extraState = this.extraState;
        Object extra = this.extra;
        Serializable payload = this.payload;
        Object subject = this.subject;
        // Any kind other than 0 runs the second body. The constructors only ever set 0 or 1.
        switch (kind) {
            case 0:
                {
                    Context context = (Context) subject;
                    String text = (String) payload;
                    SizeInfo sizeInfo = (SizeInfo) extra;
                    ActionScope scope = (ActionScope) extraState;
                    Counter counter = (Counter) automationsValue;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    // changed & 1, and whether the low two bits differ from 2, go to
                    // shouldExecute. When it returns false, the whole group is skipped and nothing
                    // below runs.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangements.TOP, Alignments.START, composer, 0);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap locals = composer.currentLocals();
                        ModifierValue modifier = Modifiers.materialize(composer, baseModifier);
                        composer.startNode();
                        boolean inserting = composer.inserting;
                        NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
                        // A new node is created only while the composer is inserting. On
                        // recomposition the existing node is reused and the setters below update
                        // it.
                        if (inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // For both the column and the nested box, setters run in this order:
                        // measure policy, locals, key hash, then modifier.
                        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(setPolicy, composer, columnPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCALS;
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdater.set(setKeyHash, composer, boxedKeyHash);
                        NodeUpdater.applyPending(composer);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(setModifier, composer, modifier);
                        // Bitwise | makes both changed checks run every time, even when the first
                        // one already reports a change.
                        boolean actionChanged = composer.changedInstance(context) | composer.changed(text);
                        Object contextAction = composer.rememberedValue();
                        // The action is rebuilt only when an input changed or nothing is
                        // remembered yet. Otherwise the same instance is reused across
                        // recompositions.
                        if (actionChanged || contextAction == empty) {
                            contextAction = new ContextAction(context, text, (byte) 1);
                            composer.updateRememberedValue(contextAction);
                        }
                        Buttons.button((Action0) contextAction, null, false, null, null,
                                ComposableLambdas.create(-982605193, new IconContent(sizeInfo, (byte) 0), composer),
                                composer, 1572864, 62);
                        BoxPolicy boxPolicy = BoxPolicies.box(Alignments.TOP_START, false);
                        int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap boxLocals = composer.currentLocals();
                        ModifierValue boxModifier = Modifiers.materialize(composer, baseModifier);
                        // This box node is nested inside the column started above. The two
                        // end(true) calls below close the box, then the column.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setPolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocals, composer, boxLocals);
                        KeyHashes.update(boxKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, boxModifier);
                        MutableStateValue query = this.searchQuery;
                        boolean queryChanged = composer.changed(query);
                        Object openMenu = composer.rememberedValue();
                        if (queryChanged || openMenu == empty) {
                            openMenu = new StateAction(query, (byte) 8);
                            composer.updateRememberedValue(openMenu);
                        }
                        Buttons.button((Action0) openMenu, null, false, null, null,
                                ComposableLambdas.create(-1655002499, new IconContent(sizeInfo, (byte) 1), composer),
                                composer, 1572864, 62);
                        // In this body searchQuery holds a Boolean, read as the dropdown's
                        // expanded flag. Both menu actions are keyed on it.
                        boolean expanded = (Boolean) query.getValue();
                        boolean dismissChanged = composer.changed(query);
                        Object dismissMenu = composer.rememberedValue();
                        if (dismissChanged || dismissMenu == empty) {
                            // This uses the same state as the open action but a separate
                            // remembered value. It is rebuilt only when that state object changes.
                            dismissMenu = new StateAction(query, (byte) 9);
                            composer.updateRememberedValue(dismissMenu);
                        }
                        Action0 onDismiss = (Action0) dismissMenu;
                        MutableStateValue filter = this.filter;
                        MutableStateValue selection = this.selection;
                        MutableStateValue loading = this.loading;
                        Menus.dropdown(expanded, onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                                ComposableLambdas.create(-1236127228,
                                        new MenuContent(filter, query, scope, selection, counter, loading), composer),
                                composer, 0, 2044);
                        composer.end(true);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Second body: subject is the selected filter, payload the filtered list,
                    // extra the status state and extraState the message state.
                    AutomationFilter selectedFilter = (AutomationFilter) subject;
                    ArrayList filtered = (ArrayList) payload;
                    StateValue statusState = (StateValue) extra;
                    StateValue messageState = (StateValue) extraState;
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
                        String statusLabel = Strings.localize("Status");
                        // Status is read from the state three times, so each row shows the value
                        // at its own read.
                        String statusText = ((AutomationStatus) statusState.getValue()).enabled
                                ? Strings.localize("Enabled") : Strings.localize("Off");
                        InfoRow[] rows = new InfoRow[3];
                        rows[0] = new InfoRow(statusLabel, statusText, false);
                        String countLabel = Strings.localize("Automations");
                        String countText = String.valueOf(((AutomationStatus) statusState.getValue()).count);
                        rows[1] = new InfoRow(countLabel, countText, false);
                        String wakeLabel = Strings.localize("Next Wake");
                        String wakeText = AutomationViews.formatWake(((AutomationStatus) statusState.getValue()).nextWake);
                        rows[2] = new InfoRow(wakeLabel, wakeText, false);
                        AutomationViews.infoCard(Lists.of(rows), composer, 0);
                        MutableStateValue query = this.searchQuery;
                        String queryText = (String) query.getValue();
                        boolean queryChanged = composer.changed(query);
                        Object queryAction = composer.rememberedValue();
                        if (queryChanged || queryAction == empty) {
                            queryAction = new StateSetter(query, (byte) 10);
                            composer.updateRememberedValue(queryAction);
                        }
                        Action1 onQueryChange = (Action1) queryAction;
                        String placeholder = Strings.localize("Search automations");
                        String searchLabel = Strings.localize("Search");
                        StateValue loadingState = this.loading;
                        Inputs.searchField(queryText, onQueryChange, placeholder, null, 0, searchLabel,
                                (Boolean) loadingState.getValue(), false, 0, composer, 0, 408);
                        EntryList entries = AutomationFilter.ENTRIES;
                        // Labels follow the order of ENTRIES. 10 is only the capacity default
                        // passed to sizeOrDefault.
                        int capacity = Lists.sizeOrDefault(entries, 10);
                        ArrayList labels = new ArrayList<>(capacity);
                        for (AutomationFilter entry : (Iterable<AutomationFilter>) entries) {
                            labels.add(entry.label());
                        }
                        String selectedLabel = selectedFilter.label();
                        MutableStateValue filter = this.filter;
                        boolean filterChanged = composer.changed(filter);
                        Object filterAction = composer.rememberedValue();
                        if (filterChanged || filterAction == empty) {
                            filterAction = new StateSetter(filter, (byte) 11);
                            composer.updateRememberedValue(filterAction);
                        }
                        // The option list is passed only while loading holds true, the same flag
                        // that below picks the disconnected card. Otherwise an empty list is
                        // passed.
                        Inputs.dropdown(labels, selectedLabel, (Action1) filterAction, Sizes.fillWidth(baseModifier, 1.0F),
                                ((Boolean) loadingState.getValue()).booleanValue()
                                        ? ListUtils.toList(labels) : EmptyList.INSTANCE,
                                null, composer, 3072, 32);
                        String hint = Strings.localize("Open an automation to inspect its configuration and run history. Admin-scoped connections can also run, edit, enable, disable, or delete it.");
                        TextStyle captionStyle = ((TextStyles) composer.consume(ThemeLocals.TYPOGRAPHY)).caption;
                        Texts.text(hint, null, ((SizeInfo) composer.consume(ThemeLocals.COLORS)).subtleColor, null, 0L,
                                null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
                        String message = (String) messageState.getValue();
                        // Each branch opens a replace group with its own key, so showing or hiding
                        // the message card swaps groups. The keys in this body must stay distinct.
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
                        // Checks run in order: disconnected, no automations at all, nothing
                        // matching the filter, then the list. An empty full list wins over an
                        // empty filtered one.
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
                            // The select action is remembered per selection state and reused until
                            // that state object changes.
                            if (selectionChanged || selectAction == empty) {
                                selectAction = new StateSetter(selection, (byte) 12);
                                composer.updateRememberedValue(selectAction);
                            }
                            AutomationViews.automationList(filtered, (Action1) selectAction, composer, 0);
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
     * Kind 0: a Context, text, SizeInfo, ActionScope and a Counter fill subject, payload, extra,
     * extraState and automations.
     */
    public AutomationsScreen(Context p0, String p1, SizeInfo p2, MutableStateValue p3, MutableStateValue p4,
            ActionScope p5, MutableStateValue p6, Counter p7, MutableStateValue p8) {
        this.kind = 0;
        this.subject = p0;
        this.payload = p1;
        this.extra = p2;
        this.searchQuery = p3;
        this.filter = p4;
        this.extraState = p5;
        this.selection = p6;
        this.automations = p7;
        this.loading = p8;
    }

    /**
     * Kind 1: the filter goes to subject, the filtered list to payload, the status state to extra
     * and the message state to extraState.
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
