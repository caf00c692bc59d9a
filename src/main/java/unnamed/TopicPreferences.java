/*
 * Stores and restores the user's article topic choices in the "article_personalization"
 * preferences. The topic catalog comes from a JSON cache when that cache decodes to a non-empty
 * list, and otherwise from the built-in topicDefinitions. Every selection that is read or saved is
 * cut down to ids present in that catalog, and defaultSelectedIds supplies a three-step fallback
 * when nothing usable remains. The keys topic.selected, topic.userConfigured and
 * topic.catalogVersion work together: a user-configured set is only filtered, while an
 * unconfigured set from before version 2 is merged with legacyTopicIds and saved once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.lorlavan.knee.data.api.TopicDefinition;

public final class TopicPreferences {
   public static final TopicPreferencesCompanion Companion = new TopicPreferencesCompanion();
   /**
    * Four built-in categories whose ids are returned by loadInterestCategories when nothing is
    * stored. Each category has an id followed by two title and subtitle pairs, and the last pair
    * is in English.
    */
   public static final List categories = ListFactory.listOf(new TopicCategory[]{new TopicCategory("acl", "ACL",
         "\u524d\u4ea4\u53c9\u97e7\u5e26\u635f\u4f24\u4e0e\u91cd\u5efa", "ACL", "ACL injury & reconstruction"),
         new TopicCategory("meniscus", "\u534a\u6708\u677f", "\u4fee\u590d\u3001\u79fb\u690d\u3001\u6839\u90e8\u635f\u4f24",
         "Meniscus", "Repair, transplantation & root tears"),
         new TopicCategory("cartilage", "\u8f6f\u9aa8", "\u8f6f\u9aa8\u4fee\u590d\u4e0e\u9acc\u80a1\u8f6f\u9aa8", "Cartilage",
         "Cartilage restoration & patellofemoral"),
         new TopicCategory("other", "\u5176\u4ed6", "PCL\u3001\u591a\u53d1\u97e7\u5e26\u3001\u4f38\u819d\u88c5\u7f6e\u7b49",
         "Other", "PCL, multiligament & extensor mechanism")});
   /**
    * Six ids with two uses: they are the second default fallback, and they are the set merged into
    * selections saved before catalog version 2. All six also appear in topicDefinitions.
    */
   public static final Set legacyTopicIds = ArrayUtil.toSet(new String[]{"acl-graft-choice", "acl-primary-repair", "acl-let",
         "knee-rehab-updates", "meniscus-root", "return-to-sport"});
   /**
    * The built-in catalog of ten topics, returned by loadCachedTopics whenever the cache is
    * missing, blank, undecodable or empty. Each entry holds an id, three strings, a keyword list
    * and a trailing int.
    */
   public static final List topicDefinitions = ListFactory.listOf(new TopicDefinition[]{new TopicDefinition("acl-treatment-decision",
         "ACL \u6cbb\u7597\u51b3\u7b56\u4e0e\u624b\u672f\u65f6\u673a",
         "\u975e\u624b\u672f\u5eb7\u590d\u3001\u65e9\u671f\u91cd\u5efa\u8fd8\u662f\u5ef6\u8fdf\u91cd\u5efa\u7684\u9002\u5e94\u8bc1\u4e0e\u65f6\u673a\u9009\u62e9\u3002",
         "stethoscope",
         ListFactory.listOf(new String[]{"nonoperative", "conservative", "early reconstruction", "delayed reconstruction",
         "treatment decision", "surgical timing", "copers", "\u975e\u624b\u672f", "\u4fdd\u5b88\u6cbb\u7597",
         "\u624b\u672f\u65f6\u673a", "\u65e9\u671f\u91cd\u5efa", "\u5ef6\u8fdf\u91cd\u5efa",
         "\u6cbb\u7597\u51b3\u7b56"}), 384),
         new TopicDefinition("acl-graft-choice", "ACL \u79fb\u690d\u7269\u9009\u62e9",
         "BTB\u3001\u8158\u7ef3\u808c\u3001\u80a1\u56db\u5934\u808c\u8171\u3001\u81ea\u4f53 / \u5f02\u4f53\u600e\u4e48\u9009\uff1f",
         "switch.2",
         ListFactory.listOf(new String[]{"graft choice", "graft selection", "graft type", "autograft", "allograft",
         "bone patellar tendon bone", "bone-patellar tendon-bone", "bptb", "patellar tendon", "hamstring tendon",
         "hamstring autograft", "quadriceps tendon", "quad tendon", "\u79fb\u690d\u7269", "\u81ea\u4f53",
         "\u5f02\u4f53", "\u9acc\u8171", "\u9aa8-\u9acc\u8171-\u9aa8", "\u9aa8\u9acc\u8171\u9aa8",
         "\u8158\u7ef3\u808c", "\u80a1\u56db\u5934\u808c\u8171"}), 408),
         new TopicDefinition("acl-primary-repair", "ACL \u521d\u6b21\u4fee\u590d\u672f",
         "\u8fd1\u7aef\u6495\u88c2\u3001\u5185\u652f\u67b6\u589e\u5f3a\u548c\u4fdd\u7559 ACL \u7684\u9002\u5e94\u8bc1\u4e0e\u968f\u8bbf\u7ed3\u679c\u3002",
         "bandage",
         ListFactory.listOf(new String[]{"primary acl repair", "acl repair", "primary repair", "proximal tear", "internal brace",
         "suture augmentation", "suture-augmented", "dynamic intraligamentary stabilization", "dis",
         "bridge-enhanced", "bear implant", "ligament preservation", "\u521d\u6b21\u4fee\u590d",
         "\u539f\u53d1\u4fee\u590d", "\u76f4\u63a5\u4fee\u590d", "\u8fd1\u7aef\u6495\u88c2", "\u5185\u652f\u67b6",
         "\u7f1d\u5408\u589e\u5f3a", "\u97e7\u5e26\u4fdd\u7559"}), 408),
         new TopicDefinition("acl-let", "ACL + LET",
         "\u9ad8\u98ce\u9669 ACLR \u662f\u5426\u9700\u8981\u52a0\u5916\u4fa7\u7ed3\u6784\uff1f", "figure.run",
         ListFactory.listOf(new String[]{"let", "lateral extra-articular", "lateral extra-articular tenodesis",
         "anterolateral ligament", "all reconstruction", "anterolateral", "kaplan", "pivot shift",
         "\u5916\u4fa7\u5173\u8282\u5916", "\u5916\u4fa7\u589e\u5f3a", "\u524d\u5916\u4fa7\u97e7\u5e26",
         "\u65cb\u8f6c\u4e0d\u7a33"}), 408),
         new TopicDefinition("knee-rehab-updates", "\u819d\u5173\u8282\u5eb7\u590d\u66f4\u65b0",
         "\u808c\u529b\u3001\u795e\u7ecf\u808c\u8089\u8bad\u7ec3\u3001\u5fc3\u7406\u51c6\u5907\u548c\u9636\u6bb5\u5316\u56de\u5f52\u3002",
         "figure.strengthtraining.traditional",
         ListFactory.listOf(new String[]{"rehabilitation", "rehab", "physical therapy", "physiotherapy", "neuromuscular",
         "strength", "quadriceps strength", "hop test", "y balance", "acl-rsi", "psychological readiness",
         "criterion-based", "criteria-based", "return to running", "return to sport", "\u5eb7\u590d",
         "\u7269\u7406\u6cbb\u7597", "\u795e\u7ecf\u808c\u8089", "\u808c\u529b", "\u80a1\u56db\u5934\u808c",
         "\u8df3\u8dc3\u6d4b\u8bd5", "\u5fc3\u7406\u51c6\u5907", "\u9636\u6bb5\u5316", "\u91cd\u8fd4\u8dd1\u6b65"}),
         408),
         new TopicDefinition("meniscus-root", "\u534a\u6708\u677f\u6839\u90e8",
         "\u6839\u90e8\u635f\u4f24\u4fee\u590d\u3001\u529b\u7ebf\u548c\u9000\u53d8\u98ce\u9669\u600e\u4e48\u5224\u65ad\uff1f",
         "circle.dashed",
         ListFactory.listOf(new String[]{"meniscus root", "posterior root", "medial meniscus posterior root",
         "lateral meniscus posterior root", "root tear", "transtibial pullout", "radial tear", "\u6839\u90e8",
         "\u540e\u6839", "\u5185\u4fa7\u534a\u6708\u677f\u540e\u6839", "\u5916\u4fa7\u534a\u6708\u677f\u540e\u6839",
         "\u62c9\u51fa\u7f1d\u5408", "\u653e\u5c04\u72b6\u6495\u88c2"}), 408),
         new TopicDefinition("return-to-sport", "\u91cd\u8fd4\u8fd0\u52a8",
         "RTS \u65f6\u95f4\u3001\u6807\u51c6\u548c\u4e8c\u6b21\u635f\u4f24\u98ce\u9669\u5982\u4f55\u628a\u63e1\uff1f",
         "flag.checkered",
         ListFactory.listOf(new String[]{"return to sport", "return-to-sport", "return to play", "return-to-play", "rts",
         "second acl injury", "reinjury", "limb symmetry index", "sport clearance", "\u91cd\u8fd4\u8fd0\u52a8",
         "\u91cd\u8fd4\u8d5b\u573a", "\u4e8c\u6b21\u635f\u4f24", "\u518d\u635f\u4f24",
         "\u80a2\u4f53\u5bf9\u79f0\u6307\u6570"}), 408),
         new TopicDefinition("revision-acl", "ACL \u7ffb\u4fee",
         "\u79fb\u690d\u7269\u5931\u8d25\u3001\u80eb\u9aa8\u540e\u503e\u548c\u7ffb\u4fee\u7b56\u7565\u600e\u4e48\u9009\uff1f",
         "arrow.triangle.2.circlepath",
         ListFactory.listOf(new String[]{"revision acl", "revision acl reconstruction", "revision reconstruction",
         "graft failure", "graft survival", "tibial slope", "tunnel widening", "two-stage", "\u7ffb\u4fee",
         "\u79fb\u690d\u7269\u5931\u8d25", "\u96a7\u9053\u6269\u5927", "\u80eb\u9aa8\u540e\u503e",
         "\u4e8c\u671f\u7ffb\u4fee"}), 408),
         new TopicDefinition("cartilage-repair", "\u8f6f\u9aa8\u4fee\u590d",
         "\u8f6f\u9aa8\u4fee\u590d\u6280\u672f\u548c\u957f\u671f\u8fd0\u52a8\u529f\u80fd\u6709\u4ec0\u4e48\u8bc1\u636e\uff1f",
         "square.grid.3x3",
         ListFactory.listOf(new String[]{"cartilage", "chondral", "osteochondral", "microfracture", "maci",
         "autologous chondrocyte", "osteochondral autograft", "osteochondral allograft", "\u8f6f\u9aa8",
         "\u8f6f\u9aa8\u635f\u4f24", "\u5fae\u9aa8\u6298", "\u81ea\u4f53\u8f6f\u9aa8\u7ec6\u80de",
         "\u9aa8\u8f6f\u9aa8\u79fb\u690d"}), 408),
         new TopicDefinition("patellofemoral", "\u9acc\u80a1\u4e0d\u7a33",
         "MPFL\u3001\u6ed1\u8f66\u548c\u80eb\u9aa8\u7ed3\u8282\u76f8\u5173\u51b3\u7b56\u5982\u4f55\u66f4\u65b0\uff1f",
         "target",
         ListFactory.listOf(new String[]{"mpfl", "patellofemoral", "patellar instability", "patellar dislocation",
         "trochlear dysplasia", "tibial tubercle", "tt-tg", "tto", "\u9acc\u80a1", "\u9acc\u9aa8\u4e0d\u7a33",
         "\u9acc\u9aa8\u8131\u4f4d", "\u6ed1\u8f66\u53d1\u80b2\u4e0d\u826f", "\u80eb\u9aa8\u7ed3\u8282",
         "\u5185\u4fa7\u9acc\u80a1\u97e7\u5e26"}), 408)});
   public final SharedPreferences prefs;
   public final JsonCodec json;

   public TopicPreferences(Context app) {
      // Mode 0 is Context.MODE_PRIVATE, so only this app can open this preferences file; every key
      // used below lives in it.
      this.prefs = app.getSharedPreferences("article_personalization", 0);
      this.json = JsonSerializerHolder.codec;
   }

   // Topics flagged as default, else the known default ids in the catalog, else the first six topics.
   public static Set defaultSelectedIds(List catalog) {
      ArrayList defaults = new ArrayList();
      Iterator iterator = catalog.iterator();

      while(iterator.hasNext()) {
         Object topic = iterator.next();
         if (((TopicDefinition)topic).isDefault()) {
            defaults.add(topic);
         }
      }

      // The ids are collected first and then turned into a set, so two flagged topics that share
      // an id count only once.
      ArrayList defaultIds = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(defaults, 10));
      for (TopicDefinition topic : (ArrayList<TopicDefinition>)defaults) {
         defaultIds.add(topic.id);
      }

      Collection ids = (Collection)CollectionUtils.toSet(defaultIds);
      if (ids.isEmpty()) {
         ArrayList catalogIds = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(catalog, 10));
         Iterator catalogIterator = catalog.iterator();

         while(catalogIterator.hasNext()) {
            catalogIds.add(((TopicDefinition)catalogIterator.next()).id);
         }

         // The second fallback keeps only the legacy ids that the catalog actually contains. For
         // example, a cached catalog holding only revision-acl and patellofemoral yields an empty
         // set here and moves on to the last step.
         ids = CollectionUtils.intersect((Iterable)legacyTopicIds, (Iterable)CollectionUtils.toSet(catalogIds));
      }

      if (ids.isEmpty()) {
         // The last fallback is the ids of the first six topics in catalog order, or fewer for a
         // shorter catalog; an empty catalog ends with an empty set.
         Iterable firstTopics = CollectionUtils.take(catalog, 6);
         ArrayList firstIds = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(firstTopics, 10));
         for (TopicDefinition topic : (Iterable<TopicDefinition>)firstTopics) {
            firstIds.add(topic.id);
         }

         ids = CollectionUtils.toSet(firstIds);
      }

      return (Set)ids;
   }

   /**
    * Keeps the selected ids that name a topic in the catalog, and replaces the result with that
    * catalog's defaults when nothing survives, including when selected is empty. For example, with
    * the built-in catalog, {acl-let, old-id} becomes {acl-let}, while {old-id} alone falls back to
    * defaultSelectedIds.
    */
   public static Set intersectWithCatalog(Set selected, List catalog) {
      ArrayList catalogIds = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(catalog, 10));
      Iterator iterator = catalog.iterator();

      while(iterator.hasNext()) {
         catalogIds.add(((TopicDefinition)iterator.next()).id);
      }

      Set knownIds = CollectionUtils.toSet(catalogIds);
      Collection kept = CollectionUtils.intersect((Iterable)selected, (Iterable)knownIds);
      return (Set)(kept.isEmpty() ? defaultSelectedIds(catalog) : kept);
   }

   /**
    * Reads the JSON text under topic.cache and decodes it as a list of topic definitions. Any
    * throwable raised while decoding is caught and wrapped in a ReaderFailure, and after that it
    * is treated like a missing cache.
    */
   public final List loadCachedTopics() {
      String cached = this.prefs.getString("topic.cache", (String)null);
      // A blank string, such as empty or only whitespace, is treated the same as no cache at all.
      if (cached != null && !StringUtils.isBlank(cached)) {
         Object decoded;
         try {
            JsonCodec codec = this.json;
            decoded = (List)codec.decodeFromString(cached, kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(TopicDefinition.Companion.serializer()));
         } catch (Throwable e) {
            decoded = new ReaderFailure(e);
         }

         // A decoding failure and an empty decoded list both fall through to the built-in catalog.
         Collection topics = (List)(!(decoded instanceof ReaderFailure) ? decoded : null);
         if (topics != null && !topics.isEmpty()) {
            // A decoded list is returned sorted by ascending sortOrder, whereas the built-in list
            // below is returned in its declared order without sorting.
            return CollectionUtils.sortedWith(topics, java.util.Comparator.comparingInt(t -> ((TopicDefinition) t).sortOrder));
         }
      }

      return topicDefinitions;
   }

   /**
    * Writes the selection, the configured flag and catalog version 2 in a single editor apply. A
    * user-configured save keeps only known ids even if that leaves the set empty. Any other save
    * goes through intersectWithCatalog, so an empty result is replaced by the defaults.
    */
   public final void saveSelectedTopics(Set selected, List catalog, boolean userConfigured) {
      ArrayList catalogIds = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(catalog, 10));
      Iterator iterator = catalog.iterator();

      while(iterator.hasNext()) {
         catalogIds.add(((TopicDefinition)iterator.next()).id);
      }

      Set knownIds = CollectionUtils.toSet(catalogIds);
      Set stored;
      if (userConfigured) {
         stored = CollectionUtils.intersect((Iterable)selected, (Iterable)knownIds);
      } else {
         stored = intersectWithCatalog(selected, catalog);
      }

      SharedPreferences prefs = this.prefs;
      SharedPreferences.Editor editor = prefs.edit().putStringSet("topic.selected", stored);
      boolean configured;
      // Once topic.userConfigured is true it stays true: a save with userConfigured false keeps
      // whatever flag is already stored rather than clearing it.
      if (!userConfigured && !prefs.getBoolean("topic.userConfigured", false)) {
         configured = false;
      } else {
         configured = true;
      }

      // apply updates the in-memory preferences at once and writes to disk in the background, so a
      // following read through prefs sees the new values.
      editor.putBoolean("topic.userConfigured", configured).putInt("topic.catalogVersion", 2).apply();
   }

   /**
    * Returns the stored interest category ids when a non-empty set exists, and otherwise the ids
    * of all four built-in categories. This class only reads that key and never writes it.
    */
   public final Set loadInterestCategories() {
      Set stored = this.prefs.getStringSet("interest.categories", null);
      if (stored != null && !stored.isEmpty()) {
         return stored;
      }

      ArrayList ids = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(categories, 10));
      for (TopicCategory category : (Iterable<TopicCategory>)categories) {
         ids.add(category.id);
      }

      return CollectionUtils.toSet(ids);
   }

   /**
    * Resolves the current selection against the catalog from loadCachedTopics. Which of three
    * paths it takes depends on the stored configured flag and on whether a stored set exists.
    */
   public final Set loadSelectedTopics() {
      List catalog = this.loadCachedTopics();
      SharedPreferences prefs = this.prefs;
      Set stored = prefs.getStringSet("topic.selected", null);
      int catalogVersion = prefs.getInt("topic.catalogVersion", 0);
      // A user-configured selection is only filtered down to known ids, with no default fallback,
      // and a missing stored set gives an empty result.
      if (prefs.getBoolean("topic.userConfigured", false)) {
         ArrayList catalogIds = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(catalog, 10));
         Iterator iterator = catalog.iterator();

         while(iterator.hasNext()) {
            catalogIds.add(((TopicDefinition)iterator.next()).id);
         }

         Set knownIds = CollectionUtils.toSet(catalogIds);
         return CollectionUtils.intersect((Iterable)(stored == null ? java.util.Collections.emptySet() : stored), (Iterable)knownIds);
      }

      // For an unconfigured, non-empty stored set, unknown ids are dropped first, and the defaults
      // take its place if nothing survives.
      if (stored != null && !stored.isEmpty()) {
         Set selection = CollectionUtils.toMutableSet((Iterable)intersectWithCatalog(stored, catalog));
         // Selections saved before catalog version 2 get the default topic ids merged in once.
         if (catalogVersion < 2) {
            selection.addAll((Collection)legacyTopicIds);
            // The save records catalog version 2, which stops this branch from merging again on
            // the next load. Because this path runs only while the configured flag is stored
            // false, the flag stays false.
            this.saveSelectedTopics(selection, catalog, false);
         }

         // The set is filtered again before it is returned. For example, with the built-in
         // catalog, a stored {acl-let} at version 0 merges to the six legacy ids, which are saved
         // and returned.
         return intersectWithCatalog(selection, catalog);
      }

      // When nothing is stored, only the version is recorded: topic.selected stays unset, and the
      // defaults are worked out again on every call without being saved.
      prefs.edit().putInt("topic.catalogVersion", 2).apply();
      return intersectWithCatalog(defaultSelectedIds(catalog), catalog);
   }
}
