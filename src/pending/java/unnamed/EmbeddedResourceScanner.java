package unnamed;

import java.util.List;

import kotlin.text.Charsets;
import kotlin.text.MatchResult;

import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Turns chapter HTML into the set of external image URLs to save offline, and hands inline
 * data:image URIs straight to ImageValidator.
 */
public abstract class EmbeddedResourceScanner {
    public static final IdCodec cssUrlPattern = new IdCodec("(?i)url\\(\\s*['\"]?([^'\")]+)['\"]?\\s*\\)");
    public static final IdCodec resourceAttributePattern =
            new IdCodec("(?is)\\b(?:src|style)\\s*=\\s*([\"'])(.*?)\\1|<style\\b[^>]*>(.*?)</style\\s*>");

    // Inline data:image URIs are decoded and handed over directly; any other URL is collected.
    public static void addResource(String url, LinkedHashSet<String> resources, TextFileReader textFileReader) {
        if (IntParser.startsWith(url, "data:image/", false)) {
            Set allowedTypes = ImageValidator.supportedMimeTypes;
            byte[] bytes = url.getBytes(Charsets.UTF_8);
            // The cap is 47185920 bytes (45 × 1024 × 1024). It is measured on the whole URI in
            // UTF-8 before decoding, so the decoded image is smaller than this.
            if (bytes.length > 47185920) {
                Logger4.showMessage(
                        "书中内嵌图片无法完整保存。",
                        "An embedded image in this book could not be saved completely."
                );
                return;
            }

            int commaIndex = StringUtils.indexOf(url, ',', 0, 6);
            // Only base64 payloads are accepted. A data:image URI without a comma or without
            // ";base64" before it is reported and dropped.
            if (commaIndex < 0 || !IntParser.startsWith(url, "data:", false) ||
                    !IntParser.endsWith(url.substring(0, commaIndex), ";base64", false)) {
                Logger4.showMessage(
                        "书中内嵌图片无法完整保存。",
                        "An embedded image in this book could not be saved completely."
                );
                return;
            }

            Object decoded;
            try {
                decoded = Base64.getDecoder().decode(url.substring(commaIndex + 1));
            } catch (Throwable e) {
                // An invalid base64 payload is caught here and reported below, so one bad image
                // does not abort the chapter.
                decoded = new ReaderFailure(e);
            }
            byte[] image = (byte[]) (decoded instanceof ReaderFailure ? null : decoded);
            if (image != null) {
                // Skips the 5 characters of "data:", so "data:image/png;base64,..." gives
                // "image/png".
                String mimeType =
                        StringUtils.removeSuffix(url.substring(5, commaIndex), ";base64");

                DownloadedImage imageData = new DownloadedImage(mimeType, image);
                ImageValidator.validateImage(imageData, textFileReader);
            } else {
                Logger4.showMessage(
                        "书中内嵌图片无法完整保存。",
                        "An embedded image in this book could not be saved completely."
                );
            }
        } else {
            ReaderUtilsKt.validateImageUrl(url);
            resources.add(url);
        }
    }

    /**
     * Returns null when the chapter has content that cannot be saved offline. A message has
     * already been shown in that case, so callers must treat null as "stop". The LinkedHashSet
     * keeps first-seen order and drops duplicate URLs.
     */
    public static LinkedHashSet<String> collectResources(
            TextFileReader resourcePreloader,
            String htmlSource) {

        DispatchKey doc = HtmlParser.parse(htmlSource, "");
        LinkedHashSet<String> resources = new LinkedHashSet<>();

        Iterator img = doc.select("img").iterator();
        while (img.hasNext()) {
            DispatchKey imgElement = (DispatchKey) img.next();
            String src = StringUtils.trim(imgElement.attr("src")).toString();
            String srcset = StringUtils.trim(imgElement.attr("srcset")).toString();

            // Checked before the empty-src skip, so any srcset aborts even on an img without src.
            if (srcset.length() > 0) {
                Logger4.showMessage(
                        "这章包含尚未支持离线保存的多尺寸图片，整本下载未完成。",
                        "This chapter contains responsive multi-size images not yet supported offline."
                );
                return null;
            }
            if (src.length() == 0) continue;

            addResource(src, resources, resourcePreloader);
        }

        ArrayList pictures = doc.select("picture, source");
        if (!pictures.isEmpty()) {
            Logger4.showMessage(
                    "这章包含尚未支持离线保存的多尺寸图片，整本下载未完成。",
                    "This chapter contains responsive multi-size images not yet supported offline."
            );
            return null;
        }

        ArrayList embeddedMedia =
                doc.select("iframe, object, embed, video, audio, link[rel=stylesheet], image");
        if (!embeddedMedia.isEmpty()) {
            Logger4.showMessage(
                    "这章包含尚未支持离线保存的嵌入资源，整本下载未完成。",
                    "This chapter contains embedded media not yet supported offline."
            );
            return null;
        }

        Iterator styledElement = doc.select("[style], style").iterator();
        while (styledElement.hasNext()) {
            DispatchKey styledElementHtml = (DispatchKey) styledElement.next();
            // A style element's CSS is its text content; any other element's CSS is its style
            // attribute.
            String styleContent = ObjectUtils.areEqual(styledElementHtml.tag.normalName, "style") ?
                    styledElementHtml.data() :
                    styledElementHtml.attr("style");

            // ROOT avoids locale-specific case mapping, such as the Turkish dotted i, so "@IMPORT"
            // is still found.
            Locale locale = Locale.ROOT;

            String lowerCase = styleContent.toLowerCase(locale);

            if (StringUtils.contains(lowerCase, "@import", false)) {
                Logger4.showMessage(
                        "这章包含外部样式，整本下载未完成。",
                        "This chapter contains external stylesheets not supported offline."
                );
                return null;
            }

            // Matches the original text; the pattern is itself case-insensitive. Group 1 is the
            // URL without its quotes.
            MatchSequence styleMatches = IdCodec.findAll(cssUrlPattern, styleContent);

            MatchIterator styles = new MatchIterator(styleMatches, (byte) 0);

            while (styles.hasNext()) {
                RegexMatch styleUrlMatch = (RegexMatch) styles.next();
                addResource(
                        (String) ((List) styleUrlMatch.groupValues()).get(1),
                        resources,
                        resourcePreloader);
            }
        }

        return resources;
    }
}
