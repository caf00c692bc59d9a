/*
 * Keeps a property's owner and name, its backing member and a lock, and derives the return type,
 * parameters and type parameters from them. Subclasses supply the helper, the lookup for a
 * receiver and the raw accessor.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/** Written from its callers (LazyProperty, PropertyGetter): kotlin-reflect's KPropertyImpl, a property of a container with its backing JVM member (field or getter method). */
public abstract class PropertyBase implements PropertyRef {
    public static final class Info {
        public final OwnerDeclaration owner;
        public final String name;

        public Info(OwnerDeclaration owner, String name) {
            this.owner = owner;
            this.name = name;
        }
    }

    public final Info info;
    public final Object computable;
    public final LockHandle lock;

    public PropertyBase(Scope container, String name, Object computable, LockHandle lock) {
        this.info = new Info(new OwnerDeclaration(container), name);
        this.computable = computable;
        this.lock = lock;
    }

    public abstract PropertyGetter getHelper();

    public abstract Object find(Object thisRef);

    public abstract AccessorRef getRaw();

    /** The backing member the property delegates to. */
    public Object compute() {
        return computable;
    }

    /**
     * The list is always empty, whatever the backing member.
     */
    public List getParameters() {
        return Collections.emptyList();
    }

    public TypeReference getReturnType() {
        // A Field gives its generic type and a Method its generic return type; anything else, null
        // included, gives TypeReference(null).
        if (computable instanceof Field) {
            return new TypeReference(((Field) computable).getGenericType());
        }
        if (computable instanceof Method) {
            return new TypeReference(((Method) computable).getGenericReturnType());
        }
        return new TypeReference(null);
    }

    public List getTypeParameters() {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        // A property named title prints as "val title".
        return "val " + info.name;
    }
}
