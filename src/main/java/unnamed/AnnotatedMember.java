/*
 * Model element that exposes its annotations, one by qualified name or all as a collection.
 */
package unnamed;

import java.util.Collection;

public interface AnnotatedMember extends ModelElement {
    AnnotationModel getAnnotation(QualifiedName qualifiedName);

    Collection getAnnotations();
}
