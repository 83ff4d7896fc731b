/*
 * Holds a total page count and a nullable list of exchange entries.
 */
package net.ixronex.ui.mine.bean

data class ExchangeBean(var pageTotal: Int = 0,
                        var list: List<ItemExchangeBean>? = null)
