/*
 * An abstract composer: subclasses supply the core operations (groups, nodes, remembered slots,
 * change checks, skipping, locals, defaults, providers and deferred work), and the final methods
 * at the bottom forward each other name to one of them. Whichever name a caller uses, the
 * behaviour is the subclass's single implementation. shouldExecute is the only method here with
 * logic of its own. The public fields are plain mutable state read and written directly by
 * subclasses and callers.
 */
package unnamed;

/**
 * Stand-in for Compose's Composer, written from its callers. The compiled composables reach the
 * composer under five class names (ComposerHandle, CompositionComposer, Composer, UiComposer, bj2)
 * and each operation under several method names (the readable ones and the obfuscated ones); the
 * names form one chain of classes, and every alias here forwards to one operation of SlotComposer.
 * The public fields are read by the callers: {@code inserting}/{@code S} while new groups are
 * being inserted, and the hash of the group keys on the path ({@code compoundKeyHash}/{@code T}).
 */
public abstract class ComposerHandle {
    /**
     * A field separate from S; nothing in this class copies a write from one to the other.
     */
    public boolean inserting;
    public boolean S;
    /**
     * CompositionUtils.compositeKeyHash folds this long to an int with Long.hashCode; T is a
     * separate field.
     */
    public long compoundKeyHash;
    public long T;
    public long compositeKeyHash;
    public long compositionKey;
    /**
     * A plain field, separate from getDefaultsInvalid(); B() and isDefaultsInvalid() call the
     * method and never read this field.
     */
    public boolean defaultsInvalid;

    // ---- the operations ----
    public abstract void startGroup(int key);

    /**
     * Has no alias here, so callers use this name directly.
     */
    public abstract void startMovableGroup(int key, Object dataKey);

    public abstract void startRestartGroup(int key);

    public abstract b96 endRestartGroup();

    /**
     * Every end alias comes here; endNode() and endNode(boolean) always pass true, and s() and the
     * no-argument replace ends always pass false.
     */
    public abstract void endGroup(boolean isNode);

    public abstract void startNode();

    public abstract void createNode(Object factory);

    public abstract void useNode();

    /**
     * ComposerUpdate.set compares this against the new value with Objects.equals before storing it
     * with updateRememberedValue.
     */
    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    /**
     * Every primitive overload below boxes its argument and lands here.
     */
    public abstract boolean changed(Object value);

    /**
     * Only h forwards here; f, changedObject and changedRef go to changed instead.
     */
    public abstract boolean changedInstance(Object value);

    public abstract boolean getSkipping();

    public abstract void skipToGroupEnd();

    public abstract void skipCurrentGroup();

    public abstract Object consume(Object local);

    /**
     * getApplier also forwards here and returns the locals context.
     */
    public abstract ComposeContext currentLocals();

    public abstract ComposeContext getCompositionContext();

    public abstract void startDefaults();

    public abstract void endDefaults();

    public abstract boolean getDefaultsInvalid();

    /** Runs {@code block(node, value)} on the node of the current node group. */
    public abstract void apply(Object value, Object block);

    /** Runs {@code effect} once this composition pass has been applied. */
    public abstract void recordSideEffect(Object effect);

    /**
     * Pairs with endProviders; neither has an alias.
     */
    public abstract void startProviders(ProvidedEntry[] values);

    public abstract void endProviders();

    public abstract Object getCurrentNode();

    /** Whether the body of a restartable group runs: its parameters changed, it was forced, or nothing can be skipped. */
    public boolean shouldExecute(int flags, boolean parametersChanged) {
        // Only bit 0 of flags is tested. Example: flags 1, unchanged parameters and skipping gives
        // true; flags 2, unchanged and skipping gives false; any flags with skipping false gives
        // true.
        return parametersChanged || (flags & 1) != 0 || !getSkipping();
    }

