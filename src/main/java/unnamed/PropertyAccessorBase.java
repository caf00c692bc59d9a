package unnamed;

import java.util.List;

/** Written from its caller (PropertyGetter): kotlin-reflect's KPropertyImpl.Accessor, a getter or setter of a property, called through its PropertyCaller (Caller). */
public abstract class PropertyAccessorBase implements AccessorRef {
    public abstract PropertyBase getProperty();

    public abstract OwnerDeclaration getOwner();

    public abstract List getParameters();

    public abstract String getName();

    public abstract TypeReference getReturnType();

    public abstract List getTypeParameters();

    public abstract PropertyCaller getInvoker();

    @Override
    public Object call(Object... args) {
        return getInvoker().call(args);
    }
}
