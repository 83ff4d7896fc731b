/*
 * Mutable quiz record carrying its topics both as a topicJson string and as a topicList; isAnswer
 * defaults to 0, other fields to null.
 */
package net.ixronex.ui.video.bean

data class QuizInfoBean(

    var id: String? = null,

    var type: String? = null,

    var curriculumCatalogueId: String? = null,

    var topicJson: String? = null,

    var topicList: List<ItemQuizBean>? = null,

    var state: String? = null,

    var isAnswer: Int = 0,

    var createTime: String? = null
)
