/*
 * Exposes a reflective property that lists a class's direct supertypes whose classifier is a
 * ClassSerializer, keeping the supertype order.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.reflect.KClassifier;
import kotlin.reflect.KType;

import kotlin.jvm.internal.PropertyReference1Impl;

import java.util.ArrayList;
import java.util.Iterator;

public final class SuperclassesProperty extends PropertyReference1Impl {
    /**
     * Shared singleton; the strings name the property and its getter signature for the base class.
     */
    public static final SuperclassesProperty INSTANCE = new SuperclassesProperty(CommonUtils.class, "superclasses", "getSuperclasses(Lkotlin/reflect/KClass;)Ljava/util/List;", 1);

    @Override
    public final Object get(Object obj) {
        KClass superclass = (KClass) obj;
        superclass.getClass();
        Iterable superTypes = superclass.getSupertypes();
        ArrayList arrayList = new ArrayList();
        Iterator it = superTypes.iterator();
        while (it.hasNext()) {
            KClassifier classifier = ((KType) it.next()).getClassifier();
            // Supertypes whose classifier is anything else are dropped rather than causing a
            // failure, so the result may be shorter than the supertype list, or empty.
            KClass classSerializer = classifier instanceof KClass ? (KClass) classifier : null;
            if (classSerializer != null) {
                arrayList.add(classSerializer);
            }
        }
        return arrayList;
    }

    public SuperclassesProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
