package unnamed;

/**
 * Written from its caller (CallbackAdapter kind 1, Room's RoomSQLiteQuery): a query's arguments by 1-based index,
 * each slot's type (1 long, 2 double, 3 string, 4 blob, 5 null) and its value in the array of that type.
 */
public final class BindingArgs {
    public final int[] types;
    public final long[] longValues;
    public final double[] doubleValues;
    public final String[] stringValues;
    public final byte[][] blobValues;

    public BindingArgs(int argCount) {
        int size = argCount + 1;
        types = new int[size];
        longValues = new long[size];
        doubleValues = new double[size];
        stringValues = new String[size];
        blobValues = new byte[size][];
    }
}
