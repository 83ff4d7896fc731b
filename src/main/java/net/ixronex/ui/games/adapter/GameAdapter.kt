/*
 * Draws each level as one node on a winding map, using the item_games layout for every row. For
 * each row, onBindViewHolder sets the path background from position % 6, then picks the locked or
 * unlocked styling. Unlocked rows go through setItemView, which places the node and sets its text,
 * then setLevelBg, which styles it by bean.type, then setStarNumber. Locked rows get a plain
 * locked image from setItemViewDefault. Every bind rewrites the layout params, backgrounds and
 * visibility, because RecyclerView reuses holders and would otherwise keep values from an earlier
 * row.
 */
package net.ixronex.ui.games.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.dorverix.common.util.dp
import net.ixronex.R
import net.ixronex.ui.games.bean.GameLevelListBean

/**
 * The list is held by reference and only read. getItemCount and every bind read it directly, so if
 * it changes, the caller must notify the adapter for the rows to match.
 */
class GameAdapter(private val data: List<GameLevelListBean>) :
    RecyclerView.Adapter<GameAdapter.ViewHolder>() {

    /**
     * Called with the adapter position when an unlocked node is tapped. Taps on locked nodes show
     * a toast instead and never reach it.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Stays null until setOnItemClickListener is called. Until then, taps on unlocked nodes do
     * nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null


    /**
     * attachToRoot is false because RecyclerView attaches the row itself. Passing the parent still
     * gives the inflated root the right layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_games, parent, false)
        return ViewHolder(view)
    }

    /**
     * Returns the default from super, which is 0 for every position. So all rows share one holder
     * pool, and each bind must fully restyle whatever row the holder showed before.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * The order matters: the path background is set first, then the node is styled. Only the node
     * branch depends on the lock state.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        drawLine(holder, position)
        // Set on every bind, so the node is visible whatever state the reused holder was in.
        holder.conLayout.visibility = View.VISIBLE
        // 3= 锁定
        if (data[position].userLevelStatus != 3){
            setItemView(holder, position, data.get(position))
        }else{
            // Locked rows skip setItemView, so no title, subtitle or stars are written. Those
            // views are hidden instead.
            setItemViewDefault(holder, position)
        }


        // The lock state is read again at tap time, through the position captured when this row
        // was bound. Example: a row bound at position 4 with status 3 shows the toast, which
        // roughly says to finish the previous level to unlock this one.
        holder.conLayout.setOnClickListener {
            if (data[position].userLevelStatus != 3){
                onItemClickListener?.onItemClick(position)
            }else{
                ToastUtils.show("完成上一关卡挑战，才能解锁本关哦！")
            }
        }


    }

    /**
     * 设置星数量
     */

    fun setStarNumber(holder: ViewHolder, bean: GameLevelListBean){
        // Highlights the first N of the three star views, left to right, where N is
        // playerStarsNum. For example, 2 gives highlighted, highlighted, plain. Each branch sets
        // all three views, so a reused holder never keeps a highlight from another row.
        when (bean.playerStarsNum) {
            0 -> {
                // 没有星
                holder.starOne.setBackgroundResource(R.drawable.ic_game_star)
                holder.starTwo.setBackgroundResource(R.drawable.ic_game_star)
                holder.starThree.setBackgroundResource(R.drawable.ic_game_star)

            }
            1 -> {
                // 一颗星星
                holder.starOne.setBackgroundResource(R.drawable.ic_game_star_highlight)
                holder.starTwo.setBackgroundResource(R.drawable.ic_game_star)
                holder.starThree.setBackgroundResource(R.drawable.ic_game_star)
            }
            2 -> {
                // 两颗星星
                holder.starOne.setBackgroundResource(R.drawable.ic_game_star_highlight)
                holder.starTwo.setBackgroundResource(R.drawable.ic_game_star_highlight)
                holder.starThree.setBackgroundResource(R.drawable.ic_game_star)
            }
            3 -> {
                // 三颗星星
                holder.starOne.setBackgroundResource(R.drawable.ic_game_star_highlight)
                holder.starTwo.setBackgroundResource(R.drawable.ic_game_star_highlight)
                holder.starThree.setBackgroundResource(R.drawable.ic_game_star_highlight)
            }
        }
    }

    /**
     *  设置背景图的样式
     */
    fun setLevelBg(holder: ViewHolder,bean: GameLevelListBean){
        // Styles an unlocked node by bean.type: 1 uses the teaching background, 2 the general one
        // and 3 the challenge one. Every branch sets the text size, the top margin of tvContent
        // and the visibility of all three text and star views, then fills the stars. This
        // overrides any background that setItemView set before calling it.
        when (bean.type) {
            1 -> {
                // 教学关
                holder.imageLevelBg.setBackgroundResource(R.drawable.ic_game_teaching_level)
                // The length is counted on the raw title, before setItemView swaps spaces for line
                // breaks. For example, a 10-character title gets 12 sp and a 7-character one gets
                // 16 sp. TextView.setTextSize(float) takes sp units.
                if (bean.title.length> 7) {
                    holder.tvContent.setTextSize(12F)
                }else{
                    holder.tvContent.setTextSize(16F)
                }

                // The top margin is set back to 0.dp() here and in type 2 because type 3 sets
                // 15.dp(). Without the reset, a holder reused from a challenge row would keep the
                // shifted text.
                val layoutParams = holder.tvContent.getLayoutParams()
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = 0.dp()
                holder.tvContent.setLayoutParams(params)
                holder.gameChapterTitle.visibility = View.GONE
                holder.tvContent.visibility = View.VISIBLE
                holder.layoutStar.visibility = View.VISIBLE
                setStarNumber(holder,bean)


            }
            // Only the general type shows the subtitle view. Types 1 and 3 hide it.
            2 -> {
                // 普通关
                holder.imageLevelBg.setBackgroundResource(R.drawable.ic_game_general_level)
                holder.tvContent.setTextSize(14F)

                val layoutParams = holder.tvContent.getLayoutParams()
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = 0.dp()
                holder.tvContent.setLayoutParams(params)
                holder.gameChapterTitle.visibility = View.VISIBLE
                holder.tvContent.visibility = View.VISIBLE
                holder.layoutStar.visibility = View.VISIBLE
                setStarNumber(holder,bean)


            }
            3 -> {
                // 挑战关

                val layoutParams = holder.tvContent.getLayoutParams()
                val params = layoutParams as ConstraintLayout.LayoutParams
                // This pushes the title down inside the challenge node, the only type with a
                // non-zero top margin.
                params.topMargin =  15.dp()
                holder.tvContent.setLayoutParams(params)

                holder.tvContent.setTextSize(14F)
                holder.imageLevelBg.setBackgroundResource(R.drawable.ic_game_challenge_level)
                holder.gameChapterTitle.visibility = View.GONE
                holder.tvContent.visibility = View.VISIBLE
                holder.layoutStar.visibility = View.VISIBLE
                setStarNumber(holder,bean)


            }
        }
    }

    /**
     *  设置item背景图的样式 以及 星星数量
     */
    fun setItemView(holder: ViewHolder, realPosition: Int,bean: GameLevelListBean){
        // Places an unlocked node by giving it a horizontal start margin picked from position % 6.
        // The six slots use 191, 135, 112, 190, 120 and 108 (each passed through dp()), so the
        // nodes repeat in the same zigzag every six rows. Example: position 8 gives 8 % 6 = 2, so
        // the margin is 112.dp(), and drawLine picks ic_game_path_3 for that row.
        Log.i("GameAdapter", "realPosition%6:" + (realPosition % 6))
        when (realPosition % 6) {
            0 -> {
                // Each slot ties start, top and bottom to the parent and clears end. Tying both
                // top and bottom centers the node vertically, and with no end constraint the start
                // margin alone sets its horizontal place. The same values are used in
                // setItemViewDefault, so a node stays in the same spot whether it is locked or
                // unlocked.
                val layoutParams = holder.conLayout.getLayoutParams()
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.marginStart = 191.dp()
                holder.conLayout.setLayoutParams(params)

                // Each space becomes a line break, so a title of several words stacks one word per
                // line inside the node.
                holder.tvContent.setText(bean.title.replace(" ","\n"))
                holder.gameChapterTitle.setText(bean.subtitle)



                setLevelBg(holder,bean)
            }
            1 -> {
                val layoutParams = holder.conLayout.getLayoutParams()
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.marginStart = 135.dp()
                holder.conLayout.setLayoutParams(params)

                holder.tvContent.setText(bean.title.replace(" ","\n"))
                holder.gameChapterTitle.setText(bean.subtitle)
                setLevelBg(holder,bean)


            }

            2 -> {
                val layoutParams = holder.conLayout.getLayoutParams()
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.marginStart = 112.dp()
                holder.conLayout.setLayoutParams(params)
                // For types 1, 2 and 3, setLevelBg below replaces this background. It stays only
                // when bean.type is some other value.
                holder.imageLevelBg.setBackgroundResource(R.drawable.ic_game_general_level)

                holder.tvContent.setText(bean.title.replace(" ","\n"))
                holder.gameChapterTitle.setText(bean.subtitle)
                setLevelBg(holder,bean)


            }

            3 -> {
                val layoutParams = holder.conLayout.getLayoutParams()
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.marginStart = 190.dp()
                holder.conLayout.setLayoutParams(params)
                holder.imageLevelBg.setBackgroundResource(R.drawable.ic_game_general_level)

                holder.tvContent.setText(bean.title.replace(" ","\n"))
                holder.gameChapterTitle.setText(bean.subtitle)

                setLevelBg(holder,bean)

            }

            4 -> {
                val layoutParams = holder.conLayout.getLayoutParams()
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.marginStart = 120.dp()
                holder.conLayout.setLayoutParams(params)
                holder.imageLevelBg.setBackgroundResource(R.drawable.ic_game_challenge_level)
                holder.tvContent.setText(bean.title.replace(" ","\n"))
                holder.gameChapterTitle.setText(bean.subtitle)
                setLevelBg(holder,bean)

            }

            5 -> {
                val layoutParams = holder.conLayout.getLayoutParams()
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.marginStart = 108.dp()
                holder.conLayout.setLayoutParams(params)

                holder.tvContent.setText(bean.title.replace(" ","\n"))
                holder.gameChapterTitle.setText(bean.subtitle)
                setLevelBg(holder,bean)

            }
        }
    }

    /**
     *  设置未达成的 item样式
     */
    fun setItemViewDefault(holder: ViewHolder, realPosition: Int){
        // Styles a locked node. It uses the same six start margins as setItemView, so the zigzag
        // has no gaps, then shows the not-unlocked image and hides the title, subtitle and stars.
        // Because those views are hidden here, setLevelBg must make them visible again when a
        // reused holder later shows an unlocked row.
        when (realPosition % 6) {
            0 -> {
                val layoutParams = holder.conLayout.getLayoutParams()
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.marginStart = 191.dp()
                holder.conLayout.setLayoutParams(params)

                // The locked image is the same for all six slots and ignores bean.type, so a
                // locked teaching, general or challenge level looks the same.
                holder.imageLevelBg.setBackgroundResource(R.drawable.ic_game_not_unlocked_level)
                holder.gameChapterTitle.visibility = View.GONE
                holder.tvContent.visibility = View.GONE
                holder.layoutStar.visibility = View.GONE

            }
            1 -> {
                val layoutParams = holder.conLayout.getLayoutParams()
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.marginStart = 135.dp()
                holder.conLayout.setLayoutParams(params)

                holder.imageLevelBg.setBackgroundResource(R.drawable.ic_game_not_unlocked_level)
                holder.gameChapterTitle.visibility = View.GONE
                holder.tvContent.visibility = View.GONE
                holder.layoutStar.visibility = View.GONE

            }

            2 -> {
                val layoutParams = holder.conLayout.getLayoutParams()
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.marginStart = 112.dp()
                holder.conLayout.setLayoutParams(params)

                holder.imageLevelBg.setBackgroundResource(R.drawable.ic_game_not_unlocked_level)
                holder.gameChapterTitle.visibility = View.GONE
                holder.tvContent.visibility = View.GONE
                holder.layoutStar.visibility = View.GONE


            }

            3 -> {
                val layoutParams = holder.conLayout.getLayoutParams()
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.marginStart = 190.dp()
                holder.conLayout.setLayoutParams(params)

                holder.imageLevelBg.setBackgroundResource(R.drawable.ic_game_not_unlocked_level)
                holder.gameChapterTitle.visibility = View.GONE
                holder.tvContent.visibility = View.GONE
                holder.layoutStar.visibility = View.GONE

            }

            4 -> {
                val layoutParams = holder.conLayout.getLayoutParams()
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.marginStart = 120.dp()
                holder.conLayout.setLayoutParams(params)

                holder.imageLevelBg.setBackgroundResource(R.drawable.ic_game_not_unlocked_level)
                holder.gameChapterTitle.visibility = View.GONE
                holder.tvContent.visibility = View.GONE
                holder.layoutStar.visibility = View.GONE

            }

            5 -> {
                val layoutParams = holder.conLayout.getLayoutParams()
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                params.endToEnd = ConstraintLayout.LayoutParams.UNSET
                params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.marginStart = 108.dp()
                holder.conLayout.setLayoutParams(params)

                holder.imageLevelBg.setBackgroundResource(R.drawable.ic_game_not_unlocked_level)
                holder.gameChapterTitle.visibility = View.GONE
                holder.tvContent.visibility = View.GONE
                holder.layoutStar.visibility = View.GONE

            }
        }
    }


    /**
     * Sets the row background to one of six path pieces, chosen by position % 6. It uses the same
     * cycle as the node margins, so each path image lines up with its node's slot. This runs for
     * locked and unlocked rows alike.
     */
    private fun drawLine(holder: ViewHolder, position: Int) {
        when (position % 6) {
            0 -> {
                holder.rootView.setBackgroundResource(R.drawable.ic_game_path_1)
            }
            1 -> {
                holder.rootView.setBackgroundResource(R.drawable.ic_game_path_2)
            }

            2 -> {
                holder.rootView.setBackgroundResource(R.drawable.ic_game_path_3)
            }

            3 -> {
                holder.rootView.setBackgroundResource(R.drawable.ic_game_path_4)
            }

            4 -> {
                holder.rootView.setBackgroundResource(R.drawable.ic_game_path_5)
            }

            5 -> {
                holder.rootView.setBackgroundResource(R.drawable.ic_game_path_6)
            }
        }
    }

    /**
     * One row per list entry. An empty list shows no rows and never calls the bind methods.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Only one listener is held. A second call replaces the first.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    /**
     * Looks up each child view once, when the holder is created, and binds reuse those references.
     * Every ID must exist in item_games. rootView and conLayout must be ConstraintLayouts, and
     * conLayout and tvContent must sit inside ConstraintLayout parents, because the binds cast
     * their layout params to ConstraintLayout.LayoutParams.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        val rootView: ConstraintLayout = itemView.findViewById(R.id.rootView)
        val conLayout: ConstraintLayout = itemView.findViewById(R.id.conLayout)
        val imageLevelBg: ImageView = itemView.findViewById(R.id.imageLevelBg)
        val gameChapterTitle: TextView = itemView.findViewById(R.id.gameChapterTitle)
        val layoutStar: LinearLayout = itemView.findViewById(R.id.layoutStar)
        val starOne: ImageView = itemView.findViewById(R.id.starOne)
        val starTwo: ImageView = itemView.findViewById(R.id.starTwo)
        val starThree: ImageView = itemView.findViewById(R.id.starThree)


    }
}
