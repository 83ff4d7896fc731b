/*
 * Holds one course catalogue entry that can be sent between Android components as a Parcelable,
 * plus client-side state: a child list, an open flag and a cached progress label. writeToParcel
 * and Creator.createFromParcel must handle the same fields in the same order. myChildList,
 * myIsOpen and the cached progress are not written, so they reset to their defaults after
 * unparceling.
 */
package net.ixronex.ui.detail.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 课程目录
 */
data class ItemCatalogueBean(
        var id: Int? = 0,
        var curriculumId: String? = null,

        var title: String? = null,

        var subtitle: String? = null,

        var state: String? = null,

        var releaseState: String? = null,

        var liveUrl: String? = null,

        var isFree: Int = 0,

        var videoType: String? = null,

        var parentId: Int? = 0,

        var startClassTime: String? = null,

        var endClassTime: String? = null,

        var classId: String? = null,

        var shareContent: String? = null,

        var releaseTime: String? = null,

        var playTime: Int = 0,

        var watchTime: Int = 0,

        var permissionFlag: Int = 0,

        // 回放体积
        var playbackVolume: String? = null,
        // 是否已经下载
        var isDownCurriculum: String? = null,
        // 是否有子级
        var hasSubordinates: Int = 0

) : Parcelable {
    /**
     * 课程目录子目录
     */
    var myChildList: MutableList<ItemCatalogueBean>? = null

    /*播放进度*/
    private var myPlayProgress: String? = null

    /*自定义属性 是否 打开状态*/
    var myIsOpen: Boolean = false

    /**
     * The property id already compiles to a JVM getter named getId, so this explicit function is
     * renamed to avoid a signature clash.
     */
    @JvmName("idOf")
    fun getId(): Int? = id

    @JvmName("isFreeOf")
    fun isFree(): Int = isFree

    /*获取学习进度 */
    val playProgress: String get() {
        // The label is computed once and cached, so later changes to playTime or watchTime do not
        // update it.
        if (myPlayProgress == null) {
            when {
                // This check comes first, so an entry with both values at 0 shows as finished
                // rather than empty.
                playTime == watchTime -> myPlayProgress = "已看完"
                watchTime == 0 -> myPlayProgress = ""
                else -> myPlayProgress = "已看" + (watchTime.toDouble() / playTime * 100).toInt() + "%"
            }
        }

        return myPlayProgress!!
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A nullable Int is written as a flag (0 for null, 1 for present), followed by the value
        // only when present.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        out.writeString(curriculumId)
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(state)
        out.writeString(releaseState)
        out.writeString(liveUrl)
        out.writeInt(isFree)
        out.writeString(videoType)
        if (parentId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(parentId!!)
        }
        out.writeString(startClassTime)
        out.writeString(endClassTime)
        out.writeString(classId)
        out.writeString(shareContent)
        out.writeString(releaseTime)
        out.writeInt(playTime)
        out.writeInt(watchTime)
        out.writeInt(permissionFlag)
        out.writeString(playbackVolume)
        out.writeString(isDownCurriculum)
        out.writeInt(hasSubordinates)
    }

    class Creator : Parcelable.Creator<ItemCatalogueBean> {
        override fun createFromParcel(parcel: Parcel): ItemCatalogueBean {
            // Kotlin evaluates the arguments left to right, so each read lines up with the
            // matching write in writeToParcel.
            return ItemCatalogueBean(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
            )
        }
        override fun newArray(size: Int): Array<ItemCatalogueBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemCatalogueBean> = Creator()
    }


}
