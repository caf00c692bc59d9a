/*
 * Computes its value at read time. getValue takes the parent's current record, maps the record's
 * key to a target through keyFactory and gets transition options from resultFactory. It pushes
 * both into the shared state holder, then returns the holder's value state.
 */
package unnamed;

public final class DerivedStateReader implements FlowSource2 {
    public SuspendStep keyFactory;
    public final SnapshotStateHolder state;
    public final StateSource source;
    public SuspendStep resultFactory;

    public DerivedStateReader(StateSource stateSource, SnapshotStateHolder snapshotStateHolder, SuspendStep suspendStep, SuspendStep suspendStep2) {
        this.source = stateSource;
        this.state = snapshotStateHolder;
        this.resultFactory = suspendStep;
        this.keyFactory = suspendStep2;
    }

    public final void updateState(DerivedRecord derivedRecord) {
        Object apply = this.keyFactory.apply(derivedRecord.getKey());
        // While the parent is seeking, the initial value is also reset from the record's
        // parameter, so both ends of the transition follow the seek; otherwise only the target
        // moves.
        if (this.source.parent.isSeeking()) {
            this.state.updateInitialAndTarget(this.keyFactory.apply(derivedRecord.getParameter()), apply, (TransitionOptions) this.resultFactory.apply(derivedRecord));
        } else {
            this.state.updateTarget(apply, (TransitionOptions) this.resultFactory.apply(derivedRecord));
        }
    }

    @Override // unnamed.FlowSource2
    public final Object getValue() {
        updateState(this.source.parent.getCurrentRecord());
        return this.state.valueState.getValue();
    }
}
