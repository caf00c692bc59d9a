package unnamed;

/** Compose Measurable under its obfuscated name: x(constraints) measures. */
public interface tg4 extends Measurable {
    default sl5 x(long constraints) {
        return measure(constraints);
    }
}
