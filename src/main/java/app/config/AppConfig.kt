/*
 * Holds app-wide constants: a debug flag, the API base URL and preference keys. channel starts
 * empty, and as a var it is the only value here that can change at runtime.
 */
package app.config

object AppConfig {
    /**
     * Because it is a const, code that checks it is fixed when compiled.
     */
    const val debug = false
    const val BASE_URL = "https://api.store.example/api/"
    /**
     * Keys of the app's preferences (its caches); EVENT_WX_CODE is the WeChat sign-in code's event.
     */
    const val KEY_USER = "user"
    const val KEY_TOP_CATEGORY = "top_category"
    const val KEY_HISTORY_SEARCH = "history_search"
    const val KEY_HOME_BANNER = "home_banner"
    const val KEY_HOME_PLAT = "home_plat"
    const val KEY_HOME_HOT = "home_hot"
    const val KEY_VIP_POWER = "vip_power"
    const val KEY_VIP_BENEFIT = "vip_benefit"
    const val KEY_VIP_INFO = "vip_info"
    const val KEY_CUSTOMER = "customer"
    const val KEY_COMMON_INFO = "common_info"
    const val EVENT_WX_CODE = "wx_code"

    var channel: String = ""
}
