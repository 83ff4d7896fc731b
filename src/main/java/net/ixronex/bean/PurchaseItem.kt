/*
 * Models the entries of a purchase list: a category heading and a goods record. The goods record
 * implements Parcelable. writeToParcel writes every field in a fixed order, and the Parcel
 * constructor reads them back in that same order. The child catalogue list is framed by a presence
 * flag and a count, and each child is written and read by ItemCatalogueBean's own parcel code. Two
 * computed properties turn the integer flags into the booleans that callers test.
 */
package net.ixronex.bean

import android.os.Parcel
import android.os.Parcelable

import net.ixronex.ui.detail.bean.ItemCatalogueBean

/**
 * Being sealed, a when over a PurchaseItem can cover its subclasses without an else branch.
 */
sealed class PurchaseItem {
        data class CategoryTitle(val title: String) : PurchaseItem()

        data class NewGoodBean(
            var id: String? = null,
            var photo: String? = null,
            var title: String? = null,
            var subtitle: String? = null,
            var chapter: String? = null,
            var catalogueNum: String? = null,
            var playbackVolume: String? = null,
            var labelList: List<String>? = null,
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
            var childList: List<ItemCatalogueBean>? = null,
            var curriculumName: String? = null,
            var isBuy: Int = 0
        ) : PurchaseItem(), Parcelable {

            /**
             * Only the value 1 counts as true, so 0, 2 or any other number gives false.
             */
            val isAlbumBoolean: Boolean get() = isAlbum == 1
            /**
             * All four conditions must hold. With the switch on, isShowBuy 1 and isPay 0, a type
             * of 3 still gives false.
             */
            val isShowPayBtn: Boolean get() = curriculumPaySwitch && isShowBuy == 1 && type != 3 && isPay != 1

            /**
             * Each read must match the position of its write in writeToParcel. Moving or dropping
             * one field shifts every later field onto the wrong value.
             */
            constructor(parcel: Parcel) : this(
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
                // presence flag, then size and the items one after another
                if (parcel.readInt() == 0) {
                    // A flag of 0 means childList was null when written, so null comes back as
                    // null rather than as an empty list.
                    null
                } else {
                    // The count comes first and sizes the list. Each child is then read by
                    // ItemCatalogueBean's creator, matching bean.writeToParcel below.
                    val size = parcel.readInt()
                    val list = ArrayList<ItemCatalogueBean>(size)
                    for (i in 0 until size) {
                        list.add(ItemCatalogueBean.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                parcel.readString(),
                parcel.readInt()
            )

            /**
             * Any field added here must also be read at the same position in the Parcel
             * constructor.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(photo)
                parcel.writeString(title)
                parcel.writeString(subtitle)
                parcel.writeString(chapter)
                parcel.writeString(catalogueNum)
                parcel.writeString(playbackVolume)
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
                // The boolean is stored as an int and read back as a nonzero test.
                parcel.writeInt(if (curriculumPaySwitch) 1 else 0)
                val list = childList
                // Writing the flag before the size keeps a null list distinct from an empty one.
                if (list == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    // For two children the stream holds 1, then 2, then the two child records in
                    // list order.
                    parcel.writeInt(list.size)
                    for (bean in list) {
                        bean.writeToParcel(parcel, flags)
                    }
                }
                parcel.writeString(curriculumName)
                parcel.writeInt(isBuy)
            }

            /**
             * Returning 0 reports no special contents, such as file descriptors, in the parcel.
             */
            override fun describeContents(): Int = 0

            /**
             * The companion is named CREATOR, which is the field Android looks up when it rebuilds
             * a Parcelable.
             */
            companion object CREATOR : Parcelable.Creator<NewGoodBean> {

                override fun createFromParcel(parcel: Parcel): NewGoodBean = NewGoodBean(parcel)

                /**
                 * Returns a null-filled array of the requested size, for example five nulls when
                 * size is 5.
                 */
                override fun newArray(size: Int): Array<NewGoodBean?> = arrayOfNulls(size)
            }
        }

}
