/*
 * Renders the skills page as a composable body. It shows a status header with a refresh action, a
 * two-option tab selector and a linear loading bar, then either the loadedContent list or the
 * ClawHub section depending on the tab. invoke takes a composer and change flags; when the
 * composer says the body must run, it reads its state holders and builds its callbacks, otherwise
 * it skips the group. Each callback is remembered in the composer and rebuilt only when its inputs
 * changed or nothing is stored yet, so its identity stays stable between passes.
 */
package unnamed;

import java.util.List;

/**
 * The skills page's body (its tabs: installed skills, ClawHub browse). The untyped fields carry the types the
 * constructor stores, and invoke casts them back. Its variant 0, the sessions drawer's content, is SessionsDrawerLambda.
 */
public final class SkillsScreenLambda implements SuspendFunction2 {
    /**
     * This constructor always sets 1, and invoke handles it in its default branch.
     */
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
     * Parameter names do not match field names: statusState goes to third, secondList to fourth,
     * authState to fifth, sixthState to sixth, and stateD through stateI to the like-named fields.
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
            default: {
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
                // The composer decides from bit 0 and from whether the two low bits equal 2
                // whether this body must run; if not, skipToGroupEnd is called and no state is
                // read.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    boolean loading = (Boolean) this.stateC.getValue();
                    boolean statusLoading = ((StatusHolder) statusState.getValue()).loading;
                    NativeText statusMessage = ((StatusHolder) statusState.getValue()).message;
                    NodeViewModel viewModel = this.viewModel;
                    boolean refreshChanged = composer.changedInstance(viewModel);
                    Object refresh = composer.rememberedValue();
                    // Rebuilds the refresh reference only when the view model instance changed or
                    // the slot holds EMPTY, the marker for no stored value.
                    if (refreshChanged || refresh == emptyMarker2) {
                        refresh = new MethodReference(0, viewModel, NodeViewModel.class, "refreshSkills", "refreshSkills()V", 0, (byte) 20);
                        composer.updateRememberedValue(refresh);
                    }
                    AboutContent.statusHeader(loading, statusLoading, statusMessage, (ActionCallback) (MethodReference) refresh, null, composer, 0, 16);
                    String[] labels = new String[2];
                    String installedLabel = LocalizedStringsKt.localize("Installed");
                    labels[0] = installedLabel;
                    String browseLabel = labels[1] = LocalizedStringsKt.localize("Browse");
                    List tabLabels = ListFactory.listOf(labels);
                    // Labels are localized on every pass, and the selected label is picked by
                    // comparing tabState with Installed.
                    String selectedLabel = tabState == TabState.Installed ? installedLabel : browseLabel;
                    // Non-short-circuit | so both changed calls always run and each records its
                    // input; keying on the localized label rebuilds the callback when the text
                    // changes.
                    boolean tabChanged = composer.changed(this.stateA) | composer.changed(installedLabel);
                    Object onTabSelected = composer.rememberedValue();
                    if (tabChanged || onTabSelected == emptyMarker2) {
                        onTabSelected = new TabSelectionLambda(installedLabel, this.stateA);
                        composer.updateRememberedValue(onTabSelected);
                    }
                    ChannelComponents.showSelectableOptions(tabLabels, selectedLabel, (Callback3) onTabSelected, SizeModifiers.fillWidth(Colors.DEFAULT, 1.0F), null, null, composer, 3072, 48);
                    // The bar shows while stateC is true and stateD is false; each branch opens a
                    // replace group with its own key so the composer can tell them apart.
                    if ((Boolean) this.stateC.getValue() && !(Boolean) this.stateD.getValue()) {
                        composer.startReplaceGroup(1603704100);
                        LoadingIndicators.linear(null, null, IndicatorDefaults.STYLE, composer, 384, 3);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1603952999);
                        composer.endGroup(false);
                    }
                    // Ordinal 0 takes the loadedContent branch and 1 the ClawHub branch; any other
                    // ordinal throws via ResultFactory.invalidBranch.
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
                        boolean queryChanged = composer.changed(this.stateB);
                        Object onQueryChange = composer.rememberedValue();
                        if (queryChanged || onQueryChange == emptyMarker2) {
                            onQueryChange = new StateSetterLambda(this.stateB, (byte) 24);
                            composer.updateRememberedValue(onQueryChange);
                        }
                        Callback3 queryCallback = (Callback3) onQueryChange;
                        // The search callback uses both the view model and the query state, so it
                        // is rebuilt when either changes.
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
                            onInstall = new MethodReference(1, viewModel, NodeViewModel.class, "reviewClawHubSkillInstall", "reviewClawHubSkillInstall(Lai/openclaw/app/GatewayClawHubSkillSummary;)V", 0, (byte) 17);
                            composer.updateRememberedValue(onInstall);
                        }
                        Callback3 installCallback = (Callback3) (MethodReference) onInstall;
                        boolean clearChanged = composer.changedInstance(viewModel);
                        Object onClear = composer.rememberedValue();
                        if (clearChanged || onClear == emptyMarker2) {
                            onClear = new MethodReference(0, viewModel, NodeViewModel.class, "clearClawHubSkillMessage", "clearClawHubSkillMessage()V", 0, (byte) 21);
                            composer.updateRememberedValue(onClear);
                        }
                        // clawHubSearching is read straight from the view model, not from one of
                        // the captured states.
                        ClawHubSection.content(hubState, firstList, query, hubLoading, viewModel.clawHubSearching.getValue(), installing, readOnly, queryCallback, searchCallback, installCallback, (ActionCallback) (MethodReference) onClear, composer, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1604037474);
                        // Wraps the list content in a composable lambda under a fixed key; it
                        // captures the lists, auth state, readOnly flag, view model and remaining
                        // states.
                        AboutContent.loadedContent((StatusHolder) statusState.getValue(), (Boolean) this.stateC.getValue(), LocalizedStringsKt.localize("Connect the gateway to load skills."), ComposeUtils.composableLambda(547682813, new PreferenceLambda(firstList, secondList, authState, readOnly, sixthState, seventhState, viewModel, (AnimatedState) this.stateF, eighthState), composer), composer, 3080);
                        composer.endGroup(false);
                    }
                } else {
                    // The body did not need to run, so the composer jumps past this group.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
