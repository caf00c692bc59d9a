package unnamed

import android.content.Intent
import android.net.Uri
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebResourceRequest
import android.webkit.WebView
import net.lorlavan.knee.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowDialog

/** The reader pages (web views) that AndroidView hosts in the activity's views. */
internal fun AppDriver.pages(): List<WebView> {
    fun all(v: View): List<WebView> = if (v is WebView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()
    return all(activity.window.decorView)
}

/** The reader page that loaded the chapter's HTML holding text, once it comes. */
internal fun AppDriver.page(text: String): WebView {
    val page = { pages().firstOrNull { Shadows.shadowOf(it).lastLoadDataWithBaseURL?.data?.contains(text) == true } }
    check(until { page() != null }) { "no page with \"$text\" in ${texts()}" }
    return page()!!
}

/** The page finishes loading (the web view tells its client); the page script answers the last call with json (the web view runs no script here). */
internal fun WebView.finish() = Shadows.shadowOf(this).webViewClient.onPageFinished(this, "https://acl-reader.invalid/")
internal fun WebView.answer(json: String) = Shadows.shadowOf(this).lastEvaluatedJavascriptCallback.onReceiveValue(json)
internal val WebView.script: String get() = Shadows.shadowOf(this).lastEvaluatedJavascript

/**
 * Jobs 8, 9, 10 and 26 from the start against the stubs/ server: the Books tab's shelf, a book's catalogue and a chapter's page (its
 * reading settings); a chapter link of the other book; an unknown book's own message (under the fallback title); the book search, whose hit is found on its page;
 * the chapter read, which the shelf offers to continue, and made a favourite, which the Library's chapters then list (with their titles
 * after a restart), or its spot bookmarked in the reader's menu; sharing a chapter and its current section; the page's progress bar and
 * its contents opened at the current section; notes made from a selection, marked on the page, opened by a tap and gone to from the
 * contents and back; a cited article opened from the page, and the star of a saved chapter; a book downloaded with its images and removed (also when its folder is gone).
 */
@RunWith(RobolectricTestRunner::class)
class BooksTest {
    companion object {
        @ClassRule @JvmField
        val server = StubServer()
    }

    private fun link(s: String) = Intent(Intent.ACTION_VIEW, Uri.parse(s)).setClassName("net.lorlavan.knee", MainActivity::class.java.name)

    @Test
    fun theShelfOpensABookAndItsChapter() {
        val app = AppDriver()
        app.click("Books")
        app.click("Meniscus Living Reference")
        assertTrue(app.texts().toString(), app.waitFor("3 outline items · 2 readable chapters"))
        tap(app, "Expand section")
        app.click("Root tears")
        val page = app.page("The ghost sign on MRI.")
        assertEquals("https://acl-reader.invalid/", Shadows.shadowOf(page).lastLoadDataWithBaseURL.baseUrl)
        assertTrue(Shadows.shadowOf(page).lastLoadDataWithBaseURL.data, Shadows.shadowOf(page).lastLoadDataWithBaseURL.data.contains("window.Reader"))
        app.click("Aa")
        assertTrue(app.texts().toString(), app.waitFor("Text size"))
        // The sheet's values are applied when the page loads, and each one the sheet offers has its rules in the page's CSS, which
        // take hold where the page script (Reader.style) sets it: on the html element (the page given a link).
        app.click("Extra large")
        app.click("Relaxed")
        app.click("Paged")
        // Keep screen on: the page view keeps the screen on while it is shown.
        assertTrue(!page.keepScreenOn)
        app.click("Keep screen on")
        assertTrue(app.until { page.keepScreenOn })
        page.finish()
        assertTrue(page.script, page.script.contains("\"textSize\":\"extraLarge\",\"lineHeight\":\"relaxed\",\"textMode\":\"paged\""))
        val html = org.jsoup.Jsoup.parse(Shadows.shadowOf(page).lastLoadDataWithBaseURL.data).apply { body().appendElement("a") }
        val rules = Regex("([^{}]+)\\{[^{}]*\\}").findAll(html.selectFirst("style")!!.data()).map { it.groupValues[1] }.toList()
        for (value in listOf("theme=system", "theme=paper", "theme=comfort", "theme=night", "accent=jade", "accent=blue", "accent=amber",
                "accent=plum", "font=system", "text-size=small", "text-size=large", "text-size=extraLarge", "line-height=compact",
                "line-height=relaxed", "text-mode=paged")) {
            html.selectFirst("html")!!.attr("data-" + value.substringBefore('='), value.substringAfter('='))
            assertTrue(value, rules.filter { it.contains("[data-$value]") }.let { it.isNotEmpty() && it.all { rule -> html.select(rule).isNotEmpty() } })
        }
    }

    /** A web link to a chapter's section (/books/{slug}/chapters/{slug}#section) opens that chapter at the section; the chapter list ("Contents") opens another. */
    @Test
    fun aChapterLinkOpensThatChapterAndItsListAnother() {
        val app = AppDriver(link("https://en.sampleapp.example/en/books/acl/chapters/rehab#return"))
        val page = app.page("Criteria-based, not before nine months.")
        page.finish()
        assertTrue(page.script, page.script.contains("Reader.jump(\"return\", true)"))
        app.click("Contents")
        app.click("1 Graft choice")
        app.page("Autografts are preferred in young athletes.")
    }

    /**
     * A book's catalogue rows (the first commit's LivingReferenceSectionContent variant 2, CatalogEntryRow): the meniscus book's
     * part shows its chapters while expanded (its chevron, or its title, as it opens no entry); a favourite chapter is marked.
     */
    @Test
    fun aBookPartShowsItsChaptersWhileExpandedAndMarksTheFavouriteOne() {
        val app = AppDriver()
        app.click("Books")
        app.click("Meniscus Living Reference")
        app.node("I Meniscus tears")
        assertTrue(app.texts().toString(), app.texts().none { it.contains("Root tears") })
        tap(app, "Expand section")
        app.click("1 Root tears")
        app.page("The ghost sign on MRI.")
        tap(app, "More")
        app.click("Favorite Chapter")
        tap(app, "Back")
        tap(app, "Expand section")
        assertTrue(app.texts().toString(), app.waitFor("2 Repair or resect") && app.until { marked(app, "1 Root tears") })
        assertTrue(!marked(app, "2 Repair or resect") && !marked(app, "I Meniscus tears"))
        assertTrue(app.nodes().any { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "Collapse section" })
        app.click("I Meniscus tears")
        assertTrue(app.texts().toString(), app.until { app.texts().none { it.contains("Root tears") } })
    }

    /** Whether the catalogue row titled text shows the bookmark mark beside its title. */
    private fun marked(app: AppDriver, text: String) = app.node(text).layoutNode.parent!!.children.let { row ->
        (0 until row.size).any { i -> (row.content[i] as LayoutTreeNode).modifierNodes().any { it is Icon2.IconNode && it.painter === MoreIcons.bookmark() } }
    }

    /** Taps the button its icon describes. */
    private fun tap(app: AppDriver, description: String) {
        val described = { app.nodes().firstOrNull { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == description } }
        check(app.until { described() != null }) { "no \"$description\" in ${app.texts()}" }
        described()!!.performClick()
    }

    /** The rehabilitation chapter's page, loaded; it reports where it is read: the second section, half through. */
    private fun AppDriver.readAtReturn(more: String = ""): WebView = page("Criteria-based").apply {
        finish()
        answer("[]")
        answer("{\"ready\":true,\"headingAnchor\":\"return\",\"headingTitle\":\"Return to sport\",\"headingProgress\":0.5,\"scrollFraction\":0.7$more}")
    }

    /** The intent the app hands to the chooser last. */
    private fun sent(app: AppDriver): Intent {
        var chooser: Intent? = null
        app.until { chooser = Shadows.shadowOf(app.activity).nextStartedActivity; chooser != null }
        return chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun theReadingPositionAndAFavouriteChapterAreKept() {
        val app = AppDriver(link("kneedaily://book/acl-en/chapters/rehab"))
        app.readAtReturn()
        tap(app, "More")
        app.click("Favorite Chapter")
        tap(app, "Back")
        tap(app, "Back")
        // The shelf offers the book's reading position, the chapter just read; it opens there again.
        app.click("Continue: Rehabilitation")
        val again = app.page("Criteria-based")
        again.finish()
        assertTrue(again.script, again.script.contains("Reader.restore({\"headingAnchor\":\"return\",\"headingTitle\":\"Return to sport\",\"headingProgress\":0.5,\"scrollFraction\":0.7})"))
        tap(app, "Back")
        tap(app, "Back")
        app.click("Library")
        app.click("Chapters")
        assertTrue(app.texts().toString(), app.waitFor("Rehabilitation"))
    }

    /**
     * The menu's "Bookmark Current Spot" (BookmarkAction): the spot the page reports (its block and the characters into it) becomes a
     * bookmark at its place in the chapter's text; a spot further on, a second one; the first spot again selects its bookmark (the note
     * dialog, its label to edit) and makes none twice.
     */
    @Test
    fun theReadingSpotIsBookmarkedAndSelectedThere() {
        val app = AppDriver(link("kneedaily://book/acl-en/chapters/rehab"))
        val spot = ",\"readingPoint\":{\"elementIndex\":1,\"textOffset\":0,\"viewportOffset\":8}"
        val page = app.readAtReturn(spot)
        val store = ApiClientHolder.get().noteStoreLazy.value as NoteStore
        fun bookmarks() = store.listNotes(null, null, true).map { it as ReadingNote }.filter { it.kind == AnnotationType.BOOKMARK }.sortedBy { it.anchor.offset }
        fun readAt(more: String) { page.scrollBy(0, 1); page.answer("{\"ready\":true,\"headingAnchor\":\"return\",\"headingTitle\":\"Return to sport\"$more}") }
        tap(app, "More")
        app.click("Bookmark Current Spot")
        check(app.until { bookmarks().isNotEmpty() })
        // "Criteria-based, not bef|ore": 20 characters into the fourth block, after "Rehabilitation", "Early motion, ..." and "Return to sport".
        readAt(",\"readingPoint\":{\"elementIndex\":3,\"textOffset\":20,\"viewportOffset\":-30}")
        tap(app, "More")
        app.click("Bookmark Current Spot")
        check(app.until { bookmarks().size == 2 }) { bookmarks().map { it.anchor.offset }.toString() }
        assertEquals(listOf(14, 86), bookmarks().map { it.anchor.offset })
        readAt(spot)
        tap(app, "More")
        app.click("Bookmark Current Spot")
        app.type("Edit note", "Return to sport: criteria")
        app.press("Save")
        check(app.until { bookmarks().map { it.text } == listOf("Return to sport: criteria", "Return to sport") }) { bookmarks().map { it.text }.toString() }
    }

    /** After a restart, the Library's favourite chapter has its chapter's and book's titles from what the device keeps. */
    @Test
    fun aFavouriteChapterKeepsItsTitlesAfterARestart() {
        val app = AppDriver(link("kneedaily://book/acl-en/chapters/graft-choice"))
        app.page("Autografts are preferred in young athletes.")
        tap(app, "More")
        app.click("Favorite Chapter")
        // A new process: the app's container made anew (its repository holds no manifest) over the device's files.
        net.lorlavan.knee.KneeApp.instance.run { usageStore = AppContainer2(this, languageStore) }
        val again = AppDriver(agree = false)
        again.click("Library")
        again.click("Chapters")
        assertTrue(again.texts().toString(), again.waitFor("Graft choice") && again.waitFor("ACL Living Reference"))
    }

    /** Job 10 per account (reading-v3-<account>): a signed-in reader's position is not the signed-out one's; it comes back with the account. */
    @Test
    fun theReadingPositionIsKeptPerAccount() {
        val app = AppDriver()
        fun settings() { app.press("Today"); app.click("Settings") }
        fun signIn() { settings(); app.click("Sign In"); app.type("Username", "demo"); app.type("Password", "demo1234"); app.press("Sign in"); check(app.waitFor("Sign Out")) }
        fun rehab(): WebView { app.press("Books"); app.click("ACL Living Reference"); app.click("Rehabilitation"); return app.page("Criteria-based").also { it.finish() } }
        val position = "Reader.restore({\"headingAnchor\":\"return\""
        signIn()
        rehab().apply { answer("[]") }.answer("{\"ready\":true,\"headingAnchor\":\"return\",\"headingTitle\":\"Return to sport\",\"headingProgress\":0.5,\"scrollFraction\":0.7}")
        tap(app, "Back")
        tap(app, "Back")
        settings()
        app.press("Sign Out")
        app.press("OK")
        check(app.waitFor("Sign In"))
        rehab().let { assertTrue(it.script, it.script.contains("Reader.restore(") && !it.script.contains(position)) }
        tap(app, "Back")
        tap(app, "Back")
        signIn()
        rehab().let { assertTrue(it.script, it.script.contains(position)) }
    }

    /** Job 9: the chapter's search finds another chapter of the book by its text, and its match opens that chapter. */
    @Test
    fun theBookSearchOpensTheMatchingChapter() {
        val app = AppDriver(link("kneedaily://book/meniscus-en/chapters/root-tears"))
        tap(app, "Search")
        app.node("Book")
        app.nodes().first { it.text == "" && it.config.get(SemanticsReceiver.ON_CLICK) != null }.performClick()
        val sheet = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as uw0
        sheet.owner.onCreateInputConnection(EditorInfo())!!.commitText("red-red", 1)
        app.click("Repair or resect")
        // Once the page is ready, the query is found there, and its first match scrolled to and selected.
        val page = app.page("Red-red zones heal best.")
        page.finish()
        page.answer("[]")
        page.answer("{\"ready\":true,\"headingAnchor\":null,\"headingProgress\":0,\"scrollFraction\":0}")
        check(app.until { page.script.contains("kdNotes.find([\"red-red\"][0], 0)") }) { page.script }
        page.answer(org.json.JSONObject.quote("[{\"start\":63,\"end\":70,\"quote\":\"Red-red\",\"prefix\":\"\",\"suffix\":\" zones\"," +
            "\"label\":\"Vascular zones\",\"textIndex\":3,\"charOffset\":0}]"))
        assertTrue(page.script, app.until { page.script == "window.kdNotes && kdNotes.select(63, 70)" })
    }

    /** Job 9 in the chapter: the page's notes script finds the text, and its match scrolls the page there. */
    @Test
    fun theChapterSearchScrollsToTheMatch() {
        val app = AppDriver(link("kneedaily://book/acl-en/chapters/graft-choice"))
        val page = app.page("Autografts are preferred in young athletes.")
        page.finish()
        page.answer("[]")
        tap(app, "Search")
        app.click("Chapter")
        app.nodes().first { it.text == "" && it.config.get(SemanticsReceiver.ON_CLICK) != null }.performClick()
        val sheet = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as uw0
        sheet.owner.onCreateInputConnection(EditorInfo())!!.commitText("tendon", 1)
        check(app.until { page.script.contains("kdNotes.find([\"tendon\"][0], 0)") }) { page.script }
        page.answer(org.json.JSONObject.quote("[{\"start\":60,\"end\":66,\"quote\":\"tendon\",\"prefix\":\"Patellar \",\"suffix\":\"\"," +
            "\"label\":\"Patellar tendon\",\"textIndex\":4,\"charOffset\":9}]"))
        check(app.waitFor("1 matches")) { app.texts().toString() }
        app.click("Patellar tendon")
        assertEquals("window.Reader && Reader.restore({\"readingPoint\":{\"elementIndex\":4,\"textOffset\":9,\"viewportOffset\":24}})", page.script)
    }

    /** A tap where AndroidView's node is placed goes to the page (a link in the page is tapped so). */
    @Test
    fun aTapOnThePageGoesToItsWebView() {
        val app = AppDriver(link("kneedaily://book/meniscus-en/chapters/repair-or-resect"))
        val page = app.page("Red-red zones heal best.")
        val touched = ArrayList<Int>()
        page.setOnTouchListener { _, event -> touched.add(event.actionMasked); true }
        // The middle of the screen, in the chapter's page below the top bar.
        val host = page.parent as ViewGroup
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            host.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, host.width / 2f, host.height / 2f, 0))
        }
        assertEquals(listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP), touched)
    }

    /** The chapter list's "This Chapter": a section is saved to the Library (its bookmark), shared (its menu) and jumped to on the page. */
    @Test
    fun aSectionIsSavedSharedAndJumpedTo() {
        val app = AppDriver(link("kneedaily://book/acl-en/chapters/graft-choice"))
        val page = app.page("Autografts are preferred in young athletes.")
        app.click("Contents")
        app.click("This Chapter")
        app.node("Patellar tendon")
        // The section's row, then its bookmark and its menu.
        val button = { n: Int -> app.nodes().let { it[it.indexOfFirst { node -> node.text == "Patellar tendon" } + n] } }
        button(1).performClick()
        assertTrue(app.texts().toString(), app.waitFor("Section saved to Library"))
        button(2).performClick()
        var chooser: Intent? = null
        app.until { chooser = Shadows.shadowOf(app.activity).nextStartedActivity; chooser != null }
        assertEquals("Graft choice — Patellar tendon. In: ACL Living Reference. graft-choice",
            chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        app.click("Patellar tendon")
        assertEquals("window.Reader && Reader.jump(\"patellar\")", page.script)
        tap(app, "Back")
        tap(app, "Back")
        app.click("Library")
        app.click("Chapters")
        assertTrue(app.texts().toString(), app.waitFor("Patellar tendon"))
    }

    /** A saved section (which makes its chapter a favourite too) and the favourite chapter are removed in the Library's chapters. */
    @Test
    fun aSavedSectionAndItsFavouriteChapterAreRemovedInTheLibrary() {
        val app = AppDriver(link("kneedaily://book/acl-en/chapters/graft-choice"))
        app.page("Autografts are preferred in young athletes.")
        app.click("Contents")
        app.click("This Chapter")
        app.node("Patellar tendon")
        app.nodes().let { it[it.indexOfFirst { node -> node.text == "Patellar tendon" } + 1] }.performClick()
        assertTrue(app.texts().toString(), app.waitFor("Section saved to Library"))
        tap(app, "Back")
        tap(app, "Back")
        app.click("Library")
        app.click("Chapters")
        tap(app, "Remove")
        // The favourite chapter's card, then its star.
        app.nodes().let { it[it.indexOfFirst { node -> node.text?.startsWith("Graft choice") == true } + 1] }.performClick()
        assertTrue(app.texts().toString(), app.waitFor("No saved chapters or sections"))
    }

    /**
     * Job 26: the reader's "Share Chapter" hands the chapter's public link and the book's cover (a FileProvider URI) to a chooser;
     * "Share Current Section" the link to the section the page reports, which the app's deep-link parser opens at that section.
     */
    @Test
    fun sharingAChapterAndItsCurrentSectionSendsTheirLinksAndCover() {
        val app = AppDriver(link("kneedaily://book/acl-en/chapters/rehab"))
        tap(app, "More")
        app.click("Share Chapter")
        val send = sent(app)
        assertEquals("https://en.sampleapp.example/en/books/acl/chapters/rehab", send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("content", send.clipData!!.getItemAt(0).uri.scheme)
        app.readAtReturn()
        tap(app, "More")
        app.click("Share Current Section")
        val section = sent(app)
        assertEquals("https://en.sampleapp.example/en/books/acl/chapters/rehab#return", section.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("content", section.clipData!!.getItemAt(0).uri.scheme)
        val opened = DeepLinkParser.parseDeepLink(section.getStringExtra(Intent.EXTRA_TEXT)) as BookLocation
        assertEquals(listOf("acl-en", "rehab", "return"), listOf(opened.workSlug, opened.chapterSlug, opened.sectionId))
    }

    /** The bottom bar: the heading read and how far (the page's report); a tap on it opens the chapter's contents. */
    @Test
    fun theProgressBarShowsWhereTheChapterIsReadAndOpensItsContents() {
        val app = AppDriver(link("kneedaily://book/acl-en/chapters/rehab"))
        assertTrue(app.texts().toString(), app.waitFor("Start of chapter") && app.waitFor("0%"))
        app.readAtReturn()
        assertTrue(app.texts().toString(), app.waitFor("Return to sport") && app.waitFor("50%"))
        tap(app, "Reading progress 50%, open chapter contents")
        assertTrue(app.texts().toString(), app.waitFor("Whole Book"))
    }

    /** The contents' This Chapter opens at the section read (a long chapter: its first sections are scrolled past). */
    @Test
    fun theContentsOpenAtTheSectionRead() {
        val app = AppDriver(link("kneedaily://book/meniscus-en/chapters/repair-or-resect"))
        app.page("Red-red zones heal best.").apply {
            finish()
            answer("[]")
            answer("{\"ready\":true,\"headingAnchor\":\"year-18\",\"headingTitle\":\"Year 18\",\"headingProgress\":0.5,\"scrollFraction\":0.8}")
        }
        app.click("Contents")
        app.click("This Chapter")
        val top = { text: String -> app.nodes().first { it.text == text }.boundsInRoot.top }
        check(app.until { top("Year 1") < 0 }) { "Year 1 at ${top("Year 1")}" }
        assertTrue("Year 18 at ${top("Year 18")}", top("Year 18") in 0 until app.activity.window.decorView.height)
    }

    /** A selection's Highlight (the action menu the page's selection brings): the page answers with the selection, which is saved as a note. */
    private fun AppDriver.highlight(page: WebView): ReadingNote {
        val mode = page.startActionMode(object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode, menu: Menu) = true
            override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false
            override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = false
            override fun onDestroyActionMode(mode: ActionMode) {}
        }, ActionMode.TYPE_FLOATING)!!
        assertEquals(listOf("Highlight", "Underline", "Note"), (0 until mode.menu.size()).map { mode.menu.getItem(it).title.toString() })
        mode.menu.performIdentifierAction(MenuEntry.HIGHLIGHT.id, 0)
        assertEquals("window.kdNotes ? kdNotes.selection() : null", page.script)
        // "Early motion" in the chapter's second block: its characters 14 to 26 in the chapter's text.
        page.answer(org.json.JSONObject.quote("{\"quote\":\"Early motion\",\"prefix\":\"Rehabilitation\",\"suffix\":\", staged return\"," +
            "\"textRange\":{\"start\":{\"path\":\"\",\"offset\":14,\"childIndex\":1},\"end\":{\"path\":\"\",\"offset\":26,\"childIndex\":1}}}"))
        val store = ApiClientHolder.get().noteStoreLazy.value as NoteStore
        check(until { store.listNotes(null, null, false).isNotEmpty() })
        return store.listNotes(null, null, false).single() as ReadingNote
    }

    /** A selection becomes a highlight of the chapter in the note store, and the page is given it to mark (the chapter's notes). */
    @Test
    fun aSelectionBecomesAHighlightMarkedOnThePage() {
        val app = AppDriver(link("kneedaily://book/acl-en/chapters/rehab"))
        val page = app.readAtReturn()
        val note = app.highlight(page)
        assertEquals(listOf<Any?>(AnnotationType.HIGHLIGHT, "rehab", "Early motion", 14, 26),
            listOf(note.kind, note.source.chapterSlug, note.anchor.quote, note.anchor.textRange().start.offset, note.anchor.textRange().endPoint.offset))
        check(app.until { page.script.startsWith("window.kdNotes ? window.kdNotes.set(") }) { page.script }
        assertTrue(page.script, page.script.contains("\"kind\":\"highlight\",\"color\":\"yellow\",\"quote\":\"Early motion\",\"prefix\":\"Rehabilitation\""))
    }

    /**
     * A tap on the page asks it what was hit; a note's id opens that note in the note sheet. Its Delete leaves "Note deleted"
     * and Undo in the page's footer, which brings the note back, marked on the page again.
     */
    @Test
    fun aTappedNoteOpensInTheNoteSheet() {
        val app = AppDriver(link("kneedaily://book/acl-en/chapters/rehab"))
        val page = app.readAtReturn()
        val note = app.highlight(page)
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) page.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, 40f, 60f, 0))
        assertTrue(page.script, page.script.startsWith("window.kdNotes ? kdNotes.hit("))
        page.answer("\"note:${NoteCodec.normalizeUuid(note.id)}\"")
        assertTrue(app.texts().toString(), app.waitFor("Delete") && app.texts().contains("Early motion"))
        val store = ApiClientHolder.get().noteStoreLazy.value as NoteStore
        app.press("Delete")
        check(app.until { store.listNotes(null, null, false).isEmpty() && app.texts().contains("Note deleted") }) { app.texts().toString() }
        app.press("Undo")
        check(app.until { store.listNotes(null, null, false).isNotEmpty() }) { app.texts().toString() }
        assertTrue(page.script, app.until { page.script.contains("\"quote\":\"Early motion\"") && "Note deleted" !in app.texts() })
    }

    /** A chapter is given its own notes only: Graft choice's contents list none of Rehabilitation's. */
    @Test
    fun aChapterGetsOnlyItsOwnNotes() {
        val app = AppDriver(link("kneedaily://book/acl-en/chapters/rehab"))
        app.highlight(app.readAtReturn())
        app.click("Contents")
        app.click("Graft choice")
        app.page("Autografts are preferred in young athletes.")
        app.click("Contents")
        app.click("This Chapter")
        assertTrue(app.waitFor("Patellar tendon"))
        assertTrue(app.texts().toString(), app.texts().none { it == "Notes" || it == "Early motion" })
    }

    /** The contents list the chapter's notes: one is gone to on the page (the spot read kept), and the footer's button goes back there. */
    @Test
    fun aNoteIsGoneToFromTheContentsAndBack() {
        val app = AppDriver(link("kneedaily://book/acl-en/chapters/rehab"))
        val page = app.readAtReturn()
        app.highlight(page)
        app.click("Contents")
        app.click("This Chapter")
        app.click("Early motion")
        check(app.until { page.script.contains("kdNotes.locate(") }) { page.script }
        page.answer("{\"textIndex\":1,\"charOffset\":0,\"viewportOffset\":24}")
        assertEquals("window.kdNotes && kdNotes.select(14, 26)", page.script)
        app.click("Back to reading spot")
        assertEquals("window.Reader && Reader.restore({\"headingAnchor\":\"return\",\"headingTitle\":\"Return to sport\"," +
            "\"headingProgress\":0.5,\"scrollFraction\":0.7})", page.script)
    }

    /** A chapter's cited article (its evidence link) opens the article; the top bar's star saves the chapter and then shows it saved. */
    @Test
    fun aCitedArticleOpensFromTheChapterAndTheStarShowsItSaved() {
        val app = AppDriver(link("kneedaily://book/meniscus-en/chapters/root-tears"))
        val page = app.page("The ghost sign on MRI.")
        tap(app, "Save chapter")
        check(app.until { app.nodes().any { it.config.get(SemanticsReceiver.CONTENT_DESCRIPTION) == "Remove saved chapter" } }) { app.texts().toString() }
        val link = Regex("href=\"([^\"]+)\">\\[1]").find(Shadows.shadowOf(page).lastLoadDataWithBaseURL.data)!!.groupValues[1]
        assertEquals("kneedaily://article/3", link)
        Shadows.shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertTrue(app.texts().toString(), app.waitFor("Meniscal root repair versus partial meniscectomy"))
    }

    private fun AppDriver.meniscusRow(text: String) = until {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS)
        texts().dropWhile { !it.startsWith("Meniscus") }.take(2).any { it.contains(text) }
    }

    private fun AppDriver.tapMeniscus(button: String) {
        nodes().dropWhile { it.text?.startsWith("Meniscus") != true }.first { it.text?.contains(button) == true }.performClick()
        check(meniscusRow(if (button == "Download Book") "Remove Download" else "Download Book")) { texts().toString() }
    }

    private val kept get() = java.io.File(ApiClientHolder.get().appContext.noBackupFilesDir, "official-books/public/meniscus-en")

    /**
     * Download Book checks each chapter (EmbeddedResourceScanner) and keeps the images it collects in the package, verified;
     * Remove Download deletes the package's files and the row offers Download Book again.
     */
    @Test
    fun aBooksChapterImagesAreKeptWithItsDownloadUntilItIsRemoved() {
        val app = AppDriver()
        app.click("Books")
        check(app.waitFor("Meniscus Living Reference")) { app.texts().toString() }
        app.tapMeniscus("Download Book")
        val store = ApiClientHolder.get().officialDownloads().bookStore
        val pkg = store.loadPackage("public", "meniscus-en", true)!!
        val image = pkg.images.getValue(server.base + "/images/hoop.png")
        assertEquals("image/png", image.mime)
        assertEquals(listOf<Byte>(-119, 80, 78, 71), store.readVerifiedFile(image, pkg).take(4))
        app.tapMeniscus("Remove Download")
        assertTrue(kept.walk().none { it.isFile })
    }

    /** Remove Download on a book whose folder is already gone offers Download Book again, with no error. */
    @Test
    fun aBookWhoseFolderIsGoneIsRemovedQuietly() {
        val app = AppDriver()
        app.click("Books")
        check(app.waitFor("Meniscus Living Reference")) { app.texts().toString() }
        app.tapMeniscus("Download Book")
        kept.deleteRecursively()
        app.tapMeniscus("Remove Download")
        assertTrue(app.texts().none { it.contains("Failed") })
    }

    @Test
    fun anUnknownBookShowsItsMessage() {
        val app = AppDriver(link("kneedaily://book/no-such-book"))
        assertTrue(app.texts().toString(), app.waitFor("Evidence book unavailable") && "Evidence Book" in app.texts())
    }
}
