package net.ixronex.ui.video.bean

/**
 * A null topicList gives an empty quiz list. chapterId is taken from the caller rather than from
 * this bean.
 */
fun LastQuizDetailBean.toQuizInfoBean(chapterId: String) : QuizInfoBean {
    return QuizInfoBean(
        answerId = answerId,
        chapterId = chapterId,
        list = (topicList ?: emptyList()).map {
            // A topic of type 20 becomes isMulti 1 and any other type 0. A null option list
            // becomes empty, and a null isAnswer becomes 0.
            ItemQuizBean(
                name = it.title,
                isMulti = if (it.type == 20) 1 else 0,
                items = (it.radioList ?: emptyList()).map { item ->
                    QuizRadioBean(isAnswer = item.isAnswer ?:0 , name = item.value)
                }.toMutableList(),
                describe = it.analysis,
                page = it.orderIndex?.toString(),
                realAnswer = it.userAnswer,
                showAnswer = it.userAnswer,
                // 1-based position of the selected option, 0 when none is selected
                chooseIndex =  (it.radioList?.indexOfFirst {item -> item.isSelect == 1 } ?: -1) + 1 ,
                Right = it.isCorrect
                )
        }.toMutableList()
    )
}
