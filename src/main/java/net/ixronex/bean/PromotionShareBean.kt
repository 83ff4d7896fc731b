/*
 * Holds a user's promotion-share data and, after deserialization through the
 * IAfterDeserializeAction hook, builds localShare with one share item per background image.
 */
package net.ixronex.bean

import com.dorverix.common.util.gson.IAfterDeserializeAction

data class PromotionShareBean(
    var user: UserBean? = null,
    var wxUrl: String? = null,
    var userCreateDate: String? = null,
    var backgroundImgList: MutableList<String>? = null
) : IAfterDeserializeAction {

    /**
     * Stays null when backgroundImgList is null or empty; otherwise onAfterDeserialize sets it.
     */
    var localShare: CommonShareBean? = null

    /**
     * 根据背景图列表生成本地分享数据
     */
    override fun onAfterDeserialize() {
        if (backgroundImgList.isNullOrEmpty().not()) {
            val list: MutableList<CommonItemShareBean> = arrayListOf()
            backgroundImgList?.forEach { img ->
                list.add(
                    CommonItemShareBean(
                        url = img,
                        name = user?.nickname,
                        time = userCreateDate,
                        codeWx = wxUrl,
                        header = user?.avatar
                    )
                )
            }
            // Every item repeats the same nickname, avatar, creation date and wxUrl and differs
            // only by image; for example, three images give three items under type 4.
            localShare = CommonShareBean(
                type = 4,
                list = list
            )
        }
    }
}
