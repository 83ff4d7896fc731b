/*
 * Renders a home feed as a multi-type list: each ItemHomeBean picks its row layout through
 * itemType, and each row hosts either a nested RecyclerView or a Banner fed from the bean's list
 * of HomeChildBean. convert sets up a row's inner widget once, when it has no adapter yet. On
 * later binds of a recycled holder it only swaps the data through setList or setDatas. Taps inside
 * the rows go to SkipManager.homeClick, and the top banner also reports through UmengManager
 * first. The LifecycleOwner passed in is attached to the banners so they are tied to that owner's
 * lifecycle.
 */
package net.ixronex.ui.home.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.dorverix.common.manager.GlideManager
import com.dorverix.common.util.ResourcesUtil
import com.dorverix.common.util.WindowUtil
import com.dorverix.common.view.decoration.GridSpacingItemDecoration
import com.dorverix.common.view.decoration.LinearItemDecoration
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.transformer.MZScaleInTransformer
import net.ixronex.R
import net.ixronex.manager.SkipManager
import net.ixronex.manager.UmengManager
import net.ixronex.ui.home.bean.HomeChildBean
import net.ixronex.ui.home.bean.ItemHomeBean
import net.ixronex.view.SelectBannerTransformer

/**
 * LoadMoreModule adds the library's load-more support, and the list passed in becomes the
 * adapter's data.
 */
