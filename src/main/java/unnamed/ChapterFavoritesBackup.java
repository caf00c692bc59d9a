/*
 * Static helpers for chapter favorites backups, which map keys to sets or lists of slash-separated
 * paths. isValidPath is the one path rule, shared by normalizePaths, which turns a set into a
 * sorted list without duplicates, and by validateBackup. validateBackup checks a FavoriteIndex and
 * throws BackupException, with a locale-dependent message, on the first problem it finds.
 * addedCount compares two maps by total entry count, and encodeFavorites turns a map into UTF-8
 * JSON through OfficialBookmarkMirror and the shared codec. No method keeps state between calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;

import net.lorlavan.knee.data.livingreference.OfficialBookmarkMirror;

public final class ChapterFavoritesBackup {
   /**
    * Sums the set sizes across all keys of each map and returns after minus before, so only net
    * growth counts; replacing one path with another reports 0.
    */
   public static final int addedCount(ChapterFavoritesBackup backup, LinkedHashMap before, LinkedHashMap after) {
      int beforeCount = 0;
      for (Set set : (Collection<Set>) before.values()) {
         beforeCount += set.size();
      }

      int afterCount = 0;
      for (Set set : (Collection<Set>) after.values()) {
         afterCount += set.size();
      }

      int added = afterCount - beforeCount;
      // A shrink is clamped: a before total of 5 and an after total of 4 give -1, which is
      // returned as 0.
      if (added < 0) {
         return 0;
      }

      return added;
   }

   /**
    * Each set becomes a list under the same key, in the LinkedHashMap's insertion order. The
    * resulting mirror object is serialized with the shared JSON codec and then turned into UTF-8
    * bytes.
    */
   public static final byte[] encodeFavorites(ChapterFavoritesBackup backup, LinkedHashMap favorites) {
      JsonCodec json = JsonSerializerHolder.codec;
      LinkedHashMap lists = new LinkedHashMap<>(MapFactory.mapCapacity(favorites.size()));
      for (Map.Entry entry : (Set<Map.Entry>) favorites.entrySet()) {
         lists.put(entry.getKey(), CollectionUtils.toList((Iterable) (Set) entry.getValue()));
      }

      OfficialBookmarkMirror mirror = new OfficialBookmarkMirror(lists);
      return json.encodeToString((KSerializer) OfficialBookmarkMirror.Companion.serializer(), mirror).getBytes(java.nio.charset.StandardCharsets.UTF_8);
   }

   /**
    * Picks the English message when LocaleSettings prefers English, otherwise the escaped
    * alternative.
    */
   public static final String getReadErrorMessage(ChapterFavoritesBackup backup) {
      if (LocaleSettings.prefersEnglish()) {
         return "Unable to read chapter favorites recovery journal. Original records are unchanged; please retry.";
      }

      return "\u7ae0\u8282\u6536\u85cf\u6062\u590d\u65e5\u5fd7\u65e0\u6cd5\u8bfb\u53d6\uff0c\u539f\u8bb0\u5f55\u672a\u6539\u52a8\u3002\u53ef\u4ee5\u91cd\u8bd5\u3002";
   }

   // A valid path contains exactly one '/' that is neither the first nor the last character.
   public static boolean isValidPath(String path) {
      // Strings over 1024 characters are rejected before any search; the path is tested as given,
      // so callers trim it first.
      if (path.length() <= 1024) {
         int slash = StringUtils.indexOf(path, '/', 0, 6);
         // Equal first and last positions mean there is a single slash: "a/b" passes with the
         // slash at 1, "/b" fails at 0, "a/" fails because 1 equals length - 1, and "a/b/c" fails
         // because 1 differs from 3.
         if (slash > 0 && slash == StringUtils.lastIndexOf(path, '/', 0, 6) && slash < path.length() - 1) {
            return true;
         }
      }

      return false;
   }

   /**
    * Trims each path, keeps those passing isValidPath, then removes duplicates and sorts. Trimming
    * before deduplication makes " a/1" and "a/1" collapse into one entry, so {" b/2 ", "a/1", "x"}
    * yields a list holding a/1 and b/2.
    */
   public static List normalizePaths(Set paths) {
      Iterable iterable = (Iterable) paths;
      // Presized to the input's size, with 10 used when the size is not known.
      ArrayList trimmed = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(iterable, 10));
      for (String path : (Iterable<String>) iterable) {
         trimmed.add(StringUtils.trim(path).toString());
      }

      ArrayList valid = new ArrayList<>();
      for (Object item : trimmed) {
         if (isValidPath((String) item)) {
            valid.add(item);
         }
      }

      return CollectionUtils.toList(CollectionUtils.sorted(CollectionUtils.toSet(valid)));
   }

   /**
    * Returns normally only when every check passes; the checks run in order: schema version, size
    * limits, key format, then each path.
    */
   public static void validateBackup(FavoriteIndex index) {
      try {
         List roots = index.unowned;
         Map events = index.accounts;
         // Any version other than 1, lower ones included, gets the newer-version message.
         if (index.schemaVersion != 1) {
            throw new BackupException(LocaleSettings.prefersEnglish()
                    ? "This backup was created by a newer version. Please update KneeDaily first."
                    : "\u8fd9\u4efd\u5907\u4efd\u6765\u81ea\u66f4\u65b0\u7248\u672c\uff0c\u8bf7\u5148\u66f4\u65b0 KneeDaily\u3002",
                    false, null, 6);
         }

         // The limits count every path once: the unowned roots plus every entry of every event
         // list.
         int rootCount = roots.size();
         int eventCount = 0;
         for (List list : (Collection<List>) events.values()) {
            eventCount += list.size();
         }

         int keyCount = events.size();
         String invalidMessage = "Invalid chapter favorites backup. Original records are unchanged.";
         // At most 1000 keys and 50000 paths in total are accepted; for example, 40000 roots plus
         // 10001 event entries fail.
         if (keyCount > 1000 || rootCount + eventCount > 50000) {
            throw new BackupException(!LocaleSettings.prefersEnglish()
                    ? "\u7ae0\u8282\u6536\u85cf\u5907\u4efd\u4fe1\u606f\u65e0\u6548\uff0c\u539f\u8bb0\u5f55\u672a\u6539\u52a8\u3002"
                    : invalidMessage, false, null, 6);
         }

         // keys must be positive integers in canonical form
         for (String key : (Set<String>) events.keySet()) {
            // Keys must parse, be positive and print back identically: "007" parses to 7 but
            // prints as "7" and fails, "0" and "-3" fail the sign test, and "abc" parses to null.
            Integer id = IntParser.toIntOrNull(key);
            if (id == null || id.intValue() <= 0 || !ObjectUtils.areEqual(String.valueOf(id.intValue()), key)) {
               throw new BackupException(!LocaleSettings.prefersEnglish()
                       ? "\u7ae0\u8282\u6536\u85cf\u5907\u4efd\u4fe1\u606f\u65e0\u6548\uff0c\u539f\u8bb0\u5f55\u672a\u6539\u52a8\u3002"
                       : invalidMessage, false, null, 6);
            }
         }

         // Roots come first, followed by all event lists flattened. Each path is trimmed before
         // isValidPath, as normalizePaths does, so surrounding spaces do not fail validation.
         ArrayList paths = CollectionUtils.plus(roots, CollectionUtils.flatten((Iterable) events.values()));
         if (!paths.isEmpty()) {
            for (String path : (ArrayList<String>) paths) {
               String trimmed = StringUtils.trim(path).toString();
               if (!isValidPath(trimmed)) {
                  throw new BackupException(!LocaleSettings.prefersEnglish()
                          ? "\u7ae0\u8282\u6536\u85cf\u5907\u4efd\u4fe1\u606f\u65e0\u6548\uff0c\u539f\u8bb0\u5f55\u672a\u6539\u52a8\u3002"
                          : invalidMessage, false, null, 6);
               }
            }
         }
      } catch (Throwable thrown) {
         // BackupException and any other throwable leave unchanged; sneakyThrow never returns, and
         // the outer throw only lets the statement compile.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
      // object is thrown.
      throw (T) thrown;
   }
}
