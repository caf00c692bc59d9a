/*
 * Restores a library backup zip that holds a manifest.json and one books/ entry per book, and can
 * also summarize such an archive without restoring it. parseBackup and restoreBackup run the same
 * checks in the same order: file checks, archive verification, manifest size and parse, version
 * and book-count limits, then validateEntries to match archive paths to the manifest.
 * restoreBackup then stages each book through copyEntryAndHash and validateBookFile and asks the
 * library for a restore plan. It remaps notes to the new book ids with remapNotes and remapNote,
 * prepares the note restore and an optional chapter-favorite restore, and commits all three stores
 * under one transaction id. A failure before any commit marker exists leads to rollback attempts;
 * after that the restore is left to be finished later.
 */
package unnamed;

import kotlin.text.Charsets;
import kotlinx.coroutines.Dispatchers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONObject;

/**
 * Holds the three stores a restore writes into; the static helpers use none of them and are shared
 * by parseBackup and restoreBackup.
 */
public final class BackupRestorer {
	public final LocalLibrary library;
	public final NoteStore noteStore;
	/**
	 * May be null: restoreBackup then skips chapter favorites and leaves the favorites directory
	 * out of the transaction.
	 */
	public final ChapterFavoritesStore favoritesStore;
	/**
	 * Shared LibraryBackup instance; the archive checks used in this class are called statically
	 * on LibraryBackup.
	 */
	public static final LibraryBackup Companion = new LibraryBackup();
	/**
	 * The three extensions pdf, epub and txt as a set.
	 */
	public static final Set SUPPORTED_EXTENSIONS = ArrayUtil.setOf(new String[] { "pdf", "epub", "txt" });

	public BackupRestorer(final LocalLibrary library, final NoteStore noteStore,
			final ChapterFavoritesStore favoritesStore) {
		super();
		this.library = library;
		this.noteStore = noteStore;
		this.favoritesStore = favoritesStore;
	}

	/** Copies one archive entry to a file and returns its SHA-256 hex digest with the copied byte count. */
	public static Pair3 copyEntryAndHash(final ZipFile zipFile, final ZipEntry entry, File destFile,
			final long maxEntryBytes, final String title)
			throws IOException, NoSuchAlgorithmException, BackupException {
		MessageDigest digest = MessageDigest.getInstance("SHA-256");
		byte[] buffer = new byte[65536];
		// Counts the inflated bytes actually read, independent of the entry's declared size, so an
		// entry whose header understates its size is still caught.
		long total = 0L;
		InputStream input = zipFile.getInputStream(entry);
		try {
			FileOutputStream output = new FileOutputStream(destFile);
			try {
				while (true) {
					int read = input.read(buffer);
					if (read < 0) {
						break;
					}

					// A zero-length read adds nothing and the loop reads again; only a negative
					// result ends the copy.
					if (read != 0) {
						total += read;
						// The entry inflates beyond the size the manifest declared
						if (total > maxEntryBytes) {
							String message1 = "\u5907\u4efd\u4e2d\u7684\u300a" + StringUtils.take(title, 80)
									+ "\u300b\u5b9e\u9645\u89e3\u538b\u5927\u5c0f\u8d85\u8fc7\u58f0\u660e\u503c";
							String message2 = "\"" + StringUtils.take(title, 80)
									+ "\" unpacked larger than declared";
							// The title is cut to 80 characters, and the current locale picks the
							// English message or the other one.
							String message = LocaleSettings.current().isEnglish() ? message2 : message1;
							throw new BackupException(message, false, null, 6);
						}

						// Hashing and writing happen after the limit check, so an oversized chunk
						// never reaches the file. Example: with maxEntryBytes 100 and reads of 64
						// and then 40 bytes, total reaches 104 and the method throws before the
						// second chunk is written, leaving 64 bytes in destFile for the caller to
						// delete.
						digest.update(buffer, 0, read);
						output.write(buffer, 0, read);
					}
				}
				output.flush();
			} catch (Throwable e) {
				// Closes the output stream before the failure that ended the copy is rethrown.
				ObjectUtils.closeFinally(output, e);
				throw e;
			}

			try {
				output.getFD().sync();
			} catch (Throwable ignored) {
				// syncing to disk is best effort
			}
			output.close();
		} catch (Throwable e) {
			ObjectUtils.closeFinally(input, e);
			throw e;
		}
		input.close();
		// Each digest byte is masked with 255 to avoid sign extension and printed as two lowercase
		// hex digits. Example: byte -1 becomes 255 and prints as ff, so the 32-byte SHA-256 gives
		// a 64-character string.
		String hex = ArrayUtil.joinToString(digest.digest(), "", (kotlin.jvm.functions.Function1<Object, Object>) b -> String.format("%02x", ((Byte) b) & 255), 30);
		// first holds the hex digest and second holds the byte count; restoreBackup compares both
		// against the manifest.
		return new Pair3(hex, total);
	}

