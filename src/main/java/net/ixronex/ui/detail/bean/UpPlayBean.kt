/*
 * Mutable holder of curriculum and catalogue ids and titles, all nullable, defaulting to null.
 */
package net.ixronex.ui.detail.bean

data class UpPlayBean(
    var curriculumId:String?=null,
    var curriculumCatalogueId:String?=null,
    var curriculumCatalogueParentId:String?=null,
    var curriculumCatalogueParentTitle:String?=null,
    var curriculumTitle:String?=null,
)
