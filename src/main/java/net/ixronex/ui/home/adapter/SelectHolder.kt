/*
 * Caches the image, title and play-count views of one gallery banner page, looking them up once
 * when the holder is created.
 */
package net.ixronex.ui.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.ixronex.R

class SelectHolder(view: View) : RecyclerView.ViewHolder(view) {
    val img: ImageView = view.findViewById(R.id.itemBannerImg)
    val title: TextView = view.findViewById(R.id.itemBannerTitle)
    val num: TextView = view.findViewById(R.id.itemBannerNumText)
}
