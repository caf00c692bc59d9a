package unnamed;

/** Written from its caller (AutofillLambda): Compose's EditCommand under its compiled name. */
public interface vt1 extends EditCommand {
}
