/*
 * Holds one user's profile as nullable strings plus a list of medal strings, and lets Android pass
 * it between components as a Parcelable. writeToParcel writes every field in constructor order,
 * and CREATOR reads them back by position in that same order, so the two must always change
 * together. getSexStr turns the stored sex code into a display label.
 */
package net.ixronex.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Most fields default to "" but orderNum, sex, age and medalList default to null; all stay
 * nullable because reading from a Parcel can yield null.
 */
data class UserBean(
    var id: String? = "",
    var phone: String? = "",
    var nickname: String? = "",//昵称
    var avatar: String? = "",//头像
    var parentId: String? = "",
    var parentUserAgencyId: String? = "",
    var readingCurrency: String? = "",
    var commissionBalance: String? = "",
    var integral: String? = "",
    var orderNum: String? = null,
    var createDate: String? = "",
    var updateDate: String? = "",
    var ip: String? = "",
    var ipProvince: String? = "",
    var ipCity: String? = "",
    var ipRegion: String? = "",
    var source: String? = "",
    var state: String? = "",
    var teacher: String? = "",
    var serviceTeacherId: String? = "",
    var isAddServiceTeacher: String? = "",
    var uv: String? = "",
    var birthday: String? = "",
    var sex: String? = null,//1 男2 女
    var age: String? = null,
    var deviceAccount: String? = "",
    var medalList: List<String>? = null,
) : Parcelable {

    /**
     * The explicit getId would clash with the getter Kotlin generates for var id, so it is exposed
     * on the JVM as idOf; both return the same value.
     */
    @JvmName("idOf")
    fun getId(): String? = id

    /**
     * Compares exact strings: "1" gives 男, "2" gives 女, and anything else, including null or "",
     * gives 保密.
     */
    fun getSexStr():String{
        return if (sex=="1"){
            "男"
        }else if (sex=="2"){
            "女"
        }else{
            "保密"
        }
    }

    /**
     * This order is the wire format: a new field must go at the same position in createFromParcel,
     * or every later value shifts, e.g. phone would land in nickname.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(phone)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(parentId)
        parcel.writeString(parentUserAgencyId)
        parcel.writeString(readingCurrency)
        parcel.writeString(commissionBalance)
        parcel.writeString(integral)
        parcel.writeString(orderNum)
        parcel.writeString(createDate)
        parcel.writeString(updateDate)
        parcel.writeString(ip)
        parcel.writeString(ipProvince)
        parcel.writeString(ipCity)
        parcel.writeString(ipRegion)
        parcel.writeString(source)
        parcel.writeString(state)
        parcel.writeString(teacher)
        parcel.writeString(serviceTeacherId)
        parcel.writeString(isAddServiceTeacher)
        parcel.writeString(uv)
        parcel.writeString(birthday)
        parcel.writeString(sex)
        parcel.writeString(age)
        parcel.writeString(deviceAccount)
        // A null list is written as a marker, so createStringArrayList reads it back as null.
        parcel.writeStringList(medalList)
    }

    override fun describeContents(): Int {
        // 0 declares no special contents such as file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserBean> {
        override fun createFromParcel(parcel: Parcel): UserBean {
            // Arguments are positional, one readString per field in declaration order, and the
            // last call restores medalList as an ArrayList.
            return UserBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<UserBean?> {
            return arrayOfNulls(size)
        }
    }

}
