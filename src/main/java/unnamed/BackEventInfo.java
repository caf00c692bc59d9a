package unnamed;

/** Written from its callers (FragmentTransitionHandler): a predictive back event handed to a starting transition. */
public class BackEventInfo {
}
