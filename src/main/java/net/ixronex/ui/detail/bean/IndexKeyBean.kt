/*
 * Holds an archive key with its list of tab children and parcels them by hand. A marker int
 * records whether the list is null. The size and each child's own parcel data follow the marker.
 * The Creator reads the same sequence back, so the writer and the reader must stay in step.
 */
package net.ixronex.ui.detail.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class IndexKeyBean(var indexKey: String? = null,   //归档标识
                        var indexKeyChildList:MutableList<ItemTabChildBean> ?= null)
    :Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(indexKey)//先写进去一个 归档标识
        // A null list is written as marker 0 with no size, while an empty list is written as 1
        // followed by size 0, so the two cases survive the round trip as different values.
        if (indexKeyChildList == null) {  //如果子项列表是null  就直接写进去一个0
            parcel.writeInt(0)
        } else {                          //如果不是null 就写进去一个 1
            parcel.writeInt(1)
            val size = indexKeyChildList!!.size  //用size取出列表的size
            parcel.writeInt(size)  //size写进去
            for (itemTabChildBean in indexKeyChildList!!) {//for循环  将子项逐个写入Parcel
                itemTabChildBean.writeToParcel(parcel, i)  //每个子项自行写入自己的数据
            }
        }
    }

    class Creator : Parcelable.Creator<IndexKeyBean> {
        /**
         * Reads must follow the write order exactly: key, marker, then size and children only when
         * the marker is not 0.
         */
        override fun createFromParcel(parcel: Parcel): IndexKeyBean {
            val indexKey = parcel.readString()   //将indexKey 读取出来

            val list: ArrayList<ItemTabChildBean>?
            if (parcel.readInt()==0){  //如果读取出来的是0  list就是null
                list =null
            }else{                     //如果不是0   就读取长度
                val size = parcel.readInt()  //将长度读取出来
                // Presizing with the written count avoids regrowth while the children are added.
                list = ArrayList(size)
                for (i in 0 until size) {   //根据长度  循环读取每个子项
                    //通过 ItemTabChildBean.CREATOR 读取子项的数据
                    val child = parcelableCreator<ItemTabChildBean>().createFromParcel(parcel)
                    list.add(child) //将读取到的子项加入列表
                }
            }
            return IndexKeyBean(indexKey,list)//返回IndexKeyBean对象
        }

        override fun newArray(size: Int): Array<IndexKeyBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IndexKeyBean> = Creator()
    }



}
