/*
 * Carries three nullable strings between components as a Parcelable. writeToParcel writes the
 * fields in declaration order, and CREATOR reads them back with readString in that same order.
 * Adding or reordering a field means changing both sides together.
 */
package net.ixronex.bean

import android.os.Parcel
import android.os.Parcelable

data class AITipBean(
    var aiPopupsWitch: String?,
    var aiPopupsWitchTime: String?,
    var aiPopupsWitchTitle: String?,
):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aiPopupsWitch)
        parcel.writeString(aiPopupsWitchTime)
        parcel.writeString(aiPopupsWitchTitle)
    }
    companion object CREATOR : Parcelable.Creator<AITipBean> {
        override fun createFromParcel(parcel: Parcel): AITipBean {
            return AITipBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<AITipBean?> {
            return arrayOfNulls(size)
        }
    }
}
