/*
 * Selector that returns null for every subject item, whatever it holds.
 */
package search.subject.sheet

internal object NullKeySelector : (SubjectItem) -> Any? {
    override fun invoke(item: SubjectItem): Any? = null
}
