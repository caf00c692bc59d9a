package unnamed;

/** Written from its caller (RouteDispatcher, the member content route): a member content type, as DownloadRequest is one. */
public interface ColumnType {
}
