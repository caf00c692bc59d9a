package unnamed;

/**
 * Stand-in for Compose's RecomposeScopeImpl (obfuscated name): the restartable group it belongs
 * to, the lambda that re-runs that group, and whether a state it read has changed since.
 */
public final class b96 extends RestartScope {
    final SlotComposer owner;
    SlotComposer.Group group;
    boolean invalid;

    b96(SlotComposer owner, SlotComposer.Group group) {
        this.owner = owner;
        this.group = group;
    }

    @Override
    public void invalidate() {
        owner.invalidate(this);
    }
}
