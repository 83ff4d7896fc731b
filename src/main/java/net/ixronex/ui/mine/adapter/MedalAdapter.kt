/*
 * Renders one medal cell for SmallGridLayout from the item_medal layout, showing level and name
 * with an earned or grey look.
 */
package net.ixronex.ui.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dorverix.common.manager.GlideManager
import com.dorverix.common.view.SmallGridAdapter
import net.ixronex.R
import net.ixronex.bean.MedalBean

class MedalAdapter : SmallGridAdapter<MedalBean> {
    override fun getViewResId(): Int {
        return R.layout.item_medal
    }

    /**
     * When isMedal is 1, the normal image is shown and both texts are selected; any other value
     * shows the grey image and unselects them.
     */
    override fun setViewData(view: View, data: MedalBean, position: Int) {
        val imageView = view.findViewById<ImageView>(R.id.itemMedalImg)
        val levelText = view.findViewById<TextView>(R.id.itemMedalLevel)
        val nameText = view.findViewById<TextView>(R.id.itemMedalName)
        levelText.text = "Lv${data.level}"
        nameText.text = data.name
        if (data.isMedal == 1) {
            GlideManager.loadImage(imageView.context, imageView, data.imgUrl)
            // Both branches set the selected state, so selector styling in the layout follows each
            // cell's earned flag.
            levelText.isSelected = true
            nameText.isSelected = true
        }else{
            GlideManager.loadImage(imageView.context, imageView, data.greyImgUrl)
            levelText.isSelected = false
            nameText.isSelected = false
        }
    }
}
