package unnamed;

/** Stand-in for WorkManager's Data under the shrinker's name: a is its log tag. */
public final class a91 {
    public static final String a = oc4.o("Data");

    private a91() {
    }
}
