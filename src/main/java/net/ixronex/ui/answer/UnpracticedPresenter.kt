/*
 * Chapter presenter whose default loader calls getQuizChapterListUnpracticed with the curriculum,
 * page number and 10.
 */
package net.ixronex.ui.answer

class UnpracticedPresenter(
    loader: AnswerCenterChapterLoader = RetrofitAnswerCenterChapterLoader { api, curriculumId, pageNo ->
        api.getQuizChapterListUnpracticed(curriculumId, pageNo, 10)
    },
) : AnswerCenterChapterPresenter(loader)
