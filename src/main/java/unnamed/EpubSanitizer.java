/*
 * Rewrites EPUB chapter and navigation documents before they are displayed. sanitizeChapter caps
 * the input size, decodes the bytes and refuses entity declarations. It then parses the text and
 * walks the node tree under depth and count limits. Next it filters each element's tag and
 * attributes using the shared dangerousTags, resourceHintRels and urlAttributes sets, adds a
 * Content-Security-Policy meta (plus two nonce-bearing scripts when a nonce is given) and
 * serializes the result. sanitizeNavigation only rewrites link targets through
 * CharSink.normalizeUrl and returns the input array untouched when nothing changed. Both report
 * failures as BackupException with a message chosen by LocaleUtils.isEnglish, and both send every
 * Throwable out through rethrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.ArrayDeque;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import org.jsoup.nodes.Attribute;
import org.jsoup.nodes.DataNode;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.DocumentType;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Entities;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.XmlDeclaration;
import org.jsoup.parser.HtmlTreeBuilder;
import org.jsoup.parser.Parser;
import org.jsoup.select.Elements;

/**
 * Has no instance state; the public static fields are the only shared data, and both entry points
 * read them.
 */
public final class EpubSanitizer {
    /**
     * Entries are lowercase because they are matched against tagLower, which is lowercased with
     * Locale.ROOT after z27.J0 is applied to the raw name, so an upper-case spelling such as
     * SCRIPT still hits the script entry.
     */
    public static final Set<String> dangerousTags = ArrayUtil.setOf(
            new String[]{"script", "iframe", "frame", "frameset", "object", "embed",
                    "form", "base", "foreignobject", "animate", "animatemotion",
                    "animatetransform", "set", "discard"});

    /**
     * rel words for link elements; each entry is tested against the lowercased rel text with
     * z27.i0, and a single hit is enough to send the link to P().
     */
    public static final List<String> resourceHintRels = ListFactory.listOf(
            new String[]{"prefetch", "preload", "prerender", "preconnect",
                    "dns-prefetch", "modulepreload", "import"});

    /**
     * Lowercased attribute names whose values go through the external and local URL checks in the
     * attribute loop; xlink:href is listed whole because attrLower is the full key, prefix
     * included.
     */
    public static final Set<String> urlAttributes = ArrayUtil.setOf(
            new String[]{"href", "xlink:href", "src", "poster", "action",
                    "background", "formaction", "data"});

    /**
     * Read as a regular expression, this matches an ampersand, a letter, at least one more letter
     * or digit, and a semicolon. So &amp; and &nbsp; match, while &a; (only one character) and
     * &#160; (numeric) do not. Both methods apply it to XML output with an ArticleTransform(24)
     * handler.
     */
    public static final IdCodec entityPattern = new IdCodec("&([A-Za-z][A-Za-z0-9]+);");

    /**
     * The five entity names that XML itself predefines.
     */
    public static final Set<String> xmlEntityNames =
            ArrayUtil.setOf(new String[]{"amp", "lt", "gt", "quot", "apos"});

