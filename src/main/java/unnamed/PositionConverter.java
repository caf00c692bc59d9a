package unnamed;

/** Written from its caller (ReaderWrapper.buildDiff; Compose's PositionCalculator): screen to local positions (packed offsets). */
public interface PositionConverter {
    long screenToLocal(long screenPosition);
}
