/*
 * Holds home-screen catalogue data as LiveData fields. Each load method passes the caller's
 * parameter map to the matching Api call and publishes the result on success. On failure it shows
 * the message as a toast and leaves the field's previous value in place. Category loading branches
 * on the "parent_id" parameter.
 */
package app.goods

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.net.callback.Api
import app.net.common.ToastUtils
import app.net.listener.ListCallback
import app.net.listener.ResultCallback
import app.net.util.putObject
import app.net.util.getPreferences
import com.zalterel.shop.bean.CategoryTop
import com.zalterel.shop.bean.MainTag
import com.zalterel.shop.bean.Product

class HomeViewModel : ViewModel() {
    var topProducts = MutableLiveData<List<Product>>()
    var topCategories: MutableLiveData<List<CategoryTop>> = MutableLiveData()
    var childCategories: MutableLiveData<List<CategoryTop>> = MutableLiveData()
    /**
     * Holds only the latest child list. Each child load replaces the whole map, so loading parent
     * "5" and then "7" leaves only the key "7".
     */
    var categoryMap: MutableLiveData<Map<String, List<CategoryTop>>> = MutableLiveData()
    var selectedCategory = MutableLiveData<CategoryTop>()
    var mainTags = MutableLiveData<List<MainTag>>()

    var secondaryTags = MutableLiveData<List<MainTag>>()
    var tertiaryTags = MutableLiveData<List<MainTag>>()

    fun loadCategories(params: MutableMap<String, String>) {
        Api.getCategories(params, object : ListCallback<CategoryTop> {
            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.show(msg)

            }

            override fun onListLoaded(list: List<CategoryTop>) {
                // Top-level categories are cached; child categories are grouped by their parent id
                if (params["parent_id"] == "0") {
                    // Top-level lists are saved to preferences under "top_category" before
                    // observers are notified, so a stored copy exists even if no one observes
                    // topCategories.
                    val  prefs = getPreferences()
                    prefs.putObject(key = "top_category", value = list)
                    topCategories.value = list
                } else {
                    // Any parent_id other than exactly "0" lands here, including a missing key. In
                    // that case childCategories is still set, but the let below skips, leaving
                    // categoryMap unchanged.
                    childCategories.value = list
                    params["parent_id"]?.let { parentId ->
                        categoryMap.value = mapOf(parentId to list)
                    }
                }
            }

        })
    }

    fun loadCategoryInfo(params: MutableMap<String, String>) {
        Api.getCategoryInfo(params, object : ResultCallback<CategoryTop> {
            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.show(msg)

            }

            override fun onSuccess(data: CategoryTop) {
                // Overwrites any previously selected category, whatever params were sent.
                selectedCategory.value = data
            }

        })
    }

    fun loadTopProducts(params: MutableMap<String, String>) {
        Api.getTopProducts(params, object : ListCallback<Product> {
            override fun onListLoaded(list: List<Product>) {
                topProducts.value = list
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }
        })
    }

    fun loadTags(params: MutableMap<String, String>) {
        Api.getTags(params, object : ListCallback<MainTag> {
            override fun onListLoaded(list: List<MainTag>) {
                // Only mainTags is filled by this call. secondaryTags and tertiaryTags are not set
                // in this class.
                mainTags.value = list
            }

            override fun onFailure(code: Int, msg: String?) {
                ToastUtils.show(msg)
            }

        })
    }
}
