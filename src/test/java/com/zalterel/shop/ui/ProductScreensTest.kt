/*
 * Each test starts one product or list screen through Robolectric with the string extras its
 * caller passes, then checks what the screen shows once the awaitMain condition holds: titles and
 * prices, list rows identified by item_id, tab counts, dialogs, toasts and the next started
 * activity. Lists are read from each BaseQuickAdapter's data rather than from drawn rows. Pager
 * screens are read through their first page, the fragment tagged f0. The screens that take the top
 * categories from preferences need cacheCategories to run before they start, and the collection
 * test signs in first through login.
 */
package com.zalterel.shop.ui

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.ServerTest
import app.net.util.getPreferences
import app.net.util.putObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalterel.shop.App
import com.zalterel.shop.R
import com.zalterel.shop.bean.CategoryTop
import com.zalterel.shop.bean.FamousIconGoods
import com.zalterel.shop.bean.Product
import com.zalterel.shop.ui.activity.*
import com.zalterel.shop.ui.activity.AccountScreensTest.Companion.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The product and list screens, each started with its caller's extras, against the backend stand-in (stubs/server/seed.json). */
@RunWith(RobolectricTestRunner::class)
class ProductScreensTest : ServerTest() {

    @Test
    fun productDetailShowsTheProductAndTogglesItsCollection() {
        login("collector")
        val detail = start<ProductDetailActivity>("id" to "1001", "url" to "${server.baseUrl}/img/goods1001.png")
        // The product title is the sign that the detail answer has been bound, so the price is
        // only checked after it.
        awaitMain { detail.binder.tvProduct.text.toString() == "法式碎花连衣裙夏季新款" }
        assertEquals("¥129.00", detail.binder.tvPriceNew.text.toString())
        // The collect label is checked only once the list under the product has rows, that is,
        // after the rest of the page has loaded.
        awaitMain { rows(detail.binder.rv).isNotEmpty() }
        assertEquals("收藏", detail.binder.tvCollect.text.toString())
        // Two clicks are made. The first must turn 收藏 into 已收藏 and the second must turn it back,
        // so both adding and removing the collection are checked.
        detail.binder.viewCollect.performClick()
        awaitMain { detail.binder.tvCollect.text.toString() == "已收藏" }
        detail.binder.viewCollect.performClick()
        awaitMain { detail.binder.tvCollect.text.toString() == "收藏" }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun shareHandsAPngOfThePosterToTheShareSheet() {
        val detail = start<ProductDetailActivity>("id" to "1003", "url" to "${server.baseUrl}/img/goods1003.png")
        // The share label begins with VIP分享赚 only after product 1003 has loaded; the click waits
        // for that.
        awaitMain { detail.binder.tvShare.text.startsWith("VIP分享赚") }
        detail.binder.tvShare.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // The latest dialog is the poster opened by the share click. Its card has a size only
        // after layout, so the test waits for a non-zero height before the size is read.
        awaitMain { dialog.findViewById<View>(R.id.card).height > 0 }
        val card = dialog.findViewById<View>(R.id.card)
        // Tapping share in the dialog must start a chooser. The chooser wraps a send intent in
        // EXTRA_INTENT, and that intent's EXTRA_STREAM is the content URI of cacheDir/share.png
        // under the com.zalterel.shop.fileProvider authority.
        dialog.findViewById<View>(R.id.tv_share).performClick()
        val sheet = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, sheet.action)
        val uri = sheet.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        val file = File(detail.cacheDir, "share.png")
        assertEquals(FileProvider.getUriForFile(detail, "com.zalterel.shop.fileProvider", file), uri)
        val png = file.inputStream().use { BitmapFactory.decodeStream(it) }
        // The decoded PNG must match the card's measured size in pixels; for example, a 600×900
        // card must give a 600×900 file.
        assertEquals(card.width to card.height, png.width to png.height)
    }

    @Test
    fun signedOutDetailShowsTheSubsidyAndSendsTaobaoBuyingAndSharingToSignIn() {
        // Saving a null login signs out before the screen starts, so the detail is built for a
        // guest who still sees the Tmall source and the subsidy.
        App.saveLoginInfo(null)
        val detail = start<ProductDetailActivity>("id" to "1002", "url" to "${server.baseUrl}/img/goods1002.png")
        awaitMain { detail.binder.tvFrom.text.toString() == "天猫" }
        assertEquals("补贴5元", detail.binder.tvBt.text.toString())
        // Both the Taobao buy click and the share click must lead to LoginActivity. started passes
        // over any other activity started in between.
        detail.binder.tvBuy.performClick()
        started(LoginActivity::class.java)
        detail.binder.tvShare.performClick()
        started(LoginActivity::class.java)
    }

