package unnamed;

/** Written from its caller (DispatchLambda case 23, Room's EntityUpsertAdapter): a table's insert and its update for a row that is there. */
public final class EntityUpsert {
    public final Object inserter;
    public final Object updater;

    public EntityUpsert(Inserter inserter, Updater updater) {
        this.inserter = inserter;
        this.updater = updater;
    }
}
