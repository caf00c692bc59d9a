package unnamed;

/**
 * Written from its caller (StyleApplier kinds 0 and 1): the DisposableEffectResult those effects return. When the
 * effect leaves the composition, what it switched is switched off: kind 0 both setters of its pair, kind 1 its
 * toggler.
 */
public final class StepHolder implements lo1 {
    public final StepInput scope;
    public final Object target;
    public final int kind;

    public StepHolder(StepInput scope, Object target, int kind) {
        this.scope = scope;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void a() {
        if (kind == 0) {
            SetterPair pair = (SetterPair) target;
            pair.first.apply(false);
            pair.second.apply(false);
        } else {
            ((Toggler) target).setEnabled(false);
        }
    }
}
