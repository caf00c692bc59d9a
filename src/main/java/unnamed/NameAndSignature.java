/*
 * Key for a method given by internal class name, method name, parameter string and return type.
 * fullName is joined once as class.name(parameters)returnType, using the name's string form.
 */
package unnamed;

public final class NameAndSignature {
    public final String classInternalName;
    public final Name methodName;
    public final String parameters;
    public final String returnType;
    public final String fullName;

    public NameAndSignature(String classInternalName, Name methodName, String parameters, String returnType) {
        this.classInternalName = classInternalName;
        this.methodName = methodName;
        this.parameters = parameters;
        this.returnType = returnType;
        this.fullName = classInternalName + '.' + methodName + '(' + parameters + ')' + returnType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof NameAndSignature)) {
                return false;
            }
            NameAndSignature obj = (NameAndSignature) other;
            boolean equalsImpl0 = this.classInternalName.equals(obj.classInternalName);
            // All four parts must match; fullName is left out because it follows from them.
            if (!(equalsImpl0 && this.methodName.equals(obj.methodName) && this.parameters.equals(obj.parameters) && this.returnType.equals(obj.returnType))) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The class hash is multiplied by 31 and the name's hash added, then that sum times 31 is
        // combined with parameters through HashCombiner. Finally the return type's hash is added,
        // with no further multiply.
        int hashCode = HashCombiner.combineString((this.methodName.hashCode() + (this.classInternalName.hashCode() * 31)) * 31, this.parameters, 31);
        return this.returnType.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        String str = this.classInternalName;
        Name methodName = this.methodName;
        // Shows the four parts but not fullName.
        return "NameAndSignature(classInternalName=" + str + ", name=" + methodName + ", parameters=" + this.parameters + ", returnType=" + this.returnType + ")";
    }
}
