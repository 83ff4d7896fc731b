package net.ixronex.ui.video.bean

/**
 * 我最近一次的答卷
 */
data class LastQuizDetailBean(
    var answerId //答卷答Id
            : String? = null,
    var answerTime //答卷时间
            : String? = null,

    var topicList: List<LastQuizTopicBean>? = null
)
