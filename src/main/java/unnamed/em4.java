package unnamed;

/** Compose Modifier under its obfuscated name: d(other) is then(other). */
public interface em4 extends Modifier2 {
    default em4 d(em4 other) {
        return (em4) then(other);
    }
}
