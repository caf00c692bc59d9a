/*
 * MethodBase for the given class that adds nothing; construction can throw NoSuchMethodException
 * from super.
 */
package unnamed;

public final class ReflectiveMethod extends MethodBase {
    public ReflectiveMethod(Class cls) throws NoSuchMethodException {
        super(cls);
    }
}
