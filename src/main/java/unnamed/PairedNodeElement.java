/*
 * Describes a node pairing a scroll connection with an optional fling dispatcher. g creates a
 * NestedScrollChild from both. h rebinds an existing child: it clears the child from its old
 * dispatcher if the child was that dispatcher's primary connection. It then picks or creates the
 * dispatcher, and, only while the child is attached, makes the child the new dispatcher's primary
 * connection. equals and hashCode cover both fields.
 */
package unnamed;

final class PairedNodeElement extends a95 {
    public final TimingDefaults connection;
    public final NestedFlingDispatcher dispatcher;

    public PairedNodeElement(TimingDefaults timingDefaults, NestedFlingDispatcher nestedFlingDispatcher) {
        this.connection = timingDefaults;
        this.dispatcher = nestedFlingDispatcher;
    }

    @Override
    public final u85 g() {
        return new NestedScrollChild(this.connection, this.dispatcher);
    }

    @Override
    public final void h(u85 node) {
        NestedScrollChild nestedScrollChild = (NestedScrollChild) node;
        nestedScrollChild.connection = this.connection;
        NestedFlingDispatcher nestedFlingDispatcher = nestedScrollChild.dispatcher;
        // Clears the old dispatcher only when this child is its primary connection, so another
        // child's registration is left alone.
        if (nestedFlingDispatcher.primaryConnection == nestedScrollChild) {
            nestedFlingDispatcher.primaryConnection = null;
            nestedFlingDispatcher.scope = null;
            nestedFlingDispatcher.scopeProvider = DefaultScopeProvider.INSTANCE;
        }
        NestedFlingDispatcher newDispatcher = this.dispatcher;
        // A null dispatcher on the element gives the child a fresh dispatcher on each update.
        if (newDispatcher == null) {
            newDispatcher = new NestedFlingDispatcher();
            nestedScrollChild.dispatcher = newDispatcher;
        } else if (newDispatcher != nestedFlingDispatcher) {
            nestedScrollChild.dispatcher = newDispatcher;
        }
        // A detached child only keeps the dispatcher reference. The primary connection, the scope
        // provider and the scope are set here only while it is attached.
        if (nestedScrollChild.isAttached) {
            newDispatcher.primaryConnection = nestedScrollChild;
            newDispatcher.fallbackConnection = null;
            nestedScrollChild.parentConnection = null;
            newDispatcher.scopeProvider = new FocusChangeAction(nestedScrollChild, (byte)21);
            newDispatcher.scope = nestedScrollChild.nodeScope();
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PairedNodeElement)) {
            return false;
        }
        PairedNodeElement pairedNodeElement = (PairedNodeElement)obj;
        if (!ComparisonUtil.isEqual(pairedNodeElement.connection, this.connection)) {
            return false;
        }
        return ComparisonUtil.isEqual(pairedNodeElement.dispatcher, this.dispatcher);
    }

    public final int hashCode() {
        // Hash is the connection hash times 31, plus the dispatcher hash or 0 when the dispatcher
        // is null.
        int connectionHash = this.connection.hashCode() * 31;
        NestedFlingDispatcher currentDispatcher = this.dispatcher;
        return connectionHash + (currentDispatcher == null ? 0 : currentDispatcher.hashCode());
    }
}
