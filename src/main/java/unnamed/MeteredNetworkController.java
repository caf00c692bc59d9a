/*
 * Work constraint controller for metered networks, registered under its tag at class load.
 */
package unnamed;

public final class MeteredNetworkController extends FlowAdapter {
    public final int flag;

    static {
        oc4.o("NetworkMeteredCtrlr");
    }

    public MeteredNetworkController(NetworkTracker tracker) {
        super(tracker);
        flag = 7;
    }

    @Override
    public final boolean isConstraintMet(JobSpec workSpec) {
        // Only specs whose constraints ask for a METERED network are handled by this controller.
        return workSpec.constraints.networkType == NetworkKind.METERED;
    }

    @Override
    public final int count() {
        // Always returns 7, the value fixed in the constructor.
        return this.flag;
    }

    @Override
    public final boolean matches(Object obj) {
        NetworkState networkState = (NetworkState) obj;
        // True when the network is disconnected or unmetered; for example, a state that is
        // connected and metered gives false.
        return !networkState.connected || !networkState.metered;
    }
}
