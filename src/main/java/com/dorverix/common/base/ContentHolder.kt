/*
 * View holder for a row that contains a nested vertical list, found by the contentRecycler id,
 * with a slot for that list's adapter.
 */
package com.dorverix.common.base

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorverix.common.R

class ContentHolder<T>(view: View) : BaseViewHolder(view) {
    val recyclerView = getView<RecyclerView>(R.id.contentRecycler)
    var adapter: T? = null

    init {

        recyclerView.isNestedScrollingEnabled = true
        recyclerView.layoutManager = LinearLayoutManager(view.context)
    }
}
