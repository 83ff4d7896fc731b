/*
 * Turns deserialized share data into a CommonShareBean stored in localShare. onAfterDeserialize
 * adds one CommonItemShareBean per poster, each with that poster's url and the same text,
 * nickname, userCreateDate and wxUrl values. localShare is unset until that callback runs with
 * posters.
 */
package net.ixronex.bean

import com.dorverix.common.util.gson.IAfterDeserializeAction

data class ShareBean(
    var curriculumName: String? = null,
    var curriculumSubtitle: String? = null,
    var curriculumPoster: List<ShareItemBean>? = null,
    var curriculumCataloguePoster: String? = null,
    var shareContent: String? = null,
    var wxUrl: String? = null,
    var userCreateDate: String? = null,
    var nickname: String? = null,
) : IAfterDeserializeAction {
    /**
     * Declared in the body rather than the constructor, so it is left out of the data-class
     * equals, hashCode, copy and toString.
     */
    var localShare: CommonShareBean? = null

    /**
     * The localShare property already produces a JVM getter named getLocalShare, so this renames
     * the function to avoid a signature clash.
     */
    @JvmName("localShareOf")
    fun getLocalShare(): CommonShareBean? = localShare

    override fun onAfterDeserialize() {
        // Null or empty posters leave localShare unchanged; for example, three posters plus a
        // non-empty shareContent yield CommonShareBean(2, ...) holding three items.
        if (!curriculumPoster.isNullOrEmpty()) {
            // Share type 2 when share text is present, otherwise type 1 with name and subtitle
            localShare = if (!shareContent.isNullOrEmpty()) {
                val list = mutableListOf<CommonItemShareBean>()
                curriculumPoster?.forEach {
                    list.add(
                        CommonItemShareBean(
                            it.url,
                            shareContent,
                            curriculumName,
                            nickname,
                            userCreateDate,
                            wxUrl
                        )
                    )
                }
                CommonShareBean(2, list)
            } else {
                val list = mutableListOf<CommonItemShareBean>()
                curriculumPoster?.forEach {
                    list.add(
                        CommonItemShareBean(
                            it.url,
                            curriculumName,
                            curriculumSubtitle,
                            nickname,
                            userCreateDate,
                            wxUrl
                        )
                    )
                }
                CommonShareBean(1, list)
            }
        }
    }

}
