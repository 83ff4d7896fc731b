/*
 * Holds a medal level, a medal count and up to three medal slots, and after deserialization
 * gathers the non-null slots into mMedalList and counts the lit ones. A second call of
 * onAfterDeserialize would append the slots again and double the count.
 */
package net.ixronex.ui.mine.bean

import com.dorverix.common.util.gson.IAfterDeserializeAction

import net.ixronex.bean.MedalBean

data class MineMedalBean(
    var level: Int = 0,
    var medalNum: Int = 0,
    var firstUserMedalVo: MedalBean? = null,
    var secondUserMedalVo: MedalBean? = null,
    var thirdUserMedalVo: MedalBean? = null
) : IAfterDeserializeAction {

    //用户点亮勋章数
    var mUserMedalCount: Int = 0
    var mMedalList = mutableListOf<MedalBean>()

    /**
     * Example: first slot lit (isMedal 1), second null, third unlit gives a list of two in slot
     * order and mUserMedalCount 1.
     */
    override fun onAfterDeserialize() {
        firstUserMedalVo?.let {
            if (it.isMedal == 1) {
                mUserMedalCount++
            }
            mMedalList.add(it)
        }
        secondUserMedalVo?.let {
            if (it.isMedal == 1) {
                mUserMedalCount++
            }
            mMedalList.add(it)
        }
        thirdUserMedalVo?.let {
            if (it.isMedal == 1) {
                mUserMedalCount++
            }
            mMedalList.add(it)
        }
    }

}
