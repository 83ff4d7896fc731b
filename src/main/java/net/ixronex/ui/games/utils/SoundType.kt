/*
 * Names each game sound effect and ties it to a raw audio resource id; SoundUtils walks these
 * entries to build one MediaPlayer per entry. There is a generic click sound, result sounds, and
 * success and error pairs for several named sets.
 */
package net.ixronex.ui.games.utils

import net.ixronex.R

enum class SoundType(val resId: Int) {
    SUCCESS(R.raw.game_click_sound_win),
    BIG_SUCCESS(R.raw.game_click_sound_big_win),
    ERROR(R.raw.game_click_sound_error),
    RESULT_SUCCESS(R.raw.game_result_success),
    RESULT_ERROR(R.raw.game_result_error),
    COMMON_SOUND(R.raw.game_common_click_sound),
    /**
     * The XIYOUJI pair uses the common click-sound resources, not resources named after XIYOUJI.
     */
    XIYOUJI_SUCCESS(R.raw.game_common_click_sound_success),
    XIYOUJI_ERROR(R.raw.game_common_click_sound_error),
    HONGLOUMENG_SUCCESS(R.raw.game_hongloumeng_click_sound_success),
    HONGLOUMENG_ERROR(R.raw.game_hongloumeng_click_sound_error),
    SANGUO_SUCCESS(R.raw.game_sanguo_click_sound_success),
    SANGUO_ERROR(R.raw.game_sanguo_click_sound_error),
    SHUIHU_SUCCESS(R.raw.game_shuihu_click_sound_success),
    SHUIHU_ERROR(R.raw.game_shuihu_click_sound_error),
}
