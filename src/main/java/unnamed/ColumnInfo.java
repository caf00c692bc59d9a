package unnamed;

/** Written from its caller LibraryActionTask: a delegated semantics property (Compose's KProperty slot). */
public interface ColumnInfo {
}