	/**
	 * Reads and checks a backup's manifest and entry layout without extracting books, and returns
	 * counts for display. Every figure comes from the manifest: totalBytes sums the declared
	 * byteCount values and book bytes are never hashed here, so a backup that passes this method
	 * can still fail in restoreBackup.
	 */
	public static BackupInfo parseBackup(final File backupFile) throws IOException, BackupException {
		// A missing path, a directory and a symbolic link all get the same unreadable-file
		// message.
		if (!backupFile.exists() || !backupFile.isFile() || Files.isSymbolicLink(backupFile.toPath())) {
			String message = LocaleSettings.prefersEnglish() ? "Couldn't read the chosen backup file"
					: "\u65e0\u6cd5\u8bfb\u53d6\u6240\u9009\u5907\u4efd\u6587\u4ef6";
			throw new BackupException(message, false, null, 6);
		}
		long fileSize = backupFile.length();
		// A zero-length file is rejected before the archive is opened.
		if (fileSize <= 0L) {
			String message = LocaleSettings.prefersEnglish() ? "The backup file is empty"
					: "\u5907\u4efd\u6587\u4ef6\u4e3a\u7a7a";
			throw new BackupException(message, false, null, 6);
		}
		// Ceiling on the size of the whole archive file; the message calls it 2 GB.
		if (fileSize > 2197815296L) {
			String message = LocaleSettings.prefersEnglish()
					? "The backup file is over the 2 GB safety limit"
					: "\u5907\u4efd\u6587\u4ef6\u8d85\u8fc7 2 GB \u5b89\u5168\u4e0a\u9650";
			throw new BackupException(message, false, null, 6);
		}
		// Archive verification runs before ZipFile opens the file. Here it gets null;
		// validateEntries calls it again with the book count plus one.
		LibraryBackup.verifyBackupArchive(backupFile, null);
		ZipFile zipFile = new ZipFile(backupFile);

		BackupInfo info;
		try {
			ZipEntry manifestEntry = zipFile.getEntry("manifest.json");
			if (manifestEntry == null) {
				String message = LocaleSettings.current().isEnglish()
						? "This is not a valid KneeDaily backup (manifest.json is missing)"
						: "\u8fd9\u4e0d\u662f\u6709\u6548\u7684 KneeDaily \u5907\u4efd\u6587\u4ef6\uff08\u7f3a\u5c11 manifest.json\uff09";
				throw new BackupException(message, false, null, 6);
			}

			// The declared size must be at most 33554432 bytes (32 MiB). getSize returns -1 when
			// the size is unknown, which passes this check, and readEntryBytes then enforces the
			// same limit on the bytes actually inflated.
			if (manifestEntry.isDirectory() || manifestEntry.getSize() > 33554432L) {
				String message = LocaleSettings.current().isEnglish() ? "The backup manifest is too large or damaged"
						: "\u5907\u4efd\u6e05\u5355\u8fc7\u5927\u6216\u5df2\u635f\u574f";
				throw new BackupException(message, false, null, 6);
			}

			byte[] bytes = readEntryBytes(zipFile, manifestEntry);
			BackupManifest manifest;
			try {
				// The manifest is decoded as UTF-8 and parsed by BackupManifestParser. Its own
				// BackupException passes through unchanged, and any other parse error is wrapped
				// in a generic damaged-manifest message.
				manifest = BackupManifestParser.parse(new JSONObject(new String(bytes, Charsets.UTF_8)));
			} catch (BackupException e) {
				throw e;
			} catch (Exception e) {
				String message = LocaleSettings.current().isEnglish()
						? "The backup manifest is damaged or the version is incompatible"
						: "\u5907\u4efd\u6e05\u5355\u683c\u5f0f\u635f\u574f\u6216\u7248\u672c\u4e0d\u517c\u5bb9";
				throw new BackupException(message, false, e, 2);
			}

			ReadingNotesSnapshot notes = manifest.notes;
			List books = manifest.books;
			int version = manifest.version;
			// Versions above 2 get the update-the-app message. The next check rejects anything
			// below 1, so only versions 1 and 2 get through.
			if (version > 2) {
				String message = LocaleSettings.current().isEnglish()
						? "This backup is from a newer KneeDaily. Update the app before restoring."
						: "\u8fd9\u4efd\u5907\u4efd\u6765\u81ea\u66f4\u9ad8\u7248\u672c\u7684 KneeDaily\uff0c\u8bf7\u5148\u66f4\u65b0 App \u540e\u518d\u6062\u590d\u3002";
				throw new BackupException(message, false, null, 6);
			}

			if (1 > version || version >= 3) {
				String message = LocaleSettings.current().isEnglish() ? "This backup version is not supported"
						: "\u4e0d\u652f\u6301\u7684\u5907\u4efd\u7248\u672c";
				throw new BackupException(message, false, null, 6);
			}

			// At most 500 books, which matches the 501-entry cap in validateEntries: one entry per
			// book plus manifest.json.
			if (books.size() > 500) {
				String message = LocaleSettings.current().isEnglish()
						? "The backup has more books than the safety limit (500)"
						: "\u5907\u4efd\u4e2d\u7684\u4e66\u7c4d\u6570\u91cf\u8d85\u8fc7\u5b89\u5168\u4e0a\u9650\uff08500 \u672c\uff09";
				throw new BackupException(message, false, null, 6);
			}

			// Throws unless every archive path is safe, unique and matches the manifest; the
			// returned map is not needed here.
			validateEntries(zipFile, backupFile, manifest);

			int noteCount = 0;
			// Counts live device notes, meaning deletedAt is null and the owner is DEVICE. The
			// ++count < 0 test fires only if the int count wraps past Integer.MAX_VALUE.
			for (Object item : notes.records) {
				ReadingNote note = (ReadingNote) item;
				if (note.deletedAt == null && ObjectUtils.areEqual(note.source.owner, ReadingOwner.DEVICE)
						&& ++noteCount < 0) {
					ListFactory.throwCountOverflow();
					throw null;
				}
			}

			int draftCount = 0;
			// A draft counts only when it is device-owned and its text is not blank after
			// trimming. Example: a draft whose text is three spaces is skipped.
			for (Object item : notes.drafts) {
				ReadingNote note = (ReadingNote) item;
				if (ObjectUtils.areEqual(note.source.owner, ReadingOwner.DEVICE)
						&& StringUtils.trim(note.text).toString().length() > 0 && ++draftCount < 0) {
					ListFactory.throwCountOverflow();
					throw null;
				}
			}

			int favoriteCount = 0;
			FavoriteIndex favorites = manifest.favorites;
			// Favorites are optional in the manifest. When present, the count is the unowned
			// entries plus every per-account list; for example, 2 unowned plus accounts with 3 and
			// 4 gives 9.
			if (favorites != null) {
				int size = favorites.unowned.size();
				for (List list : (Collection<List>) favorites.accounts.values()) {
					favoriteCount += list.size();
				}
				favoriteCount += size;
			}

			long totalBytes = 0L;
			// Sums the manifest's declared byteCount values, not the entry sizes from the zip.
			for (Object book : books) {
				totalBytes += ((LocalDocument) book).byteCount;
			}

			info = new BackupInfo(backupFile, manifest, books.size(), noteCount, draftCount, favoriteCount,
					totalBytes);
		} catch (Throwable e) {
			ObjectUtils.closeFinally(zipFile, e);
			throw e;
		}
		zipFile.close();
		return info;
	}

