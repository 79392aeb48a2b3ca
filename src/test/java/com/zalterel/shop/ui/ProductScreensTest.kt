package com.zalterel.shop.ui

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.goods.AccountViewModel
import app.net.core.HttpClient
import app.net.util.getPreferences
import app.net.util.putObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalterel.shop.App
import com.zalterel.shop.R
import com.zalterel.shop.bean.CategoryTop
import com.zalterel.shop.bean.Product
import com.zalterel.shop.ui.activity.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import server.BackendServer

/** The product and list screens, each started with its caller's extras, against the backend stand-in (stubs/server/seed.json). */
@RunWith(RobolectricTestRunner::class)
class ProductScreensTest {
    private lateinit var server: BackendServer

    @Before
    fun startServer() {
        server = BackendServer().start()
        System.setProperty(HttpClient.BASE_PROPERTY, server.baseUrl)
    }

    @After
    fun stopServer() {
        System.clearProperty(HttpClient.BASE_PROPERTY)
        server.stop()
    }

    @Test
    fun productDetailShowsTheProductAndTogglesItsCollection() {
        val account = AccountViewModel()
        account.login(mutableMapOf("code" to "collector"))
        waitFor("login") { account.loginInfo.value != null }
        App.saveLoginInfo(account.loginInfo.value)
        val detail = start<ProductDetailActivity>("id" to "1001", "url" to "${server.baseUrl}/img/goods1001.png")
        waitFor("detail") { detail.binder.tvProduct.text.toString() == "法式碎花连衣裙夏季新款" }
        assertEquals("¥129.00", detail.binder.tvPriceNew.text.toString())
        waitFor("you may like") { rows(detail.binder.rv).isNotEmpty() }
        assertEquals("收藏", detail.binder.tvCollect.text.toString())
        detail.binder.viewCollect.performClick()
        waitFor("collected") { detail.binder.tvCollect.text.toString() == "已收藏" }
        detail.binder.viewCollect.performClick()
        waitFor("not collected") { detail.binder.tvCollect.text.toString() == "收藏" }
    }

    @Test
    fun searchRefusesAnEmptyKeywordAndShowsTheResultsOfAKeyword() {
        val search = start<SearchActivity>()
        val field = search.findViewById<android.widget.EditText>(R.id.et_search)
        waitFor("hot words") { rows(search.findViewById(R.id.rv_hot)).size == 8 }
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        assertTrue(ShadowToast.showedCustomToast("请输入关键字再搜索", R.id.tv))
        field.setText("连衣裙")
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        waitFor("results on 淘宝") { ids(page(search)) == setOf("1001") }
    }

    @Test
    fun categoryChildOpensSecondCategoryWithItsProducts() {
        val category = start<CategoryActivity>()
        val children = category.findViewById<RecyclerView>(R.id.rv_second)
        waitFor("children of 女装") { rows(children).size == 3 }
        (children.adapter as BaseQuickAdapter<*, *>).let { it.getOnItemClickListener()!!.onItemClick(it, children, 0) }
        val next = shadowOf(category).nextStartedActivity
        assertEquals("连衣裙", (next.getSerializableExtra("category") as CategoryTop).name)
        val second = Robolectric.buildActivity(SecondCategoryActivity::class.java, next).setup().get()
        waitFor("products of 连衣裙") { ids(rows(second.findViewById(R.id.rv))) == setOf("1001", "1002", "1003") }
    }

    @Test
    fun flashSaleShowsFiveSlotsAndTheCurrentSlotsItems() {
        val flash = start<FlashSaleActivity>()
        waitFor("current slot") { page(flash).isNotEmpty() }
        assertEquals(5, flash.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab).tabCount)
    }

    @Test
    fun largeCommissionShowsEachCategorysBigCommissions() {
        val large = start<LargeCommissionActivity>()
        waitFor("女装") { ids(page(large)) == setOf("1005", "1007") }
    }

    @Test
    fun highCommissionShowsTheTagsProductsPerCategory() {
        val high = start<HighCommissionActivity>("title" to "高佣商品", "type" to "9")
        waitFor("女装 with tag 9") { ids(page(high)) == setOf("1005", "1007") }
    }

    @Test
    fun recommendShowsTheHotRowAndTheTagsProductsPerCategory() {
        val recommend = start<RecommendActivity>("title" to "精选商品", "type" to "6")
        waitFor("hot row") { rows(recommend.findViewById(R.id.rv_hot)).size == 10 }
        waitFor("女装 with tag 6") { ids(page(recommend)) == setOf("1001", "1004", "1007") }
    }

    @Test
    fun subsidyShowsTheSubsidisedProducts() {
        val subsidy = start<SubsidyActivity>("title" to "百亿补贴", "type" to "18")
        waitFor("subsidised") { page(subsidy).size == 9 }
    }

    @Test
    fun mainDiscountSendsEachTabsCategory() {
        cacheCategories()
        val discount = start<MainDiscountActivity>("title" to "天天特卖", "type" to "10")
        waitFor("女装 on sale") { ids(page(discount)) == setOf("1003", "1009") }
    }

    @Test
    fun couponSearchShowsTheFirstPlatformsCoupons() {
        cacheCategories()
        val coupons = start<CouponSearchActivity>("title" to "优惠券", "type" to "7")
        waitFor("淘宝 coupons of 女装") { ids(page(coupons)) == setOf("1001", "1007") }
    }

    @Test
    fun famousProductAndSearchShowTheBrandsGoods() {
        val brand = start<FamousProductActivity>("bid" to "1", "icon" to "${server.baseUrl}/img/brand1.png", "title" to "花语")
        waitFor("花语's goods") { ids(rows(brand.findViewById(R.id.rv))) == setOf("1001", "1002") }
        val search = start<FamousSearchActivity>("key" to "外套")
        waitFor("brand goods 外套") { rows(search.findViewById(R.id.rv)).size == 2 }
    }

    private inline fun <reified A : Activity> start(vararg extras: Pair<String, String>): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), A::class.java)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /** The top categories as the home screen caches them. */
    private fun cacheCategories() =
        getPreferences().putObject("top_category", listOf(CategoryTop(id = "1", name = "女装"), CategoryTop(id = "2", name = "男装")))

    private fun rows(rv: RecyclerView?): List<Any?> = (rv?.adapter as? BaseQuickAdapter<*, *>)?.data ?: emptyList()

    /** The rows of the pager's first page. */
    private fun page(activity: FragmentActivity): List<Any?> =
        rows(activity.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById(R.id.rv))

    private fun ids(rows: List<Any?>) = rows.map { (it as Product).item_id }.toSet()

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(500) {
            if (condition()) return
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        fail("timed out waiting for $what")
    }
}
