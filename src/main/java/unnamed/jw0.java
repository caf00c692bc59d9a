package unnamed;

/** Stand-in under its compiled name (BatchAction kind 11): holds the callback d that is set on it. */
public final class jw0 {
    public nh2 d;
}
