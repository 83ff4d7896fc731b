/*
 * Shows groups and their children in one RecyclerView by flattening them into indexList, a list of
 * (view type, child index) pairs. The item count and the view type are both read directly from
 * indexList. onCreateViewHolder maps each of the three NestItemEntity types to its layout id, and
 * falls back to the parent-start layout for any other type. showChild splices a group's children
 * into indexList and then refreshes the whole list.
 */
package com.dorverix.common.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseNestAdapter : RecyclerView.Adapter<BaseAdapterHolder>() {
    private lateinit var layoutInflater: LayoutInflater
    private val list = mutableListOf<NestItemEntity>()
    /**
     * The first value of each pair is the view type; the second is the child's index within its
     * group.
     */
    private var indexList = mutableListOf<Pair<Int, Int>>()

    private var parentStartLayoutId: Int = 0
    private var childLayoutId: Int = 0
    private var parentEndLayoutId: Int = 0

    override fun getItemViewType(position: Int): Int {
        return indexList[position].first
    }
    override fun getItemCount(): Int = indexList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseAdapterHolder {

        layoutInflater = LayoutInflater.from(parent.context)
        val layoutId = when (viewType) {
            NestItemEntity.TYPE_PARENT_START -> parentStartLayoutId
            NestItemEntity.TYPE_CHILD -> childLayoutId
            NestItemEntity.TYPE_PARENT_END -> parentEndLayoutId
            else -> parentStartLayoutId
        }
        val itemView: View = layoutInflater.inflate(layoutId, parent, false)
        //如何展示自己的item
        return BaseAdapterHolder(itemView)

    }

    fun setData(data: List<NestItemEntity>) {
        list.clear()
        indexList.clear()
    }


    /**
     * 展示第几个组的，第几个位置的
     */
    fun showChild(position: Int, index: Int) {
        // index selects the group in list; position is the place in indexList where its children
        // are inserted.
        val itemEntity = list[index]
        val childSize = itemEntity.childSize
        addIndexChild(itemEntity, position)
        // Refreshes everything, since the inserted rows shift every later position.
        notifyDataSetChanged()
    }

    fun hindChild(position: Int, index: Int) {
    }

    /**
     * indexList添加子数据
     */
    private fun addIndexChild(item: NestItemEntity, index: Int) {
        if (item.isShowChild && item.childSize > 0) {
            for (i in 0 until item.childSize) {
                // Each insert goes one slot further on, so the children keep their order. With childSize
                // 3 at index 2, positions 2, 3 and 4 hold children 0, 1 and 2.
                indexList.add(index + i, Pair(NestItemEntity.TYPE_CHILD, i))
            }
        }
    }


}