    // ---- other names of the same operations ----
    public final boolean shouldCompose(int f, boolean c) { return shouldExecute(f, c); }
    public final boolean shouldRun(int f, boolean c) { return shouldExecute(f, c); }
    public final boolean shouldRender(int f, boolean c) { return shouldExecute(f, c); }
    /**
     * Returns shouldExecute's result unchanged, so true means the body runs.
     */
    public final boolean shouldSkip(int f, boolean c) { return shouldExecute(f, c); }
    public final boolean S(int f, boolean c) { return shouldExecute(f, c); }
    /**
     * All three replace-group names open a plain group through startGroup.
     */
    public final void startReplaceGroup(int key) { startGroup(key); }
    public final void startReplaceableGroup(int key) { startGroup(key); }
    public final void c0(int key) { startGroup(key); }
    public final void e0(int key) { startRestartGroup(key); }
    public final void beginRestartGroup(int key) { startRestartGroup(key); }
    public final b96 t() { return endRestartGroup(); }
    public final void end(boolean isNode) { endGroup(isNode); }
    public final void endReplaceGroup(boolean isNode) { endGroup(isNode); }
    public final void endReplaceableGroup(boolean isNode) { endGroup(isNode); }
    /**
     * The argument is ignored; the group always ends as a node.
     */
    public final void endNode(boolean isNode) { endGroup(true); }
    public final void p(boolean isNode) { endGroup(isNode); }
    public final void s() { endGroup(false); }
    public final void endReplaceGroup() { endGroup(false); }
    public final void endReplaceableGroup() { endGroup(false); }
    public final void endNode() { endGroup(true); }
    /**
     * The three names start a node the same way; reuse is not told apart from a fresh start.
     */
    public final void beginNode() { startNode(); }
    public final void startReusableNode() { startNode(); }
    public final void g0() { startNode(); }
    public final void k(Object factory) { createNode(factory); }
    public final void reuseNode() { useNode(); }
    public final void p0() { useNode(); }
    public final Object P() { return rememberedValue(); }
    public final Object nextSlot() { return rememberedValue(); }
    public final Object cacheValue() { return rememberedValue(); }
    public final void m0(Object value) { updateRememberedValue(value); }
    public final void updateRemembered(Object value) { updateRememberedValue(value); }
    public final void updateNextSlot(Object value) { updateRememberedValue(value); }
    public final void updateCachedValue(Object value) { updateRememberedValue(value); }
    public final boolean f(Object value) { return changed(value); }
    public final boolean changedObject(Object value) { return changed(value); }
    public final boolean changedRef(Object value) { return changed(value); }
    public final boolean h(Object value) { return changedInstance(value); }
    /**
     * Boxing keeps the primitive type: changed(1) passes Integer 1 and changed(1L) passes Long 1,
     * which Object.equals does not treat as equal.
     */
    public final boolean changed(int value) { return changed((Object) value); }
    public final boolean changed(long value) { return changed((Object) value); }
    public final boolean changed(float value) { return changed((Object) value); }
    public final boolean changed(double value) { return changed((Object) value); }
    public final boolean changed(boolean value) { return changed((Object) value); }
    public final boolean changedInt(int value) { return changed((Object) value); }
    public final boolean d(int value) { return changed((Object) value); }
    public final boolean changedLong(long value) { return changed((Object) value); }
    public final boolean e(long value) { return changed((Object) value); }
    public final boolean changedFloat(float value) { return changed((Object) value); }
    public final boolean c(float value) { return changed((Object) value); }
    public final boolean changedBoolean(boolean value) { return changed((Object) value); }
    public final boolean changedFlag(boolean value) { return changed((Object) value); }
    public final boolean g(boolean value) { return changed((Object) value); }
    public final void V() { skipToGroupEnd(); }
    public final void skipGroup() { skipToGroupEnd(); }
    public final void skipRemaining() { skipToGroupEnd(); }
    public final void skipRendering() { skipToGroupEnd(); }
    public final Object j(Object local) { return consume(local); }
    public final Object read(Object local) { return consume(local); }
    public final ComposeContext l() { return currentLocals(); }
    public final ComposeContext currentContext() { return currentLocals(); }
    public final ComposeContext currentLocalMap() { return currentLocals(); }
    public final ComposeContext currentCompositionLocalMap() { return currentLocals(); }
    public final ComposeContext currentCompositionLocalScope() { return currentLocals(); }
    public final ComposeContext getApplier() { return currentLocals(); }
    public final ComposeContext currentCompositionContext() { return getCompositionContext(); }
    public final ComposeContext getContext() { return getCompositionContext(); }
    public final void X() { startDefaults(); }
    public final void q() { endDefaults(); }
    public final boolean B() { return getDefaultsInvalid(); }
    public final boolean isDefaultsInvalid() { return getDefaultsInvalid(); }
}
