/*
 * Holds one entry with an id, integral type text, integral text and creation time, all nullable
 * strings.
 */
package net.ixronex.ui.mine.bean

data class ItemIntegralBean(var id: String? = null,
                            var integralTypeText: String? = null,
                            var integralText: String? = null,
                            var createTime: String? = null)
