package unnamed;

/** Written from its caller (ReaderContentLambda): kotlin's Map.isNotEmpty under its compiled name. */
public final class xl3 {
    private xl3() {
    }

    public static boolean t(java.util.Map map) {
        return !map.isEmpty();
    }
}
