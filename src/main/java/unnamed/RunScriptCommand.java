/*
 * Value pair of a script string and an hh4 scope with field-based equality, hashing and text.
 */
package unnamed;

public final class RunScriptCommand {
    public final hh4 scope;
    public final String script;

    /**
     * Both arguments must be non-null, because equals, hashCode and equality checks dereference
     * them.
     */
    public RunScriptCommand(String str, hh4 scope) {
        this.script = str;
        this.scope = scope;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof RunScriptCommand) && this.script.equals(((RunScriptCommand) obj).script) && this.scope.equals(((RunScriptCommand) obj).scope);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is script hash times 31 plus scope hash, consistent with equals over both
        // fields.
        return this.scope.hashCode() + (this.script.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RunScriptCommand(script=" + this.script + ", scope=" + this.scope + ")";
    }
}
