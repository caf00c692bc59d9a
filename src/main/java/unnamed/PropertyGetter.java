/*
 * Getter view of a property. Every descriptive member (owner, parameters, return type, type
 * parameters and name) forwards to getProperty(), and equality and hashing go by that property.
 * The caller object is built lazily on first request.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import java.util.List;

public abstract class PropertyGetter extends PropertyAccessorBase implements AccessorRef {
    public final Lazy lazyDescriptor;

    public PropertyGetter() {
        AccessorLambda initializer = new AccessorLambda(4, this);
        // With PUBLICATION mode, concurrent first calls may each run the initializer, but only one
        // result is published and kept.
        this.lazyDescriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public final OwnerDeclaration getOwner() {
        return PropertyGetter.this.getProperty().info.owner;
    }

    @Override
    public final List getParameters() {
        return PropertyGetter.this.getProperty().getParameters();
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof PropertyGetter) && ObjectUtils.isEqual(this.getProperty(), ((PropertyGetter) other).getProperty());
    }

    @Override
    public final String getName() {
        // The name is built from the prefix "<get-", the property's name and a closing '>'.
        return HashCombiner.appendAndBuild(new StringBuilder("<get-"), PropertyGetter.this.getProperty().info.name, '>');
    }

    @Override
    public final int hashCode() {
        return this.getProperty().hashCode();
    }

    @Override
    public final TypeReference getReturnType() {
        return PropertyGetter.this.getProperty().getReturnType();
    }

    @Override
    public final List getTypeParameters() {
        return PropertyGetter.this.getProperty().getTypeParameters();
    }

    @Override
    public final PropertyCaller getInvoker() {
        // The first call runs the AccessorLambda initializer; later calls return the stored
        // caller.
        return (PropertyCaller) lazyDescriptor.getValue();
    }

    @Override
    public final String toString() {
        return "getter of " + this.getProperty();
    }
}
