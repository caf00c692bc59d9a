/*
 * Holds a source, a sink, a lock object, an initially 16-slot pending store and an active flag.
 */
package unnamed;

public final class SubscriptionQueue {
	public final or3 source;
	public final ji sink;
	public final Object lock = new Object();
	public final wp4 pending = new wp4(new qz7[16]);
	public boolean active;

	public SubscriptionQueue(or3 source, ji sink) {
		this.source = source;
		this.sink = sink;
	}
}
