/*
 * Immutable note record tied to an article by articleId, holding content, creation and update
 * dates, an owner key, a legacy migration id and an optional staging time. copy builds a changed
 * instance by choosing, through a bitmask, either each passed value or the source's value, while
 * id, createdAt and legacyMigrationId always come from the source. equals and hashCode cover all
 * eight fields.
 */
package unnamed;

import java.util.Date;

public final class ArticleNote implements wz {
    public final int articleId;
    public final String content;
    public final Date createdAt;
    public final String legacyMigrationId;
    public final Long migrationStagedAt;
    public final long id;
    public final String ownerKey;
    public final Date updatedAt;

    /**
     * Only content, ownerKey and legacyMigrationId are null-checked, each through getClass(),
     * which throws NullPointerException on null; the two dates and migrationStagedAt are stored as
     * given, and migrationStagedAt may be null.
     */
    public ArticleNote(long j, int i, String str, Date date, Date date2, String str2, String str3, Long l) {
        str.getClass();
        str2.getClass();
        str3.getClass();
        this.id = j;
        this.articleId = i;
        this.content = str;
        this.createdAt = date;
        this.updatedAt = date2;
        this.ownerKey = str2;
        this.legacyMigrationId = str3;
        this.migrationStagedAt = l;
    }

    /**
     * Each set bit in i2 discards its argument and keeps the source value: 2 articleId, 4 content,
     * 16 updatedAt, 32 ownerKey, 128 migrationStagedAt. For example, i2 = 6 (2|4) keeps the source
     * articleId and content but takes date, str2 and l from the arguments.
     */
    public static ArticleNote copy(ArticleNote noteEntity, int i, String str, Date date, String str2, Long l, int i2) {
        long j = noteEntity.id;
        if ((i2 & 2) != 0) {
            i = noteEntity.articleId;
        }
        int i3 = i;
        if ((i2 & 4) != 0) {
            str = noteEntity.content;
        }
        String str3 = str;
        Date date2 = noteEntity.createdAt;
        if ((i2 & 16) != 0) {
            date = noteEntity.updatedAt;
        }
        Date updatedAt = date;
        if ((i2 & 32) != 0) {
            str2 = noteEntity.ownerKey;
        }
        String ownerKey = str2;
        String legacyMigrationId = noteEntity.legacyMigrationId;
        if ((i2 & 128) != 0) {
            l = noteEntity.migrationStagedAt;
        }
        // These checks run on the merged values, so a null passed for content, updatedAt or
        // ownerKey without its bit set throws here, before construction.
        noteEntity.getClass();
        str3.getClass();
        updatedAt.getClass();
        ownerKey.getClass();
        legacyMigrationId.getClass();
        return new ArticleNote(j, i3, str3, date2, updatedAt, ownerKey, legacyMigrationId, l);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ArticleNote) {
                ArticleNote other = (ArticleNote) obj;
                // Dates are compared with Date.equals, which compares their millisecond times; the
                // other reference fields go through ObjectUtils.equal.
                if (this.id == other.id && this.articleId == other.articleId && ObjectUtils.equal(this.content, other.content) && this.createdAt.equals(other.createdAt) && this.updatedAt.equals(other.updatedAt) && ObjectUtils.equal(this.ownerKey, other.ownerKey) && ObjectUtils.equal(this.legacyMigrationId, other.legacyMigrationId) && ObjectUtils.equal(this.migrationStagedAt, other.migrationStagedAt)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in constructor order through HashCombiner with 31 as the multiplier,
        // starting from Long.hashCode(id) * 31; a null migrationStagedAt adds 0 at the end.
        return HashCombiner.combine(HashCombiner.combine((this.updatedAt.hashCode() + ((this.createdAt.hashCode() + HashCombiner.combine(HashCombiner.combineInt(this.articleId, Long.hashCode(this.id) * 31, 31), this.content, 31)) * 31)) * 31, this.ownerKey, 31), this.legacyMigrationId, 31) + (this.migrationStagedAt == null ? 0 : this.migrationStagedAt.hashCode());
    }

    @Override
    public final String toString() {
        long j = this.id;
        int i = this.articleId;
        String str = this.content;
        Date date = this.createdAt;
        Date date2 = this.updatedAt;
        String str2 = this.ownerKey;
        String str3 = this.legacyMigrationId;
        Long l = this.migrationStagedAt;
        StringBuilder sb = new StringBuilder("ArticleNote(id=");
        sb.append(j);
        sb.append(", articleId=");
        sb.append(i);
        sb.append(", content=");
        sb.append(str);
        sb.append(", createdAt=");
        sb.append(date);
        sb.append(", updatedAt=");
        sb.append(date2);
        sb.append(", ownerKey=");
        sb.append(str2);
        sb.append(", legacyMigrationId=");
        sb.append(str3);
        sb.append(", migrationStagedAt=");
        sb.append(l);
        sb.append(")");
        return sb.toString();
    }
}
