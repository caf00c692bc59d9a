package unnamed;

/**
 * Stand-in for Compose's GlobalSnapshot: the snapshot that is current where no other was entered.
 * Its writes go to the states' own records and are reported to the write observers at once.
 */
public final class GlobalSnapshot extends sp4 implements GlobalTransaction {
    public static final GlobalSnapshot INSTANCE = new GlobalSnapshot();

    private GlobalSnapshot() {
        super(1L, null, null, null);
    }

    @Override
    public Result w() {
        return new Result(null);
    }

    @Override
    public void c() {
    }
}
