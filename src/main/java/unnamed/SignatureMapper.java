package unnamed;

/** Stand-in written from its caller: kotlin-reflect's RuntimeTypeMapper.mapSignature for a function. */
public final class SignatureMapper {
    private SignatureMapper() {
    }

    public static Mapped mapSignature(FunctionModel function) {
        return new Mapped(function.jvmSignature());
    }

    /** A JVM signature ("name(params)return"). */
    public static final class Mapped {
        public final String signature;

        public Mapped(String signature) {
            this.signature = signature;
        }

        public String asString() {
            return signature;
        }
    }
}
