package unnamed;

import java.util.ArrayList;

/**
 * Note that getItems returns a mutable ArrayList.
 */
public interface ContentNode extends CallableMemberDeclaration, ReaderSettings {
  ContentNode copy();

  SourceRef getSource();

  ContentMeta getMeta();

  ContentNode withParams(ContentParams params);

  SourceWrapper getPrimaryAction();

  SourceWrapper getSecondaryAction();

  ArrayList getItems();

  boolean isEnabled();
}
