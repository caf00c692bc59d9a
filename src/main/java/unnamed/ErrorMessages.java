/*
 * Turns errors into messages for the user in the current locale. messageFor sorts an error by
 * type: an ApiError keeps its own message, a plain error uses its trimmed message, and an
 * HttpStatusError supplies its status code plus a detail string read from its response body.
 * localize then picks the text. Outside English it keeps non-empty text or gives a per-status
 * text. In English it tries an exact table lookup, then keyword rules, then the text for the
 * status.
 */
package unnamed;

import java.util.Map;
import java.util.regex.Pattern;

public final class ErrorMessages {
    /**
     * Exact-match table from the server's Chinese messages to English texts; localize checks it
     * before any keyword rule, so an entry here wins over the rules.
     */
    public static final Map MESSAGES = MapFactory.mapOf(new Pair3("请先登录", "Please sign in first"), new Pair3("未登录或登录已过期", "Not signed in or session expired"), new Pair3("登录已过期", "Session expired. Please sign in again."), new Pair3("登录已过期，请重新登录", "Session expired. Please sign in again."), new Pair3("无效的认证凭据", "Invalid authentication credentials"), new Pair3("认证失败", "Authentication failed"), new Pair3("用户名或密码错误", "Incorrect username or password"), new Pair3("账号或密码错误", "Incorrect username or password"), new Pair3("旧密码错误", "Current password is incorrect"), new Pair3("旧密码不正确", "Current password is incorrect"), new Pair3("原密码错误", "Current password is incorrect"), new Pair3("新密码不能与旧密码相同", "New password must be different from current password"), new Pair3("用户名已存在", "Username already exists"), new Pair3("该用户名已被注册", "Username is already taken"), new Pair3("该手机号已被注册", "Phone number is already registered"), new Pair3("账号不存在", "Account not found"), new Pair3("用户不存在", "User not found"), new Pair3("账号已被禁用", "Account has been disabled"), new Pair3("权限不足", "Insufficient permissions"), new Pair3("无权访问", "Access denied"), new Pair3("仅限会员访问", "Members-only content"), new Pair3("未找到", "Resource not found"), new Pair3("内容不存在", "Content not found"), new Pair3("文献不存在", "Article not found"), new Pair3("内容已撤回", "Content has been withdrawn"), new Pair3("内容尚未公开或已撤回", "Content is not public yet or has been withdrawn"), new Pair3("请求过于频繁，请稍后再试", "Too many requests. Please try again later."), new Pair3("操作过于频繁，请稍后再试", "Too many requests. Please try again later."), new Pair3("请求参数错误", "Invalid request parameters"), new Pair3("参数错误", "Invalid request parameters"), new Pair3("请求失败", "Request failed"), new Pair3("暂时无法读取，请重试", "Unable to load right now. Please try again."), new Pair3("整本下载暂时无法完成", "Full-book download is temporarily unavailable"), new Pair3("服务器内部错误", "Internal server error"));

    /**
     * The messages that have an English text (PdfNoteJump): the server's, those the PDF reader's render cache
     * throws, and loadDocument's for a gone file.
     */
    public static final Map<String, String> translations = withPdfMessages();

    /** English messages the PDF code throws, shown as they are. */
    public static final java.util.Set<String> knownMessages = new java.util.HashSet<>(java.util.Arrays.asList(
            "Invalid PDF header", "PDF is empty or incomplete", "PDF must be a regular file inside the library directory"));

    /**
     * Copies MESSAGES and adds the PDF entries to the copy, so MESSAGES itself is left without
     * them.
     */
    private static Map<String, String> withPdfMessages() {
        Map<String, String> map = new java.util.HashMap<String, String>(MESSAGES);
        map.put("PDF \u8d85\u8fc7 100 MB", "The PDF is over 100 MB");
        map.put("PDF 区域图超过会话清晰度预算", "The zoomed PDF region is over this session's detail budget");
        map.put("PDF 位图超过会话缓存上限", "The PDF page is over this session's cache limit");
        map.put("请释放不再显示的 PDF 页面位图后重试", "Release PDF pages no longer shown and try again");
        map.put("此 PDF 已被移除", "This PDF was removed");
        return map;
    }

