/*
 * Packs seven small suspend lambdas into one class, and kind chooses which one runs. invoke builds
 * a new instance of the same kind, stores its first argument in L$0 and runs invokeSuspend
 * straight away. create does the same but returns the instance without running it. Kind 0 records
 * privacy consent in a preferences snapshot. Kinds 3 and 4 sanitize an EPUB navigation document
 * and return Success or a localized Failure. The remaining kinds answer yes/no questions about a
 * session state, a nullable value, a recomposer phase or a sharing command.
 */
package unnamed;

import kotlin.text.Charsets;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.nio.charset.Charset;
import java.util.Set;

public final class NavigationDocumentLoader extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Holds the lambda's single argument, set by invoke or create before invokeSuspend reads it
     * back.
     */
    public Object L$0;
    // Selects which of the merged lambda bodies runs.
    public final int kind;

    /**
     * Every instance made inside this class passes 2 as arity, matching the two parameters of
     * invoke.
     */
    public NavigationDocumentLoader(int arity, int kind, Continuation completion) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object p1, Object p2) {
        // Each branch builds a new instance instead of reusing this one, so separate calls never
        // share an L$0.
        switch (this.kind) {
            case 0:
                PreferencesSnapshot setValue = (PreferencesSnapshot) p1;
                Continuation completion = (Continuation) p2;
                UnitObject s = UnitObject.INSTANCE;
                NavigationDocumentLoader navigationDocumentLoader = new NavigationDocumentLoader(2, 0, completion);
                navigationDocumentLoader.L$0 = setValue;
                // In kind 0 the result of invokeSuspend is ignored and Unit is returned in every
                // case.
                navigationDocumentLoader.invokeSuspend(s);
                return s;
            case 1:
                SessionState splitInstallSessionState = (SessionState) p1;
                Continuation completion2 = (Continuation) p2;
                UnitObject s2 = UnitObject.INSTANCE;
                NavigationDocumentLoader navigationDocumentLoader2 = new NavigationDocumentLoader(2, 1, completion2);
                navigationDocumentLoader2.L$0 = splitInstallSessionState;
                return navigationDocumentLoader2.invokeSuspend(s2);
            case 2:
                NoteBackupManager error = (NoteBackupManager) p1;
                Continuation completion3 = (Continuation) p2;
                UnitObject s3 = UnitObject.INSTANCE;
                NavigationDocumentLoader navigationDocumentLoader3 = new NavigationDocumentLoader(2, 2, completion3);
                navigationDocumentLoader3.L$0 = error;
                return navigationDocumentLoader3.invokeSuspend(s3);
            case 3:
                byte[] documentBytes = (byte[]) p1;
                Continuation completion4 = (Continuation) p2;
                UnitObject s4 = UnitObject.INSTANCE;
                NavigationDocumentLoader navigationDocumentLoader4 = new NavigationDocumentLoader(2, 3, completion4);
                navigationDocumentLoader4.L$0 = documentBytes;
                return navigationDocumentLoader4.invokeSuspend(s4);
            case 4:
                byte[] rawBytes = (byte[]) p1;
                Continuation completion5 = (Continuation) p2;
                UnitObject s5 = UnitObject.INSTANCE;
                NavigationDocumentLoader navigationDocumentLoader5 = new NavigationDocumentLoader(2, 4, completion5);
                navigationDocumentLoader5.L$0 = rawBytes;
                return navigationDocumentLoader5.invokeSuspend(s5);
            case 5:
                RecomposerPhase runState = (RecomposerPhase) p1;
                Continuation completion6 = (Continuation) p2;
                UnitObject s6 = UnitObject.INSTANCE;
                NavigationDocumentLoader loader = new NavigationDocumentLoader(2, 5, completion6);
                loader.L$0 = runState;
                return loader.invokeSuspend(s6);
            // Any kind outside 0 to 5 ends up here, and the new instance is given kind 6, which
            // lands in this same branch again.
            default:
                kotlinx.coroutines.flow.SharingCommand signal = (kotlinx.coroutines.flow.SharingCommand) p1;
                Continuation completion7 = (Continuation) p2;
                UnitObject s7 = UnitObject.INSTANCE;
                NavigationDocumentLoader navigationDocumentLoader6 = new NavigationDocumentLoader(2, 6, completion7);
                navigationDocumentLoader6.L$0 = signal;
                return navigationDocumentLoader6.invokeSuspend(s7);
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Continuation create(Continuation continuation2, Object obj) {
        switch (this.kind) {
            case 0:
                NavigationDocumentLoader navigationDocumentLoader = new NavigationDocumentLoader(2, 0, continuation2);
                navigationDocumentLoader.L$0 = obj;
                return navigationDocumentLoader;
            case 1:
                NavigationDocumentLoader navigationDocumentLoader2 = new NavigationDocumentLoader(2, 1, continuation2);
                navigationDocumentLoader2.L$0 = obj;
                return navigationDocumentLoader2;
            case 2:
                NavigationDocumentLoader navigationDocumentLoader3 = new NavigationDocumentLoader(2, 2, continuation2);
                navigationDocumentLoader3.L$0 = obj;
                return navigationDocumentLoader3;
            case 3:
                NavigationDocumentLoader navigationDocumentLoader4 = new NavigationDocumentLoader(2, 3, continuation2);
                navigationDocumentLoader4.L$0 = obj;
                return navigationDocumentLoader4;
            case 4:
                NavigationDocumentLoader navigationDocumentLoader5 = new NavigationDocumentLoader(2, 4, continuation2);
                navigationDocumentLoader5.L$0 = obj;
                return navigationDocumentLoader5;
            case 5:
                NavigationDocumentLoader loader = new NavigationDocumentLoader(2, 5, continuation2);
                loader.L$0 = obj;
                return loader;
            default:
                NavigationDocumentLoader navigationDocumentLoader6 = new NavigationDocumentLoader(2, 6, continuation2);
                navigationDocumentLoader6.L$0 = obj;
                return navigationDocumentLoader6;
        }
    }

    @Override // unnamed.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                PreferencesSnapshot preferencesSnapshot = (PreferencesSnapshot) this.L$0;
                // Rethrows if the coroutine was resumed with a failure, before the consent flag is
                // written.
                ResultUtils.throwOnFailure(obj);
                // Writes true under PrivacyConsentStore.privacyConsentedKey into the snapshot held
                // in L$0.
                preferencesSnapshot.setValue(PrivacyConsentStore.privacyConsentedKey, true);
                return UnitObject.INSTANCE;
            case 1:
                ResultUtils.throwOnFailure(obj);
                SessionState sessionState = (SessionState) this.L$0;
                // Returns true for any state that is not a PendingSessionState, including null,
                // because instanceof is false for null.
                return Boolean.valueOf(!(sessionState instanceof PendingSessionState));
            case 2:
                NoteBackupManager noteBackupManager = (NoteBackupManager) this.L$0;
                ResultUtils.throwOnFailure(obj);
                // Answers whether the value held in L$0 is non-null.
                return Boolean.valueOf(noteBackupManager != null);
            case 3:
                byte[] documentBytes = (byte[]) this.L$0;
                ResultUtils.throwOnFailure(obj);
                try {
                    Set set = EpubSanitizer.dangerousTags;
                    // Treats the bytes as XHTML first, sanitizing them as a chapter, and then runs
                    // navigation-specific sanitizing on the result.
                    return new Success(EpubSanitizer.sanitizeNavigation(EpubSanitizer.sanitizeChapter(documentBytes, "application/xhtml+xml", null)));
                } catch (Exception e) {
                    // Any exception during sanitizing becomes a Failure rather than propagating.
                    // The message is in English when LocaleSettings prefers English and in Chinese
                    // otherwise, and the cause is kept inside the BackupException.
                    return new Failure(new AppError(new BackupException(LocaleSettings.prefersEnglish() ? "The EPUB navigation document can't be read safely" : "EPUB 目录无法安全读取", false, e, 2)));
                }
            case 4:
                byte[] rawBytes = (byte[]) this.L$0;
                ResultUtils.throwOnFailure(obj);
                try {
                    // The raw bytes are decoded to text first and then re-encoded as UTF-8, so
                    // sanitizeNavigation always receives UTF-8 bytes, whatever encoding the input
                    // used.
                    String text = Localizer.decode(rawBytes, false, true);
                    Charset charset = Charsets.UTF_8;
                    byte[] bytes = text.getBytes(charset);
                    bytes.getClass();
                    Set set2 = EpubSanitizer.dangerousTags;
                    return new Success(EpubSanitizer.sanitizeNavigation(bytes));
                } catch (Exception e2) {
                    return new Failure(new AppError(new BackupException(LocaleSettings.prefersEnglish() ? "The EPUB navigation document can't be read safely" : "EPUB 目录无法安全读取", false, e2, 2)));
                }
            case 5:
                ResultUtils.throwOnFailure(obj);
                // True only when the recomposer phase is ShutDown.
                return Boolean.valueOf(((RecomposerPhase) this.L$0) == RecomposerPhase.ShutDown);
            default:
                ResultUtils.throwOnFailure(obj);
                // True for any command other than START, including null.
                return Boolean.valueOf(((kotlinx.coroutines.flow.SharingCommand) this.L$0) != kotlinx.coroutines.flow.SharingCommand.START);
        }
    }
}
