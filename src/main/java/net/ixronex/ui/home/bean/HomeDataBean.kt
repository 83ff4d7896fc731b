/*
 * Assigns each deserialized home row an itemType from its showType, and from its contentType for
 * showType 1, and drops rows whose showType is not between 0 and 3.
 */
package net.ixronex.ui.home.bean

import com.dorverix.common.util.gson.IAfterDeserializeAction

data class HomeDataBean(
    var pageTotal: Int=0,
    var list: MutableList<ItemHomeBean>?): IAfterDeserializeAction {

    override fun onAfterDeserialize() {
        // iterate over a copy so unknown show types can be removed from the list
        list?.toList()?.forEach { it1 ->
            when(it1.showType){
                0->{
                    it1.itemType=3
                }
                1->{
                    // For example, contentType 1 gives itemType 4, and any other value, including
                    // 0, gives 5.
                    it1.itemType=if(it1.contentType==1) 4 else 5
                }
                2->{
                    it1.itemType=6
                }
                3->{
                    it1.itemType=7
                }
                else->{
                    // Removes the row from the live list, so later code sees only the known show
                    // types.
                    list?.remove(it1)
                }
            }
        }
    }
}
