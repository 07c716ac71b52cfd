package unnamed;

import java.util.List;

/**
 * One class holds two composable bodies, and variant selects which one runs. The untyped fields
 * carry different types per variant, so the casts in invoke must match the constructor that set
 * variant.
 */
public final class SkillsScreenLambda implements SuspendFunction2 {
    public final byte variant;
    public final NodeViewModel viewModel;
    public final Object first;
    public final MutableState2 stateA;
    public final Object second;
    public final boolean readOnly;
    public final MutableState2 stateB;
    public final MutableState2 stateC;
    public final Object third;
    public final DerivedState stateD;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final DerivedState stateE;
    public final DerivedState stateF;
    public final DerivedState stateG;
    public final DerivedState stateH;
    public final DerivedState stateI;

    /**
     * Variant 0. The MutableState2 arguments are stored in DerivedState fields.
     */
    public SkillsScreenLambda(ScreenFrame frame, boolean readOnly, DrawerController drawer, NodeViewModel viewModel, SessionPanelState panelState, ActionCallback callback, MutableState2 stateA, SessionActions actions, Callback3 onSelect, MutableState2 stateD, MutableState2 stateF, MutableState2 stateH, MutableState2 stateI, MutableState2 stateE, MutableState2 stateB, MutableState2 stateC, DerivedState stateG) {
        this.variant = 0;
        this.first = frame;
        this.readOnly = readOnly;
        this.second = drawer;
        this.viewModel = viewModel;
        this.third = panelState;
        this.fourth = callback;
        this.stateA = stateA;
        this.fifth = actions;
        this.sixth = onSelect;
        this.stateD = stateD;
        this.stateF = stateF;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateE = stateE;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateG = stateG;
    }

