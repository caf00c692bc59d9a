package unnamed;

import java.util.ArrayList;

/** Written from its caller (JsonEncoder.buildJvmSignature): a JVM method descriptor's parameter types, each as written, and its return type. */
public final class ParsedDesc {
    public final ArrayList params;
    public final String returnType;

    public ParsedDesc(ArrayList params, String returnType) {
        this.params = params;
        this.returnType = returnType;
    }
}