    /**
     * fileData and mediaType must be non-null, because .length and .equals are called on them
     * directly; cspNonce may be null, which gives a scripts-off policy and no injected scripts.
     * mediaType is compared exactly and case-sensitively, so only text/html selects HTML parsing
     * and only image/svg+xml selects SVG handling. Any other value, such as application/xhtml+xml
     * or text/html with a charset parameter, takes the rf5.c() parser and the entity pass on
     * output.
     */
    public static byte[] sanitizeChapter(byte[] fileData, String mediaType,
                                          String cspNonce) {
        try {
            // Shared by the size and decode failures; LocaleUtils.isEnglish picks between this
            // text and the alternate one.
            String message = "The EPUB chapter text encoding can't be read";
            // 10485760 is 10 × 1024 × 1024, so an input of exactly that many bytes is accepted and
            // one more byte is refused before any decoding work is done.
            if (fileData.length > 10485760) {
                LocaleSettingsCompanion loc = LocaleSettings.Companion;
                throw new BackupException(LocaleSettings.prefersEnglish()
                        ? message
                        : "EPUB \u7ae0\u8282\u6587\u5b57\u7f16\u7801\u65e0\u6cd5\u8bfb\u53d6",
                        false, null, 6);
            }

            String decoded = EpubContent.decodeText(fileData);
            // A null from Localizer.decodeText is reported with the same encoding message as an
            // oversized file.
            if (decoded == null) {
                LocaleSettingsCompanion loc = LocaleSettings.Companion;
                throw new BackupException(LocaleSettings.prefersEnglish()
                        ? message
                        : "EPUB \u7ae0\u8282\u6587\u5b57\u7f16\u7801\u65e0\u6cd5\u8bfb\u53d6",
                        false, null, 6);
            }

            // Entity declarations are refused before parsing, so no text holding one reaches the
            // parser. The search runs over the whole decoded string, so an <!ENTITY inside a
            // comment or CDATA section also rejects the file.
            Pattern entityDeclaration = Pattern.compile(
                    "<!ENTITY", Pattern.CASE_INSENSITIVE); // case-insensitive
            if (entityDeclaration.matcher(decoded).find()) {
                LocaleSettingsCompanion loc = LocaleSettings.Companion;
                throw new BackupException(
                        LocaleSettings.prefersEnglish()
                                ? "The EPUB chapter contains an unsupported entity declaration"
                                : "EPUB \u7ae0\u8282\u542b\u6709\u4e0d\u652f\u6301\u7684\u5b9e\u4f53\u58f0\u660e",
                        false, null, 6);
            }

            boolean isSvg = mediaType.equals("image/svg+xml");
            boolean isHtml = mediaType.equals("text/html");

            Document document;
            try {
                // text/html gets an rf5 built around a gr2 instance; every other type, SVG
                // included, uses rf5.c().
                Parser parser = isHtml
                        ? new Parser(new HtmlTreeBuilder())
                        : Parser.xmlParser();
                document = ReaderHelpers.parseDocumentLocked(decoded, parser).document;
            } catch (Exception e) {
                LocaleSettingsCompanion loc = LocaleSettings.Companion;
                throw new BackupException(
                        LocaleSettings.prefersEnglish()
                                ? "The EPUB chapter can't be displayed safely"
                                : "EPUB \u7ae0\u8282\u65e0\u6cd5\u5b89\u5168\u663e\u793a",
                        false, null, 6);
            }

            // These settings decide how document.outerHtml() serializes at the end: syntax code 1 for HTML
            // input and 2 for every other type, with xhtml escaping in both cases, which matches
            // the code-2 setup in sanitizeNavigation.
            Document.OutputSettings outputSettings = document.outputSettings();
            outputSettings.prettyPrint(false);
            outputSettings.charset(mm0.a);
            Entities.EscapeMode escapeMode = Entities.EscapeMode.xhtml; outputSettings.escapeMode(escapeMode);
            int syntax = isHtml ? 1 : 2;
            outputSettings.syntax(syntax == 1 ? Document.OutputSettings.Syntax.html : Document.OutputSettings.Syntax.xml);
            if (syntax == 2) {
                outputSettings.escapeMode(escapeMode);
            }

            // Walk the node tree with bounded depth and size, removing bp1 and a68 nodes
            ArrayDeque queue = new ArrayDeque();
            // The walk starts at the document itself with depth 0; each Pair3 pair carries a node in
            // l and its depth in m.
            queue.addLast(new Pair3(document, 0));
            int nodeCount = 0;
            while (!queue.isEmpty()) {
                Pair3 pair = (Pair3) queue.removeLast();
                Node node = (Node) pair.first;
                int depth = ((Number) pair.second).intValue();
                // Every popped node is counted, the document included, so the limits trip on a
                // node at depth 257 or on the 250001st node visited. In either case the whole
                // chapter is refused rather than truncated.
                nodeCount++;
                if (depth > 256 || nodeCount > 250000) {
                    LocaleSettingsCompanion loc = LocaleSettings.Companion;
                    throw new BackupException(
                            LocaleSettings.prefersEnglish()
                                    ? "The EPUB chapter structure is too complex"
                                    : "EPUB \u7ae0\u8282\u7ed3\u6784\u8fc7\u4e8e\u590d\u6742",
                            false, null, 6);
                }
                List children = node.childNodes();
                // Children that are bp1 or a68 instances get P() and are not queued, so nothing
                // below them is visited or counted; every other child is queued one level deeper.
                for (Object child : fr0.s1(children)) {
                    Node childNode = (Node) child;
                    if (childNode instanceof XmlDeclaration ||
                            childNode instanceof DocumentType) {
                        childNode.remove();
                    } else {
                        queue.addLast(new Pair3(childNode, depth + 1));
                    }
                }
            }

            // Sanitize elements
            Elements elements = document.getAllElements();
            for (Object obj : fr0.s1(elements)) {
                Element el = (Element) obj;
                String rawTag = el.tagName();
                String localTag = StringUtils.J0(':', rawTag, rawTag);
                Locale root = Locale.ROOT;
                // Locale.ROOT keeps the result independent of the device locale; under a Turkish
                // default locale, SCRIPT would lowercase to a dotless-i spelling that misses the
                // set.
                String tagLower = localTag.toLowerCase(root);

                // Remove dangerous tags
                if (dangerousTags.contains(tagLower)) {
                    el.remove();
                    continue;
                }

                // Remove non-content-type meta http-equiv
                if (tagLower.equals("meta")) {
                    String httpEquiv = el.attr("http-equiv");
                    // A meta survives when its http-equiv, after z27.R0 and lowercasing, is empty
                    // or equals content-type; any other value, refresh for example, sends it to
                    // P().
                    String httpEquivNorm = StringUtils.R0(httpEquiv)
                            .toString().toLowerCase(root);
                    if (httpEquivNorm.length() > 0 &&
                            !httpEquivNorm.equals("content-type")) {
                        el.remove();
                        continue;
                    }
                }

                // Remove resource hints
                if (tagLower.equals("link")) {
                    // rel is lowercased but otherwise used as written; the link stays unless
                    // z27.i0 reports a match for at least one resourceHintRels entry.
                    String relNorm = el.attr("rel").toLowerCase(root);
                    boolean isHint = false;
                    for (String hint : resourceHintRels) {
                        if (StringUtils.contains(relNorm, hint, false)) {
                            isHint = true;
                            break;
                        }
                    }
                    if (isHint) {
                        el.remove();
                        continue;
                    }
                }

                // Check SVG context
                boolean inSvg = isSvg || tagLower.equals("svg");
                if (!inSvg) {
                    Elements ancestors = new Elements();
                    Node ancestor = el.parentNode();
                    // The upward walk follows the l links and stops when ancestor is null or
                    // z("#root") returns true, so that node is never added to the list.
                    while (ancestor != null && !ancestor.nameIs("#root")) {
                        ancestors.add((Element) ancestor);
                        ancestor = ancestor.parentNode();
                    }
                    if (!ancestors.isEmpty()) {
                        Iterator it = ancestors.iterator();
                        while (it.hasNext()) {
                            String ancestorName = ((Element) it.next()).tagName();
                            if (StringUtils.J0(':', ancestorName, ancestorName)
                                    .equalsIgnoreCase("svg")) {
                                inSvg = true;
                                break;
                            }
                        }
                    }
                }

                // Sanitize attributes
                Iterator attrIt = el.attributes().asList().iterator();
                while (attrIt.hasNext()) {
                    Attribute attr = (Attribute) attrIt.next();
                    String attrKey = attr.getKey();
                    String attrLower = attrKey.toLowerCase(Locale.ROOT);

                    // The value is stripped before any prefix test: characters flagged by v63.E,
                    // anything below a space, and DEL are dropped, and the rest is lowercased. For
                    // example, Java\tScript:alert(1) becomes javascript:alert(1) and is caught by
                    // the javascript: test even though a tab splits the raw text.
                    String attrValue = attr.getValue();
                    StringBuilder stripped = new StringBuilder();
                    for (int i = 0, len = attrValue.length(); i < len; i++) {
                        char c = attrValue.charAt(i);
                        if (!CharsKt.isWhitespace(c) && c >= ' ' && c != '\u007f') {
                            stripped.append(c);
                        }
                    }
                    String valueNorm = stripped.toString().toLowerCase(Locale.ROOT);

                    // The name tests use attrLower, so ONCLICK is treated like onclick. Because
                    // nonce is on the list, no chapter element keeps a nonce attribute that could
                    // match the one injected later.
                    boolean dangerous = StringsKt.startsWith(attrLower, "on", false) ||
                            attrLower.equals("ping") ||
                            attrLower.equals("srcdoc") ||
                            attrLower.equals("srcset") ||
                            attrLower.equals("xml:base") ||
                            attrLower.equals("nonce") ||
                            attrLower.equals("integrity") ||
                            StringsKt.startsWith(valueNorm, "javascript:", false) ||
                            StringsKt.startsWith(valueNorm, "vbscript:", false);

                    if (dangerous) {
                        // n0 receives the original attrKey, not attrLower, and continue skips the
                        // URL and style checks for an attribute already handled.
                        el.removeAttr(attrKey);
                        continue;
                    }

                    if (urlAttributes.contains(attrLower)) {
                        boolean isHref = tagLower.equals("a") &&
                                attrLower.equals("href") && !inSvg;
                        boolean isExternal = StringsKt.startsWith(valueNorm, "http:", false) ||
                                StringsKt.startsWith(valueNorm, "https:", false) ||
                                StringsKt.startsWith(valueNorm, "//", false);
                        if (!isExternal) {
                            if (EpubContent.hasScheme(valueNorm) &&
                                    (!StringsKt.startsWith(valueNorm, "data:image/", false) || isHref)) {
                                el.removeAttr(attrKey);
                            }
                        } else if (!isHref) {
                            el.removeAttr(attrKey);
                        }
                    }

                    // A style attribute is checked only inside SVG, and it goes to n0 when z27.i0
                    // finds url( or @import in the normalized value; outside SVG, style attributes
                    // are left as they are.
                    if (inSvg && attrLower.equals("style")) {
                        if (StringUtils.contains(valueNorm, "url(", false) ||
                                StringUtils.contains(valueNorm, "@import", false)) {
                            el.removeAttr(attrKey);
                        }
                    }
                }

                // Remove style elements in SVG
                if (inSvg && tagLower.equals("style")) {
                    el.remove();
                }
            }

            // Add CSP meta tag
            if (!isSvg) {
                // The html element is matched on its full raw name lowercased, without the prefix
                // split used earlier; input with no such element is refused rather than emitted
                // without a policy.
                ArrayList allElements = document.getAllElements();
                Element htmlEl = null;
                Iterator htmlIt = allElements.iterator();
                while (htmlIt.hasNext()) {
                    Element candidate = (Element) htmlIt.next();
                    String candidateName = candidate.tagName();
                    if (candidateName.toLowerCase(Locale.ROOT).equals("html")) {
                        htmlEl = candidate;
                        break;
                    }
                }
                if (htmlEl == null) {
                    LocaleSettingsCompanion loc = LocaleSettings.Companion;
                    throw new BackupException(
                            LocaleSettings.prefersEnglish()
                                    ? "The EPUB chapter structure is incomplete"
                                    : "EPUB \u7ae0\u8282\u7ed3\u6784\u4e0d\u5b8c\u6574",
                            false, null, 6);
                }

                Element headEl = null;
                Elements children = new Elements(htmlEl.children());
                Iterator headIt = children.iterator();
                while (headIt.hasNext()) {
                    Element candidate = (Element) headIt.next();
                    String candidateName = candidate.tagName();
                    if (candidateName.toLowerCase(Locale.ROOT).equals("head")) {
                        headEl = candidate;
                        break;
                    }
                }
                if (headEl == null) {
                    // A missing head is created with m0 on the html element, so the policy meta
                    // always has somewhere to go.
                    headEl = htmlEl.prependElement("head");
                }

                String csp;
                // With a nonce, scripts are allowed only if they carry that nonce, and child-src
                // and worker-src are also set to none. Without one, script-src is none and no
                // script is added. Both forms limit styles, images, fonts and connections to self
                // and the listed readium asset sources, and allow data: for images and fonts only.
                if (cspNonce != null) {
                    csp = HashCombiner.concat(
                            "default-src 'none'; script-src 'nonce-", cspNonce,
                            "'; style-src 'unsafe-inline' 'self' readium: https://readium_assets; " +
                            "img-src 'self' readium: https://readium_assets data:; " +
                            "font-src 'self' readium: https://readium_assets data:; " +
                            "connect-src 'self' readium: https://readium_assets; " +
                            "media-src 'none'; frame-src 'none'; child-src 'none'; " +
                            "object-src 'none'; base-uri 'none'; form-action 'none'; " +
                            "worker-src 'none'");
                } else {
                    csp = "default-src 'none'; script-src 'none'; " +
                            "style-src 'unsafe-inline' 'self' readium: https://readium_assets; " +
                            "img-src 'self' readium: https://readium_assets data:; " +
                            "font-src 'self' readium: https://readium_assets data:; " +
                            "connect-src 'self' readium: https://readium_assets; " +
                            "media-src 'none'; frame-src 'none'; object-src 'none'; " +
                            "base-uri 'none'; form-action 'none'";
                }

                // http-equiv set to Content-Security-Policy is the meta form a document can use to
                // apply a policy to itself.
                Element meta = headEl.prependElement("meta");
                meta.attr("http-equiv", "Content-Security-Policy");
                meta.attr("content", csp);

                if (cspNonce != null) {
                    // Loaded from the readium asset source and given cspNonce, which is what lets
                    // it pass the nonce-only script-src.
                    Element reflowScript = headEl.appendElement("script");
                    reflowScript.attr("type", "text/javascript");
                    reflowScript.attr("src",
                            "https://readium_assets/readium/scripts/readium-reflowable.js");
                    reflowScript.attr("nonce", cspNonce);

                    // kneeNotes script
                    Element noteScript = headEl.appendElement("script");
                    noteScript.attr("type", "text/javascript");
                    noteScript.attr("nonce", cspNonce);
                    // Runs once per window, guarded by window.__kneeNotes. On selectionchange it
                    // records the selection's quote, a prefix and suffix of up to 32 UTF-16 units
                    // trimmed so no surrogate pair is split, a path selector and offsets, and also
                    // file offsets where data-text-offset blocks exist. Notes are drawn as
                    // absolutely placed divs in an overlay, repainted on the next animation frame
                    // after scroll, resize, load, font or ResizeObserver events. Underline and
                    // note kinds get a bottom border; other kinds get a fill at opacity .28.
                    noteScript.appendChild(new DataNode("\n(()=>{\n  if(window.__kneeNotes)return;\n" +
                            "  const ignored=e=>Boolean(e&&((typeof e.id==='string'&&(e.id.indexOf('readium-')===0||e.id.indexOf('knee-')===0))||['SCRIPT','STYLE','IFRAME','OBJECT','EMBED'].indexOf(e.tagName)>=0));\n" +
                            "  const block=n=>{const el=n&&(n.nodeType===1?n:n.parentElement);return(el&&el.closest?el.closest('[data-text-offset],p,li,h1,h2,h3,h4,h5,h6,blockquote,pre,td,th,dt,dd,figcaption'):null)||document.body;};\n" +
                            "  const path=e=>{\n    if(!e)return '/body';\n" +
                            "    if(e.id&&e.id.indexOf('knee-')!==0&&e.id.indexOf('readium-')!==0)return '#'+encodeURIComponent(e.id);\n" +
                            "    if(e===document.body||!e.parentElement)return '/body';\n" +
                            "    const siblings=Array.from(e.parentElement.children||[]).filter(c=>c.tagName===e.tagName&&!ignored(c));\n" +
                            "    return path(e.parentElement)+'/'+e.tagName.toLowerCase()+'['+(siblings.indexOf(e)+1)+']';\n  };\n" +
                            "  const resolve=p=>{\n    if(!p)return null;let e,rest;\n" +
                            "    if(p.indexOf('#')===0){const i=p.indexOf('/');e=document.getElementById(decodeURIComponent(i<0?p.slice(1):p.slice(1,i)));rest=i<0?'':p.slice(i);}\n" +
                            "    else {if(p.indexOf('/body')!==0)return null;e=document.body;rest=p.slice(5);}\n" +
                            "    for(const part of rest.split('/').filter(Boolean)){const m=part.match(/^([a-z0-9]+)\\[(\\d+)\\]$/);if(!m||!e)return null;e=Array.from(e.children).filter(c=>c.tagName.toLowerCase()===m[1]&&!ignored(c))[Number(m[2])-1];}return e;\n  };\n" +
                            "  const nodes=e=>{if(!e)return[];const a=[],w=document.createTreeWalker(e,NodeFilter.SHOW_TEXT,{acceptNode:n=>n.parentElement&&n.parentElement.closest&&n.parentElement.closest('script,style,[id^=\"readium-\"],[id^=\"knee-annotation\"]')?NodeFilter.FILTER_REJECT:NodeFilter.FILTER_ACCEPT});let n;while(n=w.nextNode())a.push(n);return a;};\n" +
                            "  const text=e=>nodes(e).map(n=>n.data).join('');\n" +
                            "  const offset=(e,n,i)=>{let k=0;for(const t of nodes(e)){if(t===n)return k+i;k+=t.length;}const r=document.createRange();r.selectNodeContents(e);try{r.setEnd(n,i);return r.toString().length;}catch(_e){return null;}};\n" +
                            "  const point=(e,k)=>{for(const n of nodes(e)){if(k<=n.length)return[n,k];k-=n.length;}return null;};\n" +
                            "  const crlf=e=>{const v=(e.dataset.textCrlf||'').split(',').filter(Boolean).map(Number);return Number(e.dataset.textLength)-text(e).length===v.length?v:[];};\n" +
                            "  const original=(e,k)=>{let n=k;for(const c of crlf(e))if(c<n)n++;return Number(e.dataset.textOffset)+n;};\n" +
                            "  const txtPoint=k=>{const e=Array.from(document.querySelectorAll('[data-text-offset]')).find(e=>Number(e.dataset.textOffset)<=k&&k<=Number(e.dataset.textOffset)+Number(e.dataset.textLength));if(!e)return null;const n=k-Number(e.dataset.textOffset);return point(e,n-crlf(e).filter(c=>c<n).length);};\n" +
                            "  const makeRange=a=>{\n    let s,t;\n" +
                            "    if(a.format==='txt'){s=txtPoint(a.startUTF16);t=txtPoint(a.endUTF16);}\n" +
                            "    else {const r=a.textRange;if(!r)return null;const b=resolve(r.start.selector),e=resolve(r.end.selector);if(!b||!e)return null;s=point(b,r.start.offsetUTF16);t=point(e,r.end.offsetUTF16);}\n" +
                            "    if(!s||!t)return null;const r=document.createRange();try{r.setStart(s[0],s[1]);r.setEnd(t[0],t[1]);}catch(_e){return null;}\n" +
                            "    const quote=a.quote||'';const display=s=>s.replace(/[\\x00-\\x08\\x0B\\x0C\\x0E-\\x1F]/g,'\\uFFFD').replace(/\\r\\n/g,'\\n');if(quote && (a.format==='txt'?display(r.toString())!==display(quote):r.toString()!==quote))return null;return r;\n  };\n" +
                            "  const before=(s,k)=>{let a=Math.max(0,k-32);if(a>0&&s.charCodeAt(a)>=0xDC00&&s.charCodeAt(a)<=0xDFFF)a++;return s.slice(a,k);};\n" +
                            "  const after=(s,k)=>{let b=Math.min(s.length,k+32);if(b<s.length&&s.charCodeAt(b-1)>=0xD800&&s.charCodeAt(b-1)<=0xDBFF)b--;return s.slice(k,b);};\n" +
                            "  const state={records:[],rects:[],selection:null,lastMove:0,flashAnchor:null,flashUntil:0};\n" +
                            "  const capture=()=>{\n    const s=getSelection();if(!s||s.isCollapsed||!s.rangeCount)return;\n    const r=s.getRangeAt(0),a=block(r.startContainer),b=block(r.endContainer);\n    const x=offset(a,r.startContainer,r.startOffset),y=offset(b,r.endContainer,r.endOffset);if(x===null||y===null)return;\n" +
                            "    const href=(window.readium&&window.readium.link&&window.readium.link.href)||null;\n" +
                            "    const cssId=a.id?(typeof CSS!=='undefined'&&CSS.escape?'#'+CSS.escape(a.id):'#'+a.id):null;\n" +
                            "    state.selection={resourceHref:href,documentPath:location.pathname,quote:r.toString(),prefix:before(text(a),x),suffix:after(text(b),y),textRange:{start:{selector:path(a),offsetUTF16:x},end:{selector:path(b),offsetUTF16:y}},cssSelector:cssId};\n" +
                            "    if(a.dataset.textOffset!==undefined&&b.dataset.textOffset!==undefined){state.selection.startUTF16=original(a,x);state.selection.endUTF16=original(b,y);}\n  };\n" +
                            "  document.addEventListener('selectionchange',capture);\n" +
                            "  state.captureSelection=()=>{capture();return state.selection;};\n" +
                            "  const clipped=(range,r)=>{let left=r.left,right=r.right,top=r.top,bottom=r.bottom;\n    let e=range.commonAncestorContainer.nodeType===1?range.commonAncestorContainer:range.commonAncestorContainer.parentElement;\n" +
                            "    for(;e&&e!==document.body;e=e.parentElement){const style=getComputedStyle(e),box=e.getBoundingClientRect();if(/auto|scroll|hidden|clip/.test(style.overflowX)){left=Math.max(left,box.left);right=Math.min(right,box.right);}if(/auto|scroll|hidden|clip/.test(style.overflowY)){top=Math.max(top,box.top);bottom=Math.min(bottom,box.bottom);}}\n" +
                            "    return {left:left,top:top,width:right-left,height:bottom-top};\n  };\n" +
                            "  let layer=null,pending=false;\n" +
                            "  const paint=()=>{pending=false;if(!document.body)return;if(!layer){layer=document.createElement('div');layer.id='knee-annotation-overlay';layer.style.cssText='all:initial!important;display:block!important;position:absolute!important;left:0!important;top:0!important;width:0!important;height:0!important;max-width:none!important;max-height:none!important;overflow:visible!important;pointer-events:none!important;z-index:2147483000!important;';document.documentElement.appendChild(layer);}while(layer.firstChild)layer.removeChild(layer.firstChild);state.rects=[];\n" +
                            "    const origin=layer.getBoundingClientRect(),current=decodeURIComponent(location.pathname),colors={yellow:'#E8BC47',green:'#62A97C',blue:'#6598C0',pink:'#C97998'};\n" +
                            "    for(const note of state.records){const a=note.anchor;if(!a||(a.format!=='epub'&&a.format!=='txt'))continue;\n" +
                            "      if(a.format==='epub'&&a.href){const targetPath=decodeURIComponent(a.href.split('#')[0]);if(current.slice(-targetPath.length-1)!=='/'+targetPath&&current!==targetPath)continue;}\n" +
                            "      const range=makeRange(a);if(!range)continue;\n      const rects=range.getClientRects();\n" +
                            "      for(let ri=0;ri<rects.length;ri++){const raw=rects[ri],r=clipped(range,raw);if(r.width<=0||r.height<=0)continue;const e=document.createElement('div');e.dataset.noteId=note.annotationID;e.style.cssText=`all:initial!important;display:block!important;box-sizing:border-box!important;position:absolute!important;left:${r.left-origin.left}px!important;top:${r.top-origin.top}px!important;width:${r.width}px!important;height:${r.height}px!important;min-width:0!important;max-width:none!important;min-height:0!important;max-height:none!important;pointer-events:none!important;`;\n" +
                            "        if(note.kind==='underline'||note.kind==='note')e.style.setProperty('border-bottom',(note.kind==='note'?'1px dotted ':'2px solid ')+(colors[note.colorToken]||colors.yellow),'important');else{e.style.setProperty('background-color',colors[note.colorToken]||colors.yellow,'important');e.style.setProperty('opacity','.28','important');}layer.appendChild(e);state.rects.push({id:note.annotationID,x:r.left,y:r.top,w:r.width,h:r.height});}\n    }\n" +
                            "    if(state.flashAnchor&&Date.now()<state.flashUntil){\n      const fr=makeRange(state.flashAnchor);\n" +
                            "      if(fr){const fRects=fr.getClientRects();for(let fi=0;fi<fRects.length;fi++){const r=clipped(fr,fRects[fi]);if(r.width<=0||r.height<=0)continue;const fe=document.createElement('div');fe.style.cssText=`all:initial!important;display:block!important;box-sizing:border-box!important;position:absolute!important;left:${r.left-origin.left-2}px!important;top:${r.top-origin.top-2}px!important;width:${r.width+4}px!important;height:${r.height+4}px!important;border-radius:3px!important;background-color:rgba(232,188,71,0.34)!important;outline:1.5px solid rgba(232,188,71,0.85)!important;pointer-events:none!important;`;layer.appendChild(fe);}}\n    }\n  };\n" +
                            "  const schedule=()=>{if(!pending){pending=true;requestAnimationFrame(paint);}};\n" +
                            "  state.set=records=>{state.records=records;schedule();};\n" +
                            "  state.hit=(x,y)=>{if(!layer||!layer.children)return null;for(let i=layer.children.length-1;i>=0;i--){const e=layer.children[i],r=e.getBoundingClientRect();if(e.dataset&&e.dataset.noteId&&x>=r.left&&x<=r.right&&y>=r.top&&y<=r.bottom)return e.dataset.noteId;}return null;};\n" +
                            "  state.moving=()=>Date.now()-state.lastMove<400;\n" +
                            "  state.range=makeRange;\n" +
                            "  state.flash=anchor=>{state.flashAnchor=anchor;state.flashUntil=Date.now()+1600;schedule();setTimeout(()=>{if(Date.now()>=state.flashUntil){state.flashAnchor=null;schedule();}},1650);return true;};\n" +
                            "  state.target=(anchor,id)=>{const range=makeRange(anchor);if(!range)return false;const olds=document.querySelectorAll('[id^=\"knee-note-target-\"]');for(let i=0;i<olds.length;i++){const old=olds[i];if(old.parentNode)old.parentNode.removeChild(old);}const mark=document.createElementNS('http://www.w3.org/1999/xhtml','span');mark.id=id;mark.style.cssText='display:inline;width:0;height:0;padding:0;margin:0;border:0;';range.collapse(true);range.insertNode(mark);state.flash(anchor);return true;};\n" +
                            "  addEventListener('scroll',()=>{state.lastMove=Date.now();schedule();},{passive:true,capture:true});\n" +
                            "  if(window.visualViewport){window.visualViewport.addEventListener('scroll',schedule);window.visualViewport.addEventListener('resize',schedule);}\n" +
                            "  addEventListener('resize',schedule);document.addEventListener('load',schedule,true);\n" +
                            "  if(document.fonts&&document.fonts.ready)document.fonts.ready.then(schedule);\n" +
                            "  if(typeof ResizeObserver!=='undefined'&&document.documentElement)new ResizeObserver(schedule).observe(document.documentElement);\n" +
                            "  window.__kneeNotes=state;schedule();\n})();\n"));
                }
            }

            // HTML output gets a <!DOCTYPE html> prefix; XML and SVG output instead pass through
            // entityPattern with an ArticleTransform(24) handler for each named-entity match.
            String serialized = document.outerHtml();
            String result;
            if (isHtml) {
                result = "<!DOCTYPE html>".concat(serialized);
            } else {
                result = entityPattern.replace(serialized,
                        EpubSanitizer::numericEntity);
            }

            String finalResult = result;
            // The bytes are encoded with mm0.a, the same value that was set as outputSettings.m.
            return finalResult.getBytes(mm0.a);
        } catch (Throwable e) {
            // Every Throwable, including the BackupExceptions raised above, leaves through rethrow
            // unchanged, so callers see the original exception type rather than a wrapper.
            throw rethrow(e);
        }
    }