	/**
	 * Reads one entry fully into memory, capped at 32 MiB of inflated data whatever the entry
	 * header says. A compressed entry that expands past the cap fails with a BackupException
	 * instead of filling memory.
	 */
	public static byte[] readEntryBytes(final ZipFile zipFile, final ZipEntry entry)
			throws IOException, BackupException {
		InputStream input = zipFile.getInputStream(entry);

		byte[] bytes;
		try {
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			byte[] buffer = new byte[16384];
			long total = 0L;

			while (true) {
				int read = input.read(buffer);
				if (read < 0) {
					break;
				}

				if (read != 0) {
					total += read;
					// The check runs before the write, so the output never holds more than
					// 33554432 bytes.
					if (total > 33554432L) {
						String message = LocaleSettings.current().isEnglish() ? "A backup entry is over the size limit"
								: "\u5907\u4efd\u6761\u76ee\u8d85\u51fa\u5927\u5c0f\u4e0a\u9650";
						throw new BackupException(message, false, null, 6);
					}

					output.write(buffer, 0, read);
				}
			}
			bytes = output.toByteArray();
		} catch (Throwable e) {
			ObjectUtils.closeFinally(input, e);
			throw e;
		}
		input.close();
		return bytes;
	}

	/** Keeps only device-owned notes and points their local-document keys at the restored books. */
	public static ReadingNotesSnapshot remapNotes(final ReadingNotesSnapshot snapshot, final LinkedHashMap titleMap,
			final Map idMap) throws BackupException {
		List records = snapshot.records;
		List drafts = snapshot.drafts;
		// These limits apply to the whole lists before the device filter, so a backup with 20001
		// records fails even if most of them belong to accounts.
		if (records.size() > 20000 || drafts.size() > 1000) {
			String message = LocaleSettings.prefersEnglish()
					? "The backup has more notes than the safety limit"
					: "\u5907\u4efd\u4e2d\u7684\u7b14\u8bb0\u6570\u91cf\u8d85\u8fc7\u5b89\u5168\u4e0a\u9650";
			throw new BackupException(message, false, null, 6);
		}

		// Notes owned by anything other than DEVICE are dropped and never restored.
		ArrayList deviceRecords = new ArrayList<>();
		for (Object item : snapshot.records) {
			if (ObjectUtils.areEqual(((ReadingNote) item).source.owner, ReadingOwner.DEVICE)) {
				deviceRecords.add(item);
			}
		}

		ArrayList restoredRecords = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(deviceRecords, 10));
		for (ReadingNote note : (ArrayList<ReadingNote>) deviceRecords) {
			// Each kept note is copied with its source replaced by remapNote's result for the
			// restored books.
			restoredRecords.add(ReadingNote.copy(note, null, remapNote(note.source, idMap, titleMap), null, null,
					null, 0L, 0L, null, 0, null, null, null, null, 65533));
		}

		ArrayList deviceDrafts = new ArrayList<>();
		Iterator iterator = drafts.iterator();
		while (iterator.hasNext()) {
			Object item = iterator.next();
			if (ObjectUtils.areEqual(((ReadingNote) item).source.owner, ReadingOwner.DEVICE)) {
				deviceDrafts.add(item);
			}
		}

