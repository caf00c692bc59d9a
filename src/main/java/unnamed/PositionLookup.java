package unnamed;

/** Written from its caller (ContentNotificationHelper.positionAt): a text layout that gives the packed position of a character. */
public interface PositionLookup {
    long positionAt(int index);
}
