package unnamed;

/** The type of NotesWebBridge's scope and onSubmitCallback fields; nothing in the program reads them. */
public final class ScopeHolder {
}