class HomeAdapter(list: MutableList<ItemHomeBean>, private val lifecycle: LifecycleOwner) :
    BaseMultiItemQuickAdapter<ItemHomeBean, BaseViewHolder>(list), LoadMoreModule {

    /**
     * Maps each itemType to its row layout. Types 4, 5 and 7 share item_home_good but remain
     * separate view types, so a holder built for one is only rebound with that same type, which
     * keeps the adapter casts in convert valid.
     */
    init {
        addItemType(1, R.layout.item_home_banner)
        addItemType(2, R.layout.item_home_horizontal_list)
        addItemType(3, R.layout.item_home_gallery)
        addItemType(4, R.layout.item_home_good)
        addItemType(5, R.layout.item_home_good)
        addItemType(6, R.layout.item_home_scale_banner)
        addItemType(7, R.layout.item_home_good)
    }

    /**
     * Every branch uses a null adapter to detect a freshly inflated holder, so one-time setup
     * (decorations, layout managers, listeners) runs only there and is not stacked again on each
     * rebind. An itemType with no branch binds nothing.
     */
    override fun convert(holder: BaseViewHolder, item: ItemHomeBean) {
        when (item.itemType) {
            2 -> {
                val recycler = holder.getView<RecyclerView>(R.id.horizontalRecycler)
                // addItemDecoration accumulates, so the 16 dp spacing is added only on the first
                // bind of this holder.
                if (recycler.adapter == null) {
                    recycler.addItemDecoration(
                        LinearItemDecoration(
                            WindowUtil.dp(16), false, false
                        )
                    )
                    recycler.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    // item.list is passed as is, because HomeHorizontalAdapter accepts a nullable
                    // list, unlike the vertical adapters below, which get an empty list in place
                    // of null.
                    recycler.adapter = HomeHorizontalAdapter(item.list)
                } else {
                    (recycler.adapter as HomeHorizontalAdapter).setList(item.list)
                }
            }

            // Gallery row: a ViewPager2-backed banner that shows the neighbouring pages beside the
            // current one.
            3 -> {
                holder.setText(R.id.galleryTitle, item.name)
                val banner =
                    holder.getView<Banner<HomeChildBean, BannerAdapter<HomeChildBean, *>>>(R.id.galleryBanner)
                if (banner.adapter == null) {
                    banner.addBannerLifecycleObserver(lifecycle)
                    // Keeps up to five pages on each side alive off screen, so the side pages
                    // visible through the padding are already laid out.
                    banner.viewPager2.offscreenPageLimit = 5
                    // Horizontal padding for the pager's inner list, using integer division. For
                    // example, a 1080 px screen with dp(64) = 192 px gives (1080 - 192) / 3 = 296
                    // px. The same value goes to SelectBannerTransformer.
                    val pageMargin =
                        (WindowUtil.getScreenWidth() - WindowUtil.dp(64, banner.context.resources)) / 3
                    // ViewPager2 holds its RecyclerView as child 0. Padding it with clipToPadding
                    // off lets the adjacent pages draw inside the padded strips.
                    val recyclerView = banner.viewPager2.getChildAt(0) as RecyclerView
                    recyclerView.setPadding(pageMargin, 0, pageMargin, 0)
                    recyclerView.clipToPadding = false
                    banner.addPageTransformer(SelectBannerTransformer(pageMargin))
                    banner.setAdapter(SelectBannerAdapter(item.list))
                    // The listener receives the HomeChildBean of the tapped page.
                    banner.setOnBannerListener { data, _ ->
                        SkipManager.homeClick(banner.context, data)
                    }
                } else {
                    banner.setDatas(item.list)
                }
            }

            // Vertical list row. A null item.list becomes an empty list, so both the constructor
            // and setList always receive a list.
            4 -> {
                holder.setText(R.id.goodTitle, item.name)
                val recycler = holder.getView<RecyclerView>(R.id.goodRecycler)
                if (recycler.adapter == null) {
                    recycler.isNestedScrollingEnabled = true
                    recycler.setHasFixedSize(true)
                    recycler.layoutManager = LinearLayoutManager(recycler.context)
                    recycler.adapter = HomeGoodAdapter(item.list ?: mutableListOf())
                } else {
                    (recycler.adapter as HomeGoodAdapter).setList(item.list ?: mutableListOf())
                }
            }

            // Same setup as type 4 but with HomeCustomAdapter, whose rows bind their own click
            // listeners.
            5 -> {
                holder.setText(R.id.goodTitle, item.name)
                val recycler = holder.getView<RecyclerView>(R.id.goodRecycler)
                if (recycler.adapter == null) {
                    recycler.isNestedScrollingEnabled = true
                    recycler.setHasFixedSize(true)
                    recycler.layoutManager = LinearLayoutManager(recycler.context)
                    recycler.adapter = HomeCustomAdapter(item.list ?: mutableListOf())
                } else {
                    (recycler.adapter as HomeCustomAdapter).setList(item.list ?: mutableListOf())
                }
            }

            // Two-column grid row.
            7 -> {
                holder.setText(R.id.goodTitle, item.name)
                val recycler = holder.getView<RecyclerView>(R.id.goodRecycler)
                if (recycler.adapter == null) {
                    // The 24 dp bottom padding is applied once, inside the first-bind branch.
                    recycler.setPadding(0, 0, 0, WindowUtil.dp(24))
                    recycler.isNestedScrollingEnabled = true
                    recycler.layoutManager = GridLayoutManager(recycler.context, 2)
                    // The decoration is given the same column count, 2, as the GridLayoutManager
                    // above, so the two values must change together.
                    recycler.addItemDecoration(
                        GridSpacingItemDecoration(
                            2,
                            WindowUtil.dp(16),
                            false,
                            false
                        )
                    )
                    recycler.adapter = HomeGridAdapter(item.list ?: mutableListOf())
                } else {
                    (recycler.adapter as HomeGridAdapter).setList(item.list ?: mutableListOf())
                }
            }

            // Top banner with a circle indicator. Each page shows the item's curriculumPhoto over
            // the banner_bg colour.
            1 -> {
                val banner =
                    holder.getView<Banner<HomeChildBean, BannerAdapter<HomeChildBean, *>>>(R.id.banner)
                if (banner.adapter == null) {
                    banner.addBannerLifecycleObserver(lifecycle)
                    banner.setAdapter(object : BannerImageAdapter<HomeChildBean>(item.list) {
                        override fun onBindView(
                            holder: BannerImageHolder?, data: HomeChildBean?,
                            position: Int, size: Int,
                        ) {
                            holder?.imageView?.setBackgroundColor(ResourcesUtil.getColor(R.color.banner_bg))
                            GlideManager.loadPlaceImage(
                                holder?.imageView?.context,
                                holder?.imageView,
                                R.drawable.bg_banner_place,
                                data?.curriculumPhoto
                            )
                        }
                    })
                    banner.setIndicator(CircleIndicator(banner.context))
                    // Sets the page-change scroll duration to 300 milliseconds.
                    banner.setScrollTime(300)
                    // An entry whose reserved field equals "wxVideo" only shows a toast and is
                    // neither reported nor opened. Every other entry is reported under the
                    // main_page_banner key with its id and then opened.
                    banner.setOnBannerListener { data, _ ->
                        if ("wxVideo" == data.reserved) {
                            ToastUtils.show("敬请期待")
                        } else {
                            UmengManager.updateHomeClick(
                                banner.context,
                                "main_page_banner",
                                data.id.toString()
                            )
                            SkipManager.homeClick(banner.context, data)
                        }
                    }
                } else {
                    // Replaces the banner's pages with the rebound item's list, keeping the
                    // adapter, indicator and listener from the first bind.
                    banner.setDatas(item.list)
                }
            }

            6 -> {
                val banner =
                    holder.getView<Banner<HomeChildBean, BannerAdapter<HomeChildBean, *>>>(R.id.scaleBanner)
                banner.addBannerLifecycleObserver(lifecycle)
                if (banner.adapter == null) {
                    // 16 dp padding on both sides with clipToPadding off leaves room for the
                    // neighbouring pages. MZScaleInTransformer, given 0.75f, draws those pages
                    // scaled.
                    val recyclerView: RecyclerView = banner.viewPager2.getChildAt(0) as RecyclerView
                    recyclerView.setPadding(WindowUtil.dp(16), 0, WindowUtil.dp(16), 0)
                    recyclerView.clipToPadding = false
                    banner.setPageTransformer(MZScaleInTransformer(0.75f))
                    banner.setAdapter(object : BannerImageAdapter<HomeChildBean>(item.list) {
                        override fun onBindView(
                            holder: BannerImageHolder?, data: HomeChildBean?,
                            position: Int, size: Int,
                        ) {
                            holder?.imageView?.setBackgroundColor(ResourcesUtil.getColor(R.color.banner_bg))
                            GlideManager.loadPlaceImage(
                                holder?.imageView?.context,
                                holder?.imageView,
                                R.drawable.bg_banner_place,
                                data?.curriculumPhoto
                            )
                        }
                    })
                    banner.setOnBannerListener { data, _ ->
                        SkipManager.homeClick(banner.context, data)
                    }
                } else {
                    banner.setDatas(item.list)
                }
            }
        }
    }
}
