package unnamed;

/** Stand-in: a holder whose state box ActionDispatcher case 12 reads. */
public class EffectsHolder {
    public ValueBox state;
}
