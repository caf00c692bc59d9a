/*
 * Bundles one of four click behaviours into a single ClickAction. The constructor used sets kind
 * and stores its arguments in the untyped first, second, third and index fields. run switches on
 * kind and casts those fields to the types its case expects, so each constructor and its switch
 * case must agree on which argument sits in which field. Kind 0 clears a flag and launches an
 * article job, kind 1 builds share text and opens a chooser, and kind 2 loads a page or runs a
 * fallback depending on account state. The default case returns an error message string instead of
 * the unit object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import net.lorlavan.knee.data.api.ArticleDetailDto;
import net.lorlavan.knee.data.api.DeepReadDetailDto;

/**
 * One of four click actions, chosen by {@code kind}.
 */
public final class ArticleShareAction implements ClickAction {
    /**
     * Selects the branch in run; only the constructors set it, to 0 through 3, and any value other
     * than 0, 1 or 2 falls into the default case.
     */
    public final int kind;
    /**
     * first, second and third are slots whose type depends on kind; for kind 1 they hold the
     * download request, the context and the deep-read state.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Forwarded to the success handler for kind 0, used as the fallback article id for kind 1, the
     * page to load for kind 2 and the option position for kind 3.
     */
    public final int index;

    public ArticleShareAction(ArticleImporter importer, MutableStateHolder message, Function2 optionParser, int index) {
        this.kind = 0;
        this.first = importer;
        this.second = message;
        this.third = optionParser;
        this.index = index;
    }

