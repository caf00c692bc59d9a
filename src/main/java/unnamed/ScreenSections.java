package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;

import net.lorlavan.knee.KneeApp;

/**
 * Written from its caller (LibraryScreenContent, the library's Files tab): the tab's content in its column: the
 * local library's books as the personal shelf lists them (NoteBackupManager's state, filtered and sorted there: the
 * search field, EditorActionHandler 22; the sort and format chips, BatchAction 9 and 10), each a row with its title,
 * author and format (and a mark when its file is missing) that opens the book in the local reader, Delete, whose dialog
 * removes the book (NoteBackupManager.deleteBook) keeping its notes or with them (Delete Notes Too), and More actions:
 * Rename (SwitchLambda 9), Export Original (ReaderTask 15) and Re-import Original (BatchAction 8, its pick imported by
 * ReadingStateMachine 0); a message while the shelf opens or when it has no books. An import that did not finish, whose
 * files the import manager kept, offers Retry Import. A text whose encoding the import only guessed is asked in the
 * first commit's dialog (SectionContentLambda 18); a damaged index offers Keep Files & Rebuild Index.
 */
public final class ScreenSections {
    private ScreenSections() {
    }

    public static void filesContent(int changed, UiComposer composer) {
        composer.startReplaceGroup(-1853011190);
        Context context = (Context) composer.consume(rf.b);
        KneeApp.Companion.getClass();
        AppContainer2 container = ApiClientHolder.get();
        CollectedState shelfOpen = ReaderHelpers2.z(UriInputKt.getNoteBackupState(container), composer);
        NoteBackupManager shelf = (NoteBackupManager) shelfOpen.getValue();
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
        MutableState2 deleting = remembered(composer);
        // The id of the book whose More actions menu is open; the book being renamed, the typed title, its error and
        // whether the rename runs (SwitchLambda 9's states); the encoding dialog's error; the screen's own scope.
        MutableState2 menuFor = remembered(composer);
        MutableState2 renaming = remembered(composer);
        MutableState2 renameText = remembered(composer);
        MutableState2 renameError = remembered(composer);
        MutableState2 renameRunning = remembered(composer);
        MutableState2 encodingError = remembered(composer);
        Object scope = composer.rememberedValue();
        if (scope == ComposeDefaults.EMPTY) {
            scope = Effects.rememberCoroutineScope(composer);
            composer.updateRememberedValue(scope);
        }
        kotlinx.coroutines.CoroutineScope screenScope = (kotlinx.coroutines.CoroutineScope) scope;
        CacheSettings picker = BlockingRunner.rememberLauncher(new ResultContract(1), picked -> {
            LocalReaderPartsKt.importPicked(container.applicationScope, (List) picked, shelf, context, importMessage);
            return Unit.INSTANCE;
        }, composer);
        CacheSettings reimporter = BlockingRunner.rememberLauncher(new ResultContract(2),
                new ReadingStateMachine(importMessage, container.applicationScope, shelfOpen, context, 0), composer);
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
        // The shelf's messages; a damaged index (read-only) offers Keep Files & Rebuild Index, and Dismiss clears them.
        composer.startReplaceGroup(-1853011193);
        for (String shown : new String[]{shelfState.message, shelfState.importWarning}) {
            if (shown != null) {
                ComposeText.text(shown, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            }
        }
        if (shelfState.readOnly) {
            Buttons.button(() -> {
                ShelfBackup.rebuild(container.applicationScope, shelf, importMessage);
                return Unit.INSTANCE;
            }, null, true, new ActionButtonContent(26), composer, 0);
        }
        if (shelfState.message != null || shelfState.importWarning != null) {
            Buttons.button(() -> {
                shelf.clearMessages();
                return Unit.INSTANCE;
            }, null, true, new ActionButtonContent(27), composer, 0);
        }
        composer.endGroup(false);
        String imported = (String) importMessage.getValue();
        if (imported != null) {
            ComposeText.text(imported, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        }
        BackupPreviewState state = shelfState;
        List entries = state.filteredBooks;
        composer.startReplaceGroup(-1853011194);
        if (!state.entries.isEmpty()) {
            shelfFilters(shelf, state, composer);
        }
        composer.endGroup(false);
        if (state.entries.isEmpty()) {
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
                        if (state.missingOriginalIds.contains(document.documentId)) {
                            ComposeText.text(Localizer.localized("\u539f\u4ef6\u7f3a\u5931", "File missing"), null, scheme.w, 0L, null, null, 0L,
                                    null, 0L, 0, false, 1, 0, type.l, composer, 0, 0, 131066);
                        }
                    });
                    Buttons.button(() -> {
                        deleting.setValue(document);
                        return Unit.INSTANCE;
                    }, null, true, new ActionButtonContent(4), composer, 0);
                    // More actions: Rename, Export Original (the original shared), Re-import Original (a picked file
                    // whose content matches restores the missing original).
                    Buttons.button(() -> {
                        menuFor.setValue(document.documentId);
                        return Unit.INSTANCE;
                    }, null, true, new ComposableLabelLambda(25), composer, 0);
                    kotlin.jvm.functions.Function2<Object, Object, Object> actions = (c, ch) -> {
                        ComposerHandle menu = (ComposerHandle) c;
                        MenuItems.menuItem(new ComposableLabelLambda(26), () -> {
                            menuFor.setValue(null);
                            renameText.setValue(document.title);
                            renaming.setValue(document);
                            return Unit.INSTANCE;
                        }, null, null, null, true, null, null, menu, 0, 508);
                        MenuItems.menuItem(new ActionLabelLambda(0), () -> {
                            menuFor.setValue(null);
                            return new ReaderTask(screenScope, importMessage, document, context, shelf, 15).invoke();
                        }, null, null, null, true, null, null, menu, 0, 508);
                        MenuItems.menuItem(new ComposableLabelLambda(27), () -> {
                            menuFor.setValue(null);
                            return new BatchAction(8, reimporter, importMessage).invoke();
                        }, null, null, null, true, null, null, menu, 0, 508);
                        return Unit.INSTANCE;
                    };
                    MenuItems.dropdownMenu(document.documentId.equals(menuFor.getValue()), () -> {
                        menuFor.setValue(null);
                        return Unit.INSTANCE;
                    }, null, 0L, null, null, null, 0L, 0f, actions, composer, 48);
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
                Dialogs.alertDialog(cancel, choices, null, dismiss, title, new ActionLabelLambda(2), null, ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED,
                        ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED, null, composer, 0, 0, 0x80 | 0x200 | 0x400 | 4);
            }
            composer.startReplaceGroup(-1853011195);
            if (renaming.getValue() != null) {
                renameDialog(container, shelf, renaming, renameText, renameError, renameRunning, composer);
            }
            composer.endGroup(false);
        }
        composer.startReplaceGroup(-1853011196);
        if (state.firstBook != null) {
            encodingDialog(container, shelf, shelfState, encodingError, composer);
        }
        composer.endGroup(false);
        composer.endGroup(false);
        composer.endGroup(false);
    }

    private static MutableState2 remembered(UiComposer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposeDefaults.EMPTY) {
            value = DefaultValueFactory.mutableStateOf(null);
            composer.updateRememberedValue(value);
        }
        return (MutableState2) value;
    }

    /**
     * Over the shelf: the search field (placeholder "Search personal books"; the query goes to EditorActionHandler 22),
     * the sort chips (LambdaDispatcher3 28's labels; BatchAction 9) and the format chips (LambdaDispatcher3's default
     * labels; BatchAction 10), each row scrolling sideways.
     */
    private static void shelfFilters(NoteBackupManager shelf, BackupPreviewState state, UiComposer composer) {
        Object setQuery = composer.rememberedValue();
        if (composer.changedInstance(shelf) || setQuery == ComposeDefaults.EMPTY) {
            setQuery = new EditorActionHandler(1, shelf, NoteBackupManager.class, "setQuery", "setQuery(Ljava/lang/String;)V", 0, 0, 22);
            composer.updateRememberedValue(setQuery);
        }
        TextFields.textField(state.query, (SuspendStep) setQuery, null, true, null, null, new ComposableLabelLambda(22), null, null, null,
                false, null, new KeyboardConfig(0, 3, 119), null, true, 0, 0, null, null, composer, 0, 0, 4);
        NodeLayout.emit(composer, m90.X(Modifier2.EMPTY, m90.T(composer), false), zg6.a(tu.d(8f), ec0.w, composer, 0), () -> {
            for (SortCategory sort : SortCategory.values()) {
                Chips.filterChip(state.sortCategory == sort, () -> new BatchAction(9, shelf, sort).invoke(), new LambdaDispatcher3(28, sort), null,
                        true, null, null, null, null, null, null, composer, 384, 4088);
            }
        });
        NodeLayout.emit(composer, m90.X(Modifier2.EMPTY, m90.T(composer), false), zg6.a(tu.d(8f), ec0.w, composer, 0), () -> {
            for (FormatFilter format : FormatFilter.values()) {
                Chips.filterChip(state.formatFilter == format, () -> new BatchAction(10, shelf, format).invoke(), new LambdaDispatcher3(29, format),
                        null, true, null, null, null, null, null, null, composer, 384, 4088);
            }
        });
    }

    /**
     * Rename (More actions): the first commit's dialog pieces: its title (ActionLabelLambda 1), the title to type, and
     * its confirm (SwitchLambda 9: an empty title renames nothing; else PdfExportTask 5 runs RenameDocumentStep while
     * running is true). The dialog closes once that run has ended, or on Cancel.
     */
    private static void renameDialog(AppContainer2 container, NoteBackupManager shelf, MutableState2 renaming, MutableState2 text,
                                      MutableState2 error, MutableState2 running, UiComposer composer) {
        kotlin.jvm.functions.Function0<Object> close = () -> {
            renaming.setValue(null);
            running.setValue(null);
            return Unit.INSTANCE;
        };
        if (Boolean.FALSE.equals(running.getValue())) {
            close.invoke();
            return;
        }
        kotlin.jvm.functions.Function2<Object, Object, Object> field = (c, ch) -> {
            TextFields.textField((String) text.getValue(), value -> {
                text.setValue(value);
                return Unit.INSTANCE;
            }, null, true, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, (ComposerHandle) c, 0, 0, 4);
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> cancel = (c, ch) -> {
            Buttons.button(close, null, true, new ActionButtonContent(22), (ComposerHandle) c, 0);
            return Unit.INSTANCE;
        };
        Dialogs.alertDialog(close, new SwitchLambda(container.applicationScope, shelf, (LocalDocument) renaming.getValue(), text, error, running),
                null, cancel, new ActionLabelLambda(1), field, null, ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED,
                ColorValue.UNSPECIFIED, null, composer, 0, 0, 0x80 | 0x200 | 0x400 | 4);
    }

    /**
     * A text whose encoding the import only guessed (the shelf's firstBook, waiting in the import queue): the first
     * commit's dialog (title ComposableLabelLambda 23, body SectionContentLambda 18 with the preview EpubImporter 25
     * reads in the chosen encoding, first the guessed one). Import (ActionLabelLambda 3) imports it in that encoding
     * (EpubImporter 26) and opens a shared one, Cancel drops it (NoteBackupManager.discardSnapshot); the next waiting
     * text is asked then.
     */
    private static void encodingDialog(AppContainer2 container, NoteBackupManager shelf, BackupPreviewState state, MutableState2 error,
                                       UiComposer composer) {
        BookRecord record = state.firstBook;
        boolean another = composer.changed(record.id);
        Object remembered = composer.rememberedValue();
        if (another || remembered == ComposeDefaults.EMPTY) {
            TextCharset guess = record.decodeResult != null ? record.decodeResult.charset
                    : record.encodingSettings != null ? record.encodingSettings.encoding : TextCharset.UTF8;
            remembered = new MutableState2[]{DefaultValueFactory.mutableStateOf(guess), DefaultValueFactory.mutableStateOf(""),
                    DefaultValueFactory.mutableStateOf(state)};
            composer.updateRememberedValue(remembered);
            error.setValue(null);
        }
        MutableState2 encoding = ((MutableState2[]) remembered)[0];
        MutableState2 preview = ((MutableState2[]) remembered)[1];
        MutableState2 waiting = ((MutableState2[]) remembered)[2];
        waiting.setValue(state);
        Effects.launchEffect2(record, encoding.getValue(), ShelfBackup.encodingPreview(record, encoding, preview), composer);
        kotlin.jvm.functions.Function2<Object, Object, Object> body = (c, ch) -> {
            new SectionContentLambda(record, waiting, encoding, preview, 18).G(c, 0);
            if (error.getValue() != null) {
                ComposeText.text((String) error.getValue(), null, ColorPalette.current((ComposerHandle) c).w, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, (ComposerHandle) c, 0, 0, 262142);
            }
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> confirm = (c, ch) -> {
            Buttons.button(() -> {
                ShelfBackup.confirmEncoding(container.applicationScope, shelf, encoding, error, container.bookImportManager(), record);
                return Unit.INSTANCE;
            }, null, true, new ActionLabelLambda(3), (ComposerHandle) c, 0);
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function0<Object> cancel = () -> {
            ShelfBackup.confirmEncoding(container.applicationScope, shelf, null, error, container.bookImportManager(), record);
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function2<Object, Object, Object> dismiss = (c, ch) -> {
            Buttons.button(cancel, null, true, new ActionButtonContent(22), (ComposerHandle) c, 0);
            return Unit.INSTANCE;
        };
        Dialogs.alertDialog(cancel, confirm, null, dismiss, new ComposableLabelLambda(23), body, null, ColorValue.UNSPECIFIED,
                ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED, ColorValue.UNSPECIFIED, null, composer, 0, 0, 0x80 | 0x200 | 0x400 | 4);
    }
}
