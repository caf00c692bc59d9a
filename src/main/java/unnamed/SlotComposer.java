/*
 * Keeps a tree of groups in step with composable calls and applies the resulting node changes.
 * setContent, setParentContext and recompose each run their work through runPass. runPass installs
 * the read observer, runs the body, then applies the queued hook releases, hook acquisitions and
 * side effects in that order. During a pass, the cursor (parent, childIndex, slotIndex, inserting
 * flag, locals, key hash) is pushed as a Frame by every group start and popped by endGroup, so
 * starts and ends must pair. State writes reach stateWritten through the write observer and mark
 * the reading scopes invalid. The invalidation maps are guarded by the instance lock because
 * writes may arrive outside a pass.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's ComposerImpl, Composition and Recomposer in one, written from the callers
 * of the composer. The slot table is a tree of groups keyed by the callers' group keys: each group
 * keeps its remembered values (slots) in call order, its child groups, and for a node group the
 * node it emitted. A pass walks the tree as the composables start and end their groups: a group
 * whose key matches is reused, one that is not found is inserted, groups left unvisited at the end
 * of their parent are removed (their nodes leave the tree, their remembered LifecycleHooks are
 * released). Restartable groups get a scope; the states read under a scope are recorded, and a
 * write to one of them invalidates the scope, which is then re-run from its own group (on the main
 * thread, or at once with {@link #recompose()}). Nodes go to the tree through a NodeApplier.
 */
public final class SlotComposer extends bj2 {
    /**
     * start matches children by key and data key, so a group under one of these fixed keys is
     * reused only by a call with the same key at the same level.
     */
    static final int ROOT_KEY = 100;
    static final int NODE_KEY = 125;
    static final int PROVIDER_KEY = 201;
    static final int DEFAULTS_KEY = -127;

    /**
     * A group's node stands for the whole subtree in the node tree: topNodes and countNodes stop
     * at it. locals is set only by startProviders and is inherited downward through localsAt.
     */
    static final class Group {
        final int key;
        final Object dataKey;
        Group parent;
        final ArrayList<Group> children = new ArrayList<>();
        final ArrayList<Object> slots = new ArrayList<>();
        Object node;
        b96 scope;
        ComposeContext locals;

        Group(int key, Object dataKey, Group parent) {
            this.key = key;
            this.dataKey = dataKey;
            this.parent = parent;
        }
    }

    /** The cursor of the parent group, saved while a child group is composed. */
    private static final class Frame {
        final Group parent;
        final int childIndex;
        final int slotIndex;
        final boolean inserting;
        final boolean providersInvalid;
        final ComposeContext locals;
        final long hash;

        Frame(Group parent, int childIndex, int slotIndex, boolean inserting, boolean providersInvalid, ComposeContext locals, long hash) {
            this.parent = parent;
            this.childIndex = childIndex;
            this.slotIndex = slotIndex;
            this.inserting = inserting;
            this.providersInvalid = providersInvalid;
            this.locals = locals;
            this.hash = hash;
        }
    }

    private final NodeApplier applier;
    private final Object rootNode;
    private ComposeContext rootLocals;
    /**
     * The root has key 0 and no parent, and hashAt gives it hash 0. dispose removes only its
     * children.
     */
    private final Group root = new Group(0, null, null);

    /**
     * These fields form the cursor: the group being filled, the position of its next expected
     * child, and its next slot.
     */
    private Group parent;
    private int childIndex;
    private int slotIndex;
    /** Whether the slot at slotIndex - 1 was just read; an update while inserting without a read appends. */
    private boolean slotRead;
    private boolean providersInvalid;
    private ComposeContext locals;
    /**
     * scopes holds the scopes of the enclosing restart groups with the innermost on top;
     * recordRead charges each read to that top scope.
     */
    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<b96> scopes = new ArrayDeque<>();

