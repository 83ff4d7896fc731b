/*
 * A vertical stats tile with a title, a main value, an optional row of up to three rounded images,
 * a side "see more" text and a detail line. Each public setter fills the tile for one kind of
 * report figure. A setter writes fixed literal titles, builds the main value from its arguments
 * and switches sections on or off. It leaves alone any view it does not touch. For example,
 * setCurriculumData and setChatData hide detailText, but the setStudy setters and setLatestTime
 * only change its text, so a tile reused across setters keeps earlier visibility.
 */
package net.ixronex.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorverix.common.manager.GlideManager
import com.dorverix.common.util.WindowUtil
import com.dorverix.common.util.visibilityIf
import net.ixronex.databinding.ViewHighLightTimeBinding
import net.ixronex.ui.report.ReportMaxBean

class HighLightTimeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This is the corner radius in pixels for every image loaded into the tile, converted once
     * from 10dp.
     */
    private val radius = WindowUtil.dp(10f)
    private val binding = ViewHighLightTimeBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The orientation is forced to vertical in code, so the inflated children stack no matter
        // what the XML says.
        orientation = VERTICAL
    }

    fun setCurriculumData(num: Int, list: List<String>?) {
        binding.title.text = "陪你进步"
        binding.timeText.text = "${num}个课程"
        binding.imageLayout.visibilityIf(true)
        binding.seeMoreText.visibilityIf(false)

        // Slots are filled by list position. A missing or empty URL in the first slot makes it
        // INVISIBLE, while the second and third slots use visibilityIf(false) instead.
        val image1 = list?.getOrNull(0)
        image1?.let {
            if (image1.isNotEmpty()) {
                binding.image1.visibilityIf(true)
                GlideManager.loadCenterCropRadiusImage(context, binding.image1, radius, image1)
            } else binding.image1.visibility = INVISIBLE
        } ?: run { binding.image1.visibility = INVISIBLE }

        val image2 = list?.getOrNull(1)
        image2?.let {
            if (image2.isNotEmpty()) {
                binding.image2.visibilityIf(true)
                GlideManager.loadCenterCropRadiusImage(context, binding.image2, radius, image2)
            } else binding.image2.visibilityIf(false)
        } ?: run { binding.image2.visibilityIf(false) }

        val image3 = list?.getOrNull(2)
        image3?.let {
            if (image3.isNotEmpty()) {
                binding.image3.visibilityIf(true)
                GlideManager.loadCenterCropRadiusImage(context, binding.image3, radius, image3)
            } else binding.image3.visibilityIf(false)
        } ?: run { binding.image3.visibilityIf(false) }
        binding.detailText.visibilityIf(false)
    }

    /**
     * Two counts are used here. bean.num drives the main value and the single image, and the
     * separate num feeds the side text. For example, bean.num = 5 and num = 3 give "5节" plus a
     * two-line side text ending in "3节". A null bean, or a bean.num of zero or less, shows "0节"
     * and makes the image row INVISIBLE.
     */
    fun setChatData(num: Int, bean: ReportMaxBean?) {
        binding.title.text = "共计观看"
        bean?.let {
            if (it.num > 0) {
                binding.timeText.text = "${it.num}节"
                binding.imageLayout.visibilityIf(true)
                binding.image1.visibilityIf(true)
                GlideManager.loadCenterCropRadiusImage(context, binding.image1, radius, it.photo)
                binding.image2.visibilityIf(false)
                binding.image3.visibilityIf(false)
                // A num of zero or less hides the side text even when bean.num is positive.
                if (num > 0) {
                    binding.seeMoreText.visibilityIf(true)
                    binding.seeMoreText.text = "观看最多\n${num}节"
                } else binding.seeMoreText.visibilityIf(false)
            } else {
                binding.timeText.text = "0节"
                binding.imageLayout.visibility = INVISIBLE
            }
        } ?: run {
            binding.timeText.text = "0节"
            binding.imageLayout.visibility = INVISIBLE
        }
        binding.detailText.visibilityIf(false)
    }

    /**
     * The seeMoreText view is not touched here, so a state left by an earlier setChatData call
     * carries over.
     */
    fun setStudyData(num: Int, str: String?) {
        binding.title.text = "共计学习"
        binding.timeText.text = "${num}天"
        binding.imageLayout.visibilityIf(false)
        str?.let {
            // A non-empty str is placed inside a fixed sentence, while a null or empty str clears
            // the detail line.
            if (it.isNotEmpty()) binding.detailText.text = "打败了${it}的用户"
            else binding.detailText.text = ""
        } ?: run {
            binding.detailText.text = ""
        }
    }

    fun setStudyNumData(num: Int) {
        binding.title.text = "学以致用"
        binding.timeText.text = "${num}次练习"
        binding.imageLayout.visibilityIf(false)
        binding.detailText.text = "及时巩固学的更扎实"
    }

    /**
     * The map must use the keys "createDate" and "watchTime". A null map or a missing key leaves
     * the corresponding text null.
     */
    fun setStudyMapData(studyMap: Map<String, String>?) {
        binding.title.text = studyMap?.get("createDate")
        binding.timeText.text = studyMap?.get("watchTime")
        binding.imageLayout.visibilityIf(false)
        binding.detailText.text = "这天你学习时间最长"
    }

    fun setLatestTime(str: String?) {
        binding.title.text = "勤奋之星"
        // The string is shown exactly as passed, with no formatting or null fallback.
        binding.timeText.text = str
        binding.imageLayout.visibilityIf(false)
        binding.detailText.text = "期间你最晚学习时间"
    }
}
