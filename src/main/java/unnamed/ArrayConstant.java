package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Written from its callers (FileTextReader; kotlin-reflect's ArrayValue): its elements and how to find its type in a module. */
public class ArrayConstant extends Constant {
    public final Function1 computeType;

    public ArrayConstant(List values, Function1 computeType) {
        super(values);
        this.computeType = computeType;
    }

    public Object type(ModuleContext module) {
        return computeType.invoke(module);
    }
}
