/*
 * Holds one page of D items together with the page count and item total.
 */
package net.ixronex.bean

data class PageListData<D>(
    var pageTotal: Int = 0,
    var totals: Int = 0,
    var list: MutableList<D>? = null
) {
    /**
     * JvmName gives these methods JVM names that don't clash with the generated property getters.
     */
    @JvmName("listOf")
    fun getList(): MutableList<D>? = list

    @JvmName("pageTotalOf")
    fun getPageTotal(): Int = pageTotal
}
