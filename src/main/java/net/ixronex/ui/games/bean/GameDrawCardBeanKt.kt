/*
 * Three top-level Int constants; Java callers reach them through GameDrawCardBeanKt.
 */
@file:JvmName("GameDrawCardBeanKt")

package net.ixronex.ui.games.bean

const val daily_win_streak = 1  //连胜

const val share_to_friend = 2   //分享给朋友

const val win_streak_7_days = 3 //七天连胜
