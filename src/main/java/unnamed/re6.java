package unnamed;

/** Written from its caller (ReaderContentLambda): kotlin's Result.exceptionOrNull over a value or a ReaderFailure. */
public final class re6 {
    private re6() {
    }

    public static Throwable a(Object result) {
        return result instanceof ReaderFailure ? ((ReaderFailure) result).error : null;
    }
}
