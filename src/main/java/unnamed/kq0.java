package unnamed;

import com.google.protobuf.CodedInputStream;

/** Written from its caller (OptionsBuilder; protobuf's CodedInputStream under its shrunk name): the tree's CodedInput. */
public final class kq0 extends CodedInput {
    public kq0(CodedInputStream in) {
        super(in);
    }
}
