/*
 * Mutable service teacher record; id, serviceTeacherId and isAddServiceTeacher are nullable Ints
 * that default to 0 rather than null.
 */
package net.ixronex.ui.video.bean

data class ServiceTeacherBean(
    var id: Int? = 0,
    var phone: String? = null,
    var nickname: String? = null,
    var teacher: String? = null,
    var serviceTeacherId: Int? = 0,
    var isAddServiceTeacher: Int? = 0
)
