package unnamed;

/** Written from its caller (AutofillTextController): a node that takes part in autofill (Compose's shouldAutoInvalidate-style flag). */
public interface AutofillContract {
    boolean supportsAutofill();
}
