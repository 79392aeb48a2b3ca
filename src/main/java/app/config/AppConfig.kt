package app.config

object AppConfig {
    const val debug = false
    /**
     * Endpoint names are relative to BASE_URL, which ends with a slash so they append directly.
     */
    const val BASE_URL = "https://api.store.example/api/"
    const val ENDPOINT_USER = "user"
    const val ENDPOINT_TOP_CATEGORY = "top_category"
    const val ENDPOINT_HISTORY_SEARCH = "history_search"
    const val ENDPOINT_HOME_BANNER = "home_banner"
    const val ENDPOINT_HOME_PLAT = "home_plat"
    const val ENDPOINT_HOME_HOT = "home_hot"
    const val ENDPOINT_VIP_POWER = "vip_power"
    const val ENDPOINT_VIP_BENEFIT = "vip_benefit"
    const val ENDPOINT_VIP_INFO = "vip_info"
    const val ENDPOINT_CUSTOMER = "customer"
    const val ENDPOINT_COMMON_INFO = "common_info"
    const val ENDPOINT_WX_CODE = "wx_code"

    /**
     * Starts empty and is mutable at runtime, so callers read the current value each time.
     */
    var channel: String = ""
}
