package unnamed;

/** Written from its caller (ComposeLambda2 kind 0): Compose's PlatformTextInputSession, the platform side a text input session talks to. */
public interface PlatformInput {
}
