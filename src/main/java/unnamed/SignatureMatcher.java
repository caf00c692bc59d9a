package unnamed;

/** Written from its caller (BackupRestorer.validateBookFile): finds the "%PDF-" marker in a file's head. */
public final class SignatureMatcher {
    private static final byte[] PDF_MARKER = {'%', 'P', 'D', 'F', '-'};

    /** The index of the marker within the first length bytes, or -1. */
    public static int findSignature(int length, byte[] bytes) {
        int limit = Math.min(length, bytes.length) - PDF_MARKER.length;
        outer:
        for (int start = 0; start <= limit; start++) {
            for (int i = 0; i < PDF_MARKER.length; i++) {
                if (bytes[start + i] != PDF_MARKER[i]) continue outer;
            }
            return start;
        }
        return -1;
    }
}
