package unnamed;

import java.util.LinkedHashSet;

/** Written from its caller (PointerBinding): the bindings registered together, and the dispatcher that serves them. */
public final class BindingGroup {
    public final LinkedHashSet members = new LinkedHashSet();
    public Object dispatcher;

    public BindingGroup(PointerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void add(PointerBinding binding) {
        members.add(binding);
        binding.group = this;
        ((PointerDispatcher) dispatcher).invalidate();
    }
}
