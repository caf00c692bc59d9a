package unnamed;

import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Collections;

/** Written from its caller (ClassDescriptorImpl): the type arguments of a class known at run time, its type parameters in order. */
public final class TypeArgumentLists {
    private TypeArgumentLists() {
    }

    public static ArgumentListImpl of(ClassSerializer classSerializer) {
        ArrayList<String> names = new ArrayList<>();
        for (TypeVariable variable : classSerializer.jClass.getTypeParameters()) {
            names.add(variable.getName());
        }
        return new ArgumentListImpl(Collections.unmodifiableList(names));
    }
}
