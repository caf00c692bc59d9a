/*
 * Converts a backup manifest JSON object into a BackupManifest. It checks the format tag, the
 * version, the creation time, the documents array, the optional notes and the optional chapter
 * favorites, in that order, so the first failing check decides the error. Each rejection throws a
 * BackupException whose message is English or Chinese depending on
 * LocaleSettings.prefersEnglish(). A version of exactly 1 becomes a flag that is passed to the
 * timestamp, book and notes parsers. Absent notes give a freshly built ReadingNotesSnapshot, while
 * absent favorites leave the manifest's favorites null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class BackupManifestParser {

   public static BackupManifest parse(JSONObject manifest) throws JSONException, BackupException {
      String message;
      boolean hasFormat = manifest.has("format");
      FavoriteIndex favorites = null;
      // A missing or null format passes. Only a present, non-null value that differs from the
      // expected tag is rejected, and optString turns a non-string value into text before the
      // comparison.
      if (hasFormat && !manifest.isNull("format") && !Intrinsics.areEqual(manifest.optString("format", ""), "net.lorlavan.knee.library-backup")) {
         if (LocaleSettings.prefersEnglish()) {
            message = "This backup file format is not supported";
         } else {
            message = "不支持的备份文件格式";
         }

         throw new BackupException(message, false, null, 6);
      }

      if (!manifest.has("version")) {
         if (LocaleSettings.prefersEnglish()) {
            message = "The backup manifest is missing version";
         } else {
            message = "备份清单缺少 version";
         }

         throw new BackupException(message, false, null, 6);
      }

      // getInt throws JSONException for a value that is not numeric. That exception leaves the
      // method unwrapped rather than as a BackupException.
      int version = manifest.getInt("version");
      boolean firstVersion;
      // Only version 1 sets the flag; every other number leaves it false.
      if (version == 1) {
         firstVersion = true;
      } else {
         firstVersion = false;
      }

      // createdAt wins when it is present and non-null; otherwise exportedAt is read. If that is
      // also absent, opt yields null and the timestamp parser decides.
      Object createdAt = manifest.has("createdAt") && !manifest.isNull("createdAt") ? manifest.opt("createdAt") : manifest.opt("exportedAt");
      long createdAtMillis;
      try {
         IdCodec rules = NoteCodec.ISO_TIMESTAMP_PATTERN;
         createdAtMillis = NoteCodec.parseTimestamp(createdAt, firstVersion, "manifest.createdAt");
      } catch (Exception e) {
         if (LocaleSettings.prefersEnglish()) {
            message = "The backup manifest export time is invalid";
         } else {
            message = "备份清单导出时间格式无效";
         }

         throw new BackupException(message, false, e, 2);
      }

      // optJSONArray gives null both when the key is absent and when it holds a non-array, so both
      // cases fail with the same message.
      JSONArray documentArray = manifest.optJSONArray("documents");
      if (documentArray == null) {
         if (LocaleSettings.prefersEnglish()) {
            message = "The backup manifest is missing documents";
         } else {
            message = "备份清单缺少 documents";
         }

         throw new BackupException(message, false, null, 6);
      }

      int documentCount = documentArray.length();
      ArrayList documents = new ArrayList(documentCount);
      int length = documentArray.length();
      // One bad entry aborts the whole parse and no partial list is returned. For example, if
      // documents[2] is a string, the error names index 2.
      for (int i = 0; i < length; i++) {
         JSONObject document = documentArray.optJSONObject(i);
         if (document == null) {
            StringBuilder chineseBuilder = new StringBuilder("documents[");
            chineseBuilder.append(i);
            chineseBuilder.append("] 不是有效 JSON 对象");
            String chineseMessage = chineseBuilder.toString();
            StringBuilder englishBuilder = new StringBuilder("documents[");
            englishBuilder.append(i);
            englishBuilder.append("] is not a valid JSON object");
            String documentMessage;
            if (LocaleSettings.prefersEnglish()) {
               documentMessage = englishBuilder.toString();
            } else {
               documentMessage = chineseMessage;
            }

            throw new BackupException(documentMessage, false, null, 6);
         }

         LocalDocument.Companion.getClass();
         // Exceptions from the book parser are not caught here and propagate as thrown.
         documents.add(BookJsonParser.parseBook(document, firstVersion));
      }

      ReadingNotesSnapshot notes;
      if (manifest.has("notes") && !manifest.isNull("notes")) {
         JSONObject notesObject = manifest.optJSONObject("notes");
         String englishMessage = "The notes in the backup manifest are invalid";
         // Notes present but not an object, such as a string, get the same message as a notes
         // parse failure but carry no cause.
         if (notesObject == null) {
            String notesMessage = !LocaleSettings.prefersEnglish() ? "备份清单中的笔记数据格式无效" : englishMessage;
            throw new BackupException(notesMessage, false, null, 6);
         }

         try {
            ReadingNotesSnapshot.Companion.getClass();
            notes = SyncStateParser.fromJson(notesObject, firstVersion);
         } catch (Exception e) {
            String notesMessage = !LocaleSettings.prefersEnglish() ? "备份清单中的笔记数据格式无效" : englishMessage;
            throw new BackupException(notesMessage, false, e, 2);
         }
      } else {
         // Absent or null notes still produce a snapshot, so the manifest's notes are never null.
         notes = new ReadingNotesSnapshot(null, null, 31);
      }

      if (manifest.has("chapterFavorites") && !manifest.isNull("chapterFavorites")) {
         FavoriteIndexCompanion companion = FavoriteIndex.Companion;
         // getJSONObject throws JSONException when chapterFavorites is present but not an object.
         JSONObject favoritesObject = manifest.getJSONObject("chapterFavorites");
         favoritesObject.getClass();
         companion.getClass();
         // A missing schemaVersion defaults to 1.
         int schemaVersion = favoritesObject.optInt("schemaVersion", 1);
         JSONObject accounts = favoritesObject.optJSONObject("accounts");
         MapAccumulator accountsBuilder = new MapAccumulator();
         if (accounts != null) {
            Iterator<String> keys = accounts.keys();

            while (keys.hasNext()) {
               String account = keys.next();
               // An account whose value is not an array is still recorded, with an empty chapter
               // list.
               JSONArray chapterArray = accounts.optJSONArray(account);
               if (chapterArray == null) {
                  chapterArray = new JSONArray();
               }

               ListAccumulator chapters = ListFactory.newBuilder();
               int chapterCount = chapterArray.length();
               for (int i = 0; i < chapterCount; i++) {
                  chapters.add(chapterArray.getString(i));
               }

               ListAccumulator builtChapters = ListFactory.build(chapters);
               account.getClass();
               accountsBuilder.put(account, builtChapters);
            }
         }

         MapAccumulator accountFavorites = accountsBuilder.build();
         // A missing unowned array is treated as empty, so the favorites index is still built.
         JSONArray unownedArray = favoritesObject.optJSONArray("unowned");
         if (unownedArray == null) {
            unownedArray = new JSONArray();
         }

         ListAccumulator unowned = ListFactory.newBuilder();
         int unownedCount = unownedArray.length();
         for (int i = 0; i < unownedCount; i++) {
            unowned.add(unownedArray.getString(i));
         }

         ListAccumulator builtUnowned = ListFactory.build(unowned);
         favorites = new FavoriteIndex(schemaVersion, accountFavorites, builtUnowned);
      }

      return new BackupManifest(version, createdAtMillis, documents, notes, favorites);
   }
}
