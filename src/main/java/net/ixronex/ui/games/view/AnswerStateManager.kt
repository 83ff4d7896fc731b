/*
 * Tracks a fill-in-the-blank answer with a fixed number of slots and the set of options currently
 * placed, both exposed as read-only StateFlows. fillNextBlank puts an option into the lowest empty
 * slot, removeAnswer clears one slot and frees its option, and reset empties everything while
 * keeping the slot count. Each update assigns a new list or set so collectors see a change. The
 * two flows are written one after the other, so a collector can briefly see one updated and not
 * the other.
 */
package net.ixronex.ui.games.view

import android.util.Log
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.ixronex.ui.games.bean.OptionBean

class AnswerStateManager(blankCount: Int) {
    // 答案池状态
    private val _usedOptions = MutableStateFlow<Set<OptionBean>>(emptySet())
    val usedOptions: StateFlow<Set<OptionBean>> = _usedOptions

    /**
     * Its length stays blankCount for the object's life; null marks an empty blank.
     */
    private val _selectedAnswers = MutableStateFlow<List<OptionBean?>>(List(blankCount) { null })

    val selectedAnswers: StateFlow<List<OptionBean?>> = _selectedAnswers

    // 填充逻辑：把选项放入第一个空位
    fun fillNextBlank(option: OptionBean): Boolean {
        // An option that is already placed is refused, so it cannot fill two blanks; the check
        // uses OptionBean equality.
        if (option in _usedOptions.value) return false

        // Example: the slots [A, null, B] give index 1, so the option goes into the second blank.
        // When every slot is full the index is -1 and the option is refused.
        val emptyIndex = _selectedAnswers.value.indexOfFirst { it == null }
        Log.d("FillBlank", "填充选项：$option，空索引：$emptyIndex")
        if (emptyIndex != -1) {
            _selectedAnswers.value = _selectedAnswers.value.toMutableList().apply {
                set(emptyIndex, option)
            }
            _usedOptions.value = _usedOptions.value.toMutableSet().apply {
                add(option)
            }
            return true
        }
        return false
    }

    fun removeAnswer(blankIndex: Int) {
        // An index outside the slots is ignored without changing either flow.
        if (blankIndex !in _selectedAnswers.value.indices) return

        val removedContent = _selectedAnswers.value[blankIndex]
        _selectedAnswers.value = _selectedAnswers.value.toMutableList().apply {
            set(blankIndex, null)
        }
        // Clearing a blank that is already empty leaves the used set unchanged.
        removedContent?.let {
            _usedOptions.value = _usedOptions.value.toMutableSet().apply {
                remove(removedContent)
            }
        }
    }

    fun reset() {
        val size = _selectedAnswers.value.size // 获取当前数组长度
        _selectedAnswers.value = List(size) { null } // 根据原始长度重新初始化
        _usedOptions.value = emptySet()
    }
}
