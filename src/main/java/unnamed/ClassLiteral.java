package unnamed;

import java.util.Objects;

/**
 * Written from its caller (NormalClass, kotlin-reflect's ClassLiteralValue): a class and how many
 * array levels wrap it. NormalClass called it Payload, a name the tree gives other values.
 */
public final class ClassLiteral {
    public final Object classId;
    public final int arrayNestedness;

    public ClassLiteral(Object classId, int arrayNestedness) {
        this.classId = classId;
        this.arrayNestedness = arrayNestedness;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassLiteral && Objects.equals(((ClassLiteral) other).classId, classId)
                && ((ClassLiteral) other).arrayNestedness == arrayNestedness;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(classId) * 31 + arrayNestedness;
    }

    @Override
    public String toString() {
        return "ClassLiteralValue(classId=" + classId + ", arrayNestedness=" + arrayNestedness + ")";
    }
}