    /**
     * readers and reads hold the same relation in both directions and are kept in step under the
     * lock, so forget can drop a scope from both. invalid keeps insertion order, but nextInvalid
     * picks scopes by depth.
     */
    private final Map<Object, Set<b96>> readers = new HashMap<>();
    private final Map<b96, Set<Object>> reads = new HashMap<>();
    private final Set<b96> invalid = new LinkedHashSet<>();
    /**
     * These are filled during a pass and run only by applyChanges afterwards, so no hook or effect
     * runs while groups are half built.
     */
    private final List<LifecycleHook> toRemember = new ArrayList<>();
    private final List<LifecycleHook> toForget = new ArrayList<>();
    private final List<Object> sideEffects = new ArrayList<>();

    private Object content;
    private boolean composing;
    private boolean scheduled;
    private boolean disposed;
    private Handler handler;

    /**
     * Held in fields so dispose removes the very observer instance that the constructor added.
     */
    private final MapStateStore.ReadObserver readObserver = this::recordRead;
    private final MapStateStore.WriteObserver writeObserver = this::stateWritten;

    /** A composition whose top-level nodes go into {@code rootNode}; {@code parentContext} may be null. */
    public SlotComposer(NodeApplier applier, Object rootNode, ComposeContext parentContext) {
        this.applier = applier;
        this.rootNode = rootNode;
        // A null parent context falls back to the default. setParentContext compares new contexts
        // against this value.
        this.rootLocals = (parentContext != null ? parentContext : ComposeContext.DEFAULT).withComposer(this);
        MapStateStore.addWriteObserver(writeObserver);
    }

    // ---- composition passes ----

    /** Composes {@code content} (a lambda (composer, changed)) into the root node, then keeps it up to date. */
    public void setContent(Object content) {
        this.content = content;
        // After the content runs, root children past the last one visited are removed.
        runPass(() -> {
            begin(root, 0, false);
            composeRoot(this, 1);
            trimChildren(root, childIndex);
        });
    }

    /**
     * The content in a restartable group of its own, as Compose's root content is a composable lambda: a state read outside
     * the content's own restart groups (a plain lambda, as a dialog's content is) recomposes the content.
     */
    private Object composeRoot(Object composer, Object changed) {
        startRestartGroup(ROOT_KEY);
        ((Function2<Object, Object, Object>) this.content).invoke(this, 1);
        endRestartGroup().d = (Function2<Object, Object, Object>) this::composeRoot;
        return kotlin.Unit.INSTANCE;
    }

    /**
     * A subcomposition's parent context after the parent composed again: when the values it provides changed (a theme, a
     * language), the content composes again under them, as the composition locals it reads changed.
     */
    public void setParentContext(ComposeContext parentContext) {
        ComposeContext given = parentContext != null ? parentContext : ComposeContext.DEFAULT;
        // An equal context or a disposed composition changes nothing. Otherwise the new context is
        // stored even if no pass can run now.
        if (given.equals(rootLocals) || disposed) {
            return;
        }
        rootLocals = given.withComposer(this);
        if (content != null && !composing) {
            runPass(() -> {
                begin(root, 0, false);
                // Set after begin, and carried by every frame pushed below, so getSkipping and
                // getDefaultsInvalid report false for the whole pass and every group recomposes
                // under the new values.
                providersInvalid = true;
                composeRoot(this, 1);
                trimChildren(root, childIndex);
            });
        }
    }

    /** Re-runs every invalid scope (outermost first), then applies the pass. */
    public void recompose() {
        synchronized (this) {
            // scheduled is cleared first so that runPass can post another recompose if scopes are
            // still invalid afterwards.
            scheduled = false;
        }
        // A call during a pass returns at once, and the pending scopes stay in invalid.
        if (disposed || composing) {
            return;
        }
        runPass(() -> {
            int guard = 0;
            b96 scope;
            // Each round re-runs the shallowest invalid scope, which may invalidate others. The
            // guard stops after 10000 rounds so a scope that invalidates itself every time cannot
            // loop forever.
            while ((scope = nextInvalid()) != null) {
                if (++guard > 10000) {
                    throw new IllegalStateException("Recomposition does not settle");
                }
                recomposeScope(scope);
            }
        });
    }

