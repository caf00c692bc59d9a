/*
 * Constraint controller for work whose required network type is NOT_ROAMING; count always reports
 * 7. matches returns false only when the network is connected, validated and not roaming, and true
 * for any other state.
 */
package unnamed;

public final class NetworkNotRoamingController extends FlowAdapter {
    public final int constraintType;

    static {
        oc4.o("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(NetworkTracker tracker) {
        super(tracker);
        constraintType = 7;
    }

    @Override
    public final boolean isConstraintMet(JobSpec workRecord) {
        return workRecord.constraints.networkType == NetworkKind.NOT_ROAMING;
    }

    @Override
    public final int count() {
        return this.constraintType;
    }

    @Override
    public final boolean matches(Object obj) {
        NetworkState state = (NetworkState) obj;
        return (state.connected && state.validated && !state.roaming) ? false : true;
    }
}
