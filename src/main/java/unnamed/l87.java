package unnamed;

/** Written from its callers: registry owning named counters (NamedCounter.owner). */
public class l87 {
}
