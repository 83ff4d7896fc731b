/*
 * A page result holding counts, an item list and an index key list.
 */
package net.ixronex.bean

data class TapListData<D, T>(
    var pageTotal: Int = 0,
    var totals: Int = 0,
    var list: MutableList<D>? = null,
    var indexKeyList: MutableList<T>? = null
)
