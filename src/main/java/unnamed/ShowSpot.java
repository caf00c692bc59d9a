package unnamed;

/**
 * Written from its caller (ChapterPageContent): the footer prompt's confirm, going back to the spot kept
 * (RestoreReturnSpotAction over the same reader and state).
 */
public final class ShowSpot implements Effect {
    private final RestoreReturnSpotAction restore;

    public ShowSpot(ReaderController controller, MutableState2 highlightState) {
        this.restore = new RestoreReturnSpotAction((CacheOptions) controller, highlightState);
    }

    @Override
    public Object invoke() {
        return restore.invoke();
    }
}