    /** Whether a state change waits to be recomposed. */
    public synchronized boolean hasInvalidations() {
        return !invalid.isEmpty();
    }

    /** Removes everything composed: nodes leave the tree, remembered hooks are released. */
    public void dispose() {
        if (disposed) {
            return;
        }
        MapStateStore.removeWriteObserver(writeObserver);
        trimChildren(root, 0);
        disposed = true;
        applyChanges();
    }

    public boolean isDisposed() {
        return disposed;
    }

    private void runPass(Runnable body) {
        // The previous read observer is restored in finally even if the body throws. Queued
        // changes are applied only when the body completes.
        MapStateStore.ReadObserver previous = MapStateStore.observeReads(readObserver);
        composing = true;
        try {
            body.run();
        } finally {
            composing = false;
            frames.clear();
            scopes.clear();
            MapStateStore.observeReads(previous);
        }
        applyChanges();
        synchronized (this) {
            // Scopes invalidated during the pass were not scheduled by invalidate because
            // composing was true, so they are scheduled here.
            if (!invalid.isEmpty()) {
                schedule();
            }
        }
    }

    /**
     * Places the cursor at child index of group as though its earlier children were already
     * visited. The locals and key hash are recomputed to match what a walk from the root would
     * reach.
     */
    private void begin(Group group, int index, boolean insertingNow) {
        parent = group;
        childIndex = index;
        slotIndex = 0;
        setInserting(insertingNow);
        providersInvalid = false;
        locals = localsAt(group);
        setHash(hashAt(group));
    }

    private synchronized b96 nextInvalid() {
        b96 best = null;
        int bestDepth = Integer.MAX_VALUE;
        for (java.util.Iterator<b96> it = invalid.iterator(); it.hasNext(); ) {
            b96 scope = it.next();
            // Scopes whose group was removed, or that have no restart block, are dropped here.
            if (scope.group == null || scope.restartBlock() == null) {
                it.remove();
                continue;
            }
            // Depth counts ancestors up to the root, so a parent scope runs before its child. The
            // child's startRestartGroup then takes the child out of invalid, which spares it a
            // second run. Example: with invalid scopes at depths 3 and 5, the depth-3 scope runs
            // first.
            int depth = 0;
            for (Group g = scope.group; g != null; g = g.parent) {
                depth++;
            }
            if (depth < bestDepth) {
                best = scope;
                bestDepth = depth;
            }
        }
        return best;
    }

    private void recomposeScope(b96 scope) {
        Group group = scope.group;
        Group owner = group.parent;
        // The cursor is placed just before the scope's group, so the restart block's start call
        // finds and reuses that same group.
        begin(owner, owner.children.indexOf(group), false);
        synchronized (this) {
            // The scope leaves invalid before its block runs, so a write during the block marks it
            // again for a later round.
            if (invalid.remove(scope)) {
                scope.invalid = false;
            }
        }
        ((Function2<Object, Object, Object>) scope.restartBlock()).invoke(this, 1);
    }

    private void applyChanges() {
        // The lists are copied and cleared before anything runs, so work queued by hooks or
        // effects does not change the lists being iterated.
        List<LifecycleHook> forget = new ArrayList<>(toForget);
        List<LifecycleHook> remember = new ArrayList<>(toRemember);
        List<Object> effects = new ArrayList<>(sideEffects);
        toForget.clear();
        toRemember.clear();
        sideEffects.clear();
        // Hooks are released in reverse order of queueing, then acquired in order, and side
        // effects run last.
        for (int i = forget.size() - 1; i >= 0; i--) {
            forget.get(i).release();
        }
        for (LifecycleHook hook : remember) {
            hook.acquire();
        }
        for (Object effect : effects) {
            ((Function0<?>) effect).invoke();
        }
    }

