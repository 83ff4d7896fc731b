/*
 * Holds one exchange record: code, password, bound name, and creation and update date and time
 * strings.
 */
package net.ixronex.ui.mine.bean

/**
 * Every field defaults to null, so the class can be built with no arguments.
 */
data class ItemExchangeBean(var exchangeCode: String? = null,
                            var exchangePassword: String? = null,
                            var bindingName: String? = null,
                            var createDate: String? = null,
                            var createTime: String? = null,
                            var updateDate: String? = null,
                            var updateTime: String? = null)
