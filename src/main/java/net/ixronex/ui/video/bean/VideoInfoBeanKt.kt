/*
 * Converts a LastQuizDetailBean into a QuizInfoBean for the given chapter, treating null topic or
 * option lists as empty.
 */
package net.ixronex.ui.video.bean

fun LastQuizDetailBean.toQuizInfoBean(chapterId: String) : QuizInfoBean {
    return QuizInfoBean(
        id = answerId,
        curriculumCatalogueId = chapterId,
        topicList = (topicList ?: emptyList()).map {
            // Type 20 becomes 1 and every other type becomes 0; userAnswer fills both userAnswer
            // and isAnswer, and a null option maps to isAnswer 0.
            ItemQuizBean(
                title = it.title,
                type = if (it.type == 20) 1 else 0,
                radioList = (it.radioList ?: emptyList()).map { item ->
                    QuizRadioBean(isAnswer = item?.isAnswer ?:0 , value = item?.value)
                }.toMutableList(),
                analysis = it.analysis,
                order = it.orderIndex?.toString(),
                userAnswer = it.userAnswer,
                isAnswer = it.userAnswer,
                // 1-based position of the selected option, 0 when none is selected
                answer_index =  (it.radioList?.indexOfFirst {item -> item?.isSelect == 1 } ?: -1) + 1 ,
                isCorrect = it.isCorrect
                )
        }.toMutableList()
    )
}
