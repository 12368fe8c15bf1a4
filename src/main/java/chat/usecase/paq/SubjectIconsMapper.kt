/*
 * Builds ChatQuestionSubject values with an icon looked up by subject id. At construction it pairs
 * two app resource arrays by position into subjectsMap, which createSubject then reads.
 * groupSubjects always starts null for callers to fill in.
 */
package chat.usecase.paq

import android.content.Context
import android.content.res.TypedArray
import com.pelnenix.feature.chat.impl.R
import com.pelnenix.feature.chat.impl.usecases.paq.ChatQuestionSubject
import javax.inject.Inject

class SubjectIconsMapper @Inject constructor(appContext: Context) {

    lateinit var subjectsMap: Map<Int, Int>

    init {
        val icons: TypedArray = appContext.resources.obtainTypedArray(R.array.qna_subjects_icons)
        val subjectListIds = appContext.resources.getIntArray(R.array.qna_subject_list_ids)
        // The id at index i gets icon resource i, and an entry with no resource id gives -1. If an
        // id is duplicated, the last pair wins.
        subjectsMap = subjectListIds.mapIndexed { index, subjectId ->
            subjectId to icons.getResourceId(index, -1)
        }.toMap()
        // The TypedArray is recycled only after every id has been read, since it can't be used
        // afterwards.
        icons.recycle()
    }

    /**
     * Ids absent from subjectsMap get the default subject icon.
     */
    fun createSubject(
        subjectId: Int,
        subjectName: String,
        isSubjectGroup: Boolean,
        groupId: Int?,
        isBelowThreshold: Boolean
    ) = ChatQuestionSubject(
        id = subjectId,
        name = subjectName,
        isSubjectGroup = isSubjectGroup,
        groupId = groupId,
        groupSubjects = null,
        icon = subjectsMap[subjectId] ?: R.drawable.horizon_ic_subject_default,
        triggerSubjectSelection = isBelowThreshold
    )

}
