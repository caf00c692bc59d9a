/*
 * Collects navigation options: single-top launch, save-state flags, animation ids and a pop-up
 * target given by route or by id. The animation ids and popUpToId start at -1. popUpTo sets a
 * route target and takes its inclusive flag from a PopUpBuilder.
 */
package unnamed;

public final class RouteState {
    public boolean launchSingleTop;
    public String popUpRoute;
    public boolean popUpSaveState;
    public int popUpToId;
    public boolean popUpInclusive = false;
    public final RouteOptionsData routeOptions = new RouteOptionsData();
    public boolean saveState = false;

    public RouteState() {
        RouteOptionsData routeOptionsData = this.routeOptions;
        routeOptionsData.enterAnim = -1;
        routeOptionsData.popEnterAnim = -1;
        routeOptionsData.popExitAnim = -1;
        this.popUpToId = -1;
    }

    public final void popUpTo(String str, SuspendStep suspendStep) {
        // An empty route only logs an error and leaves all existing state as it was.
        if (StringUtils.isEmpty(str)) {
            Logger2.error("Cannot pop up to an empty route");
            return;
        }
        this.popUpRoute = str;
        this.popUpInclusive = false;
        // Clearing the id also clears popUpInclusive, so the builder's inclusive value has to be
        // copied after this call.
        setPopUpToId(-1);
        PopUpBuilder popUpBuilder = new PopUpBuilder();
        suspendStep.apply(popUpBuilder);
        this.popUpInclusive = popUpBuilder.inclusive;
        this.popUpSaveState = false;
    }

    public final void setPopUpToId(int i) {
        this.popUpToId = i;
        this.popUpInclusive = false;
    }
}
