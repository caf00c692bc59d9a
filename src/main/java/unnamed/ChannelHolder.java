package unnamed;

/** Written from its caller (DispatchLambda case 6): the job waiting on a channel, completed and cleared when the work ends. */
public final class ChannelHolder {
    public ActiveJob activeJob;
}
