package unnamed;

/**
 * Stand-in: Compose's collectAsState under the names these callers use on ReaderHelpers2 (z, x,
 * collectAsState, collectIntState, rememberStateValue, rememberLatestValue); see CollectedState.
 */
public final class ReaderHelpers2 {
    /** The reader's reload button's content (SwitchLambda kind 5): a refresh icon. */
    public static final ComposableLambdaHolder factoryH = new ComposableLambdaHolder(-1006394541,
            (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
                Icon2.a(PlaceholderIcons.get("Filled.Refresh"), LocaleSettings.prefersEnglish() ? "Reload" : "\u91cd\u65b0\u52a0\u8f7d", null, 0L,
                        (ComposerHandle) composer, 0, 12);
                return kotlin.Unit.INSTANCE;
            }, false);

    /** HomeContentComposable kind 0's button label. */
    public static final Cleanup k = new Cleanup(-1006394542, new LabelText(new String[]{"\u767b\u5f55", "Sign in"}, 1), false);
    /** HomeContentComposable kind 1's button label. */
    public static final Cleanup l = new Cleanup(-1006394543, new LabelText(new String[]{"\u6ce8\u518c", "Create account"}, 1), false);
    /** HomeContentComposable kind 3's member entry card content. */
    public static final Cleanup i = new Cleanup(-1006394544, new LabelText(new String[]{"\u4f1a\u5458", "Membership"}, 1), false);

    private ReaderHelpers2() {
    }

    public static CollectedState z(Object flow, ComposerHandle composer) {
        return CollectedState.collect(flow, null, null, composer);
    }

    public static CollectedState x(Object flow, Object context, ComposerHandle composer, int changed) {
        return CollectedState.collect(flow, null, context, composer);
    }

    public static CollectedState collectAsState(Object flow, Object initial, ComposerHandle composer, int changed) {
        return CollectedState.collect(flow, initial, null, composer);
    }

    public static CollectedState collectIntState(Object flow, ComposerHandle composer) {
        return CollectedState.collect(flow, null, null, composer);
    }

    public static CollectedState rememberStateValue(Object flow, ComposerHandle composer) {
        return CollectedState.collect(flow, null, null, composer);
    }

    /**
     * A deep read's body as HTML (ComposeUiHelpers.ArticleDetails): its HTML, or where that is blank
     * its Markdown rendered as LivingReferenceHtml renders a book entry's, or nothing.
     */
    public static String Y(String html, String markdown) {
        if (html != null && !StringUtils.isBlank(html)) return html;
        if (markdown == null || StringUtils.isBlank(markdown)) return "";
        return LivingReferenceHtml.markdownToHtml(markdown);
    }

    /**
     * An HTML body shown as text (ComposeUiHelpers.ArticleDetails): the markup is read as Android's
     * Html reads it (paragraphs and line breaks kept, tags dropped) and the text is laid out in the
     * current text style, padding dp on every side.
     */
    public static void h(String html, Object modifier, float padding, ComposerHandle composer, int changed) {
        String text = android.text.Html.fromHtml(html == null ? "" : html, android.text.Html.FROM_HTML_MODE_COMPACT).toString().trim();
        ComposeText.text(text, c48.U(modifier, padding), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068);
    }

