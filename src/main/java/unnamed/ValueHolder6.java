package unnamed;

public final class ValueHolder6
{
	public final DraggableAnchorsState state;
	
	public ValueHolder6(DraggableAnchorsState state)
	{
		this.state = state;
	}
	
	/**
	 * Jumps straight to the value and zeroes the velocity, so no speed carries over.
	 */
	public static void applyValue(ValueHolder6 holder, float value)
	{
		DraggableAnchorsState state = holder.state;
		state.offset.set(value);
		state.velocity.set(0.0F);
	}
}
