package unnamed;

/** Compose's Role (written from ChapterContentsLambda's clickable): the accessibility role's value (0 Button, 4 Tab, ...). */
public final class SemanticRole {
    public final int value;

    public SemanticRole(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SemanticRole && ((SemanticRole) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
