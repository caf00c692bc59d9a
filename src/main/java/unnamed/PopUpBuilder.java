package unnamed;

/** What a popUpTo block sets (PopUpToBuilder): whether the target itself is popped too. */
public final class PopUpBuilder {
    public boolean inclusive;
    public boolean saveState;
}
