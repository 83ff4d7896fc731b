/*
 * Supplies pages for the gallery banner. Each page inflates item_home_select_banner into a
 * SelectHolder and shows the item's image, title and play count.
 */
package net.ixronex.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorverix.common.manager.GlideManager
import com.youth.banner.adapter.BannerAdapter
import net.ixronex.R
import net.ixronex.ui.home.bean.HomeChildBean
import net.ixronex.util.DataUtil

class SelectBannerAdapter(list: MutableList<HomeChildBean>?) :
    BannerAdapter<HomeChildBean, SelectHolder>(list) {
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): SelectHolder {
        val view = LayoutInflater.from(parent?.context)
            .inflate(R.layout.item_home_select_banner, parent, false)
        return SelectHolder(view)
    }

    override fun onBindView(
        holder: SelectHolder?,
        data: HomeChildBean?,
        position: Int,
        size: Int,
    ) {
        // A null holder binds nothing. Null data gives null title text and passes null to both
        // GlideManager and DataUtil.getPlayNum.
        holder?.let {
            GlideManager.loadCenterCropImage(it.img.context, it.img, data?.curriculumPhoto)
            it.title.text = data?.curriculumTitle
            it.num.text = DataUtil.getPlayNum(data?.curriculumPlaybackVolume)
        }
    }
}
