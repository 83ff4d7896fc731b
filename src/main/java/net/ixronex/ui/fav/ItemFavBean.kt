package net.ixronex.ui.fav

/**
 * One favourite entry for a course and catalogue item, with optional nested entries in childList.
 */
data class ItemFavBean(
    var curriculumId: String? = null,
    var curriculumTitle: String? = null,
    var curriculumCatalogueId: String? = null,
    var curriculumCatalogueTitle: String? = null,
    var state: Int = 0,
    var childList: MutableList<ItemFavBean>? = null
)
