package net.ixronex.ui.games.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import net.ixronex.databinding.ItemGameGuideBinding

/**
 * Guide pages: each page shows one message, and its continue button reports the page position.
 */
class GuideAdapter(private val context: Context, private val list: List<String>) :
    PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = ItemGameGuideBinding.inflate(LayoutInflater.from(context), container, false)
        binding.gameGuide.text = list[position]
        binding.gameContinue.setOnClickListener {
            listener?.onItemClick(position)
        }
        container.addView(binding.root)
        return binding.root
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    // 定义 Item 点击事件接口
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    var listener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }
}
