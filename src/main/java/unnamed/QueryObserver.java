/*
 * Packs many small, unrelated single-argument functions into one SuspendStep class, with kind
 * choosing which one invoke runs. The DatabaseHolder constructor fixes kind to 11 and does not
 * keep the holder. Each case casts obj to the type it expects, and any kind outside 0 to 28,
 * negatives included, falls to the default branch. Every Throwable, including a ClassCastException
 * from a wrong argument, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;

import net.lorlavan.knee.data.livingreference.BookSearchItem;

public final class QueryObserver implements SuspendStep {
    // Selects which of the bundled functions invoke runs.
    public final int kind;

    public QueryObserver(int kind) {
        this.kind = kind;
    }

    public QueryObserver(DatabaseHolder dao) {
        this.kind = 11;
    }

    @Override // unnamed.SuspendStep
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    RouteNavigator navController = (RouteNavigator) obj;
                    navController.getClass();
                    RouteEntry entry = navController.currentEntry();
                    // Gives the current entry only when its destination id equals the graph's id,
                    // and null otherwise, including when there is no current entry.
                    return (entry == null || entry.destination.id != navController.graph.id) ? null : entry;
                case 1:
                    RouteNavigator navController2 = (RouteNavigator) obj;
                    navController2.getClass();
                    return navController2.graph.id;
                case 2:
                    ((CreationExtras) obj).getClass();
                    // The input is only null-checked, and a new DefaultCreationExtras is returned
                    // each time.
                    return new DefaultCreationExtras();
                case 3:
                    RouteNavigator navController3 = (RouteNavigator) obj;
                    navController3.getClass();
                    // May return null when the navigator has no current entry.
                    return navController3.currentEntry();
                case 4:
                    NavigationDestination navController4 = (NavigationDestination) obj;
                    navController4.getClass();
                    // Only a graph has a start route, so any other destination gives null.
                    if (navController4 instanceof NavigationGraph) {
                        NavigationGraph state = (NavigationGraph) navController4;
                        return state.findDestination(state.startRoute);
                    }
                    return null;
                case 5:
                    EventContext eventContext = (EventContext) obj;
                    // The event context is unused, and the result depends only on the fixed
                    // duration spec and the argument 2.
                    return LineWrapper.wrapLines(CharSink.durationSpec(700, 6, null), 2);
                case 6:
                    NavigationDestination controller = ((RouteEntry) ((EventContext) obj).getState()).destination;
                    controller.getClass();
                    NavigationDestination group = controller;
                    int depth = 0;
                    // generateSequence yields the destination and then each parent in turn,
                    // stopping at the first null parent, and the branch returns null whatever the
                    // chain holds.
                    for (Iterator iterator = kotlin.sequences.SequencesKt.generateSequence(group, (NavigationDestination d) -> d.parent).iterator(); iterator.hasNext();) {
                        NavigationDestination child = (NavigationDestination) iterator.next();
                    }
                    return null;
                case 7:
                    EventContext eventContext2 = (EventContext) obj;
                    // Like kind 5 but builds the result with wrapLinesSuffix.
                    return LineWrapper.wrapLinesSuffix(CharSink.durationSpec(700, 6, null), 2);
                case 8:
                    return ((RouteEntry) obj).id;
                case 9:
                    Event event = (Event) obj;
                    Marker marker = MarkerRegistry.defaultMarker;
                    // Always gives TRUE and ignores the event.
                    return Boolean.TRUE;
                case 10:
                    ErrorListener disposable = ((ExceptionRelay) obj).listener;
                    // A relay with no listener is left as it is and still yields Unit.
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    return UnitObject.INSTANCE;
                case 11:
                    DatabaseConnection databaseConnection = (DatabaseConnection) obj;
                    databaseConnection.getClass();
                    // Reads every note row with the most recently updated first.
                    StatementWrapper statement = databaseConnection.prepare("SELECT * FROM article_note ORDER BY updatedAt DESC");
                    try {
                        // Column indexes are looked up once, before stepping through rows, and are
                        // reused for each row.
                        int idIndex = CursorUtils.columnIndex(statement, "id");
                        int articleIdIndex = CursorUtils.columnIndex(statement, "articleId");
                        int contentIndex = CursorUtils.columnIndex(statement, "content");
                        int createdAtIndex = CursorUtils.columnIndex(statement, "createdAt");
                        int updatedAtIndex = CursorUtils.columnIndex(statement, "updatedAt");
                        int ownerKeyIndex = CursorUtils.columnIndex(statement, "ownerKey");
                        int legacyMigrationIdIndex = CursorUtils.columnIndex(statement, "legacyMigrationId");
                        int migrationStagedAtIndex = CursorUtils.columnIndex(statement, "migrationStagedAt");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            long noteId = statement.getLong(idIndex);
                            // The stored long is narrowed to int, so values outside the int range
                            // are truncated.
                            int articleId = (int) statement.getLong(articleIdIndex);
                            String text = statement.getString(contentIndex);
                            // A null column becomes a null Long before conversion, and createdAt
                            // and updatedAt must both convert to non-null dates or the whole read
                            // fails with the rows gathered so far thrown away.
                            Date createdAt = ContentNotificationHelper.toDate(statement.isNull(createdAtIndex) ? null : Long.valueOf(statement.getLong(createdAtIndex)));
                            if (createdAt != null) {
                                Date updatedAt = ContentNotificationHelper.toDate(statement.isNull(updatedAtIndex) ? null : Long.valueOf(statement.getLong(updatedAtIndex)));
                                if (updatedAt != null) {
                                    // ownerKey and legacyMigrationId are passed through as read,
                                    // and migrationStagedAt stays null when its column is null.
                                    arrayList.add(new ArticleNote(noteId, articleId, text, createdAt, updatedAt, statement.getString(ownerKeyIndex), statement.getString(legacyMigrationIdIndex), statement.isNull(migrationStagedAtIndex) ? null : Long.valueOf(statement.getLong(migrationStagedAtIndex))));
                                } else {
                                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                                }
                            } else {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                            }
                        }
                        return arrayList;
                    } finally {
                        // Runs on both return and throw, so a row with a null date still closes
                        // the statement.
                        statement.close();
                    }
                case 12:
                    LayoutState layoutState = (LayoutState) obj;
                    layoutState.getClass();
                    // Both flags are set unconditionally.
                    layoutState.needsRedraw = true;
                    layoutState.enabled = true;
                    return UnitObject.INSTANCE;
                case 13:
                    ((Boolean) obj).getClass();
                    // Kinds 13, 15 and 16 only null-check the argument and return Unit.
                    return UnitObject.INSTANCE;
                case 14:
                    File file = (File) obj;
                    file.getClass();
                    // Reports usable bytes on the file's partition, and File.getUsableSpace gives
                    // 0 when the path names no partition.
                    return Long.valueOf(file.getUsableSpace());
                case 15:
                    ((File) obj).getClass();
                    return UnitObject.INSTANCE;
                case 16:
                    ((Integer) obj).getClass();
                    return UnitObject.INSTANCE;
                case 17:
                    Byte value = (Byte) obj;
                    value.byteValue();
                    // For a Byte, %x prints the two's-complement form, so -1 gives "ff" and 10
                    // gives "0a".
                    String format = String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
                    return format;
                case 18:
                    kotlin.text.MatchResult match = (kotlin.text.MatchResult) obj;
                    match.getClass();
                    // Returns the whole matched text.
                    return match.getValue();
                case 19:
                    BookSearchItem bookSearchItem = (BookSearchItem) obj;
                    bookSearchItem.getClass();
                    int hashCode = bookSearchItem.snippet.hashCode();
                    // Builds a key from the slug and the snippet's hash, so slug "a" with snippet
                    // hash 5 gives "a:5".
                    return bookSearchItem.entrySlug + ':' + hashCode;
                case 20:
                    NameValuePair header = (NameValuePair) obj;
                    header.getClass();
                    // Applies StringUtils.lastSegment with '/' to the name.
                    return StringUtils.lastSegment(header.name, '/');
                case 21:
                    NameValuePair header2 = (NameValuePair) obj;
                    header2.getClass();
                    return header2.value;
                case 22:
                    NameValuePair header3 = (NameValuePair) obj;
                    header3.getClass();
                    return header3.name;
                case 23:
                    NameValuePair header4 = (NameValuePair) obj;
                    header4.getClass();
                    // Kinds 22 and 23 both return the name.
                    return header4.name;
                case 24:
                    ComposeContext composeContext = (ComposeContext) obj;
                    int stable = BindingDefaults.stable;
                    composeContext.getClass();
                    Context context = (Context) ObjectUtils.get(composeContext, rf.b);
                    MeasureScope measureScope = (MeasureScope) ObjectUtils.get(composeContext, CompositionLocals.DENSITY);
                    PlainObjectSerializer plainObjectSerializer = (PlainObjectSerializer) ObjectUtils.get(composeContext, SerializerKeys.serializerKey);
                    // All three lookups are done first, but a binding is made only when a
                    // serializer is present; otherwise null is returned.
                    if (plainObjectSerializer != null) {
                        return new ComposeBinding(context, measureScope, plainObjectSerializer.codec, plainObjectSerializer.options);
                    }
                    return null;
                case 25:
                    ParseError parseError = (ParseError) obj;
                    parseError.getClass();
                    // The text starts with the position, e.g. "position 4: '", and endString is
                    // given the message text and a closing quote.
                    return HashCombiner.endString(new StringBuilder("position ").append(parseError.position).append(": '"), (String) parseError.message.get(), '\'');
                case 26:
                    Byte value2 = (Byte) obj;
                    value2.byteValue();
                    String format2 = String.format("%02x", Arrays.copyOf(new Object[]{value2}, 1));
                    return format2;
                case 27:
                    // Masking with 255 turns the byte into 0 to 255 before formatting, so -16
                    // becomes 240 and prints "f0", the same as kinds 17 and 26.
                    String format3 = String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
                    return format3;
                case 28:
                    NoteBackupManager noteBackupManager = (NoteBackupManager) obj;
                    noteBackupManager.getClass();
                    // The library reset runs while holding the storage lock, and refreshState and
                    // updateState run only after the lock is released.
                    synchronized (noteBackupManager.appStorage.lock) {
                        noteBackupManager.appStorage.resetLibrary();
                    }
                    noteBackupManager.refreshState();
                    noteBackupManager.updateState(new ReaderDataMapper(21));
                    return UnitObject.INSTANCE;
                default:
                    ((Context) obj).getClass();
                    // Covers every kind not listed above and returns the shared default after a
                    // null check.
                    return ContextDefaults.DEFAULT;
            }
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables alike with their original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site, so the cast compiles without a
        // throws clause and the original throwable is thrown; the return type only lets callers
        // write throw.
        throw (T) thrown;
    }
}
