/*
 * Turns the deserialized rotation and king-zone lists into home rows once deserialization
 * finishes. Each non-empty source list becomes one ItemHomeBean whose children are HomeChildBean
 * copies of its items. Rotation banners get itemType 1 and king-zone entries get itemType 2. The
 * rows collect in myList, with the rotation row first.
 */
package net.ixronex.ui.home.bean

import com.dorverix.common.util.gson.IAfterDeserializeAction

data class HomeBannerDataBean(
    var rotationMapList: List<ItemBannerData>?=null,
    var kingZoneList:List<ItemBannerData>?=null): IAfterDeserializeAction {

    override fun onAfterDeserialize() {
        // A null or empty list adds no row, so myList ends up with zero, one or two rows.
        rotationMapList?.takeIf { it.isNotEmpty() }?.let { items ->
            ItemHomeBean().apply {
                itemType=1
                list=ArrayList<HomeChildBean>().apply {
                    for (bean in items){
                        this.add(HomeChildBean().apply {
                            // Only rotation items carry their id over; king-zone children keep the
                            // default id 0.
                            this.id=bean.id
                            this.curriculumTitle=bean.title
                            // Rotation items reuse the title as the subtitle, while king-zone
                            // items take content instead.
                            this.curriculumSubtitle=bean.title
                            this.curriculumPhoto=bean.imgUrl
                            this.reserved=bean.reserved
                            this.isJump=bean.isJump
                            this.jumpType=bean.jumpType
                            this.jumpPath=bean.jumpPath
                            this.reportedFields=bean.reportedFields
                        })
                    }
                }
            }.let {
                myList.add(it)
            }
        }

        kingZoneList?.takeIf { it.isNotEmpty() }?.let { items ->
            ItemHomeBean().apply {
                itemType=2
                list=ArrayList<HomeChildBean>().apply {
                    for(bean in items){
                        this.add(HomeChildBean().apply {
                            this.curriculumTitle=bean.title
                            this.curriculumSubtitle=bean.content
                            this.curriculumPhoto=bean.imgUrl
                            this.isJump=bean.isJump
                            this.jumpType=bean.jumpType
                            this.jumpPath=bean.jumpPath
                            this.reportedFields=bean.reportedFields
                        })
                    }
                }
            }.let {
                myList.add(it)
            }
        }
    }

    /**
     * Starts empty and is only appended to, so each call of onAfterDeserialize adds its rows
     * again.
     */
    val myList:MutableList<ItemHomeBean> = ArrayList()
}
