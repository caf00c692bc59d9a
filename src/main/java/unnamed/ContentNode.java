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

  /** SortComparator.rankOf: the node's parent (its receiver), null for a node that names none. */
  default Object getParent() {
    return null;
  }
}