    /**
     * Variant 1. Its field order (first = tabState, second = firstList, third = statusState, and
     * so on) is what the default branch casts back.
     */
    public SkillsScreenLambda(NodeViewModel viewModel, TabState tabState, MutableState2 stateA, List firstList, boolean readOnly, MutableState2 stateB, MutableState2 stateC, MutableState2 statusState, MutableState2 stateD, List secondList, AuthState authState, MutableState2 sixthState, MutableState2 stateE, MutableState2 stateF, MutableState2 stateG, MutableState2 stateH, MutableState2 stateI) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.first = tabState;
        this.stateA = stateA;
        this.second = firstList;
        this.readOnly = readOnly;
        this.stateB = stateB;
        this.stateC = stateC;
        this.third = statusState;
        this.stateD = stateD;
        this.fourth = secondList;
        this.fifth = authState;
        this.sixth = sixthState;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object emptyMarker2 = ComposerKeys.EMPTY;
        switch (this.variant) {
            case 0: {
                ScreenFrame frame = (ScreenFrame) this.first;
                DrawerController drawer = (DrawerController) this.second;
                SessionPanelState panelState = (SessionPanelState) this.third;
                ActionCallback callback = (ActionCallback) this.fourth;
                SessionActions actions = (SessionActions) this.fifth;
                Callback3 onSelect = (Callback3) this.sixth;
                ComposerHandle composer = (ComposerHandle) obj;
                int changedFlags = (Integer) obj2;
                // When the composer declines to execute, the body is skipped with skipToGroupEnd
                // so the group structure stays balanced.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    OrderItem bounds = frame.bounds;
                    List sessions = (List) this.stateD.getValue();
                    String selectedTitle = (String) this.stateF.getValue();
                    // The title falls back to stateH while stateF holds null.
                    String title = selectedTitle == null ? (String) this.stateH.getValue() : selectedTitle;
                    List entries = (List) this.stateI.getValue();
                    String query = (String) this.stateE.getValue();
                    GatewayConnectionDisplay connection = (GatewayConnectionDisplay) this.stateB.getValue();
                    boolean busy = (Boolean) this.stateC.getValue();
                    boolean readOnly = this.readOnly;
                    // Hidden whenever busy or whenever stateG holds a GatewayInfo. Otherwise it is
                    // always shown in read-only mode. In editable mode it is shown only while the
                    // drawer is open or heading to open, i.e. its target value is Open.
                    boolean visible;
                    if (!busy && (GatewayInfo) this.stateG.getValue() == null) {
                        if (!readOnly) {
                            DrawerPosition current = drawer.currentValue();
                            DrawerPosition open = DrawerPosition.Open;
                            if (current != open && (DrawerPosition) drawer.anchoredState.targetValue.getValue() != open) {
                                visible = false;
                            } else {
                                visible = true;
                            }
                        } else {
                            visible = true;
                        }
                    } else {
                        visible = false;
                    }
                    boolean editable = !readOnly;
                    // Each callback is rebuilt only when one of its inputs changed or the slot
                    // still holds the empty marker. Reuse keeps its identity stable across
                    // recompositions. Each rememberedValue call reads the next slot in order, so
                    // these blocks must keep their order and must not become conditional.
                    boolean setterChanged = composer.changed(this.stateA);
                    Object setter = composer.rememberedValue();
                    if (setterChanged || setter == emptyMarker2) {
                        setter = new StateUpdateLambda(this.stateA, (byte) 14);
                        composer.updateRememberedValue(setter);
                    }
                    Callback3 onStateChange = (Callback3) setter;
                    NodeViewModel viewModel = this.viewModel;
                    // The next three callbacks share the same inputs and differ only in their
                    // trailing byte tag.
                    boolean firstChanged = composer.changedInstance(viewModel) | composer.changedInstance(actions) | composer.changed(callback);
                    Object firstAction = composer.rememberedValue();
                    if (firstChanged || firstAction == emptyMarker2) {
                        firstAction = new ViewModelActionLambda(viewModel, actions, callback, (byte) 3);
                        composer.updateRememberedValue(firstAction);
                    }
                    ActionCallback viewModelAction = (ActionCallback) firstAction;
                    boolean secondChanged = composer.changedInstance(viewModel) | composer.changedInstance(actions) | composer.changed(callback);
                    Object secondAction = composer.rememberedValue();
                    if (secondChanged || secondAction == emptyMarker2) {
                        secondAction = new SessionActionLambda(viewModel, actions, callback, (byte) 0);
                        composer.updateRememberedValue(secondAction);
                    }
                    Callback3 sessionAction0 = (Callback3) secondAction;
                    boolean thirdChanged = composer.changedInstance(viewModel) | composer.changedInstance(actions) | composer.changed(callback);
                    Object thirdAction = composer.rememberedValue();
                    if (thirdChanged || thirdAction == emptyMarker2) {
                        thirdAction = new SessionActionLambda(viewModel, actions, callback, (byte) 1);
                        composer.updateRememberedValue(thirdAction);
                    }
                    Callback3 sessionAction1 = (Callback3) thirdAction;
                    boolean fourthChanged = composer.changedInstance(viewModel) | composer.changedInstance(actions) | composer.changed(callback);
                    Object fourthAction = composer.rememberedValue();
                    if (fourthChanged || fourthAction == emptyMarker2) {
                        fourthAction = new SessionActionLambda(viewModel, actions, callback, (byte) 2);
                        composer.updateRememberedValue(fourthAction);
                    }
                    Callback3 sessionAction2 = (Callback3) fourthAction;
                    boolean fifthChanged = composer.changedInstance(actions) | composer.changed(callback) | composer.changedInstance(viewModel);
                    Object fifthAction = composer.rememberedValue();
                    if (fifthChanged || fifthAction == emptyMarker2) {
                        // This callback uses the untagged constructor, with arguments in a
                        // different order.
                        fifthAction = new SessionActionLambda(actions, callback, viewModel);
                        composer.updateRememberedValue(fifthAction);
                    }
                    SessionsDrawerContent.show(viewModel, sessions, title, entries, query, panelState, connection, visible, editable, callback, onStateChange, viewModelAction, sessionAction0, sessionAction1, sessionAction2, (Callback3) fifthAction, onSelect, bounds, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // These casts must follow the variant 1 constructor order. stateE and stateG are
                // cast back to MutableState2.
                TabState tabState = (TabState) this.first;
                List firstList = (List) this.second;
                DerivedState statusState = (MutableState2) this.third;
                List secondList = (List) this.fourth;
                AuthState authState = (AuthState) this.fifth;
                MutableState2 sixthState = (MutableState2) this.sixth;
                MutableState2 seventhState = (MutableState2) this.stateE;
                MutableState2 eighthState = (MutableState2) this.stateG;
                ComposerHandle composer = (ComposerHandle) obj;
                int changedFlags = (Integer) obj2;
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean loading = (Boolean) this.stateC.getValue();
                    // Loading flag and message come from the same status holder.
                    boolean statusLoading = ((StatusHolder) statusState.getValue()).loading;
                    NativeText statusMessage = ((StatusHolder) statusState.getValue()).message;
                    NodeViewModel viewModel = this.viewModel;
                    boolean refreshChanged = composer.changedInstance(viewModel);
                    Object refresh = composer.rememberedValue();
                    if (refreshChanged || refresh == emptyMarker2) {
                        // A method reference bound to this viewModel. It is recreated only when
                        // the viewModel instance changes.
                        refresh = new NoArgFunctionRef(0, viewModel, NodeViewModel.class, "refreshSkills", "refreshSkills()V", 0, (byte) 20);
                        composer.updateRememberedValue(refresh);
                    }
                    AboutContent.statusHeader(loading, statusLoading, statusMessage, (ActionCallback) (MethodRef) refresh, null, composer, 0, 16);
                    String[] labels = new String[2];
                    String installedLabel = LocalizedStringsKt.localize("Installed");
                    labels[0] = installedLabel;
                    String browseLabel = labels[1] = LocalizedStringsKt.localize("Browse");
                    List tabLabels = ListFactory.listOf(labels);
                    // Only TabState.Installed selects the first label; any other state selects
                    // Browse.
                    String selectedLabel = tabState == TabState.Installed ? installedLabel : browseLabel;
                    // Also keyed on installedLabel because the lambda captures it, so a changed
                    // localization yields a new callback.
                    boolean tabChanged = composer.changed(this.stateA) | composer.changed(installedLabel);
                    Object onTabSelected = composer.rememberedValue();
                    if (tabChanged || onTabSelected == emptyMarker2) {
                        onTabSelected = new TabSelectionLambda(installedLabel, this.stateA);
                        composer.updateRememberedValue(onTabSelected);
                    }
                    ChannelComponents.showSelectableOptions(tabLabels, selectedLabel, (Callback3) onTabSelected, SizeModifiers.fillWidth(Colors.DEFAULT, 1.0F), null, null, composer, 3072, 48);
                    // The linear indicator appears only while stateC is true and stateD is false.
                    if ((Boolean) this.stateC.getValue() && !(Boolean) this.stateD.getValue()) {
                        // Each branch opens its own replace group with a distinct key. The else
                        // branch opens an empty group so both paths emit one group.
                        composer.startReplaceGroup(1603704100);
                        LoadingIndicators.linear(null, null, IndicatorDefaults.STYLE, composer, 384, 3);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1603952999);
                        composer.endGroup(false);
                    }
                    // Only ordinals 0 and 1 are handled; any other ordinal throws through
                    // invalidBranch.
                    int ordinal = tabState.ordinal();
                    boolean readOnly = this.readOnly;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw ResultFactory.invalidBranch(-225352499, composer, false);
                        }
                        composer.startReplaceGroup(1605009262);
                        ClawHubState hubState = (ClawHubState) this.stateH.getValue();
                        String query = (String) this.stateB.getValue();
                        boolean hubLoading = (Boolean) this.stateC.getValue();
                        boolean installing = (Boolean) this.stateI.getValue();
                        // Query edits write straight into stateB. Search captures stateB as well,
                        // so it is keyed on both viewModel and stateB.
                        boolean queryChanged = composer.changed(this.stateB);
                        Object onQueryChange = composer.rememberedValue();
                        if (queryChanged || onQueryChange == emptyMarker2) {
                            onQueryChange = new StateUpdateLambda(this.stateB, (byte) 24);
                            composer.updateRememberedValue(onQueryChange);
                        }
                        Callback3 queryCallback = (Callback3) onQueryChange;
                        boolean searchChanged = composer.changedInstance(viewModel) | composer.changed(this.stateB);
                        Object onSearch = composer.rememberedValue();
                        if (searchChanged || onSearch == emptyMarker2) {
                            onSearch = new ViewModelStateLambda(viewModel, this.stateB, (byte) 3);
                            composer.updateRememberedValue(onSearch);
                        }
                        ActionCallback searchCallback = (ActionCallback) onSearch;
                        boolean installChanged = composer.changedInstance(viewModel);
                        Object onInstall = composer.rememberedValue();
                        if (installChanged || onInstall == emptyMarker2) {
                            // Bound to reviewClawHubSkillInstall; this callback is rebuilt only
                            // when viewModel changes.
                            onInstall = new GatewayActionHandler(1, viewModel, NodeViewModel.class, "reviewClawHubSkillInstall", "reviewClawHubSkillInstall(Lai/openclaw/app/GatewayClawHubSkillSummary;)V", 0, (byte) 17);
                            composer.updateRememberedValue(onInstall);
                        }
                        Callback3 installCallback = (Callback3) (MethodRef) onInstall;
                        boolean clearChanged = composer.changedInstance(viewModel);
                        Object onClear = composer.rememberedValue();
                        if (clearChanged || onClear == emptyMarker2) {
                            onClear = new NoArgFunctionRef(0, viewModel, NodeViewModel.class, "clearClawHubSkillMessage", "clearClawHubSkillMessage()V", 0, (byte) 21);
                            composer.updateRememberedValue(onClear);
                        }
                        ClawHubSection.content(hubState, firstList, query, hubLoading, installing, readOnly, queryCallback, searchCallback, installCallback, (ActionCallback) (MethodRef) onClear, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1604037474);
                        // The string shown when the gateway is not connected. The list content is
                        // passed as a keyed composable lambda capturing both lists and the auth
                        // state.
                        AboutContent.loadedContent((StatusHolder) statusState.getValue(), (Boolean) this.stateC.getValue(), LocalizedStringsKt.localize("Connect the gateway to load skills."), ComposeUtils.composableLambda(547682813, new PreferenceLambda(firstList, secondList, authState, readOnly, sixthState, seventhState, viewModel, this.stateF, eighthState), composer), composer, 3080);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
