/*
 * Binds achievement rows, choosing a background frame and top tint from the item's state and then
 * loading the achievement picture with Glide. When photoAcquired is 2 the row gets the grey frame
 * and the unacquired picture. Otherwise the rarity code picks one of four coloured frames and the
 * normal photo is shown. LoadMoreModule lets the host attach paging to this adapter.
 */
package net.ixronex.ui.games.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import net.ixronex.R
import net.ixronex.ui.games.bean.GameAchievementBean

class AchievementListAdapter(list: MutableList<GameAchievementBean>):BaseQuickAdapter<GameAchievementBean, BaseViewHolder>(R.layout.item_game_achievement_list, list),LoadMoreModule{


    /**
     * Hands off to the base binding only for positions from 0 up to itemCount - 1, so an
     * out-of-range position leaves the holder unchanged.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        if (position >= 0 && position < itemCount){
            super.onBindViewHolder(holder, position)
        }
    }

    override fun convert(holder: BaseViewHolder, item: GameAchievementBean) {
        val ivAchievement = holder.getView<ImageView>(R.id.imageAchievement)


        // 未获取
        if (item.photoAcquired != null && item.photoAcquired == 2){
            holder.setImageResource(R.id.imageAchievementBg, R.drawable.ic_game_achievement_grey)
            // A colour resource is passed to setImageResource, so the top view shows a flat colour
            // instead of a bitmap.
            holder.setImageResource(R.id.imageAchievementTopBg, com.dorverix.common.R.color.color_F8F0EA)
            Glide.with(context).load(item.unacquiredPhoto).into(ivAchievement)
        }else{
            // Rarity codes 10, 20, 30 and 40 each map to one frame and tint pair. A null or other
            // rarity matches no branch and leaves both background views untouched.
            if (item.rarity != null && item.rarity == 10){
                holder.setImageResource(R.id.imageAchievementBg, R.drawable.ic_game_achievement_red)
                holder.setImageResource(R.id.imageAchievementTopBg, com.dorverix.common.R.color.color_FFC2BD)
            }else if (item.rarity != null && item.rarity == 20){
                holder.setImageResource(R.id.imageAchievementBg, R.drawable.ic_game_achievement_yellow)
                holder.setImageResource(R.id.imageAchievementTopBg, com.dorverix.common.R.color.color_FFF4D6)
            }else if (item.rarity != null && item.rarity== 30){
                holder.setImageResource(R.id.imageAchievementBg, R.drawable.ic_game_achievement_silvery)
                holder.setImageResource(R.id.imageAchievementTopBg, com.dorverix.common.R.color.color_F7FBFF)
            }else if (item.rarity != null && item.rarity == 40){
                holder.setImageResource(R.id.imageAchievementBg, R.drawable.ic_game_achievement_coppery)
                holder.setImageResource(R.id.imageAchievementTopBg, com.dorverix.common.R.color.color_FFEEDC)
            }
            // Acquired items always load item.photo, whatever their rarity.
            Glide.with(context).load(item.photo).into(ivAchievement)
        }
    }
}
