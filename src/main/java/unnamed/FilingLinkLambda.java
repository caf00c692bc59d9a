package unnamed;

/** Written from its caller (SettingsScreen's ICP filing row): MaintenanceAction of the same kind (0 opens the filing site). */
public final class FilingLinkLambda implements Supplier {
    private final MaintenanceAction action;

    public FilingLinkLambda(android.content.Context context, int kind) {
        this.action = new MaintenanceAction(context, kind);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
