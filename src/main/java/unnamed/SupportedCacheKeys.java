/*
 * Builds an ordered set of CacheKey2 entries once, at class load. It adds one entry per
 * PrimitiveKind under the builtIns package, then the string, boolean and enum names, each split
 * into a parent and a short name. LinkedHashSet keeps that order and drops duplicates.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class SupportedCacheKeys {
  public static final LinkedHashSet cacheKeys;

  static {
    Iterable kinds = (Iterable) PrimitiveKind.entries;
    // Presizes the list from the entry count, or to 10 if the count is unknown.
    ArrayList names = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(kinds, 10));
    for (PrimitiveKind kind : (Iterable<PrimitiveKind>) kinds) {
      kind.getClass();
      names.add(PackageNames.builtIns.child(kind.typeName));
    }
    ArrayList allNames =
        CollectionUtils.plus(
            CollectionUtils.plus(
                CollectionUtils.plus(names, NameConstants.stringName.toSafe()),
                NameConstants.booleanName.toSafe()),
            NameConstants.enumName.toSafe());
    LinkedHashSet builtClasses = new LinkedHashSet<>();
    for (QualifiedName name : (ArrayList<QualifiedName>) allNames) {
      name.getClass();
      builtClasses.add(
          new CacheKey2(name.parent(), name.unsafe.shortName()));
    }
    cacheKeys = builtClasses;
  }
}