    /**
     * fileData must be non-null. Unlike sanitizeChapter, this method decodes with new String over
     * mm0.a rather than Localizer.decodeText and does no tag or attribute filtering; only link
     * targets are touched.
     */
    public static byte[] sanitizeNavigation(byte[] fileData) {
        try {
            // Set to true only when a rewrite actually alters a value, and it decides whether the
            // document is serialized again at all.
            boolean changed = false;
            String message = "The EPUB navigation text encoding can't be read";
            if (fileData.length > 10485760) {
                LocaleSettingsCompanion loc = LocaleSettings.Companion;
                throw new BackupException(LocaleSettings.prefersEnglish()
                        ? message
                        : "EPUB \u76ee\u5f55\u6587\u5b57\u7f16\u7801\u65e0\u6cd5\u8bfb\u53d6",
                        false, null, 6);
            }

            String xhtml;
            try {
                xhtml = new String(fileData, mm0.a);
            } catch (Exception e) {
                LocaleSettingsCompanion loc = LocaleSettings.Companion;
                throw new BackupException(
                        LocaleSettings.prefersEnglish()
                                ? message
                                : "EPUB \u76ee\u5f55\u6587\u5b57\u7f16\u7801\u65e0\u6cd5\u8bfb\u53d6",
                        false, null, 6);
            }

            Document document;
            try {
                // Navigation is always parsed with rf5.c(), which is why the settings below fix
                // syntax code 2 and xhtml escaping.
                document = ReaderHelpers.parseDocumentLocked(xhtml, Parser.xmlParser()).document;
            } catch (Exception e) {
                LocaleSettingsCompanion loc = LocaleSettings.Companion;
                throw new BackupException(
                        LocaleSettings.prefersEnglish()
                                ? "The EPUB navigation document can't be read safely"
                                : "EPUB \u76ee\u5f55\u65e0\u6cd5\u5b89\u5168\u8bfb\u53d6",
                        false, null, 6);
            }

            Document.OutputSettings outputSettings = document.outputSettings();
            outputSettings.prettyPrint(false);
            outputSettings.charset(mm0.a);
            Entities.EscapeMode escapeMode = Entities.EscapeMode.xhtml;
            outputSettings.syntax(Document.OutputSettings.Syntax.xml);
            outputSettings.escapeMode(escapeMode);

            Iterator it = document.getAllElements().iterator();
            while (it.hasNext()) {
                Element el = (Element) it.next();
                String rawTag = el.tagName();
                String localTag = StringUtils.J0(':', rawTag, rawTag);
                String tagLower = localTag.toLowerCase(Locale.ROOT);

                String attrKey;
                // a elements have href rewritten and content elements have src rewritten, matched
                // on the lowercased local tag; all other elements are skipped.
                if (tagLower.equals("a")) {
                    attrKey = "href";
                } else if (tagLower.equals("content")) {
                    attrKey = "src";
                } else {
                    continue;
                }

                // Only attributes that el.w reports as present are touched, and a result from
                // CharSink.normalizeUrl equal to the old value leaves both the element and the
                // changed flag alone.
                if (el.hasAttr(attrKey)) {
                    String oldVal = el.attr(attrKey);
                    String newVal = EpubContent.normalizeUrl(oldVal);
                    if (!oldVal.equals(newVal)) {
                        el.attr(attrKey, newVal);
                        changed = true;
                    }
                }
            }

            if (!changed) {
                // When nothing changed, the same input array is handed back, so the caller gets
                // byte-identical content with its original formatting and no serialization cost.
                return fileData;
            }

            String html = document.outerHtml();
            // Rewritten navigation gets the same entity pass as XML chapters, then is encoded with
            // mm0.a.
            return entityPattern.replace(html,
                    EpubSanitizer::numericEntity)
                    .getBytes(mm0.a);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * ArticleTransform case 24, written here: a named entity other than the five XML ones becomes
     * decimal references of its characters ("&eacute;" gives "&#233;"); an unknown name is kept.
     */
    private static Object numericEntity(Object match) {
        RegexMatch m = (RegexMatch) match;
        String entityName = (String) ((List) m.groups()).get(1);
        if (xmlEntityNames.contains(entityName)) {
            return m.matcher.group();
        }
        String replacement = Entities.getByName(entityName);
        if (replacement.length() == 0) {
            return m.matcher.group();
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < replacement.length(); ) {
            int codePoint = replacement.codePointAt(i);
            sb.append("&#").append(codePoint).append(';');
            i += Character.charCount(codePoint);
        }
        return sb.toString();
    }

    /**
     * Because T is erased, the unchecked cast does nothing at run time, and the original
     * Throwable, checked or not, propagates as is. The RuntimeException return value is never
     * produced; it exists only so callers can write throw rethrow(e) and the compiler treats the
     * catch block as ending there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
