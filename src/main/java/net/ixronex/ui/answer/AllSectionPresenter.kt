package net.ixronex.ui.answer

/**
 * 答题章节列表Presenter
 */
class AllSectionPresenter @JvmOverloads constructor(
    loader: AnswerCenterChapterLoader = RetrofitAnswerCenterChapterLoader { api, curriculumId, pageNum ->
        api.getQuizChapterList(curriculumId, pageNum, 10)
    }
) : AnswerCenterChapterPresenter(loader)
