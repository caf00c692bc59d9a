package unnamed;

import java.util.Map;

/**
 * Written from its caller (AnnotationArgumentsHolder; kotlin-reflect's JavaAnnotationDescriptor): an annotation read
 * from Java, with its resolver context, the Java annotation it stands for (may be null) and its class's name.
 */
public abstract class LazyHolderBase {
    public final ResolverContext context;
    public final Object annotation;
    public final QualifiedName fqName;

    protected LazyHolderBase(ResolverContext context, Object annotation, QualifiedName fqName) {
        this.context = context;
        this.annotation = annotation;
        this.fqName = fqName;
    }

    public abstract Map getAllValueArguments();
}
