package unnamed;

/** Stand-in written from its caller (TaskRunner kind 14): kotlin-reflect's CloneableClassScope, the members of kotlin.Cloneable. */
public final class InterfaceMemberScope {
    public final AppConfig storage;
    public final SyntheticClassModel owner;

    public InterfaceMemberScope(AppConfig storage, SyntheticClassModel owner) {
        this.storage = storage;
        this.owner = owner;
    }
}
