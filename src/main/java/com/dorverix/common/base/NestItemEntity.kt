/*
 * Group item for BaseNestAdapter; the constants are its three row view types.
 */
package com.dorverix.common.base

interface NestItemEntity {
    val isHasEnd: Boolean
    val isShowChild: Boolean
    val childSize: Int

    companion object {
        const val TYPE_PARENT_START = 1
        const val TYPE_CHILD = 2
        const val TYPE_PARENT_END = 3
    }
}
