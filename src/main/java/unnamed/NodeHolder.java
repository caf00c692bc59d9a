package unnamed;

/** Written from its caller (MultiStepLambda kind 1): the text-input node while it is attached, else null. */
public final class NodeHolder {
    public HostNode node;
}
