package unnamed;

/** Stand-in: another name for kotlin's Function0 as the decompiled callers use it; one thing with NoArgAction, whose callers it is passed to. */
public interface Lambda0 extends NoArgAction {
}