    // ---- state observation ----

    private void recordRead(Object state) {
        b96 scope = scopes.peek();
        // A read outside every restart scope is not tracked.
        if (scope == null) {
            return;
        }
        synchronized (this) {
            readers.computeIfAbsent(state, k -> new HashSet<>()).add(scope);
            reads.computeIfAbsent(scope, k -> new HashSet<>()).add(state);
        }
    }

    private void stateWritten(Object state) {
        List<b96> hit;
        synchronized (this) {
            Set<b96> set = readers.get(state);
            if (set == null) {
                return;
            }
            // The readers are copied under the lock and invalidated outside it; invalidate takes
            // the lock again for each scope.
            hit = new ArrayList<>(set);
        }
        for (b96 scope : hit) {
            invalidate(scope);
        }
    }

    void invalidate(b96 scope) {
        synchronized (this) {
            // A scope whose group was removed has group set to null by forget and is ignored.
            if (scope.group == null || disposed) {
                return;
            }
            scope.invalid = true;
            invalid.add(scope);
            // During a pass, scheduling is left to the end of runPass.
            if (!composing) {
                schedule();
            }
        }
    }

    private void schedule() {
        if (scheduled || disposed) {
            return;
        }
        // The scheduled flag folds many writes into one recompose posted to the main looper until
        // recompose clears it.
        scheduled = true;
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(this::recompose);
    }

    // ---- groups ----

    private void setInserting(boolean value) {
        inserting = value;
        S = value;
    }

    private void setHash(long value) {
        compoundKeyHash = value;
        T = value;
        compositeKeyHash = value;
        compositionKey = value;
    }

    /**
     * Rotates the parent hash left by 3 bits and XORs in the data key's hashCode, or the key when
     * there is no data key. Example: parent hash 1 and key 5 give 8 ^ 5 = 13.
     */
    private static long childHash(long parentHash, int key, Object dataKey) {
        int part = dataKey != null ? dataKey.hashCode() : key;
        return Long.rotateLeft(parentHash, 3) ^ part;
    }

    /**
     * Rebuilds, from the root down, the same hash that start accumulates.
     */
    private long hashAt(Group group) {
        if (group == null || group.parent == null) {
            return 0L;
        }
        return childHash(hashAt(group.parent), group.key, group.dataKey);
    }

    private ComposeContext localsAt(Group group) {
        for (Group g = group; g != null; g = g.parent) {
            if (g.locals != null) {
                return g.locals;
            }
        }
        return rootLocals;
    }

    private Group start(int key, Object dataKey) {
        Group found = null;
        // The search starts at childIndex, so children before the cursor are never matched twice.
        // A match further on is moved to the cursor along with its nodes, and the children it
        // skipped stay to be matched later or trimmed at the parent's end. Nothing is searched
        // while inserting.
        if (!inserting) {
            ArrayList<Group> children = parent.children;
            for (int i = childIndex; i < children.size(); i++) {
                Group child = children.get(i);
                if (child.key == key && Objects.equals(child.dataKey, dataKey)) {
                    found = child;
                    if (i != childIndex) {
                        moveChild(parent, i, childIndex);
                    }
                    break;
                }
            }
        }
        boolean created = found == null;
        if (created) {
            found = new Group(key, dataKey, parent);
            parent.children.add(childIndex, found);
        }
        // The frame saves childIndex + 1, so after endGroup the parent continues after this child.
        frames.push(new Frame(parent, childIndex + 1, slotIndex, inserting, providersInvalid, locals, compoundKeyHash));
        long hash = childHash(compoundKeyHash, key, dataKey);
        parent = found;
        childIndex = 0;
        slotIndex = 0;
        slotRead = false;
        setInserting(inserting || created);
        setHash(hash);
        return found;
    }

