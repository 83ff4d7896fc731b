package net.ixronex.bean

/**
 * 公共数据接受类
 **/
data class CommonDataBean(
        var androidVersionPresent: String? = null, //版本更新
        var universalCustomerService: String? = null, //客服
        var enableLearningLevel: String? = null, //学力测试
        var serviceTeacherRedirectionSwitch: String? = null //是否可以跳转
)
