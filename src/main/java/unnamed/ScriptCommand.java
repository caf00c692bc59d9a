package unnamed;

/** Written from its callers (Readium's RunScriptCommand): a script and where it runs. */
public final class ScriptCommand {
    public final String script;
    public final ScriptTarget target;

    public ScriptCommand(String script, ScriptTarget target) {
        this.script = script;
        this.target = target;
    }
}
