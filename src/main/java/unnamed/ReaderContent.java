package unnamed;

/**
 * Written from its callers (SwitchingComposableLambda kind 0): the reader's content while it loads, a circular
 * progress indicator in the middle of the given modifier's box. The second render (ChapterPageContent) is the
 * living-reference chapter page: a WebView (AndroidView) showing the chapter's sanitized HTML in the reader page
 * (the page script assets/livingreference/reader.js, the bundled font) through ReaderWebViewClient, which restores
 * the saved position once the page finished; once the page answered, the notes payload goes to it (NotesWebBridge)
 * and it reports where it is read (Reader.position, on load and whenever it scrolled) to onCache (ReadingPointSaver).
 * The view (NotesWebView) takes notes from a text selection and opens a tapped note through the bridge.
 */
public final class ReaderContent {
    private ReaderContent() {
    }

    public static void render(Modifier2 modifier, ComposerHandle composer, int changed, int defaults) {
        composer.startReplaceGroup(-1052263004);
        NodeLayout.emit(composer, NodeLayout.modifier(modifier), new BoxPolicy(ec0.q, false),
                () -> ProgressIndicators.circular(null, composer, 0, 1));
        composer.endReplaceGroup(false);
    }

    public static void render(String source, String contentKey, net.lorlavan.knee.data.livingreference.LivingReferencePosition position,
            net.lorlavan.knee.data.livingreference.LivingReferenceReaderSettings settings, PageState pageState,
            ReaderController controller, SuspendStep onAction, SuspendStep onCache, SuspendStep onNavigate, Modifier2 modifier,
            java.util.List sections, String readerStyle, long readerVersion, NotesWebBridge config, String payload, int contentHash,
            ComposerHandle composer, int changed) {
        composer.startReplaceGroup(-1052263005);
        CacheOptions page = (CacheOptions) controller;
        // What the page's callbacks read when they run (the client's providers): kept across passes, set to this pass's values.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeDefaults.EMPTY) {
            MutableState2[] states = new MutableState2[9];
            for (int i = 0; i < states.length; i++) states[i] = new CollectedState(null);
            remembered = new Object[]{states, new String[1], new boolean[1]};
            composer.updateRememberedValue(remembered);
        }
        MutableState2[] states = (MutableState2[]) ((Object[]) remembered)[0];
        String[] lastSurroundings = (String[]) ((Object[]) remembered)[1];
        boolean[] asking = (boolean[]) ((Object[]) remembered)[2];
        String surroundings = surroundings(sections);
        states[0].setValue(onNavigate);
        states[1].setValue(surroundings);
        states[2].setValue(readerStyle);
        states[3].setValue(style(settings));
        states[4].setValue((SuspendStep) headings -> {
            // The page answered its first restore: it is ready for the notes and for reporting its position.
            page.ready = true;
            config.webView = page.webView;
            config.ready = true;
            config.pendingVersion = contentHash;
            config.setNotesJson(payload, contentHash);
            capture(page, states[8], asking);
            return UnitValue.a;
        });
        states[8].setValue(onCache);
        // Once the page is ready, a change of the chapter's notes goes to it at once.
        if (config.ready) config.setNotesJson(payload, contentHash);
        // Keep screen on: the page view keeps the screen on while it is shown and the setting is on.
        boolean keepOn = settings != null && settings.getKeepsScreenOn();
        if (page.webView != null) page.webView.setKeepScreenOn(keepOn);
        SuspendStep factory = context -> {
            android.webkit.WebView view = new NotesWebView((android.content.Context) context, config);
            view.setKeepScreenOn(keepOn);
            view.getSettings().setJavaScriptEnabled(true);
            view.setWebViewClient(new ReaderWebViewClient(states[0], (android.content.Context) context, page, lastSurroundings,
                    restoreState(position), states[1], states[2], states[3], states[4], states[5], states[6], states[7]));
            // The page reports where it is read each time it moved.
            view.setOnScrollChangeListener((v, x, y, oldX, oldY) -> capture(page, states[8], asking));
            page.webView = view;
            page.view = view;
            page.active = true;
            view.loadDataWithBaseURL("https://acl-reader.invalid/", document((android.content.Context) context, source), "text/html",
                    "utf-8", null);
            return view;
        };
        CharUtils.render(factory, modifier, new ReadingStateMachine(page, lastSurroundings, surroundings, states[5], 12), (Composer) composer, 0, 0);
        composer.endReplaceGroup(false);
    }

    private static final android.os.Handler MAIN = new android.os.Handler(android.os.Looper.getMainLooper());

    /**
     * Asks the page where it is read (Reader.position); ReadingPointCallback hands the answer to the step the state
     * holds. One question at a time: the next is asked once the page answered, or a second went by without an answer.
     */
    static void capture(CacheOptions page, MutableState2 receiver, boolean[] asking) {
        android.webkit.WebView view = page.webView;
        if (view == null || !page.active || asking[0]) return;
        asking[0] = true;
        CompletionTask done = () -> asking[0] = false;
        MAIN.postDelayed(done, 1000L);
        view.evaluateJavascript("window.Reader ? Reader.position() : null", new ReadingPointCallback(view, page, done, MAIN, receiver));
    }

    /** The saved position in the form Reader.restore takes (as RestoreReturnSpotAction writes it), or null. */
    static String restoreState(net.lorlavan.knee.data.livingreference.LivingReferencePosition position) {
        if (position == null) return "null";
        try {
            org.json.JSONObject json = new org.json.JSONObject();
            json.put("headingAnchor", position.getHeadingAnchor() != null ? position.getHeadingAnchor() : org.json.JSONObject.NULL);
            json.put("headingTitle", position.getHeadingTitle() != null ? position.getHeadingTitle() : org.json.JSONObject.NULL);
            json.put("headingProgress", position.getHeadingProgress() != null ? position.getHeadingProgress() : 0.0);
            json.put("scrollFraction", position.getScrollFraction() != null ? position.getScrollFraction() : 0.0);
            net.lorlavan.knee.data.livingreference.LivingReferenceReadingPoint point = position.getReadingPoint();
            if (point != null) {
                json.put("readingPoint", new org.json.JSONObject().put("elementIndex", point.elementIndex)
                        .put("textOffset", point.textOffset).put("viewportOffset", point.viewportOffset));
            }
            return json.toString();
        } catch (org.json.JSONException e) {
            return "null";
        }
    }

    /** The reader settings as the object Reader.style takes. */
    static String style(net.lorlavan.knee.data.livingreference.LivingReferenceReaderSettings settings) {
        if (settings == null) return "{}";
        try {
            return new org.json.JSONObject().put("theme", settings.getTheme()).put("accent", settings.getAccent()).put("font", settings.getFont())
                    .put("textSize", settings.getTextSize()).put("lineHeight", settings.getLineHeight()).put("textMode", settings.getTextMode()).toString();
        } catch (org.json.JSONException e) {
            return "{}";
        }
    }

    /** The chapter's sections as the JSON text Reader.updateSurroundings takes. */
    static String surroundings(java.util.List sections) {
        org.json.JSONArray array = new org.json.JSONArray();
        if (sections != null) {
            for (Object section : sections) array.put(String.valueOf(section));
        }
        return array.toString();
    }

    /** The reader page: the chapter's sanitized HTML with the bundled font and the page script (assets/livingreference/reader.js). */
    static String document(android.content.Context context, String body) {
        String script;
        try (java.io.InputStream in = context.getAssets().open("livingreference/reader.js")) {
            script = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            script = "";
        }
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>@font-face{font-family:'Noto Serif SC';src:url('https://acl-reader.invalid/assets/noto-serif-sc-regular.woff2') format('woff2');}"
                + "body{margin:16px;font-family:'Noto Serif SC',serif;line-height:1.6;}img{max-width:100%;}"
                + "[data-theme=night] body{background:#1c1c1e;color:#e5e5ea;}[data-theme=paper] body{background:#f4ecd8;}"
                + "[data-theme=comfort] body{background:#e3eddc;}@media (prefers-color-scheme:dark){[data-theme=system] body{background:#1c1c1e;color:#e5e5ea;}}"
                + "[data-accent=jade] a{color:#00a36c;}[data-accent=blue] a{color:#1e6fd9;}[data-accent=amber] a{color:#c77c02;}[data-accent=plum] a{color:#8e4585;}"
                + "[data-font=system] body{font-family:sans-serif;}[data-text-size=small] body{font-size:0.9em;}[data-text-size=large] body{font-size:1.2em;}"
                + "[data-text-size=extraLarge] body{font-size:1.4em;}[data-line-height=compact] body{line-height:1.35;}[data-line-height=relaxed] body{line-height:1.9;}"
                + "html[data-text-mode=paged]{scroll-snap-type:y mandatory;}[data-text-mode=paged] body>*{scroll-snap-align:start;}</style>"
                + "<script>" + script + "</script></head><body>" + body + "</body></html>";
    }
}
