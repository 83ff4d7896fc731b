/*
 * GoodBean holds one goods or course entry and makes it Parcelable so it can be passed between
 * Android components. writeToParcel writes the fields in a fixed order, and createFromParcel reads
 * them back by position in that same order, so adding, removing or reordering a field means
 * changing both sides together. The nested childList is written as a presence flag, then a count,
 * then each ItemCatalogueBean's own parcel data. isShowPayBtn combines several flags into a single
 * display decision.
 */
package net.ixronex.bean

import android.os.Parcel
import android.os.Parcelable
import net.ixronex.ui.detail.bean.ItemCatalogueBean

data class GoodBean(
    var id: String? = null,
    var photo: String? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var chapter: String? = null,
    var catalogueNum: String? = null,
    var playbackVolume: String? = null,
    var labelList: MutableList<String>? = null,
    var briefIntroduction: String? = null,
    var type: Int = 0,
    var sellType: String? = null,
    var vipType: Int = 0,
    var price: String? = null,
    var originalPrice: String? = null,
    var isCustomerService: Int = 0,
    var customerService: String? = null,
    var isAlbum: Int = 0,
    var isIntegralDeduction: Int = 0,
    var isShippingAddress: Int = 0,
    var isPay: Int = 0,
    var isShowBuy: Int = 0,
    var curriculumPaySwitch: Boolean = false,
    var childList: MutableList<ItemCatalogueBean>? = null,
    var curriculumName: String? = null,
) : Parcelable {

    // 写入Parcelable流
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(photo)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(chapter)
        parcel.writeString(catalogueNum)
        parcel.writeString(playbackVolume)
        // The null-aware pair to createStringArrayList on the read side, so a null list comes back
        // as null rather than as an empty list.
        parcel.writeStringList(labelList)
        parcel.writeString(briefIntroduction)
        parcel.writeInt(type)
        parcel.writeString(sellType)
        parcel.writeInt(vipType)
        parcel.writeString(price)
        parcel.writeString(originalPrice)
        parcel.writeInt(isCustomerService)
        parcel.writeString(customerService)
        parcel.writeInt(isAlbum)
        parcel.writeInt(isIntegralDeduction)
        parcel.writeInt(isShippingAddress)
        parcel.writeInt(isPay)
        parcel.writeInt(isShowBuy)
        // The Boolean is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (curriculumPaySwitch) 1 else 0)
        // The flag keeps null and empty apart: null writes just 0, while an empty list writes 1
        // then a count of 0 and reads back as an empty list.
        if (childList == null) {
            //写入0表示没有list，写入1表示后续还有list
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childList!!.size)
            childList!!.forEach {
                // Items are written back to back with no separator, so the reader relies on
                // ItemCatalogueBean.createFromParcel consuming exactly what writeToParcel wrote
                // for each item.
                it.writeToParcel(parcel, flags)
            }
        }

        // Written after the list, so it is only read correctly if every list item was fully
        // consumed first.
        parcel.writeString(curriculumName)
    }

    // 实现 Parcelable.Creator 接口
    companion object CREATOR : Parcelable.Creator<GoodBean> {
        override fun createFromParcel(parcel: Parcel): GoodBean {
            // The arguments map to the constructor by position. For example, the tenth read is an
            // int that becomes type, matching the tenth write.
            return GoodBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                readChildListFromParcel(parcel),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<GoodBean?> {
            return arrayOfNulls(size)
        }

        // 从Parcel读取childList
        private fun readChildListFromParcel(parcel: Parcel): MutableList<ItemCatalogueBean>? {
            // A parcel holding 1, 2, item, item yields a two-element list, while a leading 0
            // yields null and reads nothing further.
            val hasList = parcel.readInt() != 0
            if (hasList) {
                val size = parcel.readInt()
                val mutableList = ArrayList<ItemCatalogueBean>(size)

                for (i in 0 until size) {
                    mutableList.add(ItemCatalogueBean.CREATOR.createFromParcel(parcel))
                }
                return mutableList
            } else {
                return null
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * 是否是专辑类型
     */
    fun isAlbumBoolean(): Boolean {
        // Only exactly 1 counts, so 0, 2 or any other value gives false.
        return isAlbum == 1
    }

    /**
     * The JvmName gives this method a different JVM name, so it does not clash with the getter
     * Kotlin generates for the property of the same name.
     */
    @JvmName("priceOf")
    fun getPrice(): String? = price

    @JvmName("originalPriceOf")
    fun getOriginalPrice(): String? = originalPrice

    @JvmName("payOf")
    fun isPay(): Int = isPay

    @JvmName("showPayBtnOf")
    fun isShowPayBtn(): Boolean = isShowPayBtn

    // 是否显示支付按钮
    val isShowPayBtn: Boolean
        get() {
            // All four conditions must hold. For example, a switch of true, isShowBuy 1, type 2
            // and isPay 0 gives true, while type 3 or isPay 1 hides the button.
            return curriculumPaySwitch && isShowBuy == 1 && type != 3 && isPay != 1
        }
}