    /**
     * English text per HTTP status for when there is no usable message: 404 and 410 share one
     * text, and any 500–599 status gives the server text. Any other code, including 0, gives
     * "Request failed", so 503 gives the server text and 418 gives "Request failed".
     */
    public static String fallbackMessage(int i) {
        if (i == 400) {
            return "Invalid request";
        }
        if (i == 401) {
            return "Please sign in first";
        }
        if (i == 403) {
            return "Access denied";
        }
        if (i != 404 && i != 410) {
            if (i == 409) {
                return "Conflict with existing data";
            }
            if (i == 422) {
                return "Validation failed";
            }
            if (i == 429) {
                return "Too many requests. Please try again later.";
            }
            if (500 <= i && i < 600) {
                return "Server is temporarily unavailable. Please try again later.";
            }
            return "Request failed";
        }
        return "Requested content not found";
    }

    /**
     * Builds the text to show for an error; fallback is the English text used when a plain error
     * has no usable message.
     */
    public static String messageFor(String fallback, Throwable error) {
        LocaleSettings settings = LocaleSettings.current();
        // An ApiError's message is returned as it stands, with no trimming or localizing.
        if (error instanceof ApiError) {
            return ((ApiError) error).message;
        }
        if (!(error instanceof HttpStatusError)) {
            String message = error.getMessage();
            String trimmed = message != null ? StringUtils.trim(message).toString() : null;
            if (trimmed == null) {
                trimmed = "";
            }
            // An empty or null message gives fallback in English, or a fixed non-English text
            // otherwise.
            if (trimmed.length() == 0) {
                return settings.isEnglish() ? fallback : "\u64cd\u4f5c\u5931\u8d25";
            }
            // With code 0, localize ends in "Request failed" when no entry or rule matches, and
            // that result is swapped for fallback here. The table entry 请求失败 is swapped the same
            // way, so an unmatched CJK message in English yields fallback.
            if (settings.isEnglish() && CjkText.containsCjk(trimmed)) {
                String localized = localize(trimmed, 0, settings);
                if (localized.equals("Request failed")) {
                    localized = null;
                }
                return localized == null ? fallback : localized;
            }
            // Messages without CJK text, and any message outside English, pass through trimmed.
            return trimmed;
        }
        int i = ((HttpStatusError) error).code;
        Object bodyResult = null;
        Object bodyContent = null;
        // Reading the body can throw. The failure is kept as ReaderFailure and treated as no body, so
        // the status code alone picks the message.
        try {
            ErrorResponse responseBody = ((HttpStatusError) error).response;
            ResponseBody2 responseBody2 = responseBody != null ? responseBody.body : null;
            if (responseBody2 != null) {
                bodyContent = responseBody2.string();
            }
            bodyResult = bodyContent;
        } catch (Throwable bodyError) {
            bodyResult = new ReaderFailure(bodyError);
        }
        // A failed read and a missing body both leave bodyText null.
        String bodyText = (String) (bodyResult instanceof ReaderFailure ? null : bodyResult);
        String detail = null;
        if (bodyText != null && !StringUtils.isBlank(bodyText)) {
            // pulls the "detail" field out of a JSON error body
            RegexMatch match = RegexMatcher.find(Pattern.compile("\"detail\"\\s*:\\s*\"((?:\\\\.|[^\"\\\\])*)\"").matcher(bodyText), 0, bodyText);
            String extracted = match == null ? null : (String) fr0.Q0(1, match.groupValues());
            if (extracted != null) {
                // The captured value is still JSON-escaped. Only \" and \n are turned back into a
                // quote and a newline before trimming, so other escapes stay as written.
                extracted = StringUtils.trim(IntParser.replace(IntParser.replace(extracted, "\\\"", "\""), "\\n", "\n")).toString();
            }
            // A detail that trims to empty counts as absent, so the status code alone decides.
            if (extracted != null && extracted.length() <= 0) {
                extracted = null;
            }
            detail = extracted;
        }
        // A 409 body {"detail":"用户名已存在"} in English hits the table and returns "Username already
        // exists"; with no body, 409 gives "Conflict with existing data".
        return localize(detail, i, settings);
    }

