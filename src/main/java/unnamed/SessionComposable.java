package unnamed;

public final class SessionComposable implements eb3 {
    public final SessionEntry session;
    public final mp1 controller;
    public final GatewayAgentSummary agent;
    public final String title;
    public final String subtitle;
    public final boolean highlighted;
    public final ma3 onOpen;
    public final oa3 onPick;
    public final boolean loading;
    public final lu3 style;
    public final StateHolder holder;
    public final op1 layout;
    public final boolean compact;
    public final ValueState busyState;
    public final ValueState countState;
    public final ValueState activeState;
    public final ComposableLambdaX content;

    public SessionComposable(SessionEntry session, mp1 controller, GatewayAgentSummary agent, String title, String subtitle, boolean highlighted, ma3 onOpen, oa3 onPick, boolean loading, lu3 style, StateHolder holder, op1 layout, boolean compact, ValueState busyState, ValueState countState, ValueState activeState, ComposableLambdaX content) {
        this.session = session;
        this.controller = controller;
        this.agent = agent;
        this.title = title;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
        this.onOpen = onOpen;
        this.onPick = onPick;
        this.loading = loading;
        this.style = style;
        this.holder = holder;
        this.layout = layout;
        this.compact = compact;
        this.busyState = busyState;
        this.countState = countState;
        this.activeState = activeState;
        this.content = content;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        ma3 action = (ma3) obj;
        ComposerScope composer = (ComposerScope) obj2;
        int changed = (Integer) obj3;
        action.getClass();
        if ((changed & 6) == 0) {
            changed |= composer.h(action) ? 4 : 2;
        }
        if (composer.X(changed & 1, (changed & 19) != 18)) {
            SessionEntry session = this.session;
            String sessionKey = session != null ? session.q : null;
            boolean busy = (Boolean) this.busyState.getValue();
            int count = ((Number) this.countState.getValue()).intValue();
            boolean active = (Boolean) this.activeState.getValue();
            mp1 controller = this.controller;
            boolean ready = controller.a();
            int actionChanged = changed & 14;
            ma3 onOpen = this.onOpen;
            boolean openChanged = (actionChanged == 4) | composer.f(onOpen);
            Object openCallback = composer.S();
            Object empty = cx1.a;
            if (openChanged || openCallback == empty) {
                openCallback = new PairedAction(action, onOpen, (byte) 0);
                composer.p0(openCallback);
            }
            ma3 open = (ma3) openCallback;
            oa3 onPick = this.onPick;
            boolean pickChanged = composer.f(onPick) | (actionChanged == 4);
            Object pickCallback = composer.S();
            if (pickChanged || pickCallback == empty) {
                pickCallback = new TaskRunner(action, onPick, (byte) 9);
                composer.p0(pickCallback);
            }
            ma3 pick = (ma3) pickCallback;
            op1 layout = this.layout;
            boolean layoutChanged = composer.h(layout) | composer.h(controller);
            Object selectCallback = composer.S();
            if (layoutChanged || selectCallback == empty) {
                selectCallback = new DispatchingCallback2(layout, this.content, controller, (byte) 16);
                composer.p0(selectCallback);
            }
            oa3 select = (oa3) selectCallback;
            SessionChooser.k(this.agent, this.title, this.subtitle, sessionKey, this.highlighted, open, pick, busy, count, active, this.loading, this.style, this.holder, ready, select, layout, this.compact, composer, 0);
        } else {
            composer.a0();
        }
        return kotlin.Unit.INSTANCE;
    }
}
