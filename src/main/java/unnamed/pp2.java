package unnamed;

/** Stand-in: Compose ScrollState's other name, as ReferenceScreenContent keeps the home list's scroll state (every ScrollState is one). */
public interface pp2 {
}