    @Test
    fun searchRefusesAnEmptyKeywordAndShowsTheResultsOfAKeyword() {
        val search = start<SearchActivity>()
        val field = search.findViewById<android.widget.EditText>(R.id.et_search)
        // Eight hot keywords mark the screen as loaded before the empty search is tried.
        awaitMain { rows(search.findViewById(R.id.rv_hot)).size == 8 }
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        // An empty keyword must be refused with a custom toast whose text is in R.id.tv.
        assertTrue(ShadowToast.showedCustomToast("请输入关键字再搜索", R.id.tv))
        field.setText("连衣裙")
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        awaitMain { ids(page(search)) == setOf("1001") }
        // Two searches are fired back to back, before the first answer arrives. The condition then
        // requires that no shown dialog is still showing, so overlapping requests must not leave
        // one open.
        repeat(2) { field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) } // both before an answer
        awaitMain { ShadowDialog.getShownDialogs().none { it.isShowing } }
    }

    @Test
    fun categoryChildOpensSecondCategoryWithItsProducts() {
        val category = start<CategoryActivity>()
        val children = category.findViewById<RecyclerView>(R.id.rv_second)
        awaitMain { rows(children).size == 3 }
        (children.adapter as BaseQuickAdapter<*, *>).let { it.getOnItemClickListener()!!.onItemClick(it, children, 0) }
        val next = shadowOf(category).nextStartedActivity
        assertEquals("连衣裙", (next.getSerializableExtra("category") as CategoryTop).name)
        // The captured intent is replayed into SecondCategoryActivity, so its category extra is
        // exactly what the screen receives.
        val second = Robolectric.buildActivity(SecondCategoryActivity::class.java, next).setup().get()
        awaitMain { ids(rows(second.findViewById(R.id.rv))) == setOf("1001", "1002", "1003") }
    }

    @Test
    fun flashSaleShowsFiveSlotsAndTheCurrentSlotsItems() {
        val flash = start<FlashSaleActivity>()
        awaitMain { page(flash).isNotEmpty() }
        // The tab count is read only after the first page has rows.
        assertEquals(5, flash.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tab).tabCount)
    }

    @Test
    fun largeCommissionShowsEachCategorysBigCommissions() {
        val large = start<LargeCommissionActivity>()
        awaitMain { ids(page(large)) == setOf("1005", "1007") }
    }

    @Test
    fun highCommissionShowsTheTagsProductsPerCategory() {
        // As with every extra passed to start, type goes in as a String, as the caller passes it.
        val high = start<HighCommissionActivity>("title" to "高佣商品", "type" to "9")
        awaitMain { ids(page(high)) == setOf("1005", "1007") }
    }

    @Test
    fun recommendShowsTheHotRowAndTheTagsProductsPerCategory() {
        val recommend = start<RecommendActivity>("title" to "精选商品", "type" to "6")
        // The hot row must hold ten products, and the first category page must hold 1001, 1004 and
        // 1007.
        awaitMain { rows(recommend.findViewById(R.id.rv_hot)).size == 10 }
        awaitMain { ids(page(recommend)) == setOf("1001", "1004", "1007") }
    }

    @Test
    fun subsidyShowsTheSubsidisedProductsWithTheirSubsidy() {
        val subsidy = start<SubsidyActivity>("title" to "百亿补贴", "type" to "18")
        awaitMain { page(subsidy).size == 9 }
        // A row is looked up only once the RecyclerView has laid it out, which can come after the
        // adapter already holds its nine items.
        val rv = subsidy.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.rv)
        awaitMain { rv.findViewHolderForAdapterPosition(0) != null }
        assertEquals("补贴5元", rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_coupon).text.toString())
    }

    @Test
    fun mainDiscountSendsEachTabsCategory() {
        // These screens are given the cached top categories (女装 and 男装), so the cache is written
        // before the screen starts.
        cacheCategories()
        val discount = start<MainDiscountActivity>("title" to "天天特卖", "type" to "10")
        awaitMain { ids(page(discount)) == setOf("1003", "1009") }
    }

    @Test
    fun couponSearchShowsTheFirstPlatformsCoupons() {
        cacheCategories()
        val coupons = start<CouponSearchActivity>("title" to "优惠券", "type" to "7")
        awaitMain { ids(page(coupons)) == setOf("1001", "1007") }
    }

    @Test
    fun famousDiscountShowsTheCategorysBrandsWithTheirGoods() {
        cacheCategories()
        val famous = start<FamousDiscountActivity>("title" to "大牌折扣", "type" to "8")
        // Famous-discount rows are FamousIconGoods, not Product, so ids cannot be used. They are
        // compared by brand_name, and in order.
        awaitMain { page(famous).map { (it as FamousIconGoods).brand_name } == listOf("花语", "轻风") }
    }

    @Test
    fun famousProductAndSearchShowTheBrandsGoods() {
        // A brand page is opened with its bid, icon URL and title; brand 1 must list 1001 and
        // 1002. The 外套 search is checked only by its row count.
        val brand = start<FamousProductActivity>("bid" to "1", "icon" to "${server.baseUrl}/img/brand1.png", "title" to "花语")
        awaitMain { ids(rows(brand.findViewById(R.id.rv))) == setOf("1001", "1002") }
        val search = start<FamousSearchActivity>("key" to "外套")
        awaitMain { rows(search.findViewById(R.id.rv)).size == 2 }
    }

    /**
     * Every extra is put as a String, so a screen reading an int extra would get its default.
     * setup() takes the activity through create, start, postCreate, resume and visible.
     */
    private inline fun <reified A : Activity> start(vararg extras: Pair<String, String>): A {
        val intent = Intent(RuntimeEnvironment.getApplication(), A::class.java)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /** The top categories as the home screen caches them. */
    private fun cacheCategories() =
        getPreferences().putObject("top_category", listOf(CategoryTop(id = "1", name = "女装"), CategoryTop(id = "2", name = "男装")))

    /**
     * A null RecyclerView, or an adapter that is not a BaseQuickAdapter, gives an empty list. An
     * awaitMain condition on rows then stays false instead of throwing.
     */
    private fun rows(rv: RecyclerView?): List<Any?> = (rv?.adapter as? BaseQuickAdapter<*, *>)?.data ?: emptyList()

    /** The rows of the pager's first page. */
    private fun page(activity: FragmentActivity): List<Any?> =
        rows(activity.supportFragmentManager.findFragmentByTag("f0")?.view?.findViewById(R.id.rv))

    /**
     * Every row must be a Product, or the cast throws. The result is a set, so row order and
     * duplicates do not count.
     */
    private fun ids(rows: List<Any?>) = rows.map { (it as Product).item_id }.toSet()
}
