/*
 * Holds one category entry; only a hasSubordinates value of 1 counts as having children.
 */
package net.ixronex.ui.classed

data class ItemClassBean(
    var id: String? = null,
    var title: String? = null,
    var hasSubordinates: Int = 0,
    var parentId: String? = null
) {
    fun isHasSubordinates(): Boolean {
        return 1 == hasSubordinates
    }
}
