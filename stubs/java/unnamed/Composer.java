// Stand-in for androidx.compose.runtime Composer (renamed; the one implementation behind UiComposer, ComposeContext, AppComposer, GroupComposer, ComposerHandle, ComposerPlaceholder and ComposerScope).
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A plain composer. Composable functions run for real; their groups form a tree that is kept
 * between passes, so remembered slots keep their values across recompositions. A group whose key
 * (and data key) no longer turns up is dropped at the end of its parent, and what it remembered is
 * forgotten. Nodes that the code emits are kept in node groups and handed to the composition's
 * {@link NodeApplier} in order. Every recomposition runs the root content again from the top; the
 * composer never skips a body (shouldExecute always answers true), so state reads always see the
 * newest values.
 *
 * Both the named members and the R8 names the code calls are here (S() = rememberedValue,
 * p0 = updateRememberedValue, X = shouldExecute, g0 = startReplaceGroup, h0 = startRestartGroup,
 * q = end, v() = endRestartGroup, a0() = skipToGroupEnd, j = consume, l() = currentLocalMap,
 * j0() = startReusableNode, k = createNode, s0() = useNode, f/g/d/e/c = changed, h = changedInstance,
 * c0()/r() = start/endDefaults, D() = defaultsInvalid, e0 = startMovableGroup, J = joinKey; the
 * fields S = inserting and T = compoundKeyHash).
 */
public class Composer implements an6 {
    /** Whether the current group is new in this pass (also S). */
    public boolean inserting;
    public boolean S;
    /** The hash of the keys of the open groups (also T and the other names the code reads). */
    public long compoundKeyHash;
    public long T;
    public long keyHash;
    public long compoundKey;
    public long compositeKeyHash;
    public long compositeKey;
    public long key;
    public long groupKey;
    public long compositionId;

    // ---- the group tree ----

    /** One group of the slot tree, kept between passes. */
    static final class Group {
        final int key;
        final Object dataKey;
        final boolean isNode;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        /** The node of a node group. */
        Object node;
        /** The children the node was last given (node groups only). */
        ArrayList<Object> attached = new ArrayList<>();
        /** The top-level nodes this group emitted in the last pass. */
        ArrayList<Object> nodes = new ArrayList<>();
        RecomposeScopeImpl scope;

        Group(int key, Object dataKey, boolean isNode) {
            this.key = key;
            this.dataKey = dataKey;
            this.isNode = isNode;
        }
    }

    /** One open group during a pass. */
    static final class Frame {
        final Group group;
        final boolean inserting;
        final long hash;
        Locals locals;
        int slot;
        int child;
        /** Whether a group of this one turned up out of place in this pass (later ones are then looked up by key). */
        boolean pending;
        final ArrayList<Object> emitted = new ArrayList<>();