    /**
     * Picks the display text for a server message and status code i under the given locale
     * settings.
     */
    public static String localize(String message, int i, LocaleSettings localeSettings) {
        String trimmed = message != null ? StringUtils.trim(message).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }
        // Outside English, any non-empty message is returned unchanged. Only an empty one falls to
        // the per-status texts below, which group codes the same way as fallbackMessage.
        if (!localeSettings.isEnglish()) {
            if (trimmed.length() != 0) {
                return trimmed;
            }
            if (i == 400) {
                return "\u8bf7\u6c42\u53c2\u6570\u9519\u8bef";
            }
            if (i == 401) {
                return "\u8bf7\u5148\u767b\u5f55";
            }
            if (i == 403) {
                return "\u65e0\u6743\u8bbf\u95ee";
            }
            if (i != 404 && i != 410) {
                if (i == 409) {
                    return "\u6570\u636e\u51b2\u7a81\uff0c\u8bf7\u5237\u65b0\u540e\u91cd\u8bd5";
                }
                if (i == 422) {
                    return "\u63d0\u4ea4\u4fe1\u606f\u683c\u5f0f\u4e0d\u6b63\u786e";
                }
                if (i == 429) {
                    return "\u8bf7\u6c42\u8fc7\u4e8e\u9891\u7e41\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5";
                }
                if (500 <= i && i < 600) {
                    return "\u670d\u52a1\u5668\u6682\u65f6\u4e0d\u53ef\u7528\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5";
                }
                return "\u8bf7\u6c42\u5931\u8d25";
            }
            return "\u8bf7\u6c42\u7684\u5185\u5bb9\u4e0d\u5b58\u5728";
        }
        // In English, an empty message takes the status text from fallbackMessage.
        if (trimmed.length() == 0) {
            return fallbackMessage(i);
        }
        // A lookup hit needs the whole trimmed message to equal a key; anything else goes on to
        // the keyword rules.
        String translated = (String) MESSAGES.get(trimmed);
        if (translated != null) {
            return translated;
        }
        // Keyword rules are checked in order and the first hit wins. Each rule pairs one required
        // substring with any of a few others and maps to a fixed English text.
        if (StringUtils.contains(trimmed, "\u5bc6\u7801", false) && (StringUtils.contains(trimmed, "\u9519\u8bef", false) || StringUtils.contains(trimmed, "\u4e0d\u6b63\u786e", false))) {
            return "Incorrect username or password";
        }
        if (StringUtils.contains(trimmed, "\u767b\u5f55", false) && (StringUtils.contains(trimmed, "\u8fc7\u671f", false) || StringUtils.contains(trimmed, "\u5931\u6548", false) || StringUtils.contains(trimmed, "\u8bf7\u5148", false))) {
            return "Please sign in first";
        }
        // After the rules, a message that still holds CJK text becomes the status text. One
        // without CJK, such as an English server message, is returned trimmed.
        return StringUtils.contains(trimmed, "\u7528\u6237\u540d", false) && (StringUtils.contains(trimmed, "\u5b58\u5728", false) || StringUtils.contains(trimmed, "\u5360\u7528", false) || StringUtils.contains(trimmed, "\u6ce8\u518c", false)) ? "Username is already taken" : (StringUtils.contains(trimmed, "\u9891\u7e41", false) || StringUtils.contains(trimmed, "\u9650\u6d41", false)) ? "Too many requests. Please try again later." : (StringUtils.contains(trimmed, "\u6743\u9650", false) || StringUtils.contains(trimmed, "\u4f1a\u5458", false)) ? "Access denied" : (StringUtils.contains(trimmed, "\u4e0d\u5b58\u5728", false) || StringUtils.contains(trimmed, "\u672a\u627e\u5230", false) || StringUtils.contains(trimmed, "\u64a4\u56de", false)) ? "Requested resource not found" : CjkText.containsCjk(trimmed) ? fallbackMessage(i) : trimmed;
    }
}