    @Override
    public void startGroup(int key) {
        start(key, null);
    }

    @Override
    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey);
    }

    @Override
    public void startRestartGroup(int key) {
        Group group = start(key, null);
        // A scope is made once per group and kept across passes. Removing it from invalid means
        // that running the group now settles it, and pushing it makes reads inside count against
        // it.
        if (group.scope == null) {
            group.scope = new b96(this, group);
        }
        synchronized (this) {
            invalid.remove(group.scope);
        }
        scopes.push(group.scope);
    }

    @Override
    public b96 endRestartGroup() {
        Group group = parent;
        b96 scope = group.scope;
        if (scope == null) {
            scope = new b96(this, group);
            group.scope = scope;
        }
        synchronized (this) {
            // The scope is in invalid again if a state it read was written during its own body.
            scope.invalid = invalid.contains(scope);
        }
        endGroup(false);
        return scope;
    }

    @Override
    public void endGroup(boolean isNode) {
        Group group = parent;
        // Children not visited in this pass are removed. Slots are trimmed only for a reused
        // group.
        trimChildren(group, childIndex);
        if (!inserting) {
            trimSlots(group, slotIndex);
        }
        // The scope is popped only when it belongs to this group, so plain groups leave the
        // enclosing restart scope in place.
        if (!scopes.isEmpty() && scopes.peek().group == group) {
            scopes.pop();
        }
        Frame frame = frames.pop();
        parent = frame.parent;
        childIndex = frame.childIndex;
        slotIndex = frame.slotIndex;
        slotRead = false;
        setInserting(frame.inserting);
        providersInvalid = frame.providersInvalid;
        locals = frame.locals;
        setHash(frame.hash);
    }

    @Override
    public void startNode() {
        start(NODE_KEY, null);
    }

    @Override
    public void createNode(Object factory) {
        // The node is attached at once under the nearest ancestor node, or the root node, after
        // the nodes of the groups before it.
        Object node = ((Function0<?>) factory).invoke();
        parent.node = node;
        applier.insert(nodeParentOf(parent), nodeIndexOf(parent), node);
    }

    @Override
    public void useNode() {
        if (parent.node == null) {
            throw new IllegalStateException("useNode outside a node group that holds a node");
        }
    }

    @Override
    public Object getCurrentNode() {
        for (Group g = parent; g != null; g = g.parent) {
            if (g.node != null) {
                return g.node;
            }
        }
        return rootNode;
    }

    @Override
    public void apply(Object value, Object block) {
        ((Function2<Object, Object, Object>) block).invoke(getCurrentNode(), value);
    }

    @Override
    public boolean getSkipping() {
        // Skipping is allowed only for a reused group with unchanged providers whose scope is not
        // invalid. Outside any scope, skipping is allowed.
        if (inserting || providersInvalid) {
            return false;
        }
        b96 scope = scopes.peek();
        return scope == null || !scope.invalid;
    }

    @Override
    public void skipToGroupEnd() {
        // Jumping to the ends keeps every child and slot, since endGroup trims only from these
        // indexes.
        childIndex = parent.children.size();
        slotIndex = parent.slots.size();
    }

    @Override
    public void skipCurrentGroup() {
        // Passing over one existing child keeps it from the trim at the parent's end.
        if (childIndex < parent.children.size()) {
            childIndex++;
        }
    }

    // ---- slots ----

    @Override
    public Object rememberedValue() {
        ArrayList<Object> slots = parent.slots;
        // Past the end, EMPTY is returned and slotIndex still advances, so a following update
        // writes that same position.
        Object value = slotIndex < slots.size() ? slots.get(slotIndex) : ComposeDefaults.EMPTY;
        slotIndex++;
        slotRead = true;
        return value;
    }

    private Object writeSlot(Object value) {
        ArrayList<Object> slots = parent.slots;
        int index = slotIndex - 1;
        // Pads with EMPTY so a write after reads of missing slots lands at its own index.
        while (slots.size() <= index) {
            slots.add(ComposeDefaults.EMPTY);
        }
        return slots.set(index, value);
    }

    @Override
    public void updateRememberedValue(Object value) {
        // While inserting, an update with no read before it claims a new slot; after a read, it
        // overwrites the slot just read. Example: on first composition, remember reads slot 0
        // (EMPTY) and then writes index 0, not 1.
        if (inserting && !slotRead) {
            slotIndex++;
        }
        slotRead = false;
        Object old = writeSlot(value);
        // Writing the same instance queues nothing. Otherwise a replaced hook is queued to be
        // released and a new hook to be acquired.
        if (old == value) {
            return;
        }
        if (old instanceof LifecycleHook) {
            toForget.add((LifecycleHook) old);
        }
        if (value instanceof LifecycleHook) {
            toRemember.add((LifecycleHook) value);
        }
    }

    @Override
    public boolean changed(Object value) {
        Object previous = keyOf(rememberedValue());
        // EMPTY means there was no earlier value, so the first call always reports a change; a
        // value equal by equals leaves the slot as it is.
        if (previous != ComposeDefaults.EMPTY && Objects.equals(previous, value)) {
            return false;
        }
        slotRead = false;
        writeSlot(asKey(value));
        return true;
    }

    @Override
    public boolean changedInstance(Object value) {
        Object previous = keyOf(rememberedValue());
        // Compared by identity, so a new but equal object counts as changed.
        if (previous == value) {
            return false;
        }
        slotRead = false;
        writeSlot(asKey(value));
        return true;
    }

    /**
     * A remembered hook compared as a key (changed(scope)) is kept in its slot boxed: it was not remembered there, so
     * the slot's end must not forget it (Compose keeps remembered observers apart from compared values the same way).
     */
    private static final class HookKey {
        final Object value;

        HookKey(Object value) {
            this.value = value;
        }
    }

    private static Object asKey(Object value) {
        return value instanceof LifecycleHook ? new HookKey(value) : value;
    }

    private static Object keyOf(Object slot) {
        return slot instanceof HookKey ? ((HookKey) slot).value : slot;
    }

    // ---- composition locals, defaults, effects ----

    @Override
    public Object consume(Object local) {
        // Locals resolve from the innermost provider group's context, or from the root context.
        return locals.get(local);
    }

    @Override
    public ComposeContext currentLocals() {
        return locals;
    }

    @Override
    public ComposeContext getCompositionContext() {
        return locals;
    }

    @Override
    public void startProviders(ProvidedEntry[] values) {
        Group group = start(PROVIDER_KEY, null);
        ComposeContext provided = locals.plus(values, this);
        // A reused provider group whose provided values differ sets providersInvalid. The frame
        // pushed by start restores the old flag at endProviders, so only the groups under these
        // providers stop skipping.
        if (group.locals != null && !group.locals.equals(provided)) {
            providersInvalid = true;
        }
        group.locals = provided;
        locals = provided;
    }

    @Override
    public void endProviders() {
        endGroup(false);
    }

    @Override
    public void startDefaults() {
        start(DEFAULTS_KEY, null);
    }

    @Override
    public void endDefaults() {
        endGroup(false);
    }

    @Override
    public boolean getDefaultsInvalid() {
        defaultsInvalid = providersInvalid;
        return providersInvalid;
    }

    @Override
    public void recordSideEffect(Object effect) {
        sideEffects.add(effect);
    }

    // ---- the group tree and its nodes ----

    private void trimChildren(Group group, int from) {
        // Removes children from the last one backwards, so each removal leaves the node indexes of
        // earlier siblings unchanged.
        ArrayList<Group> children = group.children;
        while (children.size() > from) {
            removeGroup(children.get(children.size() - 1));
        }
    }

    private void trimSlots(Group group, int from) {
        ArrayList<Object> slots = group.slots;
        while (slots.size() > from) {
            Object old = slots.remove(slots.size() - 1);
            if (old instanceof LifecycleHook) {
                toForget.add((LifecycleHook) old);
            }
        }
    }

    private void removeGroup(Group group) {
        List<Object> nodes = new ArrayList<>();
        topNodes(group, nodes);
        // nodeIndexOf needs the group still among its parent's children, so the applier call comes
        // before the unlink. Only the top-most nodes are removed, because each one carries its own
        // descendants.
        if (!nodes.isEmpty()) {
            applier.remove(nodeParentOf(group), nodeIndexOf(group), nodes.size());
        }
        group.parent.children.remove(group);
        forget(group);
    }

    /**
     * Recurses through the subtree, queuing hooks for release. Each scope is detached (its group
     * set to null) and dropped from readers, reads and invalid, and state entries left empty are
     * removed.
     */
    private void forget(Group group) {
        for (Object slot : group.slots) {
            if (slot instanceof LifecycleHook) {
                toForget.add((LifecycleHook) slot);
            }
        }
        if (group.scope != null) {
            synchronized (this) {
                b96 scope = group.scope;
                scope.group = null;
                invalid.remove(scope);
                Set<Object> states = reads.remove(scope);
                if (states != null) {
                    for (Object state : states) {
                        Set<b96> set = readers.get(state);
                        if (set != null && set.remove(scope) && set.isEmpty()) {
                            readers.remove(state);
                        }
                    }
                }
            }
        }
        for (Group child : group.children) {
            forget(child);
        }
    }

    private void moveChild(Group owner, int from, int to) {
        // The nodes are taken out at the child's old position, the group is moved, and the same
        // nodes are put back one by one at its new node index.
        Group child = owner.children.get(from);
        List<Object> nodes = new ArrayList<>();
        topNodes(child, nodes);
        Object nodeParent = nodeParentOf(child);
        if (!nodes.isEmpty()) {
            applier.remove(nodeParent, nodeIndexOf(child), nodes.size());
        }
        owner.children.remove(from);
        owner.children.add(to, child);
        if (!nodes.isEmpty()) {
            int index = nodeIndexOf(child);
            for (int i = 0; i < nodes.size(); i++) {
                applier.insert(nodeParent, index + i, nodes.get(i));
            }
        }
    }

    /**
     * Collects only the first node on each path down, since a node's descendants are inside it.
     */
    private static void topNodes(Group group, List<Object> out) {
        if (group.node != null) {
            out.add(group.node);
            return;
        }
        for (Group child : group.children) {
            topNodes(child, out);
        }
    }

    private static int countNodes(Group group) {
        if (group.node != null) {
            return 1;
        }
        int count = 0;
        for (Group child : group.children) {
            count += countNodes(child);
        }
        return count;
    }

    /**
     * The search starts at the parent, so a node group's own node is placed under the node above
     * it.
     */
    private Object nodeParentOf(Group group) {
        for (Group g = group.parent; g != null; g = g.parent) {
            if (g.node != null) {
                return g.node;
            }
        }
        return rootNode;
    }

    /** How many nodes come before {@code group}'s first node among its node parent's children. */
    private static int nodeIndexOf(Group group) {
        int index = 0;
        Group current = group;
        // Walks up level by level, adding the nodes of earlier siblings and stopping at the first
        // ancestor holding a node. Example: two nodes in earlier siblings, then one in the
        // parent's earlier sibling, with the node on the grandparent, gives 3.
        for (Group g = group.parent; g != null; g = g.parent) {
            for (Group sibling : g.children) {
                if (sibling == current) {
                    break;
                }
                index += countNodes(sibling);
            }
            if (g.node != null) {
                break;
            }
            current = g;
        }
        return index;
    }
}