        Frame(Group group, boolean inserting, long hash, Locals locals) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.locals = locals;
        }
    }

    /** Keys of the group kinds that the code does not name. */
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;
    static final int PROVIDER_KEY = 201;

    /** The composer whose pass is running on this thread, if any (state reads register with it). */
    static Composer current;

    private final Group root = new Group(0, null, true);
    private final ArrayList<Frame> stack = new ArrayList<>();
    private final Object rootNode;
    private final NodeApplier applier;
    private final Locals baseLocals;
    private Function2 content;
    private boolean composing;
    private volatile boolean invalid;
    private volatile boolean scheduled;
    private boolean disposed;
    private final ArrayList<Object> remembered = new ArrayList<>();
    private final ArrayList<Object> forgotten = new ArrayList<>();
    private final ArrayList<Object> sideEffects = new ArrayList<>();
    private final IdentityHashMap<Object, Boolean> live = new IdentityHashMap<>();
    private Handler handler;

    /**
     * A composition over rootNode: emitted top-level nodes go to applier as rootNode's children.
     * parentLocals are the composition locals the content sees unless it provides its own.
     */
    protected Composer(Object rootNode, NodeApplier applier, Object parentLocals) {
        this.rootNode = rootNode;
        this.applier = applier;
        this.root.node = rootNode;
        this.baseLocals = parentLocals instanceof Locals ? (Locals) parentLocals : Locals.EMPTY_LOCALS;
    }

    /** Creates a composition that sees the composition locals of parentLocals (a locals map). */
    public static ComposerScope create(Object rootNode, NodeApplier applier, Object parentLocals) {
        return new ComposerScope(rootNode, applier, parentLocals);
    }

    /** Sets the root content (a composable taking the composer and the changed flags) and composes it now. */
    public final void setContent(Object content) {
        this.content = (Function2) content;
        recompose();
    }

    /** Runs a pass now: the root content is run again, and the effects of the pass are applied. */
    public final void recompose() {
        scheduled = false;
        if (disposed || content == null || composing) {
            return;
        }
        invalid = false;
        Composer outer = current;
        current = this;
        composing = true;
        try {
            stack.clear();
            Frame frame = new Frame(root, root.children.isEmpty() && root.slots.isEmpty(), 0L, baseLocals);
            stack.add(frame);
            syncFields();
            content.invoke(this, Integer.valueOf(1));
            // Groups the content left open are closed here, so that one fault does not corrupt
            // the tree for the next pass.
            while (stack.size() > 1) {
                endAny(stack.get(stack.size() - 1).group.isNode);
            }
            finishFrame(stack.remove(0));
        } finally {
            composing = false;
            current = outer;
            stack.clear();
        }
        dispatchEffects();
        if (invalid) {
            invalidate();
        }
    }

    /**
     * Marks the composition stale and schedules a pass on the main looper. Only the main thread's own writes during a pass
     * wait for that pass's end: another thread's write then schedules a pass, as it could miss the end of the running one.
     */
    public final void invalidate() {
        if (disposed) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper() && composing) {
            invalid = true;
            return;
        }
        if (scheduled) {
            return;
        }
        scheduled = true;
        Looper main = Looper.getMainLooper();
        if (main == null) {
            recompose();
            return;
        }
        if (handler == null) {
            handler = new Handler(main);
        }
        handler.post(this::recompose);
    }

    public final boolean isDisposed() {
        return disposed;
    }

    /** Disposes the composition: what it remembered is forgotten (its effects end) and it composes no more. */
    public final void dispose() {
        if (!disposed) {
            disposed = true;
            forgetGroup(root);
            dispatchEffects();
        }
    }

    // ---- groups ----

    private Frame top() {
        if (stack.isEmpty()) {
            throw new IllegalStateException("No composition is running");
        }
        return stack.get(stack.size() - 1);
    }

    private void syncFields() {
        Frame f = stack.isEmpty() ? null : top();
        boolean ins = f != null && f.inserting;
        long hash = f == null ? 0L : f.hash;
        inserting = ins;
        S = ins;
        compoundKeyHash = hash;
        T = hash;
        keyHash = hash;
        compoundKey = hash;
        compositeKeyHash = hash;
        compositeKey = hash;
        key = hash;
        groupKey = hash;
        compositionId = hash;
    }

    private Group startAny(int key, Object dataKey, boolean isNode) {
        return startAny(key, dataKey, isNode, false);
    }

    /**
     * A replace group (startReplaceGroup) is matched at its position alone, as Compose's is: a group of another key there is
     * dropped and a new one made, unless an earlier group of the parent was out of place (then it is looked up by key too).
     * The library stand-ins open theirs with startReplaceableGroup, looked up by key as Compose's restartable library
     * composables and layout nodes are.
     */
    private Group startAny(int key, Object dataKey, boolean isNode, boolean replace) {
        Frame f = top();
        Group parent = f.group;
        Group g = null;
        if (!f.inserting && replace && !f.pending) {
            if (f.child < parent.children.size()) {
                Group c = parent.children.get(f.child);
                if (c.key == key && !c.isNode && c.dataKey == null) {
                    g = c;
                } else {
                    forgetGroup(parent.children.remove(f.child));
                }
            }
        } else if (!f.inserting) {
            // A group of another key in this one's place leaves the parent's later groups looked up by key.
            Group here = f.child < parent.children.size() ? parent.children.get(f.child) : null;
            f.pending |= here != null && !(here.key == key && here.isNode == isNode && Objects.equals(here.dataKey, dataKey));
            for (int i = f.child; i < parent.children.size(); i++) {
                Group c = parent.children.get(i);
                if (c.key == key && c.isNode == isNode && Objects.equals(c.dataKey, dataKey)) {
                    g = c;
                    if (i != f.child) {
                        parent.children.remove(i);
                        parent.children.add(f.child, g);
                    }
                    break;
                }
            }
        }
        boolean ins = f.inserting || g == null;
        if (g == null) {
            g = new Group(key, dataKey, isNode);
            parent.children.add(f.child, g);
        }
        f.child++;
        long hash = (Long.rotateLeft(f.hash, 3) ^ key) ^ (dataKey == null ? 0 : dataKey.hashCode());
        stack.add(new Frame(g, ins, hash, f.locals));
        syncFields();
        return g;
    }

    private void endAny(boolean isNode) {
        if (stack.size() <= 1) {
            throw new IllegalStateException("end() without a matching start");
        }
        Frame f = stack.remove(stack.size() - 1);
        finishFrame(f);
        Frame outer = top();
        outer.emitted.addAll(f.group.nodes);
        syncFields();
    }

    private void finishFrame(Frame f) {
        Group g = f.group;
        // Children that did not turn up in this pass are gone.
        while (g.children.size() > f.child) {
            forgetGroup(g.children.remove(g.children.size() - 1));
        }
        if (g.isNode) {
            attach(g, f.emitted);
            g.nodes = new ArrayList<>();
            if (g != root && g.node != null) {
                g.nodes.add(g.node);
            }
        } else {
            g.nodes = new ArrayList<>(f.emitted);
        }
    }

    /** Gives a node group's node the children emitted in this pass, changing only what differs. */
    private void attach(Group g, ArrayList<Object> now) {
        ArrayList<Object> before = g.attached;
        if (before.equals(now)) {
            return;
        }
        if (g.node != null && applier != null) {
            int prefix = 0;
            while (prefix < before.size() && prefix < now.size() && before.get(prefix) == now.get(prefix)) {
                prefix++;
            }
            int suffix = 0;
            while (suffix < before.size() - prefix && suffix < now.size() - prefix
                    && before.get(before.size() - 1 - suffix) == now.get(now.size() - 1 - suffix)) {
                suffix++;
            }
            int removed = before.size() - prefix - suffix;
            if (removed > 0) {
                applier.remove(g.node, prefix, removed);
            }
            for (int i = prefix; i < now.size() - suffix; i++) {
                applier.insert(g.node, i, now.get(i));
            }
        }
        g.attached = new ArrayList<>(now);
    }

    private void forgetGroup(Group g) {
        for (Group c : g.children) {
            forgetGroup(c);
        }
        for (int i = g.slots.size() - 1; i >= 0; i--) {
            forgetValue(g.slots.get(i));
        }
        if (g.scope != null) {
            g.scope.valid = false;
        }
    }

    private void forgetValue(Object value) {
        if (value instanceof RememberObserver && live.remove(value) != null) {
            forgotten.add(value);
        }
    }

    private void dispatchEffects() {
        if (!forgotten.isEmpty()) {
            ArrayList<Object> list = new ArrayList<>(forgotten);
            forgotten.clear();
            for (int i = list.size() - 1; i >= 0; i--) {
                ((RememberObserver) list.get(i)).onForgotten();
            }
        }
        if (!remembered.isEmpty()) {
            ArrayList<Object> list = new ArrayList<>(remembered);
            remembered.clear();
            for (Object o : list) {
                ((RememberObserver) o).onRemembered();
            }
        }
        if (!sideEffects.isEmpty()) {
            ArrayList<Object> list = new ArrayList<>(sideEffects);
            sideEffects.clear();
            for (Object o : list) {
                ((Function0) o).invoke();
            }
        }
    }

    public void startGroup(int key) {
        startAny(key, null, false);
    }

    public void startReplaceGroup(int key) {
        startAny(key, null, false, true);
    }

    public void startReplaceableGroup(int key) {
        startAny(key, null, false);
    }

    public void startMovableGroup(int key, Object dataKey) {
        startAny(key, dataKey, false);
    }

    public void startKeyGroup(int key, Object dataKey) {
        startAny(key, dataKey, false);
    }

    public void startReplaceableGroupWith(int key, Object dataKey) {
        startAny(key, dataKey, false);
    }

    /** Joins two keys into one data key for a movable group. */
    public Object joinKey(Object left, Object right) {
        return new JoinedKey(left, right);
    }

    public Object combine(Object left, Object right) {
        return joinKey(left, right);
    }

    /** Opens a group that can be restarted; its scope is returned by endRestartGroup. */
    public ComposerScope startRestartGroup(int key) {
        Group g = startAny(key, null, false);
        if (g.scope == null) {
            g.scope = new RecomposeScopeImpl(this);
        }
        return (ComposerScope) this;
    }

    /** Ends a restart group and hands back its scope for the restart lambda. */
    public RecomposeScopeImpl endRestartGroup() {
        Group g = top().group;
        endAny(false);
        if (g.scope == null) {
            g.scope = new RecomposeScopeImpl(this);
        }
        return g.scope;
    }

    public void end(boolean isNode) {
        endAny(isNode);
    }

    public void endGroup(boolean isNode) {
        endAny(isNode);
    }

    /** Ends the current group and hands back its restart scope (the code restarts through it). */
    public RecomposeScopeImpl endGroup() {
        return endRestartGroup();
    }

    public void endReplaceGroup() {
        endAny(false);
    }

    public void endReplaceGroup(boolean isNode) {
        endAny(isNode);
    }

    public void endReplaceableGroup() {
        endAny(false);
    }

    public void endReplaceableGroup(boolean isNode) {
        endAny(isNode);
    }

    public void endMovableGroup() {
        endAny(false);
    }

    public void endNode() {
        endAny(true);
    }

    public void endNode(boolean isNode) {
        endAny(true);
    }

    /** Groups of defaulted parameters. */
    public void startDefaults() {
        startAny(DEFAULTS_KEY, null, false);
    }

    public void endDefaults() {
        endAny(false);
    }

    /** Defaults are worked out again on every pass. */
    public boolean getDefaultsInvalid() {
        return false;
    }

    public boolean defaultsInvalid() {
        return false;
    }

    /**
     * Whether a body runs. This composer runs every body on every pass, so a state read inside a
     * function whose parameters did not change is still seen.
     */
    public boolean shouldExecute(int forced, boolean parametersChanged) {
        return true;
    }

    /** Keeps the rest of the current group as it was, with the nodes it holds. */
    public void skipToGroupEnd() {
        Frame f = top();
        Group g = f.group;
        for (int i = f.child; i < g.children.size(); i++) {
            f.emitted.addAll(g.children.get(i).nodes);
        }
        f.child = g.children.size();
        f.slot = g.slots.size();
    }

    // ---- slots ----

    /**
     * The next slot of the current group, or the empty marker. In a new group no slot is read: the
     * value given to updateRememberedValue then goes in as a new slot.
     */
    public Object rememberedValue() {
        Frame f = top();
        if (f.inserting) {
            return ComposerKeys.EMPTY;
        }
        Group g = f.group;
        if (f.slot < g.slots.size()) {
            return g.slots.get(f.slot++);
        }
        g.slots.add(ComposerKeys.EMPTY);
        f.slot++;
        return ComposerKeys.EMPTY;
    }

    /** The position of the current group's next slot (rememberSaveable tells the calls of one group apart by it). */
    public int slotIndex() {
        return top().slot;
    }

    /** Stores value in a new slot (new group) or in the slot rememberedValue last gave out. */
    public void updateRememberedValue(Object value) {
        Frame f = top();
        Group g = f.group;
        Object old = ComposerKeys.EMPTY;
        if (f.inserting || g.slots.isEmpty()) {
            g.slots.add(f.slot, value);
            f.slot++;
        } else if (f.slot == 0) {
            old = g.slots.set(0, value);
            f.slot = 1;
        } else {
            old = g.slots.set(f.slot - 1, value);
        }
        if (old != value) {
            forgetValue(old);
            if (value instanceof RememberObserver && live.put(value, Boolean.TRUE) == null) {
                remembered.add(value);
            }
        }
    }

    private boolean changedImpl(Object value, boolean identity) {
        Object old = rememberedValue();
        if (old instanceof ChangedKey) {
            old = ((ChangedKey) old).value;
        }
        boolean same = old != ComposerKeys.EMPTY && (identity ? old == value : Objects.equals(old, value));
        if (!same) {
            // Kept as a compared key, not as a remembered value: a RememberObserver passed here (a remembered
            // coroutine scope a callback captures) stays remembered where it was, not forgotten with this group.
            updateRememberedValue(new ChangedKey(value));
        }
        return !same;
    }

    /** A slot written by changed(): the value compared the next time. */
    private static final class ChangedKey {
        final Object value;

        ChangedKey(Object value) {
            this.value = value;
        }
    }

    public boolean changed(Object value) {
        return changedImpl(value, false);
    }

    public boolean changed(boolean value) {
        return changedImpl(value, false);
    }

    public boolean changed(int value) {
        return changedImpl(value, false);
    }

    public boolean changed(long value) {
        return changedImpl(value, false);
    }

    public boolean changed(float value) {
        return changedImpl(value, false);
    }

    public boolean changedInstance(Object value) {
        return changedImpl(value, true);
    }

    public boolean changedObject(Object value) {
        return changedImpl(value, false);
    }

    public boolean changedBoolean(boolean value) {
        return changedImpl(value, false);
    }

    public boolean changedInt(int value) {
        return changedImpl(value, false);
    }

    public boolean changedLong(long value) {
        return changedImpl(value, false);
    }

    public boolean changedFloat(float value) {
        return changedImpl(value, false);
    }

    // ---- nodes ----

    /** Opens a node group; createNode (inserting) or useNode follows. */
    public void startNode() {
        startAny(NODE_KEY, null, true);
    }

    public void startReusableNode() {
        startAny(NODE_KEY, null, true);
    }

    /** Makes the node of the open node group with factory (a function of no arguments). */
    public void createNode(Object factory) {
        Group g = top().group;
        g.node = ((Function0) factory).invoke();
    }

    /** Keeps the node the open node group made in an earlier pass. */
    public void useNode() {
    }

    public void reuseNode() {
    }

    /** The node of the innermost open node group. */
    public Object currentNode() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Group g = stack.get(i).group;
            if (g.isNode && g.node != null) {
                return g.node;
            }
        }
        return rootNode;
    }

    /** Runs block(node, value) on the node of the open node group. */
    public void apply(Object value, Object block) {
        ((Function2) block).invoke(currentNode(), value);
    }

    // ---- composition locals ----

    /** The value of a composition local here: the nearest provided one, else its default. */
    public Object consume(Object local) {
        Frame f = stack.isEmpty() ? null : top();
        Locals locals = f == null ? baseLocals : f.locals;
        return locals.get(local);
    }

    public Object read(Object local) {
        return consume(local);
    }

    public Object current(Object local) {
        return consume(local);
    }

    public Object lookup(Object local) {
        return consume(local);
    }

    public Object readLocal(Object local) {
        return consume(local);
    }

    /** The composition locals in force here. */
    public Locals currentCompositionLocalMap() {
        return stack.isEmpty() ? baseLocals : top().locals;
    }

    public Locals currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public Locals currentLocals() {
        return currentCompositionLocalMap();
    }

    public Locals currentCompositionLocals() {
        return currentCompositionLocalMap();
    }

    public Locals getCompositionLocals() {
        return currentCompositionLocalMap();
    }

    public Locals localMap() {
        return currentCompositionLocalMap();
    }

    public Locals currentLocalValues() {
        return currentCompositionLocalMap();
    }

    public Locals getCurrentState() {
        return currentCompositionLocalMap();
    }

    public Locals currentScrollState() {
        return currentCompositionLocalMap();
    }

    public Locals rememberScrollState() {
        return currentCompositionLocalMap();
    }

    /**
     * Opens a provider group: the content until endProviders sees the given values (provided
     * values, from a local's provides) over the ones in force.
     */
    public void startProviders(Object[] values) {
        Frame outer = top();
        startAny(PROVIDER_KEY, null, false);
        Frame f = top();
        Locals locals = outer.locals;
        for (Object v : values) {
            locals = locals.with(v);
        }
        f.locals = locals;
    }

    public void startProvider(Object value) {
        startProviders(new Object[] {value});
    }

    public void endProviders() {
        endAny(false);
    }

    public void endProvider() {
        endAny(false);
    }

    // ---- effects ----

    /** Runs effect (a function of no arguments) once this pass has been applied. */
    public void recordSideEffect(Object effect) {
        sideEffects.add(effect);
    }

    // ---- R8 names ----

    public Object S() {
        return rememberedValue();
    }

    public void p0(Object value) {
        updateRememberedValue(value);
    }

    public boolean X(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public void g0(int key) {
        startReplaceGroup(key);
    }

    public ComposerScope h0(int key) {
        return startRestartGroup(key);
    }

    public void q(boolean isNode) {
        end(isNode);
    }

    public RecomposeScopeImpl v() {
        return endRestartGroup();
    }

    public void a0() {
        skipToGroupEnd();
    }

    public Object j(Object local) {
        return consume(local);
    }

    public Locals l() {
        return currentCompositionLocalMap();
    }

    public void j0() {
        startReusableNode();
    }

    public void k(Object factory) {
        createNode(factory);
    }

    public void s0() {
        useNode();
    }

    public void e0(int key, Object dataKey) {
        startMovableGroup(key, dataKey);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    // ---- further names the code gives the same members ----

    public boolean shouldRender(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public boolean shouldCompose(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public boolean shouldRun(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public boolean shouldSkip(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public boolean needsRebuild(int forced, boolean parametersChanged) {
        return shouldExecute(forced, parametersChanged);
    }

    public void skip() {
        skipToGroupEnd();
    }

    public void skipGroup() {
        skipToGroupEnd();
    }

    public void skipRest() {
        skipToGroupEnd();
    }

    public void skipRemaining() {
        skipToGroupEnd();
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public Object getNextSlot() {
        return rememberedValue();
    }

    public void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public void startRoot() {
        startReusableNode();
    }

    public void prepareNode() {
        startReusableNode();
    }

    public void startNode(Object factory) {
        createNode(factory);
    }

    /** A key made of two keys, equal when both parts are equal. */
    static final class JoinedKey {
        final Object left;
        final Object right;

        JoinedKey(Object left, Object right) {
            this.left = left;
            this.right = right;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof JoinedKey && Objects.equals(left, ((JoinedKey) o).left) && Objects.equals(right, ((JoinedKey) o).right);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(left) * 31 + Objects.hashCode(right);
        }
    }

    /**
     * The composition locals in force at a point: a chain of provided values over the defaults of
     * the locals. It stands behind every name the code gives a locals map.
     */
    public static final class Locals implements ScrollState3, LocalsMap, LocalMap, CompositionLocalMap, LocalValueMap, LocalValues, CompositionLocalValues, ComposerScrollState {
        static final Locals EMPTY_LOCALS = new Locals(null, null, null);
        final Locals parent;
        final Object local;
        final Object value;

        Locals(Locals parent, Object local, Object value) {
            this.parent = parent;
            this.local = local;
            this.value = value;
        }

        /** This map with one more provided value (from a local's provides). */
        Locals with(Object provided) {
            ProvidedValue p = (ProvidedValue) provided;
            return new Locals(this, p.getCompositionLocal(), p);
        }

        /** The value of local: the nearest provided one, else its default. */
        @Override
        public Object get(Object local) {
            for (Locals l = this; l != null && l.local != null; l = l.parent) {
                if (l.local == local) {
                    return ((ProvidedValue) l.value).getValue();
                }
            }
            if (local instanceof CompositionLocal) {
                return ((CompositionLocal) local).defaultValue();
            }
            return null;
        }
    }
}
