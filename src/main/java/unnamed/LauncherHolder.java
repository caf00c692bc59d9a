package unnamed;

/** Written from its callers (MultiStepLambda kind 0; Compose's rememberLauncherForActivityResult): the launcher a registration made, until it is disposed. */
public final class LauncherHolder {
    public ResultLauncher launcher;
}
