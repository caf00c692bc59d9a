/*
 * Holds a fixed lookup table from Chinese offline-download error messages to English equivalents,
 * built once when the class is initialized. Each pair puts the Chinese text first and the English
 * text second, and MapFactory.fromPairs turns the array into the shared map.
 */
package unnamed;

import java.util.Map;

/**
 * Abstract and with no members besides the static table, so it is used only through errorMessages.
 */
public abstract class OfflineDownloadErrors {
    /**
     * Keys are the exact Chinese strings, so a lookup whose text differs in any character,
     * punctuation included, finds no entry.
     */
    public static final Map errorMessages;

    static {
        // The entries cover file validity, missing chapter or image files, storage limits,
        // incomplete downloads and unsupported content; figures such as 512 MB appear only as
        // message text here.
        Pair3[] localizedMessageArr = {new Pair3("下载文件大小无效", "Invalid downloaded file size."), new Pair3("下载文件校验未通过，请重新下载这本书。", "Downloaded file verification failed. Please re-download this book."), new Pair3("离线章节缺失", "Offline chapter file is missing."), new Pair3("离线图片缺失", "Offline image file is missing."), new Pair3("这本书超过 512 MB 离线保存上限", "This book exceeds the 512 MB offline storage limit."), new Pair3("设备空间不足，已完成的部分已保留，腾出空间后可继续下载。", "Not enough device storage. Completed progress is saved; free up space to resume."), new Pair3("整本下载尚未完成", "Full-book download is not yet complete."), new Pair3("章节版本尚未下载完整", "Chapter version download is incomplete."), new Pair3("下载未能删除，请稍后重试。", "Failed to delete download. Please try again later."), new Pair3("下载目录暂时不可用", "Download directory is temporarily unavailable."), new Pair3("下载文件缺失或已损坏", "Downloaded file is missing or corrupted."), new Pair3("下载目录校验未通过", "Download package verification failed."), new Pair3("下载文件名无效", "Invalid downloaded file name."), new Pair3("下载标识无效", "Invalid download identifier."), new Pair3("下载文件无效", "Invalid downloaded file."), new Pair3("书中有暂不支持离线保存的图片地址，尚未完成整本下载。", "This book contains an image URL not yet supported for offline storage."), new Pair3("书中有图片无法完整保存，尚未完成整本下载。", "Some images in this book could not be saved completely for offline reading."), new Pair3("书中内嵌图片无法完整保存。", "An embedded image in this book could not be saved completely."), new Pair3("书中动画图片帧数过多，尚未完成整本下载。", "An animated image in this book has too many frames for offline storage."), new Pair3("书中图片尺寸过大或不完整，尚未完成整本下载。", "An image in this book is too large or incomplete for offline storage."), new Pair3("书中动画图片过大，尚未完成整本下载。", "An animated image in this book is too large for offline storage."), new Pair3("下载响应无效", "Invalid download response."), new Pair3("这本书的单项资源超过离线保存上限", "A resource in this book exceeds the offline size limit."), new Pair3("这章包含尚未支持离线保存的多尺寸图片，整本下载未完成。", "This chapter contains responsive multi-size images not yet supported offline."), new Pair3("这章包含尚未支持离线保存的嵌入资源，整本下载未完成。", "This chapter contains embedded media not yet supported offline."), new Pair3("这章包含外部样式，整本下载未完成。", "This chapter contains external stylesheets not supported offline.")};
        // Runs once in the static initializer, so every reader sees the same map after the class
        // is loaded.
        errorMessages = MapFactory.fromPairs(localizedMessageArr);
    }
}
