/*
 * Holds one collapsible detail group: its title, open state and child rows.
 */
package net.ixronex.ui.detail.bean

data class DetailItemBean(
    var isOpen : Boolean = false,
    var title : String = "",
    var childList :List<DetailChildBean>? = null


)