    @Override
    public final Object run() {
        int kind = this.kind;
        // Stays null unless the kind 1 fallback path finds a detail, and a null value suppresses
        // the view-count line.
        Integer readViewCount = null;
        UnitObject unit = UnitObject.INSTANCE;
        Object third = this.third;
        int index = this.index;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    ArticleImporter importer = (ArticleImporter) first;
                    MutableStateHolder message = (MutableStateHolder) second;
                    Function2 callback = (Function2) third;
                    // The flag is cleared before the state check, so it is reset even when no
                    // article is loaded and no job starts.
                    message.setValue(Boolean.FALSE);
                    OnReadyHandler successHandler = new OnReadyHandler(index, 1, callback);
                    // With no article in the state nothing is launched and the click only clears
                    // the flag.
                    ArticleDetailDto value = (ArticleDetailDto) importer.articleState.getValue();
                    if (value != null) {
                        String str = importer.source.text();
                        // The job runs in the importer's view-model scope and receives the source
                        // text as read at click time, together with the loaded article and the
                        // success handler.
                        BlockingRunner.launch(ViewModelScopes.viewModelScope(importer), null, null,
                                new ArticleJob(str, importer, value, successHandler, null, 6), 3);
                    }
                    return unit;
                }
            case 1:
                {
                    // Builds the share text for a deep-read article and opens the system share sheet
                    DownloadRequest request = (DownloadRequest) first;
                    // Used only to start the chooser activity at the end of this case.
                    Context context = (Context) second;
                    // detail may be null; the title fallback, the branch choice and the id below
                    // all depend on it.
                    DeepReadDetailDto detail = ((LoadState) ((FlowSource2) third).getValue()).detail;
                    String nameTxt;
                    // The assignment inside the condition keeps the article title when there is
                    // one; otherwise a locale-dependent default title is used.
                    if (detail == null || (nameTxt = detail.title) == null) {
                        if (LocaleSettings.prefersEnglish()) {
                            nameTxt = "Lexora Deep Read";
                        } else {
                            nameTxt = "Lexora \u7cbe\u8bfb";
                        }
                    }
                    // Non-English download block, appended by the fallback path when settings are
                    // not English.
                    String shareText = "\u4e0b\u8f7d Lexora\uff1a\niOS\uff1ahttps://apps.apple.com/cn/app/lexora/id0000000000\n\u5b89\u5353\uff1ahttps://lexora.example/android";
                    String message;
                    // With both a request and a detail, the text uses the request's label and the
                    // share URL the request builds for the detail id.
                    if (request != null && detail != null) {
                        String label = request.label();
                        String url = request.shareUrl(detail.id);
                        LocaleSettings settings = LocaleSettings.current();
                        // Each arm joins six lines with newlines; the inner isEnglish test reads
                        // the same settings as the outer one, so each arm always gets the download
                        // block for its own language.
                        message = settings.isEnglish()
                                ? CollectionUtils.joinToString(ListFactory.listOf(new String[]{
                                HashCombiner.concat("[Lexora ", label, "]"), nameTxt, "",
                                "Open the web preview and read the full article in the app.", url,
                                settings.isEnglish()
                                ? "Download Lexora:\niOS: https://apps.apple.com/cn/app/lexora/id0000000000\nAndroid: https://lexora.example/android"
                                : "\u4e0b\u8f7d Lexora\uff1a\niOS\uff1ahttps://apps.apple.com/cn/app/lexora/id0000000000\n\u5b89\u5353\uff1ahttps://lexora.example/android"}),
                                "\n", null, null, null, 62)
                                : CollectionUtils.joinToString(ListFactory.listOf(new String[]{
                                HashCombiner.concat("\u3010Lexora ", label, "\u3011"), nameTxt, "",
                                "\u6253\u5f00\u7f51\u9875\u67e5\u770b\u9884\u89c8\uff0c\u5e76\u5728 App \u5185\u9605\u8bfb\u5b8c\u6574\u5185\u5bb9\u3002",
                                url,
                                settings.isEnglish()
                                ? "Download Lexora:\niOS: https://apps.apple.com/cn/app/lexora/id0000000000\nAndroid: https://lexora.example/android"
                                : "\u4e0b\u8f7d Lexora\uff1a\niOS\uff1ahttps://apps.apple.com/cn/app/lexora/id0000000000\n\u5b89\u5353\uff1ahttps://lexora.example/android"}),
                                "\n", null, null, null, 62);
                    } else {
                        // The index given to the constructor is the article id only when detail is
                        // null; a present detail overrides it with its own id.
                        if (detail != null) {
                            index = detail.id;
                        }
                        List references;
                        int size;
                        // Counts linked articles, treating a missing detail or a null list as
                        // zero.
                        if (detail != null && (references = detail.getLinkedArticles()) != null) {
                            size = references.size();
                        } else {
                            size = 0;
                        }
                        if (detail != null) {
                            readViewCount = detail.viewCount;
                        }
                        LocaleSettings settings = LocaleSettings.current();
                        String url;
                        // The English address is formatted with the id; the other address strips
                        // one trailing slash from the base and appends "/d/" and the id, so id 42
                        // ends in "/d/42".
                        if (settings.isEnglish()) {
                            url = HashCombiner.format("https://en.lexora.example/en/d/", index);
                        } else {
                            url = StringUtils.removeSuffix("https://lexora.example", "/") + "/d/" + index;
                        }
                        if (settings.isEnglish()) {
                            // English lines begin with header, title and a blank line, then the
                            // reference count with the singular form only for exactly 1, so size 0
                            // gives "0 linked references".
                            ArrayList list = ListFactory.arrayListOf(new String[]{"[Lexora Deep Read]", nameTxt, "",
                                    "References: "
                                    .concat(size == 1 ? "1 linked reference" : size + " linked references")});
                            // For example, a count of 1 gives "1 view" and 7 gives "7 views".
                            if (readViewCount != null) {
                                list.add(readViewCount.intValue() == 1 ? "1 view" : readViewCount + " views");
                            }
                            list.add("");
                            list.add("Read on the web:");
                            list.add(url);
                            // Inside the English arm this test always picks the English download
                            // block.
                            list.add(settings.isEnglish()
                                    ? "Download Lexora:\niOS: https://apps.apple.com/cn/app/lexora/id0000000000\nAndroid: https://lexora.example/android"
                                    : shareText);
                            list.add("Lexora");
                            message = CollectionUtils.joinToString(list, "\n", null, null, null, 62);
                        } else {
                            // The non-English lines follow the same order as the English list,
                            // with the reference count formatted by ak4.p from size.
                            ArrayList list = ListFactory.arrayListOf(new String[]{"\u3010Lexora \u7cbe\u8bfb\u3011", nameTxt, "",
                                    ak4.p("\u5173\u8054\u6587\u732e\uff1a", " \u7bc7", size)});
                            if (readViewCount != null) {
                                list.add("\u5df2\u6709 " + readViewCount + " \u6b21\u9605\u8bfb");
                            }
                            list.add("");
                            list.add("\u6253\u5f00\u7f51\u9875\u67e5\u770b\uff1a");
                            list.add(url);
                            list.add(settings.isEnglish()
                                    ? "Download Lexora:\niOS: https://apps.apple.com/cn/app/lexora/id0000000000\nAndroid: https://lexora.example/android"
                                    : shareText);
                            list.add("Lexora");
                            message = CollectionUtils.joinToString(list, "\n", null, null, null, 62);
                        }
                    }
                    // Shares plain text, with the title as subject and the joined lines as body.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.SUBJECT", nameTxt);
                    intent.putExtra("android.intent.extra.TEXT", message);
                    // The chooser title is picked by prefersEnglish, a separate check from the
                    // settings used to build the body.
                    context.startActivity(Intent.createChooser(intent,
                            LocaleSettings.prefersEnglish() ? "Share Article" : "\u5206\u4eab\u7cbe\u8bfb"));
                    return unit;
                }
            case 2:
                {
                    PageLoadViewModel pageLoadViewModel = (PageLoadViewModel) first;
                    ClickAction fallback = (ClickAction) third;
                    // Only a SignedInState value loads the page; any other account state runs the
                    // fallback action, and its result is discarded.
                    if ((AccountState) ((MutableStateHolder) second).getValue() instanceof SignedInState) {
                        pageLoadViewModel.loadPage(index);
                    } else {
                        fallback.run();
                    }
                    return unit;
                }
            default:
                {
                    // Builds a message from the input string, the label of the option at index and
                    // the expected title; index must be a valid position in options.options.
                    String value = (String) first;
                    ParseAlternatives options = (ParseAlternatives) second;
                    Titled expected = (Titled) third;
                    return ak4.builder("Can not interpret the string '", value, "' as ")
                            .append(((MatchOption) options.options.get(index)).label)
                            .append(": ").append(expected.getTitle()).toString();
                }
        }
    }

    /**
     * Kind 1: request may be null, which sends run down the id-based fallback text.
     */
    public ArticleShareAction(DownloadRequest request, int index, Context context, MutableStateHolder deepReadState) {
        this.kind = 1;
        this.first = request;
        this.index = index;
        this.second = context;
        this.third = deepReadState;
    }

    /**
     * Kind 2: the session state decides between loading page index and running the fallback.
     */
    public ArticleShareAction(PageLoadViewModel viewModel, int index, ClickAction fallback, MutableStateHolder sessionState) {
        this.kind = 2;
        this.first = viewModel;
        this.index = index;
        this.third = fallback;
        this.second = sessionState;
    }

    /**
     * Kind 3: run produces the error message for value instead of performing an action.
     */
    public ArticleShareAction(String value, ParseAlternatives spec, int index, Titled expected) {
        this.kind = 3;
        this.first = value;
        this.second = spec;
        this.index = index;
        this.third = expected;
    }
}
