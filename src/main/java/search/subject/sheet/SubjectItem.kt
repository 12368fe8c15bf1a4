/*
 * Holds a subject's slug, numeric id, string resource id and icon. Equality and hashing both use
 * all four fields, so instances with the same values match as set members, map keys or remember
 * keys.
 */
package search.subject.sheet

class SubjectItem(val slug: String, val id: Int, val resStringId: Int, val subjectIcon: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubjectItem) return false
        return id == other.id &&
            slug == other.slug &&
            resStringId == other.resStringId &&
            subjectIcon == other.subjectIcon
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + slug.hashCode()
        result = 31 * result + resStringId.hashCode()
        result = 31 * result + subjectIcon.hashCode()
        return result
    }

    override fun toString(): String =
        "SubjectItem(id=$id, slug=$slug, resStringId=$resStringId, subjectIcon=$subjectIcon)"
}
