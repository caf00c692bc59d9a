package unnamed;

public final class MeteredNetworkController extends b50 {
    public final int flag;

    static {
        oc4.o("NetworkMeteredCtrlr");
    }

    public MeteredNetworkController(uu4 tracker) {
        super(tracker);
        flag = 7;
    }

    @Override
    public final boolean b(m48 workSpec) {
        return workSpec.j.a == vu4.METERED;
    }

    @Override
    public final int c() {
        return this.flag;
    }

    @Override
    public final boolean d(Object obj) {
        su4 networkState = (su4) obj;
        return !networkState.a || !networkState.c || networkState.e;
    }
}