    /**
     * The files an intent hands to the app (BookImportManager's delivery intents): SEND's stream,
     * SEND_MULTIPLE's streams, the clip data's items and VIEW's data, each URI once, in that order.
     */
    public static java.util.List<android.net.Uri> urisFromIntent(android.content.Intent intent) {
        java.util.LinkedHashSet<android.net.Uri> uris = new java.util.LinkedHashSet<>();
        String action = intent.getAction();
        if (android.content.Intent.ACTION_SEND.equals(action)) {
            android.net.Uri stream = intent.getParcelableExtra(android.content.Intent.EXTRA_STREAM);
            if (stream != null) uris.add(stream);
        } else if (android.content.Intent.ACTION_SEND_MULTIPLE.equals(action)) {
            java.util.ArrayList<android.net.Uri> streams = intent.getParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM);
            if (streams != null) {
                for (android.net.Uri uri : streams) if (uri != null) uris.add(uri);
            }
        }
        android.content.ClipData clip = intent.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                android.net.Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) uris.add(uri);
            }
        }
        if (android.content.Intent.ACTION_VIEW.equals(action) && intent.getData() != null) uris.add(intent.getData());
        return new java.util.ArrayList<>(uris);
    }

    public static CollectedState rememberLatestValue(Object flow, Object context, ComposerHandle composer, int changed) {
        return CollectedState.collect(flow, null, context, composer);
    }
    /** The extras of a local-reader launch (LocalDocumentReaderActivity), in the keys' style of its saved state. */
    public static final String EXTRA_DOCUMENT_ID = "kneedaily:document_id";
    public static final String EXTRA_TARGET_NOTE_ID = "kneedaily:target_note_id";
    public static final String EXTRA_NAVIGATION_TICKET = "kneedaily:navigation_ticket";
    public static final String EXTRA_APP_COLOR_SCHEME = "kneedaily:app_color_scheme";
    public static final String EXTRA_TEST_LIBRARY_ROOT = "kneedaily:test_library_root";
    public static final String EXTRA_TEST_NOTES_ROOT = "kneedaily:test_notes_root";

    /**
     * The local reader's launch request from its intent, or null when it names no document (a
     * missing or blank id). A missing colour scheme stays null.
     */
    public static LocalReaderLaunchRequest readReaderArguments(android.content.Intent intent) {
        String documentId = intent.getStringExtra(EXTRA_DOCUMENT_ID);
        if (documentId == null || documentId.trim().isEmpty()) {
            return null;
        }
        String scheme = intent.getStringExtra(EXTRA_APP_COLOR_SCHEME);
        return new LocalReaderLaunchRequest(documentId, intent.getStringExtra(EXTRA_TARGET_NOTE_ID),
                intent.getStringExtra(EXTRA_NAVIGATION_TICKET), scheme == null ? null : AppColorScheme.fromStorageKey(scheme),
                intent.getStringExtra(EXTRA_TEST_LIBRARY_ROOT), intent.getStringExtra(EXTRA_TEST_NOTES_ROOT));
    }

    /**
     * The intent that opens a local document in LocalDocumentReaderActivity at a note (the extras
     * readReaderArguments reads), in the app's colour scheme. Each launch gets its own navigation
     * ticket, so the reader goes to the note again even when it already shows the document. The app
     * version and the language tag are sent along for the reader's own use.
     */
    public static android.content.Intent createReaderIntent(android.content.Context context, String documentId, Integer version,
                                                            AppColorScheme scheme, String noteId, String localeTag) {
        android.content.Intent intent = new android.content.Intent()
                .setClassName(context, "net.lorlavan.knee.localreader.LocalDocumentReaderActivity")
                .putExtra(EXTRA_DOCUMENT_ID, documentId)
                .putExtra(EXTRA_TARGET_NOTE_ID, noteId)
                .putExtra(EXTRA_NAVIGATION_TICKET, java.util.UUID.randomUUID().toString())
                .putExtra("kneedaily:app_version", version)
                .putExtra("kneedaily:locale_tag", localeTag);
        if (scheme != null) {
            intent.putExtra(EXTRA_APP_COLOR_SCHEME, scheme.storageKey);
        }
        return intent;
    }

    /** The article page (RouteDispatcher's article routes): RouteScreens.articleDetail. */
    public static void ArticleDetailScreen(int id, ah2 onBack, nh2 onOpenNote, ah2 onSignIn, Object viewModel, bj2 composer, int changed) {
        RouteScreens.articleDetail(id, onBack, onOpenNote, onSignIn, composer);
    }

    // kotlin-reflect's type-system helpers as TypeNullabilityResolver calls them (a type marker read as a type).

    /** asFlexibleType: the type when it is flexible, else null. */
    public static FlexibleTypeInfo asClassType(TypeInfo type) {
        Object t = type;
        return t instanceof FlexibleTypeInfo ? (FlexibleTypeInfo) t : null;
    }

    /** lowerBound of a flexible type. */
    public static SimpleTypeInfo asFlexibleType(FlexibleTypeInfo type) {
        return type.lowerBound();
    }

    /** upperBound of a flexible type. */
    public static SimpleTypeInfo asSimpleTypeOf(FlexibleTypeInfo type) {
        return type.upperBound();
    }

    /** asSimpleType: the type when it is simple, else null. */
    public static SimpleTypeInfo getRepresentativeType(TypeInfo type) {
        Object t = type;
        return t instanceof SimpleTypeInfo ? (SimpleTypeInfo) t : null;
    }

    /** isMarkedNullable. */
    public static boolean hasStarProjection(MarkedTypeInfo type) {
        return type.isMarkedNullable();
    }

    /** A flexible type whose bounds differ in their arguments (a raw Java type). */
    public static boolean isRawType(TypeInfo type) {
        FlexibleTypeInfo flexible = asClassType(type);
        return flexible != null && flexible.isRaw();
    }

    /** isNullableType: nullable as marked, or a flexible type whose upper bound is. */
    public static boolean isNullableType(TypeInfo type) {
        FlexibleTypeInfo flexible = asClassType(type);
        if (flexible != null) {
            return flexible.upperBound().isMarkedNullable();
        }
        SimpleTypeInfo simple = getRepresentativeType(type);
        return simple != null && simple.isMarkedNullable();
    }

    /** Modifier.testTag as SearchScreen tags its results list ("combined-search-results"). */
    public static Modifier2 withTypeName(Object modifier, String tag) {
        return TestTags.tag(modifier, tag);
    }
}
