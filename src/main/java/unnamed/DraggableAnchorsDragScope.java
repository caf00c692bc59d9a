/*
 * Sets the wrapped state's offset to a given value and zeroes its velocity, through a static
 * helper that takes the scope.
 */
package unnamed;

public final class DraggableAnchorsDragScope
{
	public final DraggableAnchorsState state;
	
	public DraggableAnchorsDragScope(DraggableAnchorsState state)
	{
		this.state = state;
	}
	
	public static void applyValue(DraggableAnchorsDragScope holder, float value)
	{
		DraggableAnchorsState state = holder.state;
		state.offset.set(value);
		state.velocity.set(0.0F);
	}
}
