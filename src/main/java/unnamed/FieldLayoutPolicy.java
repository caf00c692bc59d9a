package unnamed;

/** Written from its caller (ContentNotificationHelper): how FieldDecoration lays a field out (a column: label, then the row of icons and text, then the supporting text). */
public final class FieldLayoutPolicy {
}
