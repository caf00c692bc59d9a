/*
 * Holds a FirstValue and a SecondValue together, each set once in the constructor.
 */
package unnamed;

/** Holds two values together. */
public final class Pair2 {
	public final FirstValue first;
	public final SecondValue second;

	public Pair2(FirstValue first, SecondValue second) {
		this.first = first;
		this.second = second;
	}
}
