package unnamed;

/** NotesWebBridge.Companion (kotlin's companion object; its callers call nothing on it). */
public final class NotesWebBridgeCompanion {
}
