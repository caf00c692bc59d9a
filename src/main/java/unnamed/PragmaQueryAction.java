/*
 * Looks up a database connection by name. Kind 0 also switches the connection to SQLite's
 * query_only mode before returning it, so changes made through it are refused; any other kind
 * returns it untouched.
 */
package unnamed;

public final class PragmaQueryAction implements Action {
    public final int kind;
    public final ProfileSource database;
    public final String sql;

    public PragmaQueryAction(ProfileSource suspendBlock, String str, int i) {
        this.kind = i;
        this.database = suspendBlock;
        this.sql = str;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        int i = this.kind;
        String str = this.sql;
        ProfileSource suspendBlock = this.database;
        switch (i) {
            case 0:
                DatabaseConnection connection = suspendBlock.findByName(str);
                KneeOpenHelper.run(connection, "PRAGMA query_only = 1");
                return connection;
            default:
                return suspendBlock.findByName(str);
        }
    }
}