		ArrayList restoredDrafts = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(deviceDrafts, 10));
		for (ReadingNote note : (ArrayList<ReadingNote>) deviceDrafts) {
			// Drafts go through the same owner filter and remapping as records.
			restoredDrafts.add(ReadingNote.copy(note, null, remapNote(note.source, idMap, titleMap), null, null,
					null, 0L, 0L, null, 0, null, null, null, null, 65533));
		}

		return new ReadingNotesSnapshot(restoredRecords, restoredDrafts, 2);
	}

	/**
	 * Rewrites one note's document key so it points at the book id the restore assigned. Only
	 * LOCAL_DOCUMENT keys with a usable local id change; every other key is returned as is.
	 */
	public static DocumentKey remapNote(final DocumentKey key, final Map bookIdMap, final LinkedHashMap titleMap)
			throws BackupException {
		NoteSource source = key.sourceKind;
		String documentId = key.sourceId;
		if (source == NoteSource.LOCAL_DOCUMENT) {
			// An explicit documentId is used first. Otherwise sourceId serves as the local id,
			// unless it is a sha256: content id, which carries no book id.
			String localId = key.documentId;
			if (localId == null) {
				if (!IntParser.startsWith(documentId, "sha256:", false)) {
					localId = documentId;
				} else {
					localId = null;
				}
			}

			// localId is null only for a sha256: source with no documentId, and such keys come
			// back untouched.
			if (localId != null) {
				String bookId;
				try {
					// The normalized form is the key used for both bookIdMap and titleMap. A value
					// that normalizeUuid rejects aborts the whole restore with a BackupException.
					bookId = NoteCodec.normalizeUuid(localId);
				} catch (Exception e) {
					String message = LocaleSettings.prefersEnglish()
							? "A local-item note id in the backup is invalid"
							: "\u5907\u4efd\u4e2d\u7684\u672c\u5730\u8d44\u6599\u7b14\u8bb0\u6807\u8bc6\u65e0\u6548";
					throw new BackupException(message, false, e, 2);
				}

				// bookIdMap comes from the library's restore mapping; an id that is absent from it
				// is kept as normalized.
				String mappedId = (String) bookIdMap.get(bookId);
				if (mappedId != null) {
					bookId = mappedId;
				}

				// The title comes from the shelf after restore and falls back to the note's own
				// title.
				String title = (String) titleMap.get(bookId);
				if (title == null) {
					title = key.title;
				}

				// Example: sourceId U with no documentId and a mapping from U to V gives sourceId
				// V, documentId V and V's shelf title. A sha256: sourceId with documentId U keeps
				// its sourceId, while documentId becomes V.
				return DocumentKey.withFields(key,
						IntParser.startsWith(documentId, "sha256:", false) ? documentId : bookId, title, bookId,
						null, 755);
			}
		}
		return key;
	}

	/**
	 * Checks the archive's entries against the manifest and returns them keyed by exact path, in
	 * archive order, so restoreBackup can look books up.
	 */
	public static LinkedHashMap validateEntries(final ZipFile zipFile, final File backupFile,
			final BackupManifest document) throws IOException, BackupException {
		List books = document.books;
		int limit = books.size() + 1;
		// The limit is one entry per book plus manifest.json.
		LibraryBackup.verifyBackupArchive(backupFile, limit);
		Enumeration<? extends ZipEntry> entries = zipFile.entries();
		LinkedHashMap entriesByPath = new LinkedHashMap<>();
		HashSet seen = new HashSet<>();
		int entryCount = 0;

		while (entries.hasMoreElements()) {
			ZipEntry entry = entries.nextElement();
			// Entries are counted while enumerating, so an archive with more than 501 entries
			// stops at the 502nd.
			if (++entryCount > 501) {
				String message = LocaleSettings.prefersEnglish()
						? "The backup contains more files than the safety limit"
						: "\u5907\u4efd\u5305\u5185\u6587\u4ef6\u6570\u91cf\u8d85\u8fc7\u5b89\u5168\u4e0a\u9650";
				throw new BackupException(message, false, null, 6);
			}

			// Any directory entry fails the whole backup.
			if (entry.isDirectory()) {
				String message = LocaleSettings.prefersEnglish()
						? "The backup contains a directory or symbolic-link entry, which is not allowed"
						: "\u5907\u4efd\u5305\u5305\u542b\u4e0d\u5141\u8bb8\u7684\u76ee\u5f55\u6216\u7b26\u53f7\u94fe\u63a5\u6761\u76ee";
				throw new BackupException(message, false, null, 6);
			}

			String name = entry.getName();
			// A name must pass both LibraryBackup path checks before it is used as a key.
			if (!LibraryBackup.isSafeEntryPath(name) || !LibraryBackup.isBackupEntryName(name)) {
				String message = LocaleSettings.prefersEnglish()
						? "The backup contains an invalid file path"
						: "\u5907\u4efd\u5305\u5305\u542b\u5f02\u5e38\u6587\u4ef6\u8def\u5f84";
				throw new BackupException(message, false, null, 6);
			}

			// Locale.US keeps lowercasing independent of the device locale. Example: books/A.pdf
			// and books/a.pdf collide.
			String lowerName = name.toLowerCase(Locale.US);
			// Paths must be unique even when compared case-insensitively
			if (!seen.add(lowerName) || entriesByPath.containsKey(name)) {
				String message = LocaleSettings.prefersEnglish()
						? "The backup contains a duplicate file path"
						: "\u5907\u4efd\u5305\u5305\u542b\u91cd\u590d\u6587\u4ef6\u8def\u5f84";
				throw new BackupException(message, false, null, 6);
			}

			entriesByPath.put(name, entry);
		}

		// Builds the path each manifest book must have: books/ followed by its idFileName.
		ArrayList expectedPaths = new ArrayList<>(CollectionUtilsKt.sizeOrDefault(books, 10));
		for (Object book : books) {
			expectedPaths.add("books/".concat(((LocalDocument) book).idFileName()));
		}
		Set expectedEntries = CollectionUtils.toSet(expectedPaths);

		ArrayList archivedPaths = new ArrayList<>();
		// manifest.json is set aside because it is the one entry besides the books.
		for (Object path : entriesByPath.keySet()) {
			if (!ObjectUtils.areEqual((String) path, "manifest.json")) {
				archivedPaths.add(path);
			}
		}

		// The set comparison is exact in both directions, so an extra book entry and a missing one
		// both fail. Example: a manifest with books a and b, with an archive holding
		// manifest.json, books/a and books/c, fails.
		if (!CollectionUtils.toSet(archivedPaths).equals(expectedEntries)) {
			String message = LocaleSettings.prefersEnglish()
					? "The backup has a book file that is not in the manifest, or the manifest file is missing"
					: "\u5907\u4efd\u5305\u5305\u542b\u672a\u5728\u6e05\u5355\u58f0\u660e\u7684\u4e66\u7c4d\u6587\u4ef6\u6216\u7f3a\u5c11\u6e05\u5355\u6587\u4ef6";
			throw new BackupException(message, false, null, 6);
		}

		return entriesByPath;
	}

	/**
	 * Opens a staged book according to its declared kind to show it is usable before anything is
	 * committed. Only the EPUB branch returns a value, the inspection from EpubImporter; the PDF
	 * and TXT branches return null on success and throw BackupException otherwise.
	 */
	public static EpubInspection validateBookFile(final File bookFile, final LocalDocument document)
			throws IOException, BackupException {
		BookFormat2 format = document.kind;
		String title = document.title;
		switch (format.ordinal()) {
		case 0: {
			// Only one read call is examined; it fills up to 1024 bytes and may return fewer.
			byte[] header = new byte[1024];
			FileInputStream input = new FileInputStream(bookFile);
			int read;
			try {
				read = input.read(header);
			} catch (Throwable e) {
				ObjectUtils.closeFinally(input, e);
				throw e;
			}
			input.close();

			// Needs at least 5 bytes and a signature match. An empty file reads -1 and falls
			// through to the not-a-valid-PDF error.
			if (read >= 5 && SignatureMatcher.findSignature(read, header) >= 0) {
				try {
					File parentFile = bookFile.getParentFile();
					if (parentFile == null) {
						throw new IllegalStateException("Required value was null.");
					}
					org.apache.pdfbox.pdmodel.PDDocument doc = PdfDocumentLoadingKt.loadPdfDocument(bookFile, parentFile);
					try {
						int pages = doc.getNumberOfPages();
						// Page counts outside the range 1 to 3000 are refused.
						if (pages <= 0 || pages > 3000) {
							String message1 = "\u5907\u4efd\u4e2d\u7684\u300a" + StringUtils.take(title, 80)
									+ "\u300b\u9875\u6570\u5f02\u5e38\u6216\u65e0\u6cd5\u6253\u5f00";
							String message2 = "\"" + StringUtils.take(title, 80)
									+ "\" in the backup has an invalid page count or can't be opened";
							String message = LocaleSettings.current().isEnglish() ? message2 : message1;
							throw new BackupException(message, false, null, 6);
						}
					} catch (Throwable e) {
						ObjectUtils.closeFinally(doc, e);
						throw e;
					}
					doc.close();
					return null;
				} catch (Throwable e) {
					// The page-count BackupException is thrown inside this try, so it is rethrown
					// as is rather than turned into the generic PDF error.
					if (e instanceof BackupException) {
						throw (BackupException) e;
					}
					// A password-protected PDF gets its own message; any other load failure is
					// reported as a PDF that can't be opened.
					if (e instanceof org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException) {
						String message1 = HashCombiner.concat("\u5907\u4efd\u4e2d\u7684\u300a", StringUtils.take(title, 80),
								"\u300b\u53d7\u5bc6\u7801\u4fdd\u62a4\uff0c\u6682\u4e0d\u652f\u6301\u6062\u590d\u3002");
						String message2 = HashCombiner.concat("\"", StringUtils.take(title, 80),
								"\" in the backup is password-protected and can't be restored.");
						String message = LocaleSettings.prefersEnglish() ? message2 : message1;
						throw new BackupException(message, false, e, 2);
					}
					String message1 = HashCombiner.concat("\u5907\u4efd\u4e2d\u7684\u300a", StringUtils.take(title, 80),
							"\u300b\u65e0\u6cd5\u4f5c\u4e3a\u6709\u6548 PDF \u6253\u5f00");
					String message2 = HashCombiner.concat("\"", StringUtils.take(title, 80),
							"\" in the backup can't be opened as a valid PDF");
					String message = LocaleSettings.prefersEnglish() ? message2 : message1;
					throw new BackupException(message, false, e, 2);
				}
			}

			String message1 = HashCombiner.concat("\u5907\u4efd\u4e2d\u7684\u300a", StringUtils.take(title, 80),
					"\u300b\u4e0d\u662f\u6709\u6548 PDF");
			String message2 = HashCombiner.concat("\"", StringUtils.take(title, 80), "\" in the backup is not a valid PDF");
			String message = LocaleSettings.prefersEnglish() ? message2 : message1;
			throw new BackupException(message, false, null, 6);
		}
		case 1:
			// Runs the EPUB import on the IO dispatcher and blocks the calling thread until it
			// finishes. Its result travels back to restoreBackup inside the StagedBook.
			return (EpubInspection) BlockingRunner.runBlocking(Dispatchers.getIO(), new EpubImporter(bookFile, null, 8));
		case 2: {
			ItemFormat textSettings = document.textSettings;
			// A TXT book needs stored text settings for its encoding and an original extension
			// that BookJsonParser accepts.
			if (textSettings == null) {
				String message1 = HashCombiner.concat("\u5907\u4efd\u4e2d\u7684\u300a", StringUtils.take(title, 80),
						"\u300b\u7f3a\u5c11 TXT \u7f16\u7801\u8bbe\u7f6e");
				String message2 = HashCombiner.concat("\"", StringUtils.take(title, 80),
						"\" in the backup is missing its TXT encoding");
				String message = LocaleSettings.prefersEnglish() ? message2 : message1;
				throw new BackupException(message, false, null, 6);
			}
			if (!BookJsonParser.isSupportedExtension(document.originalTextExtension)) {
				String message1 = HashCombiner.concat("\u5907\u4efd\u4e2d\u7684\u300a", StringUtils.take(title, 80),
						"\u300b\u5305\u542b\u65e0\u6548\u6587\u672c\u6269\u5c55\u540d");
				String message2 = HashCombiner.concat("\"", StringUtils.take(title, 80),
						"\" in the backup has an invalid text extension");
				String message = LocaleSettings.prefersEnglish() ? message2 : message1;
				throw new BackupException(message, false, null, 6);
			}

			TextCharset decoder = textSettings.encoding;
			try {
				// Reads the whole file only to show that it decodes, and the text is discarded.
				// Only CharsetException becomes a BackupException; any other error propagates as
				// is.
				FileTextReader.readFileText(bookFile, decoder);
				return null;
			} catch (Exception e) {
				if (!(e instanceof CharsetException)) {
					throw e;
				}
				String message = LocaleSettings.prefersEnglish()
						? "This encoding can't read the whole file. Choose another encoding."
						: "\u8fd9\u79cd\u7f16\u7801\u65e0\u6cd5\u5b8c\u6574\u8bfb\u53d6\u6587\u4ef6\uff0c\u8bf7\u9009\u62e9\u5176\u4ed6\u7f16\u7801\u3002";
				throw new BackupException(message, false, null, 6);
			}
		}
		default:
			Crash.fail();
			return null;
		}
	}

	/**
	 * Maps the account scope reported by the note store's callback to a policy: DEVICE scope gives
	 * DEVICE_ONLY and any other scope gives SKIP_WHILE_SIGNED_IN. restoreBackup restores chapter
	 * favorites only under DEVICE_ONLY.
	 */
	public final DeviceSignInPolicy signInPolicy() {
		ReadingOwner owner = NoteStore.accountScopeOf((Integer) this.noteStore.callback.invoke());
		if (ObjectUtils.areEqual(owner, ReadingOwner.DEVICE)) {
			return DeviceSignInPolicy.DEVICE_ONLY;
		}
		return DeviceSignInPolicy.SKIP_WHILE_SIGNED_IN;
	}

	/**
	 * Restores a backup into the library, the notes and optional favorites as one transaction. It
	 * returns the added and already-present book counts plus the note restore size. All checks and
	 * the copying, hashing and opening of each book happen before any store is prepared or
	 * committed.
	 */
	public final RestoreResult restoreBackup(File backupFile)
			throws IOException, NoSuchAlgorithmException, BackupException, TimestampFormatException {
		String unreadableMessage = "Couldn't read the chosen backup. Confirm the file is downloaded on this device.";
		NoteStore noteStore = this.noteStore;
		LocalLibrary library = this.library;
		// Staged copy of the backup. Every later read uses it, and the finally block deletes it
		// along with the staged book files.
		File tempZip = library.newStagingFile("kneedailybackup");
		// Each staged book file is registered here before it is written, so a partial copy is
		// deleted even when copying fails midway.
		ArrayList<File> tempBooks = new ArrayList<>();
		try {
			if (!backupFile.exists() || !backupFile.isFile() || Files.isSymbolicLink(backupFile.toPath())) {
				String message = !LocaleSettings.current().isEnglish()
						? "\u65e0\u6cd5\u8bfb\u53d6\u6240\u9009\u5907\u4efd\u6587\u4ef6\uff0c\u8bf7\u786e\u8ba4\u6587\u4ef6\u5df2\u4e0b\u8f7d\u5230\u672c\u673a\u3002"
						: unreadableMessage;
				throw new BackupException(message, false, null, 6);
			}

			try {
				// Any copy failure becomes the unreadable-backup message, with the cause attached.
				Files.copy(backupFile.toPath(), tempZip.toPath(), StandardCopyOption.REPLACE_EXISTING);
			} catch (Exception e) {
				String message = !LocaleSettings.current().isEnglish()
						? "\u65e0\u6cd5\u8bfb\u53d6\u6240\u9009\u5907\u4efd\u6587\u4ef6\uff0c\u8bf7\u786e\u8ba4\u6587\u4ef6\u5df2\u4e0b\u8f7d\u5230\u672c\u673a\u3002"
						: unreadableMessage;
				throw new BackupException(message, false, e, 2);
			}

			// The size limits apply to the staged copy, which is the file actually opened.
			long length = tempZip.length();
			if (length <= 0L) {
				String message = LocaleSettings.current().isEnglish() ? "The backup file is empty"
						: "\u5907\u4efd\u6587\u4ef6\u4e3a\u7a7a";
				throw new BackupException(message, false, null, 6);
			}
			if (length > 2197815296L) {
				String message = LocaleSettings.current().isEnglish() ? "The backup file is over the 2 GB safety limit"
						: "\u5907\u4efd\u6587\u4ef6\u8d85\u8fc7 2 GB \u5b89\u5168\u4e0a\u9650";
				throw new BackupException(message, false, null, 6);
			}

			// From here to the book-count limit, the checks mirror parseBackup.
			LibraryBackup.verifyBackupArchive(tempZip, null);
			ZipFile zipFile = new ZipFile(tempZip);
			RestoreResult result;
			try {
				ZipEntry manifestEntry = zipFile.getEntry("manifest.json");
				if (manifestEntry == null) {
					String message = LocaleSettings.current().isEnglish()
							? "This is not a valid KneeDaily backup (manifest.json is missing)"
							: "\u8fd9\u4e0d\u662f\u6709\u6548\u7684 KneeDaily \u5907\u4efd\u6587\u4ef6\uff08\u7f3a\u5c11 manifest.json\uff09";
					throw new BackupException(message, false, null, 6);
				}
				if (manifestEntry.isDirectory() || manifestEntry.getSize() > 33554432L) {
					String message = LocaleSettings.current().isEnglish()
							? "The backup manifest is too large or damaged"
							: "\u5907\u4efd\u6e05\u5355\u8fc7\u5927\u6216\u5df2\u635f\u574f";
					throw new BackupException(message, false, null, 6);
				}

				byte[] bytes = readEntryBytes(zipFile, manifestEntry);
				BackupManifest manifest;
				try {
					manifest = BackupManifestParser.parse(new JSONObject(new String(bytes, Charsets.UTF_8)));
				} catch (BackupException e) {
					throw e;
				} catch (Exception e) {
					String message = LocaleSettings.current().isEnglish()
							? "The backup manifest is damaged or the version is incompatible"
							: "\u5907\u4efd\u6e05\u5355\u683c\u5f0f\u635f\u574f\u6216\u7248\u672c\u4e0d\u517c\u5bb9";
					throw new BackupException(message, false, e, 2);
				}

				int version = manifest.version;
				if (version > 2) {
					String message = LocaleSettings.current().isEnglish()
							? "This backup is from a newer KneeDaily. Update the app before restoring."
							: "\u8fd9\u4efd\u5907\u4efd\u6765\u81ea\u66f4\u9ad8\u7248\u672c\u7684 KneeDaily\uff0c\u8bf7\u5148\u66f4\u65b0 App \u540e\u518d\u6062\u590d\u3002";
					throw new BackupException(message, false, null, 6);
				}
				if (1 > version || version >= 3) {
					String message = LocaleSettings.current().isEnglish() ? "This backup version is not supported"
							: "\u4e0d\u652f\u6301\u7684\u5907\u4efd\u7248\u672c";
					throw new BackupException(message, false, null, 6);
				}
				if (manifest.books.size() > 500) {
					String message = LocaleSettings.current().isEnglish()
							? "The backup has more books than the safety limit (500)"
							: "\u5907\u4efd\u4e2d\u7684\u4e66\u7c4d\u6570\u91cf\u8d85\u8fc7\u5b89\u5168\u4e0a\u9650\uff08500 \u672c\uff09";
					throw new BackupException(message, false, null, 6);
				}

				// The path-to-entry map is kept so each book below is fetched by its exact path.
				LinkedHashMap entriesByPath = validateEntries(zipFile, tempZip, manifest);
				// Validates the manifest's books as a shelf index before anything is copied.
				LocalLibraryHelper.validateShelfIndex(new LocalDocumentIndex(2, manifest.books));
				ArrayList stagedBooks = new ArrayList<>(manifest.books.size());
				long totalBytes = 0L;

				Iterator books = manifest.books.iterator();
				while (books.hasNext()) {
					LocalDocument book = (LocalDocument) books.next();
					// Per-book cap: 10485760 bytes (10 MiB) for TXT and 104857600 bytes (100 MiB)
					// for any other kind. byteCount must also be positive.
					long maxBytes = book.kind == BookFormat2.TXT ? 10485760L : 104857600L;
					if (book.byteCount <= 0L || book.byteCount > maxBytes) {
						String message1 = "\u5907\u4efd\u4e2d\u7684\u300a" + StringUtils.take(book.title, 80)
								+ "\u300b\u5927\u5c0f\u5f02\u5e38";
						String message2 = "The size of \"" + StringUtils.take(book.title, 80)
								+ "\" in the backup is invalid";
						String message = LocaleSettings.current().isEnglish() ? message2 : message1;
						throw new BackupException(message, false, null, 6);
					}

					ZipEntry entry = (ZipEntry) entriesByPath.get("books/" + book.idFileName());
					if (entry == null) {
						String message1 = "\u5907\u4efd\u7f3a\u5c11\u4e66\u7c4d\u539f\u6587\u4ef6\uff1a"
								+ StringUtils.take(book.title, 80);
						String message2 = "The backup is missing the original file: "
								+ StringUtils.take(book.title, 80);
						String message = LocaleSettings.current().isEnglish() ? message2 : message1;
						throw new BackupException(message, false, null, 6);
					}
					// The zip header size must equal the manifest count, so an unknown size of -1
					// fails here.
					if (entry.getSize() != book.byteCount) {
						String message1 = "\u5907\u4efd\u4e2d\u7684\u300a" + StringUtils.take(book.title, 80)
								+ "\u300b\u6587\u4ef6\u5927\u5c0f\u4e0e\u6e05\u5355\u4e0d\u4e00\u81f4";
						String message2 = "The file size of \"" + StringUtils.take(book.title, 80)
								+ "\" does not match the manifest";
						String message = LocaleSettings.current().isEnglish() ? message2 : message1;
						throw new BackupException(message, false, null, 6);
					}

					// Running total capped at 2147483648 bytes. It is checked before this book is
					// copied, so the book that crosses the cap is never written.
					totalBytes += entry.getSize();
					if (totalBytes > 2147483648L) {
						String message = LocaleSettings.current().isEnglish()
								? "Books in the backup total more than the 2 GB safety limit"
								: "\u5907\u4efd\u5185\u4e66\u7c4d\u603b\u5927\u5c0f\u8d85\u8fc7 2 GB \u5b89\u5168\u4e0a\u9650";
						throw new BackupException(message, false, null, 6);
					}

					// The staging file takes the extension of the book's kind.
					File bookFile = library.newStagingFile(book.kind.extension);
					tempBooks.add(bookFile);
					// The inflated-byte limit passed in is the declared byteCount, so the copy
					// cannot write more than the manifest promised.
					Pair3 copied = copyEntryAndHash(zipFile, entry, bookFile, book.byteCount, book.title);
					String hash = (String) copied.first;
					// Both the byte count and the digest must match. The manifest hash is
					// lowercased because copyEntryAndHash prints lowercase hex.
					if (((Number) copied.second).longValue() != book.byteCount
							|| !ObjectUtils.areEqual(hash, book.sha256.toLowerCase(Locale.US))) {
						String message1 = "\u5907\u4efd\u4e2d\u7684\u300a" + StringUtils.take(book.title, 80)
								+ "\u300b\u6821\u9a8c\u5931\u8d25\uff0c\u6587\u4ef6\u53ef\u80fd\u5df2\u635f\u574f";
						String message2 = "\"" + StringUtils.take(book.title, 80)
								+ "\" in the backup failed verification. The file may be damaged.";
						String message = LocaleSettings.current().isEnglish() ? message2 : message1;
						throw new BackupException(message, false, null, 6);
					}

					// Opening the book checks its format; for EPUB, the inspection goes with the
					// staged book into the plan.
					EpubInspection item = validateBookFile(bookFile, book);
					stagedBooks.add(new StagedBook(book, bookFile, item));
				}

				// One transaction id ties together the library, note and favorite changes and
				// their commit markers.
				String transactionId = NoteCodec.randomUuid();
				// Prepares the library side from the staged books; the flag is true for manifest
				// version 2 and false for version 1. The plan's mapping of backup ids to restored
				// ids and its next document list feed the note remapping.
				PreparedRestore2 plan = library.restoreBackup(transactionId, stagedBooks, manifest.version >= 2);
				Iterable shelfBooks = plan.next.documents;
				// Maps each restored book id to its title for remapNote's title lookup.
				LinkedHashMap titlesById = new LinkedHashMap<>(
						RangeUtils.atLeast(MapFactory.mapCapacity(CollectionUtilsKt.sizeOrDefault(shelfBooks, 10)), 16));
				for (LocalDocument book : (Iterable<LocalDocument>) shelfBooks) {
					Pair3 pair = new Pair3(book.documentId, book.title);
					titlesById.put(pair.first, pair.second);
				}

				ReadingNotesSnapshot notes;
				// If remapping fails, only the library plan exists, so only it is rolled back. A
				// rollback error is discarded and the original exception propagates.
				try {
					notes = remapNotes(manifest.notes, titlesById, plan.result.mapping);
				} catch (Exception e) {
					try {
						library.rollbackRestore(plan);
					} catch (Throwable rollbackFailure) {
						kotlin.ResultKt.createFailure(rollbackFailure);
					}
					// Releases the transaction in the library and note directories before
					// rethrowing.
					FileTransaction.releaseTransactions(transactionId,
							ListFactory.listOf(new File[] { library.root, noteStore.directory }));
					throw e;
				}

				PreparedRestore noteRestore;
				try {
					// Prepares the note side from the remapped notes, the id mapping and the
					// restored shelf, without replacing live notes yet.
					noteRestore = this.noteStore.prepareRestore(notes, plan.result.mapping, transactionId,
							plan.next.documents);
				} catch (Exception e) {
					try {
						library.rollbackRestore(plan);
					} catch (Throwable rollbackFailure) {
						kotlin.ResultKt.createFailure(rollbackFailure);
					}
					FileTransaction.releaseTransactions(transactionId,
							ListFactory.listOf(new File[] { library.root, noteStore.directory }));
					if (e instanceof BackupException) {
						throw (BackupException) e;
					}
					String message = LocaleSettings.current().isEnglish()
							? "Couldn't prepare note restore. The shelf and notes are unchanged."
							: "\u7b14\u8bb0\u6062\u590d\u51c6\u5907\u5931\u8d25\uff0c\u539f\u4e66\u67b6\u548c\u7b14\u8bb0\u5747\u672a\u6539\u52a8\u3002";
					throw new BackupException(message, false, e, 2);
				}

				ChapterFavoritesStore favorites = this.favoritesStore;
				RestoreHandle favoriteRestore;
				try {
					// Favorites are restored only when the manifest has them, a favorites store
					// exists and the policy is DEVICE_ONLY. Otherwise favoriteRestore stays null
					// and favorites are untouched.
					if (manifest.favorites != null && favorites != null
							&& signInPolicy() == DeviceSignInPolicy.DEVICE_ONLY) {
						favoriteRestore = favorites.beginRestore(manifest.favorites, transactionId);
					} else {
						favoriteRestore = null;
					}
				} catch (Exception e) {
					// Undo runs in reverse order of preparation: notes first, then the library.
					try {
						noteStore.restoreSnapshot(noteRestore);
					} catch (Throwable rollbackFailure) {
						kotlin.ResultKt.createFailure(rollbackFailure);
					}
					try {
						library.rollbackRestore(plan);
					} catch (Throwable rollbackFailure) {
						kotlin.ResultKt.createFailure(rollbackFailure);
					}
					FileTransaction.releaseTransactions(transactionId,
							ListFactory.listOf(new File[] { library.root, noteStore.directory }));
					if (e instanceof BackupException) {
						throw (BackupException) e;
					}
					String message = LocaleSettings.current().isEnglish()
							? "Couldn't prepare chapter-favorite restore. The original data is unchanged."
							: "\u7ae0\u8282\u6536\u85cf\u6062\u590d\u51c6\u5907\u5931\u8d25\uff0c\u539f\u6570\u636e\u672a\u6539\u52a8\u3002";
					throw new BackupException(message, false, e, 2);
				}

				// Directories in the commit: the library root and the note directory always, and
				// the favorites directory only when a favorite restore was prepared.
				ListAccumulator builder = ListFactory.newBuilder();
				builder.add(library.root);
				builder.add(noteStore.directory);
				File favoritesDirectory;
				if (favorites != null) {
					favoritesDirectory = favorites.directory;
				} else {
					favoritesDirectory = null;
				}
				if (favoriteRestore != null && favoritesDirectory != null) {
					builder.add(favoritesDirectory);
				}
				ListAccumulator touchedDirs = ListFactory.build(builder);

				// Once any directory carries the commit marker the restore can only be finished, not rolled back
				boolean marked = false;
				try {
					try {
						// Commit order is library, live note state, favorites, then a commit
						// marker per directory, then completion steps. A failure before the first
						// marker can still be undone.
						library.commitRestore(plan);
						noteStore.replaceState(noteRestore);
						if (favoriteRestore != null && favorites != null) {
							favorites.applyRestore(favoriteRestore);
						}
						Iterator dirs = touchedDirs.iterator();
						while (dirs.hasNext()) {
							FileTransaction.INSTANCE.createCommitMarker((File) dirs.next(), transactionId);
							// Set right after the first marker is written, so any later failure
							// takes the finish-later path.
							marked = true;
						}
						// After the markers come completing the library, discarding the prepared
						// note file under the note store lock, committing favorites, and
						// removeStaleCommit for this transaction.
						library.completeRestore(plan);
						synchronized (noteStore.lock) {
							FileTransaction.discardTransaction(noteRestore.preparedFile);
						}
						if (favoriteRestore != null && favorites != null) {
							favorites.commitRestore(favoriteRestore);
						}
						FileTransaction.INSTANCE.removeStaleCommit(transactionId, touchedDirs);
					} catch (Exception failure) {
						// Even with no marker recorded in this run, createCommitMarker may have
						// failed after writing one, so each directory is asked whether the
						// transaction already committed.
						if (!marked) {
							boolean committed = false;
							try {
								if (!touchedDirs.isEmpty()) {
									Iterator dirs = touchedDirs.iterator();
									while (dirs.hasNext()) {
										if (FileTransaction.INSTANCE.hasCommitted((File) dirs.next(), transactionId)) {
											committed = true;
											break;
										}
									}
								}
							} catch (Exception checkFailure) {
								// If the commit state can't be read, nothing is rolled back and
								// the user is told to reopen the app. The check error is attached
								// as suppressed to the original failure.
								kotlin.ExceptionsKt.addSuppressed(failure, checkFailure);
								String message = LocaleSettings.current().isEnglish()
										? "Restore commit state can't be confirmed. The items were kept. Open the app again to finish."
										: "\u6062\u590d\u63d0\u4ea4\u72b6\u6001\u6682\u65f6\u65e0\u6cd5\u786e\u8ba4\uff0c\u8d44\u6599\u5df2\u4fdd\u7559\u3002\u8bf7\u91cd\u65b0\u6253\u5f00 App \u5b8c\u6210\u6062\u590d\u3002";
								throw new BackupException(message, false, failure, 2);
							}

							if (!committed) {
								Throwable rollbackFailure = null;
								// Rollback goes favorites, notes, then library, and each is tried
								// even if an earlier one fails; the first rollback error is kept.
								if (favoriteRestore != null && favorites != null) {
									try {
										favorites.rollbackRestore(favoriteRestore);
									} catch (Throwable t) {
										rollbackFailure = t;
									}
								}
								try {
									noteStore.restoreSnapshot(noteRestore);
								} catch (Throwable t) {
									if (rollbackFailure == null) {
										rollbackFailure = t;
									}
								}
								try {
									library.rollbackRestore(plan);
								} catch (Throwable t) {
									if (rollbackFailure == null) {
										rollbackFailure = t;
									}
								}

								// Only a clean rollback removes stale commit markers and reports
								// the shelf as unchanged. A BackupException failure keeps its own
								// message.
								if (rollbackFailure == null) {
									FileTransaction.INSTANCE.removeStaleCommit(transactionId, touchedDirs);
									if (failure instanceof BackupException) {
										throw (BackupException) failure;
									}
									String message = LocaleSettings.current().isEnglish()
											? "The backup was not fully restored. The shelf and notes are unchanged. Check the free space and try again."
											: "\u5907\u4efd\u672a\u80fd\u5b8c\u6574\u6062\u590d\uff0c\u539f\u6709\u4e66\u67b6\u548c\u7b14\u8bb0\u672a\u6539\u52a8\u3002\u8bf7\u68c0\u67e5\u8bbe\u5907\u53ef\u7528\u7a7a\u95f4\u540e\u91cd\u8bd5\u3002";
									throw new BackupException(message, false, failure, 2);
								}

								// A failed rollback is reported as interrupted, with the rollback
								// error as the cause rather than the commit failure.
								String message = LocaleSettings.current().isEnglish()
										? "Restore was interrupted. The original items were kept. Open the app and try again."
										: "\u6062\u590d\u4e2d\u65ad\uff0c\u539f\u8d44\u6599\u5df2\u4fdd\u7559\u3002\u8bf7\u91cd\u65b0\u6253\u5f00 App \u540e\u518d\u8bd5\u3002";
								throw new BackupException(message, false, rollbackFailure, 2);
							}
						}

						// Reached when a marker exists or a directory reports the transaction
						// committed; the data is kept and the restore must be finished later.
						String message = LocaleSettings.current().isEnglish()
								? "The backup was written, but restore is not finished. Open the app again to finish."
								: "\u5907\u4efd\u5df2\u5199\u5165\uff0c\u4f46\u6062\u590d\u6536\u5c3e\u5c1a\u672a\u5b8c\u6210\u3002\u8bf7\u91cd\u65b0\u6253\u5f00 App \u5b8c\u6210\u6062\u590d\u3002";
						throw new BackupException(message, false, failure, 2);
					}
				} catch (Throwable e) {
					// The transaction is released on every exit from the commit phase, on failure
					// here and on success just below.
					FileTransaction.releaseTransactions(transactionId, touchedDirs);
					throw e;
				}

				FileTransaction.releaseTransactions(transactionId, touchedDirs);
				// Book counts come from the library plan, and the note figure is the prepared note
				// restore's totalSize.
				result = new RestoreResult(plan.result.getAdded(), plan.result.getAlreadyPresent(),
						noteRestore.totalSize());
			} catch (Throwable e) {
				ObjectUtils.closeFinally(zipFile, e);
				throw e;
			}
			ObjectUtils.closeFinally(zipFile, null);
			return result;
		} finally {
			// Runs on success and on failure alike, deleting the staged backup copy.
			if (tempZip.exists()) {
				tempZip.delete();
			}
			for (File tempBook : tempBooks) {
				// A staged path that no longer exists is skipped, and a symbolic link at a staged
				// path is not deleted.
				if (tempBook.exists() && !Files.isSymbolicLink(tempBook.toPath())) {
					tempBook.delete();
				}
			}
		}
	}
}
