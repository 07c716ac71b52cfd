package unnamed;

import java.util.List;

/**
 * The sessions drawer's content lambda (moved unchanged out of SkillsScreenLambda, where it was variant 0): it reads the
 * drawer's states and hands them, with the session callbacks, to SessionsDrawerContent.show.
 */
public final class SessionsDrawerLambda implements SuspendFunction2 {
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
    public SessionsDrawerLambda(ScreenFrame frame, boolean readOnly, DrawerController drawer, NodeViewModel viewModel, SessionPanelState panelState, ActionCallback callback, MutableState2 stateA, SessionActions actions, Callback3 onSelect, MutableState2 stateD, MutableState2 stateF, MutableState2 stateH, MutableState2 stateI, MutableState2 stateE, MutableState2 stateB, MutableState2 stateC, DerivedState stateG) {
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

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        Object emptyMarker2 = ComposerKeys.EMPTY;
        {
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
    }
}
