/*
 * Implemented by the sheet's host to learn of subject choices and sheet slides.
 */
package search.subject.sheet

interface SubjectSheetListener {
    fun onSubjectSelected(subject: SubjectItem)

    fun onSheetSlide()
}
