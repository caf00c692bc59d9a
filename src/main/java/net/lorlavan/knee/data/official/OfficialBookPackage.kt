/*
 * Serializable client package that bundles a book manifest with entry and image file maps and
 * validation timestamps. isValidAt decides whether a stored copy is usable for an owner at a given
 * time.
 */
package net.lorlavan.knee.data.official

import kotlinx.serialization.Serializable
import net.lorlavan.knee.data.livingreference.BookManifest

// =====================================================================
// §A. 客户端包 holder
// =====================================================================

@Serializable
data class OfficialBookPackage(
    val schemaVersion: Int = 1,
    val owner: String,
    val manifest: BookManifest,
    val entries: Map<String, OfficialBookFile> = emptyMap(),
    val images: Map<String, OfficialBookFile> = emptyMap(),
    val validatedAt: Long,
    /**
     * member 包的有效期边界；在 [validUntil] 之后该包不再有效。
     */
    val validUntil: Long? = null,
    val complete: Boolean = false,
) {
    /**
     * Sums declared sizes, not measured ones; e.g. entries of 100 and 200 plus one image of 50
     * give 350.
     */
    val totalBytes: Long
        get() = entries.values.sumOf { it.bytes } + images.values.sumOf { it.bytes }

    /**
     * Any access level other than exactly "member" counts as not member.
     */
    val isNotMember: Boolean get() = manifest.work.accessLevel != "member"

    /**
     * 关键不变量：
     * - 未完整下载一律 invalid。
     * - 普通公版：永久有效。
     * - member：需要有效期边界、owner 匹配、当前时间早于 [validUntil]，且 [validatedAt] 不在未来。
     */
    fun isValidAt(
        ownerId: String,
        currentTimeMillis: Long,
    ): Boolean {
        if (!complete) return false
        if (isNotMember) {
            return true
        }
        // member 包没有已记录的有效期边界时一律 invalid。
        val graceUntil = validUntil ?: return false
        if (owner != ownerId) return false
        // The boundary is exclusive: when currentTimeMillis equals validUntil, the package is
        // already invalid.
        if (currentTimeMillis >= graceUntil) return false
        // 轻量篡改检测：validatedAt 在未来（容忍 5 分钟时钟抖动）直接 invalid。
        if (validatedAt > currentTimeMillis + 300_000L) return false
        return true
    }
}
