package unnamed;

import java.util.Collection;

/** Written from its callers (FileTextReader; kotlin-reflect's CallableMemberDescriptor): kind 2 is a fake override. */
public interface CallableMemberDeclaration extends CallableDeclaration, MemberDeclaration {
    int kind();

    Collection overridden();
}
