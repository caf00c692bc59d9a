/*
 * Value holding a footnote's text, with equality, hash and text form based on noteContent alone.
 */
package unnamed;

// 脚注上下文
public final class FootnoteContext {
    public final String noteContent;

    /**
     * noteContent is not null-checked, but equals and hashCode dereference it.
     */
    public FootnoteContext(String noteContent) {
        this.noteContent = noteContent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        return obj instanceof FootnoteContext && this.noteContent.equals(((FootnoteContext) obj).noteContent);
    }

    @Override
    public int hashCode() {
        return this.noteContent.hashCode();
    }

    @Override
    public String toString() {
        return HashCombiner.concat("FootnoteContext(noteContent=", this.noteContent, ")");
    }
}
