/*
 * Holds the full map of annotation value arguments behind a lazy value. The constructor builds
 * that value from the context's storage and the arguments factory, and the getter reads it through
 * IntArgs.getValue with the property reference stored in delegatedProperties.
 */
package unnamed;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;

import java.util.Map;

public final class AnnotationArgumentsHolder extends LazyHolderBase {

    /**
     * Index 0 is the reference that getAllValueArguments passes to IntArgs.getValue, and its name
     * and signature describe that getter.
     */
    public static final KProperty[] delegatedProperties = {
            new PropertyReference1Impl(AnnotationArgumentsHolder.class, "allValueArguments", "getAllValueArguments()Ljava/util/Map;", 0)
    };

    public final LazyValue allArgumentsLazy;

    public AnnotationArgumentsHolder(Owner owner, ResolverContext moduleContext) {
        super(moduleContext, owner, LazyMode.holderMode);

        AppConfig config = ((ResolverComponents) moduleContext.components).storage;
        Resolver action = Resolver.argumentsFactory;

        this.allArgumentsLazy = new LazyValue(config, action);
    }

    @Override
    public final Map getAllValueArguments() {
        KProperty property = delegatedProperties[0];
        return (Map) IntArgs.getValue(allArgumentsLazy, property);
    }
}
