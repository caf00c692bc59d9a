package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;

/** Written from its caller (TypeSubstitutor, kind 1): supplies a list computed beforehand (a captured type constructor's supertypes). */
public final class ListSupplier implements Function0<List> {
    public final int kind;
    public final List list;

    public ListSupplier(int kind, List list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public List invoke() {
        return list;
    }
}
