package unnamed;

import kotlin.Unit;

public final class QueryChangeHandler implements Callback3 {
    // 0: trims the query before loading; 1: records the query on the repository first.
    public final byte mode;
    public final NodeViewModel repository;
    public final MutableState2 pending;
    public final SessionActionTarget state;
    public final MutableState2 lastQuery;
    public final ScopeHolder scope;

    public QueryChangeHandler(SessionActionTarget sessionActionTarget, ScopeHolder scopeHolder, MutableState2 pending, MutableState2 lastQuery, NodeViewModel nodeViewModel) {
        this.mode = 0;
        this.state = sessionActionTarget;
        this.scope = scopeHolder;
        this.pending = pending;
        this.lastQuery = lastQuery;
        this.repository = nodeViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        final byte mode = this.mode;
        final ReadableState lastQuery = this.lastQuery;
        final MutableState2 pending = this.pending;
        final ScopeHolder scopeHolder = this.scope;
        final Unit instance = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                final String query = (String) object;
                pending.setValue(null);
                final String value = (String) lastQuery.getValue();
                final SessionActionTarget state = this.state;
                if (Objects2.equal(state.gatewayStableId, value)) {
                    final String trimmed = StringsExt.trim(query).toString();
                    CoroutineStarters.createDeferredWithDefaults(scopeHolder, null, null, new LoadPageCoroutine(this.repository, state, trimmed, null, (byte) 0), 3);
                }
                return instance;
            }
            default: {
                final String query = (String) object;
                pending.setValue(null);
                final String value = (String) lastQuery.getValue();
                final SessionActionTarget state2 = this.state;
                if (Objects2.equal(state2.gatewayStableId, value)) {
                    final NodeViewModel repository2 = this.repository;
                    repository2.addSidebarPage(query);
                    CoroutineStarters.createDeferredWithDefaults(scopeHolder, null, null, new LoadPageCoroutine(repository2, state2, query, null, (byte) 1), 3);
                }
                return instance;
            }
        }
    }

    public QueryChangeHandler(SessionActionTarget sessionActionTarget, NodeViewModel gatewaySessionsRepository, ScopeHolder scopeHolder, MutableState2 pending, MutableState2 lastQuery) {
        this.mode = 1;
        this.state = sessionActionTarget;
        this.repository = gatewaySessionsRepository;
        this.scope = scopeHolder;
        this.pending = pending;
        this.lastQuery = lastQuery;
    }
}
