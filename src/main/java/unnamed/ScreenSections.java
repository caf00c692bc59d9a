package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;

import net.lorlavan.knee.KneeApp;

/**
 * Written from its caller (LibraryScreenContent, the library's Files tab): the tab's content in its column: the
 * local library's books as the personal shelf lists them (NoteBackupManager's state, filtered and sorted there), each
 * a row with its title, author and format that opens the book in the local reader, and Delete, whose dialog removes the
 * book (NoteBackupManager.deleteBook) keeping its notes or with them (Delete Notes Too); a message while the shelf opens
 * or when it has no books. An import that did not finish, whose files the import manager kept, offers Retry Import.
 */
public final class ScreenSections {
    private ScreenSections() {
    }

    public static void filesContent(int changed, UiComposer composer) {
        composer.startReplaceGroup(-1853011190);
        Context context = (Context) composer.consume(rf.b);
        KneeApp.Companion.getClass();
        AppContainer2 container = ApiClientHolder.get();
        NoteBackupManager shelf = (NoteBackupManager) ReaderHelpers2.z(UriInputKt.getNoteBackupState(container), composer).getValue();
        if (shelf == null) {
            composer.startReplaceGroup(-1853011191);
            String failure = (String) ReaderHelpers2.z(UriInputKt.getShelfTitleState(container), composer).getValue();
            EmptyMessages.message(failure != null ? failure : Localizer.localized("\u6b63\u5728\u6253\u5f00\u4e66\u67b6", "Opening the shelf"),
                    null, null, composer, 0, 2);
            composer.endGroup(false);
            composer.endGroup(false);
            return;
        }
        composer.startReplaceGroup(-1853011192);
        // The tab's top: Import Books (ActionButtonContent's default label) opens the system picker on the formats
        // the library takes (BookFormats.mimeTypes, several at once); BookImporter imports what was picked and its
        // message (how many were imported, what failed) shows below the button.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeDefaults.EMPTY) {
            remembered = new CollectedState(null);
            composer.updateRememberedValue(remembered);
        }
        CollectedState importMessage = (CollectedState) remembered;
        // The book whose Delete was tapped, while its dialog shows.
        Object asked = composer.rememberedValue();
        if (asked == ComposeDefaults.EMPTY) {
            asked = DefaultValueFactory.mutableStateOf(null);
            composer.updateRememberedValue(asked);
        }
        MutableState2 deleting = (MutableState2) asked;
        CacheSettings picker = BlockingRunner.rememberLauncher(new ResultContract(1), picked -> {
            LocalReaderPartsKt.importPicked(container.applicationScope, (List) picked, shelf, context, importMessage);
            return Unit.INSTANCE;
        }, composer);
        Buttons.button(() -> {
            picker.launch(BookFormats.mimeTypes);
            return Unit.INSTANCE;
        }, null, true, new ActionButtonContent(29), composer, 0);
        BookImportManager imports = container.bookImportManager();
        if ((Boolean) ReaderHelpers2.z(imports.getHasPendingImport(), composer).getValue() && !imports.getPending().isEmpty()) {
            Buttons.button(() -> {
                imports.startPendingWork(context);
                return Unit.INSTANCE;
            }, null, true, new ConfirmDialogAction(9), composer, 0);
        }
        // Back Up Bookshelf & Notes: Export Backup writes the shelf, its notes and favourites into a new document;
        // Restore Backup previews a chosen backup, which Restore then restores (Cancel drops the preview).
        ComposerHandle handle = composer;
        ResultLauncher exporter = BlockingRunner.e0(new MimeDocumentContract("application/octet-stream"), uri -> {
            ShelfBackup.export(container.applicationScope, shelf, context, uri, importMessage);
            return Unit.INSTANCE;
        }, handle);
        CacheSettings restorer = BlockingRunner.rememberLauncher(new ResultContract(0), uri -> {
            ShelfBackup.preview(container.applicationScope, shelf, context, uri, importMessage);
            return Unit.INSTANCE;
        }, composer);
        new DialogContent(7, (byte) 0).G(composer, 1);
        Buttons.button(() -> {
            exporter.launch(LibraryBackup.backupFileName(System.currentTimeMillis()));
            return Unit.INSTANCE;
        }, null, true, new ConfirmDialogAction(0), composer, 0);
        Buttons.button(() -> {
            restorer.launch(new String[]{"*/*"});
            return Unit.INSTANCE;
        }, null, true, new ConfirmDialogAction(1), composer, 0);
        BackupPreviewState shelfState = (BackupPreviewState) ReaderHelpers2.z(shelf.getStateHolder(), composer).getValue();
        if (shelfState.preview != null) {
            Buttons.button(() -> {
                ShelfBackup.restore(container.applicationScope, shelf, true, importMessage);
                return Unit.INSTANCE;
            }, null, true, new ActionButtonContent(23), composer, 0);
            Buttons.button(() -> {
                ShelfBackup.restore(container.applicationScope, shelf, false, importMessage);
                return Unit.INSTANCE;
            }, null, true, new ActionButtonContent(24), composer, 0);
        }
        if (shelfState.message != null) {
            ComposeText.text(shelfState.message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        String imported = (String) importMessage.getValue();
        if (imported != null) {
            ComposeText.text(imported, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        BackupPreviewState state = (BackupPreviewState) ReaderHelpers2.z(shelf.getStateHolder(), composer).getValue();
        List entries = state.entries;
        if (entries.isEmpty()) {
            EmptyMessages.message(Localizer.localized("\u8fd8\u6ca1\u6709\u6587\u4ef6", "No files yet"), null,
                    Localizer.localized("\u5bfc\u5165\u7684 EPUB\u3001PDF \u548c\u6587\u672c\u4f1a\u51fa\u73b0\u5728\u8fd9\u91cc\u3002",
                            "Imported EPUB, PDF and text files appear here."), composer, 0, 2);
        } else {
            ep7 type = (ep7) composer.consume(gp7.a);
            ColorPalette scheme = ColorPalette.current(composer);
            for (Object item : entries) {
                LocalDocument document = (LocalDocument) item;
                Modifier2 row = Clickables.clickable(c48.V(eu6.a, 0f, 10f), true, null, null, () -> {
                    String localeTag = ((LocaleSettings) LocaleManager2.localeFlow.getValue()).code;
                    context.startActivity(ReaderHelpers2.createReaderIntent(context, document.documentId,
                            container.getVersion(), null, null, localeTag));
                    return Unit.INSTANCE;
                }, 14);
                NodeLayout.emit(composer, null, zg6.a(null, ec0.w, composer, 0), () -> {
                    NodeLayout.emit(composer, row.then(new SpacerWeight(1f, true)), js0.a(tu.d(2f), null, composer, 0), () -> {
                        ComposeText.text(document.title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, type.j, composer, 0, 0, 131070);
                        String detail = document.author != null && !document.author.isEmpty()
                                ? document.author + " \u00b7 " + document.kind.extension.toUpperCase()
                                : document.kind.extension.toUpperCase();
                        ComposeText.text(detail, null, scheme.s, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, type.l, composer, 0, 0, 131066);
                    });
                    Buttons.button(() -> {
                        deleting.setValue(document);
                        return Unit.INSTANCE;
                    }, null, true, new ActionButtonContent(4), composer, 0);
                });
            }
            LocalDocument asking = (LocalDocument) deleting.getValue();
            if (asking != null) {
                // Keep Notes, Delete Notes Too (ConfirmDialogAction 2) or Cancel: the choice is deleteBook's second argument.
                kotlin.jvm.functions.Function0<Object> cancel = () -> {
                    deleting.setValue(null);
                    return Unit.INSTANCE;
                };
                kotlin.jvm.functions.Function2<Object, Object, Object> choices = (c, ch) -> {
                    for (boolean notesToo : new boolean[]{false, true}) {
                        Buttons.button(() -> {
                            deleting.setValue(null);
                            ShelfBackup.delete(container.applicationScope, shelf, asking.documentId, notesToo, importMessage);
                            return Unit.INSTANCE;
                        }, null, true, notesToo ? new ConfirmDialogAction(2) : new ActionButtonContent(25), (ComposerHandle) c, 0);
                    }
                    return Unit.INSTANCE;
                };
                kotlin.jvm.functions.Function2<Object, Object, Object> dismiss = (c, ch) -> {
                    Buttons.button(cancel, null, true, new ActionButtonContent(22), (ComposerHandle) c, 0);
                    return Unit.INSTANCE;
                };
                kotlin.jvm.functions.Function2<Object, Object, Object> title = (c, ch) -> {
                    ComposeText.text(asking.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerHandle) c, 0, 0, 262142);
                    return Unit.INSTANCE;
                };
                Dialogs.alertDialog(cancel, choices, null, dismiss, title, null, null, ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED,
                        ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED, null, composer, 0, 0, 0x80 | 0x200 | 0x400 | 4);
            }
        }
        composer.endGroup(false);
        composer.endGroup(false);
    }
}
