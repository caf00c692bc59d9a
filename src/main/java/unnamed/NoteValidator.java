/*
 * Validates a reading-notes snapshot before it is accepted. validateNotes checks the schema
 * version, the count limits, unique ids within each list, that no records belong to cleared
 * scopes, and the format of each cleared-scope key. It passes every record and draft to
 * validateNote, which checks the owner kind, UTF-8 byte limits, revision data, source identifiers
 * for each source kind, and anchor ranges for text positions, PDF pages and EPUB hrefs. Each
 * failed check hands a message to NoteErrors.report and returns from the current method.
 * getNoteStore lazily creates one shared NoteStore.
 */
package unnamed;

import kotlin.text.Charsets;

import android.content.Context;

import java.io.File;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class NoteValidator {
   /**
    * A null anchor passes. Only an anchor whose format is ARTICLE is reported, because a
    * literature PDF anchor must use the pdf format.
    */
   public static final void checkAnchorType(NoteValidator validator, ReadingAnchor anchor) {
      validator.getClass();
      BookFormat format;
      if (anchor != null) {
         format = anchor.format;
      } else {
         format = null;
      }

      if (format == BookFormat.ARTICLE) {
         NoteErrors.report("文献 PDF 锚点必须使用 pdf，不能写入 article。", null);
      }
   }

   /**
    * Checks run in this order: version 1, at most 50000 records and 1000 drafts, then the records,
    * then the drafts, then the cleared-scope keys.
    */
   public static void validateNotes(ReadingNotesSnapshot snapshot) {
      Map clearedScopes = snapshot.deletedScopes;
      List drafts = snapshot.drafts;
      List notes = snapshot.records;
      if (snapshot.schemaVersion != 1) {
         NoteErrors.report("阅读笔记版本暂不支持，请更新 App 后再试。", null);
      } else if (notes.size() > 50000 || drafts.size() > 1000) {
         NoteErrors.report("笔记数量超过本机安全上限", null);
      } else {
         HashSet noteIds = new HashSet(notes.size());
         Iterator iterator = notes.iterator();

         while (iterator.hasNext()) {
            ReadingNote note = (ReadingNote) iterator.next();
            // add returns false for an id already seen, so the second record with a given id
            // triggers the report.
            if (!noteIds.add(note.id)) {
               NoteErrors.report("笔记文件中存在重复标识", null);
               return;
            }

            // A record is rejected when its owner's describe() string is a key in deletedScopes.
            if (clearedScopes.containsKey(note.source.owner.describe())) {
               NoteErrors.report("笔记文件包含已清理账号的数据", null);
               return;
            }

            validateNote(note, false);
         }

         // Drafts get their own id set, so a draft may share an id with a record without being
         // reported.
         HashSet draftIds = new HashSet(drafts.size());
         iterator = drafts.iterator();

         while (iterator.hasNext()) {
            ReadingNote draft = (ReadingNote) iterator.next();
            if (!draftIds.add(draft.id)) {
               NoteErrors.report("笔记草稿存在重复标识", null);
               return;
            }

            if (clearedScopes.containsKey(draft.source.owner.describe())) {
               NoteErrors.report("笔记草稿包含已清理账号的数据", null);
               return;
            }

            // Drafts are validated with isDraft true, which also forbids a non-null deletedAt.
            validateNote(draft, true);
         }

         // A valid scope key is "device", or "account:" followed by a positive base-10 integer.
         // For example "account:42" passes, while "account:0" and "account:x" fall through to the
         // report.
         iterator = clearedScopes.keySet().iterator();

         while (iterator.hasNext()) {
            String scope = (String) iterator.next();
            if (ObjectUtils.areEqual(scope, "device")) {
               continue;
            }

            if (IntParser.startsWith(scope, "account:", false)) {
               Integer accountId = IntParser.toIntOrNull(StringUtils.removePrefix(scope, "account:"), 10);
               if (accountId != null && accountId.intValue() > 0) {
                  continue;
               }
            }

            NoteErrors.report("清理记录范围无效", null);
            return;
         }
      }
   }

   /**
    * Lengths are measured in UTF-8 bytes, not chars, so a three-byte CJK character counts 3 toward
    * each limit. If a base limit or a revision check fails, control falls through to the generic
    * report at the end of the method.
    */
   public static void validateNote(ReadingNote note, boolean isDraft) {
      List previousKeys = note.ancestorRevisionIDs;
      DocumentKey source = note.source;
      String sourceKey = source.sourceId;
      ReadingOwner account = source.owner;
      Charset charset = Charsets.UTF_8;
      int sourceKeyLength = sourceKey.getBytes(charset).length;
      int titleLength = source.title.getBytes(charset).length;
      String author = source.contentVersion;
      int authorLength;
      if (author != null) {
         authorLength = author.getBytes(charset).length;
      } else {
         authorLength = 0;
      }

      int textLength = note.text.getBytes(charset).length;
      int commentLength = note.quote.getBytes(charset).length;
      String label = note.serverRevision;
      int labelLength;
      if (label != null) {
         labelLength = label.getBytes(charset).length;
      } else {
         labelLength = 0;
      }

      Integer accountId = account.accountID;
      // An owner of kind ordinal 0 must have no accountID. Kind ordinal 1 needs an accountID above
      // zero.
      switch (account.kind.ordinal()) {
         case 0:
            if (accountId != null) {
               NoteErrors.report("笔记备份信息无效，原记录未改动。", null);
               return;
            }
            break;
         case 1:
            if (accountId == null || accountId.intValue() <= 0) {
               NoteErrors.report("笔记备份信息无效，原记录未改动。", null);
               return;
            }
            break;
         default:
            Crash.unreachable();
            return;
      }

      // The base limits are: sourceId non-empty and at most 512 bytes, title 8000 bytes,
      // contentVersion 256 bytes, text 1048576 bytes and quote 262144 bytes.
      if (sourceKey.length() != 0
         && sourceKeyLength <= 512
         && titleLength <= 8000
         && authorLength <= 256
         && textLength <= 1048576
         && commentLength <= 262144) {
         int revision = note.localRevision;
         // localRevision must be between 1 and 2147483645, with at most 128 ancestor ids. The
         // current revisionID must not appear among its own ancestors, and serverRevision may take
         // at most 256 bytes.
         if (revision > 0 && revision < 2147483646 && previousKeys.size() <= 128
            && !previousKeys.contains(note.revisionID) && labelLength <= 256) {
            if (isDraft && note.deletedAt != null) {
               NoteErrors.report("笔记草稿状态无效", null);
               return;
            }

            // Each source kind ties sourceId to its own identifying field. Any other ordinal goes
            // to Crash.unreachable.
            switch (source.sourceKind.ordinal()) {
               // sourceId must equal workSlug itself, or the value HashCombiner.concat builds from
               // workSlug, "/" and a non-empty chapterSlug. workSlug must be present, non-empty
               // and at most 256 bytes.
               case 0: {
                  String bookId = source.workSlug;
                  int bookIdLength;
                  if (bookId != null) {
                     bookIdLength = bookId.getBytes(charset).length;
                  } else {
                     bookIdLength = 0;
                  }

                  String volumeId = source.chapterSlug;
                  String combined = volumeId != null && volumeId.length() != 0
                     ? HashCombiner.concat(bookId, "/", volumeId)
                     : bookId;
                  if (bookId == null || bookId.length() == 0 || bookIdLength > 256
                     || !sourceKey.equals(bookId) && !sourceKey.equals(combined)) {
                     NoteErrors.report("官方书籍笔记来源标识不一致", null);
                     return;
                  }
                  break;
               }
               // With an articleId, that id must be positive and sourceId must be either its
               // decimal form or "article:" plus it; for id 7 that is "7" or "article:7". Without
               // an articleId, sourceId needs the "legacy:" prefix, the rest goes to
               // NoteCodec.normalizeUuid, and resolution must be SOURCE_MISSING.
               case 1: {
                  Integer articleId = source.articleId;
                  if (articleId != null) {
                     if (articleId.intValue() <= 0
                        || !sourceKey.equals(String.valueOf(articleId.intValue()))
                           && !sourceKey.equals("article:" + articleId)) {
                        NoteErrors.report("文献笔记来源标识无效", null);
                        return;
                     }
                  } else {
                     if (!IntParser.startsWith(sourceKey, "legacy:", false)) {
                        NoteErrors.report("文献笔记缺少文献编号", null);
                        return;
                     }

                     String legacyKey = StringUtils.removePrefix(sourceKey, "legacy:");
                     NoteCodec.normalizeUuid(legacyKey);
                     if (note.resolution != AnchorStatus.SOURCE_MISSING) {
                        NoteErrors.report("缺失原文献的历史笔记定位状态无效", null);
                        return;
                     }
                  }
                  break;
               }
               // sha256 must match SHA256_PATTERN and sourceId must equal "sha256:" plus that
               // value. The owner must also be DEVICE. Both failures report the same message.
               case 2: {
                  String fingerprint = source.sha256;
                  if (fingerprint == null || !NoteStore.SHA256_PATTERN.matches(fingerprint)
                     || !sourceKey.equals("sha256:".concat(fingerprint))) {
                     NoteErrors.report("本机资料笔记来源指纹无效", null);
                     return;
                  }

                  ReadingOwner.Companion.getClass();
                  if (!account.equals(ReadingOwner.DEVICE)) {
                     NoteErrors.report("本机资料笔记来源指纹无效", null);
                     return;
                  }
                  break;
               }
               default:
                  Crash.unreachable();
                  return;
            }

            // A note without an anchor skips every anchor check and passes.
            ReadingAnchor anchor = note.anchor;
            if (anchor != null) {
               TextQuote quote = anchor.textQuote;
               NoteStore.Companion.getClass();
               String selectedText = anchor.getQuote();
               Integer endOffset = anchor.endUTF16;
               List pages = anchor.pdfPages;
               Integer startOffset = anchor.startUTF16;
               int selectedTextLength = selectedText.getBytes(charset).length;
               int surroundingLength = anchor.getLabel().getBytes(charset).length;
               String location = anchor.getLocatorJSON();
               int locationLength;
               if (location != null) {
                  locationLength = location.getBytes(charset).length;
               } else {
                  locationLength = 0;
               }

               // Each "break checks" in this block lands on the range report that follows it,
               // while a fully valid anchor returns from inside.
               checks: {
                  // The anchor version must be 1. The selected quote may take at most 8000 bytes
                  // and the label at most 262144 bytes.
                  if (anchor.version == 1 && selectedTextLength <= 8000 && surroundingLength <= 262144) {
                     String prefix = anchor.prefix;
                     String suffix = "";
                     // An empty prefix on the anchor falls back to the textQuote prefix, and a
                     // missing one counts as empty. The limit of 32 is in chars, not bytes.
                     if (prefix.length() == 0) {
                        if (quote != null) {
                           prefix = quote.prefix;
                        } else {
                           prefix = null;
                        }

                        if (prefix == null) {
                           prefix = "";
                        }
                     }

                     if (prefix.length() <= 32) {
                        String ownSuffix = anchor.suffix;
                        // The suffix uses the same fallback to the textQuote suffix, with the same
                        // 32-char limit.
                        if (ownSuffix.length() == 0) {
                           String quoteSuffix;
                           if (quote != null) {
                              quoteSuffix = quote.suffix;
                           } else {
                              quoteSuffix = null;
                           }

                           if (quoteSuffix != null) {
                              suffix = quoteSuffix;
                           }
                        } else {
                           suffix = ownSuffix;
                        }

                        // The locator JSON may take at most 131072 bytes, and there may be at most
                        // 3000 PDF pages.
                        if (suffix.length() <= 32 && locationLength <= 131072 && pages.size() <= 3000) {
                           Integer offset = anchor.orderHint;
                           // orderHint may be 0 through 1000000000. The start and end offsets may
                           // each be 0 through 100000000. A null value skips its check.
                           if (offset != null) {
                              int value = offset;
                              if (value < 0 || value >= 1000000001) {
                                 break checks;
                              }
                           }

                           if (startOffset != null) {
                              int value = startOffset;
                              if (value < 0 || value >= 100000001) {
                                 break checks;
                              }
                           }

                           if (endOffset != null) {
                              int value = endOffset;
                              if (value < 0 || value >= 100000001) {
                                 break checks;
                              }
                           }

                           // End before start gets its own message. Equal offsets pass.
                           if (startOffset != null && endOffset != null && endOffset.intValue() < startOffset.intValue()) {
                              NoteErrors.report("文本定位范围起止顺序无效", null);
                              return;
                           }

                           ReadingTextRange range = anchor.getTextRange();
                           if (range != null) {
                              // Both range endpoints need a path of at most 8000 bytes, an offset
                              // from 0 to 100000000, and a chapterId of at most 1000 bytes.
                              // childIndex must be null or from 0 to 1000000. An endpoint passes
                              // only by reaching one of the continue statements.
                              for (TextPosition position : (List<TextPosition>) ListFactory.listOf(
                                    new TextPosition[]{range.startPoint, range.endPoint})) {
                                 int pathLength = position.path.getBytes(charset).length;
                                 String text = position.chapterId;
                                 int positionTextLength;
                                 if (text != null) {
                                    positionTextLength = text.getBytes(charset).length;
                                 } else {
                                    positionTextLength = 0;
                                 }

                                 if (pathLength <= 8000) {
                                    int positionOffset = position.offset;
                                    if (positionOffset >= 0 && positionOffset < 100000001 && positionTextLength <= 1000) {
                                       Integer childIndex = position.childIndex;
                                       if (childIndex == null) {
                                          continue;
                                       }

                                       int value = childIndex;
                                       if (value >= 0 && value < 1000001) {
                                          continue;
                                       }
                                    }
                                 }

                                 NoteErrors.report("文本定位范围超出有效范围", null);
                                 return;
                              }
                           }

                           // Each page needs an index from 0 to 2999, at most 10000 rects that are
                           // all valid, and either no cropBox or a valid one. Its rotation must be
                           // one of 0, 90, 180 or 270.
                           for (PdfPage page : (List<PdfPage>) pages) {
                              int pageIndex = page.pageIndex;
                              List rects = page.rects;
                              if (pageIndex >= 0 && pageIndex < 3000 && rects.size() <= 10000) {
                                 if (!rects.isEmpty()) {
                                    Iterator rectIterator = rects.iterator();

                                    while (rectIterator.hasNext()) {
                                       if (!((PdfRect) rectIterator.next()).isValid()) {
                                          NoteErrors.report("PDF 页码或选区坐标无效", null);
                                          return;
                                       }
                                    }
                                 }

                                 PdfRect bounds = page.cropBox;
                                 if ((bounds == null || bounds.isValid())
                                    && ListFactory.listOf(new Integer[]{0, 90, 180, 270}).contains(page.rotation)) {
                                    continue;
                                 }
                              }

                              NoteErrors.report("PDF 页码或选区坐标无效", null);
                              return;
                           }

                           if (anchor.format == BookFormat.EPUB) {
                              String href = anchor.getHref();
                              if (href != null && href.length() != 0) {
                                 byte[] hrefBytes = href.getBytes(charset);
                                 if (hrefBytes.length < 16000 && !IntParser.startsWith(href, "/", false)
                                    && !StringUtils.contains(href, "\\", false)
                                    && !StringUtils.contains(href, "..", false)) {
                                    try {
                                       if (new URI(href).getScheme() == null) {
                                          return;
                                       }
                                    } catch (Exception e) {
                                       return;
                                    }

                                    NoteErrors.report("EPUB 定位不能包含外部协议", null);
                                    return;
                                 }
                              }

                              NoteErrors.report("EPUB 定位数据不完整", null);
                              return;
                           }

                           // Anchors in any other format pass once the page checks succeed.
                           return;
                        }
                     }
                  }
               }

               NoteErrors.report("定位锚点字段超出有效范围", null);
            }

            return;
         }
      }

      NoteErrors.report("笔记备份信息无效，原记录未改动。", null);
   }

   /**
    * NoteStore.instance is checked once without a lock and again inside a lock on this validator,
    * so only one store is created under filesDir/ReadingNotes. onChanged is used only by the call
    * that creates the store. Later calls get the existing instance and ignore their onChanged.
    */
   public final NoteStore getNoteStore(Context context, kotlin.jvm.functions.Function0 onChanged) {
      context.getClass();
      NoteStore store = NoteStore.instance;
      if (store == null) {
         NoteStore created;
         synchronized (this) {
            created = NoteStore.instance;
            if (created == null) {
               created = new NoteStore(new File(context.getFilesDir(), "ReadingNotes"), onChanged);
               NoteStore.instance = created;
            }
         }

         return created;
      } else {
         return store;
      }
   }
}
