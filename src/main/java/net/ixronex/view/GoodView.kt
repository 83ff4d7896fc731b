/*
 * A reusable item card that shows a cover image, title, subtitle, play count, up to two labels and
 * a chapter count, filled from one of four bean types through the setData overloads. The init
 * block can resize the cover from an XML attribute and installs one click listener that reads the
 * goodBean and homeBean fields. Only the GoodBean and NewGoodBean overloads set goodBean, only the
 * HomeChildBean overload sets homeBean, and the ItemReadBean overload sets neither. No overload
 * clears the other field, so a goodBean with a non-empty id takes priority at click time even
 * after a later HomeChildBean bind.
 */
package net.ixronex.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorverix.common.manager.GlideManager
import com.dorverix.common.util.WindowUtil
import com.dorverix.common.util.visibilityIf
import net.ixronex.R
import net.ixronex.bean.GoodBean
import net.ixronex.bean.PurchaseItem
import net.ixronex.databinding.ItemGoodBinding
import net.ixronex.manager.SkipManager
import net.ixronex.ui.home.bean.HomeChildBean
import net.ixronex.ui.read.bean.ItemReadBean
import net.ixronex.util.DataUtil

class GoodView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated children straight into this
     * ConstraintLayout.
     */
    private val binding = ItemGoodBinding.inflate(LayoutInflater.from(context), this)
    private var homeBean: HomeChildBean? = null
    private var goodBean: GoodBean? = null

    init {
        if (attrs != null) {
            // When image_type is absent it defaults to 1, and any value other than 2 keeps the
            // sizes from the item layout.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.GoodView)
            try {
                val imageType = typedArray.getInt(R.styleable.GoodView_image_type, 1)
                // Image type 2 uses a fixed 56x70dp cover and moves the guideline to 64dp
                if (imageType == 2) {
                    // Inside this subclass, LayoutParams means ConstraintLayout.LayoutParams, and
                    // the params are assigned back so the new size and guideline take effect.
                    val lp1 = binding.itemGoodImg.layoutParams as LayoutParams
                    lp1.width = WindowUtil.dp(56)
                    lp1.height = WindowUtil.dp(70)
                    binding.itemGoodImg.layoutParams = lp1
                    val lp = binding.itemGoodLine.layoutParams as LayoutParams
                    lp.guideBegin = WindowUtil.dp(64)
                    binding.itemGoodLine.layoutParams = lp
                }
            } finally {
                // The recycle call sits in finally so the typed array is released even if a
                // layout-params cast throws.
                typedArray.recycle()
            }
        }
        // The listener is set once and looks at the fields only when tapped, so it reflects
        // whichever data was bound most recently.
        setOnClickListener {
            goodBean?.let {
                val id = it.id
                // A null or empty id falls through to the homeBean branch instead of opening the
                // good.
                if (!id.isNullOrEmpty()) {
                    SkipManager.goodClick(context, id, it.isAlbumBoolean(), it.title)
                    return@setOnClickListener
                }
            }
            homeBean?.let {
                SkipManager.homeClick(context, it)
            }
        }
    }

    /**
     * The chapter text is assigned here without changing its visibility, so a count view hidden by
     * an earlier bind of another type stays hidden.
     */
    fun setData(bean: HomeChildBean) {
        homeBean = bean
        GlideManager.loadCenterCropImage(context, binding.itemGoodImg, bean.curriculumPhoto)
        binding.itemGoodTitle.text = bean.curriculumTitle
        binding.itemGoodDesc.text = bean.curriculumSubtitle
        binding.itemGoodPlayNum.text = DataUtil.getPlayNum(bean.curriculumPlaybackVolume)

        val list = bean.curriculumLabelList
        // Index 0 of the label list feeds the type badge and index 1 feeds the state badge, so a
        // one-element list shows only the type and a null list hides both.
        val type = list?.getOrNull(0)
        if (type != null) {
            binding.itemGoodTypeText.visibilityIf(true)
            binding.itemGoodTypeText.text = type
        } else binding.itemGoodTypeText.visibilityIf(false)

        val state = list?.getOrNull(1)
        if (state != null) {
            binding.itemGoodStateText.visibilityIf(true)
            binding.itemGoodStateText.text = state
        } else binding.itemGoodStateText.visibilityIf(false)

        binding.itemGoodCountText.text = bean.curriculumChapter
    }

    /**
     * No field is stored here, so a click still acts on whatever bean an earlier bind left behind.
     */
    fun setData(item: ItemReadBean) {
        GlideManager.loadCenterCropImage(context, binding.itemGoodImg, item.curriculumPhoto)
        binding.itemGoodTitle.text = item.curriculumName
        // A 77dp right padding is applied to the subtitle only in this overload, and no other
        // overload resets it.
        binding.itemGoodDesc.setPadding(0, 0, WindowUtil.dp(77, resources), 0)
        binding.itemGoodDesc.text = item.curriculumSubtitle
        binding.itemGoodPlayNum.text = DataUtil.getPlayNum(item.playbackVolume)

        val list = item.labelList
        val type = list?.getOrNull(0)
        if (type != null) {
            binding.itemGoodTypeText.visibilityIf(true)
            binding.itemGoodTypeText.text = type
        } else binding.itemGoodTypeText.visibilityIf(false)

        val state = list?.getOrNull(1)
        if (state != null) {
            binding.itemGoodStateText.visibilityIf(true)
            binding.itemGoodStateText.text = state
        } else binding.itemGoodStateText.visibilityIf(false)

        // The check it?.isNotEmpty() == true treats null and "" the same, so both hide the count
        // view.
        item.curriculumChapter.let {
            if (it?.isNotEmpty() == true) {
                binding.itemGoodCountText.visibilityIf(true)
                binding.itemGoodCountText.text = item.curriculumChapter
            } else binding.itemGoodCountText.visibilityIf(false)
        }
    }

    fun setData(data: GoodBean) {
        goodBean = data
        GlideManager.loadCenterCropImage(context, binding.itemGoodImg, data.photo)
        binding.itemGoodTitle.text = data.title
        binding.itemGoodDesc.text = data.subtitle
        binding.itemGoodPlayNum.text = DataUtil.getPlayNum(data.playbackVolume)

        val list = data.labelList
        val type = list?.getOrNull(0)
        if (type != null) {
            binding.itemGoodTypeText.visibilityIf(true)
            binding.itemGoodTypeText.text = type
        } else binding.itemGoodTypeText.visibilityIf(false)

        val state = list?.getOrNull(1)
        if (state != null) {
            binding.itemGoodStateText.visibilityIf(true)
            binding.itemGoodStateText.text = state
        } else binding.itemGoodStateText.visibilityIf(false)

        data.chapter.let {
            if (it?.isNotEmpty() == true) {
                binding.itemGoodCountText.visibilityIf(true)
                binding.itemGoodCountText.text = data.chapter
            } else binding.itemGoodCountText.visibilityIf(false)
        }
    }

    fun setData(data: PurchaseItem.NewGoodBean) {
        // The NewGoodBean is copied into a GoodBean so the click listener follows the same
        // goodClick path as for a GoodBean. The arguments are positional, so their order must
        // match the GoodBean constructor, and toMutableList gives the copy its own label and child
        // lists.
        goodBean = GoodBean(
            data.id,
            data.photo,
            data.title,
            data.subtitle,
            data.chapter,
            data.catalogueNum,
            data.playbackVolume,
            data.labelList?.toMutableList(),
            data.briefIntroduction,
            data.type,
            data.sellType,
            data.vipType,
            data.price,
            data.originalPrice,
            data.isCustomerService,
            data.customerService,
            data.isAlbum,
            data.isIntegralDeduction,
            data.isShippingAddress,
            data.isPay,
            data.isShowBuy,
            data.curriculumPaySwitch,
            data.childList?.toMutableList(),
            data.curriculumName,
        )
        // From here on the binding matches the GoodBean overload, using the NewGoodBean's own
        // fields.
        GlideManager.loadCenterCropImage(context, binding.itemGoodImg, data.photo)
        binding.itemGoodTitle.text = data.title
        binding.itemGoodDesc.text = data.subtitle
        binding.itemGoodPlayNum.text = DataUtil.getPlayNum(data.playbackVolume)

        val list = data.labelList
        val type = list?.getOrNull(0)
        if (type != null) {
            binding.itemGoodTypeText.visibilityIf(true)
            binding.itemGoodTypeText.text = type
        } else binding.itemGoodTypeText.visibilityIf(false)

        val state = list?.getOrNull(1)
        if (state != null) {
            binding.itemGoodStateText.visibilityIf(true)
            binding.itemGoodStateText.text = state
        } else binding.itemGoodStateText.visibilityIf(false)

        data.chapter.let {
            if (it?.isNotEmpty() == true) {
                binding.itemGoodCountText.visibilityIf(true)
                binding.itemGoodCountText.text = data.chapter
            } else binding.itemGoodCountText.visibilityIf(false)
        }
    }
}
