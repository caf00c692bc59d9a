package unnamed;

import java.util.List;

/** Written from its caller (ClassDescriptorImpl.getTypeArguments): a class's type arguments, by name. */
public interface TypeArgumentList {
    List<String> names();
}
