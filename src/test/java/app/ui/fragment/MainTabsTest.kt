/*
 * Opens each of MainActivity's six footer tabs and checks what the backend's seeded data puts on
 * screen, then what each control starts. Every test goes through open(), which waits until the
 * home tab has cached the top categories, because several tabs build their tab rows from that
 * cache. The helpers look up views, list rows and child fragments, and awaitMain retries them
 * until the asynchronous loads have landed. Started activities come from the application shadow's
 * queue in start order, so each started() call consumes one and must follow the click that caused
 * it.
 */
package app.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.ServerTest
import app.goods.UserCenterViewModel
import app.net.util.getActivityVM
import app.net.util.getPreferences
import app.net.util.putObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.youth.banner.Banner
import com.zalterel.shop.R
import com.zalterel.shop.bean.CategoryTop
import com.zalterel.shop.bean.FamousIconGoods
import com.zalterel.shop.bean.Product
import com.zalterel.shop.pay.PayWebActivity
import com.zalterel.shop.ui.activity.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** The main tabs, each opened from MainActivity's footer against the backend stand-in (seed.json). */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest : ServerTest() {
    /**
     * Set by open() or by a test itself; activity reads through it so it always refers to the
     * current controller.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()

    /** Starts the app, waits for the home tab's top categories (cached for the other tabs) and clicks footer tab [tab]. */
    private fun open(tab: Int): Fragment {
        // setup() runs create, start, resume and visible, so the footer is laid out before it is
        // clicked.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitMain { getPreferences().getString("top_category", null) != null }
        // The list order fixes the index meaning: 0 home, 1 discount, 2 famous, 3 store, 4 vip, 5
        // mine; the shown fragment is then looked up by the tag "tab" plus that index, e.g. "tab3"
        // for the store.
        with(activity.binder.layoutFooter) { listOf(tvHome, tvDiscount, tvFamous, tvStore, tvVip, tvMine) }[tab].performClick()
        return activity.supportFragmentManager.findFragmentByTag("tab$tab")!!
    }

    /** The fragment's own view [id], not one inside a list's rows (rows reuse ids such as tv_name). */
    private fun <T : View> Fragment.find(id: Int): T = requireView().find(id)!!
    /**
     * Depth-first search that checks a view's own id before its children, so a RecyclerView itself
     * can be found by id, but its rows are never searched; returns null when nothing matches.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> View.find(id: Int): T? = if (this.id == id) this as T
        else (this as? ViewGroup)?.takeUnless { it is RecyclerView }?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find<T>(id) } }
    private fun Fragment.list(id: Int) = find<RecyclerView>(id)
    /**
     * Empty while the adapter is unset or not a BaseQuickAdapter, so waits on the size simply keep
     * retrying.
     */
    private fun RecyclerView.items(): List<Any?> = (adapter as? BaseQuickAdapter<*, *>)?.data ?: emptyList()
    /**
     * Needs the row at position i to be bound already; the !! throws for a row that is not laid
     * out.
     */
    private fun RecyclerView.click(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    /** A click on a control as laid out: it must be shown and have a size a finger can hit. */
    private fun View.tap() { assertTrue(resources.getResourceEntryName(id), isShown && width > 0 && height > 0); performClick() }
    private fun TabLayout.texts() = (0 until tabCount).map { getTabAt(it)!!.text.toString() }
    /**
     * Reified so the is-check works on the generic type; waits until a matching child fragment
     * exists and then returns the first match.
     */
    private inline fun <reified T> Fragment.child(crossinline pick: (T) -> Boolean = { true }): T {
        awaitMain { childFragmentManager.fragments.any { it is T && pick(it) } }
        return childFragmentManager.fragments.first { it is T && pick(it) } as T
    }

    /** The next activity started, waiting for it; asserts its class. */
    private fun started(expected: Class<*>): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        // nextStartedActivity removes each intent it returns, so a different activity started
        // first fails the class assertion rather than being skipped.
        awaitMain { app.nextStartedActivity.also { intent = it } != null }
        assertEquals(expected.name, intent!!.component?.className)
        return intent!!
    }

    @Test
    fun homeShowsTopCategoriesAndOpensSearchCategoriesAndCustomerService() {
        val main = open(0)
        // Home's own tab comes first, followed by the cached top categories.
        assertEquals(listOf("首页", "女装", "男装", "美食", "数码"), main.find<TabLayout>(R.id.tab_title).texts())
        main.child<HomeFragment>()
        main.find<View>(R.id.tv_search).performClick()
        started(SearchActivity::class.java)
        main.find<View>(R.id.iv_cat_menu).performClick()
        started(CategoryActivity::class.java)
        awaitMain { getPreferences().getString("customer", null) != null }
        main.find<View>(R.id.iv_msg).performClick()
        assertEquals("shop_kefu01", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_wx).text.toString())
        // An empty customer list must still open the dialog rather than skipping it.
        getPreferences().putObject("customer", emptyList<Any>()) // a server that lists no customer service
        main.find<View>(R.id.iv_msg).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The test ends only once the update check has answered.
        awaitMain { activity.getActivityVM<UserCenterViewModel>().updateInfo.value != null }
    }

    @Test
    fun updateDialogDownloadsTheFileAndStartsItsInstall() {
        open(0)
        val update = activity.getActivityVM<UserCenterViewModel>().updateInfo
        awaitMain { update.value != null }
        // Setting the LiveData on the main thread shows the dialog at once, which is why
        // getLatestDialog can be read on the next line.
        update.value = update.value!!.copy(edition_no = 3) // the seed's edition 1 shows no dialog
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_update).performClick()
        awaitMain { ShadowToast.showedCustomToast("下载成功", R.id.tv) }
        // Advances the main looper's clock by two seconds so a delayed install start runs before
        // the queue is read.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        val install = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "application/vnd.android.package-archive", install.action to install.type)
        assertEquals("content://com.zalterel.shop.fileProvider/download/shop.apk", install.data.toString())
        // The saved file must hold all 65536 bytes served, i.e. 64 × 1024.
        assertEquals(64 * 1024L, File(activity.getExternalFilesDir(null), "shop.apk").length())
    }

    @Test
    fun aFailedUpdateDownloadToastsAndLetsTheButtonTryAgain() {
        open(0)
        val update = activity.getActivityVM<UserCenterViewModel>().updateInfo
        awaitMain { update.value != null }
        // Points the download at a path the server does not serve, so the download fails.
        update.value = update.value!!.copy(edition_no = 3, down_url = "${server.baseUrl}/download/missing.apk")
        val button = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btn_update)
        button.performClick()
        awaitMain { ShadowToast.showedCustomToast("下载失败", R.id.tv) }
        // After the failure the button shows its starting label again and is enabled, so a second
        // tap retries.
        assertEquals("立即升级" to true, button.text.toString() to button.isEnabled)
    }

    @Test
    fun homePageShowsActivitiesTagsDiscountTabsAndStrips() {
        val home = open(0).child<HomeFragment>()
        val banner = home.find<Banner<*, *>>(R.id.banner)
        awaitMain { banner.adapter != null && home.list(R.id.rv_hot).items().isNotEmpty() && home.list(R.id.rv_commission).items().isNotEmpty() }
        // realCount is the number of banner items the data holds.
        assertEquals(6, banner.realCount)
        assertEquals(5, home.find<TabLayout>(R.id.tab_main).tabCount)
        assertEquals(4, home.list(R.id.rv_commission).items().size)
        home.list(R.id.rv_hot).click(0)
        val hot = started(RecommendActivity::class.java)
        // The hot list hands RecommendActivity its title and a type of "11" as extras.
        assertEquals("爆款热卖" to "11", hot.getStringExtra("title") to hot.getStringExtra("type"))
        home.find<View>(R.id.view_rob).performClick()
        started(FlashSaleActivity::class.java)
        home.find<View>(R.id.iv_banner).performClick()
        started(InviteFriendsActivity::class.java)
    }

    @Test
    fun categoryPageShowsItsColourSubCategoriesHotAndPagedProducts() {
        val main = open(0)
        // Tab 1 is the first top category after home's own tab.
        main.find<TabLayout>(R.id.tab_title).getTabAt(1)!!.select()
        val page = main.child<MainCategoryFragment> { it.category?.id == "1" }
        awaitMain { page.list(R.id.rv_cat).items().size == 3 && page.list(R.id.rv).items().isNotEmpty() && page.list(R.id.rv_hot).items().isNotEmpty() }
        // The category's colour is set as a plain ColorDrawable behind tv_rec, so its colour can
        // be compared directly.
        assertEquals(0xFFE91E63.toInt(), (page.find<View>(R.id.tv_rec).background as ColorDrawable).color)
        page.list(R.id.rv_cat).click(0)
        assertEquals("连衣裙", (started(SecondCategoryActivity::class.java).getSerializableExtra("category") as CategoryTop).name)
        val first = page.list(R.id.rv).items()[0] as Product
        page.list(R.id.rv).click(0)
        val detail = started(ProductDetailActivity::class.java)
        assertEquals(first.item_id to first.main_img_url, detail.getStringExtra("id") to detail.getStringExtra("url"))
        // a page whose view is rebuilt shows its products once
        val shown = page.list(R.id.rv).items().size
        // commitNow runs synchronously: detach destroys the fragment's view and attach rebuilds
        // it, which must not append the product list a second time.
        main.childFragmentManager.beginTransaction().detach(page).commitNow()
        main.childFragmentManager.beginTransaction().attach(page).commitNow()
        assertEquals(shown, page.list(R.id.rv).items().size)
    }

    @Test
    fun discountTabListsActivitiesAndOpensOne() {
        val rv = open(1).list(R.id.rv)
        awaitMain { rv.items().size == 6 }
        rv.click(0)
        // The discount row opens WebActivity on a URL built from the test server's base URL.
        assertEquals("${server.baseUrl}/item?id=1002", started(WebActivity::class.java).getStringExtra("url"))
    }

    @Test
    fun famousTabShowsBrandsAndTheirGoodsAndSearches() {
        val famous = open(2)
        // Here the first tab is a recommend tab instead of home's, followed by the same top
        // categories.
        assertEquals(listOf("推荐", "女装", "男装", "美食", "数码"), famous.find<TabLayout>(R.id.tab_title).texts())
        val child = famous.child<FamousChildFragment> { it.cid == "0" }
        awaitMain { famous.list(R.id.rv_cat).items().size == 6 && child.list(R.id.rv).items().isNotEmpty() }
        val brand = child.list(R.id.rv).items()[0] as FamousIconGoods
        assertTrue(brand.goods.isNotEmpty())
        famous.list(R.id.rv_cat).click(0)
        assertEquals("1" to "花语", started(FamousProductActivity::class.java).let { it.getStringExtra("bid") to it.getStringExtra("title") })
        // The brand's goods sit in a nested RecyclerView inside the row, which the id search
        // skips, so the row's own findViewById is used.
        child.list(R.id.rv).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<RecyclerView>(R.id.rv_product).click(0)
        assertEquals(brand.goods[0].item_id, started(ProductDetailActivity::class.java).getStringExtra("id"))
        famous.find<View>(R.id.tv_search).performClick()
        // An empty keyword only toasts and starts no search.
        assertTrue(ShadowToast.showedCustomToast("请输入关键字再搜索", R.id.tv))
        famous.find<EditText>(R.id.et_search).setText("花语")
        famous.find<View>(R.id.tv_search).performClick()
        assertEquals("花语", started(FamousSearchActivity::class.java).getStringExtra("key"))
    }

    @Test
    fun storeTabShowsCategoriesAndProductsSortedByPriceBothWays() {
        val store = open(3)
        assertEquals(listOf("女装", "男装", "美食", "数码"), store.find<TabLayout>(R.id.tab_title).texts())
        val rv = store.list(R.id.rv)
        awaitMain { store.list(R.id.rv_cat).items().size == 3 && rv.items().isNotEmpty() }
        // Re-read on every call so each wait sees the list as it stands.
        val prices = { rv.items().map { (it as Product).discount_price.toDouble() } }
        store.find<TabLayout>(R.id.tab_content).getTabAt(3)!!.select()
        // The size check keeps an empty or single-item list from passing as sorted.
        awaitMain { prices().size > 1 && prices() == prices().sorted() }
        // Selecting the already selected tab again reaches TabLayout's reselect callback, which
        // must flip the order to descending.
        store.find<TabLayout>(R.id.tab_content).getTabAt(3)!!.select()
        awaitMain { prices().size > 1 && prices() == prices().sortedDescending() }
        store.find<View>(R.id.tv_search).performClick()
        started(SearchActivity::class.java)
    }

    @Test
    fun storeTabBuildsItsCategoryTabsWhenNoneAreCached() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Removed after setup, so the store, opened next, finds no cached categories and must
        // build its tabs without them.
        getPreferences().edit().remove("top_category").commit() // a first start that opens the store before home cached them
        activity.binder.layoutFooter.tvStore.performClick()
        val store = activity.supportFragmentManager.findFragmentByTag("tab3")!!
        awaitMain { store.find<TabLayout>(R.id.tab_title).texts() == listOf("女装", "男装", "美食", "数码") }
    }

    @Test
    fun vipTabShowsTheServersMembershipAndBuyingGoesToTheUnpaidPayPage() {
        val user = login("vip-tab")
        val vip = open(4)
        // Waiting on the nickname ensures the user loaded from the server is shown and not an
        // earlier empty state.
        awaitMain { vip.find<TextView>(R.id.tv_name).text == user.nickname && vip.list(R.id.rv_high_commission).items().isNotEmpty() }
        // The invite code is "S" followed by the user's uid.
        assertEquals("S${user.uid}(邀请码)", vip.find<TextView>(R.id.tv_code).text.toString())
        // A non-member sees the charge entry and no expiry date.
        assertEquals(View.VISIBLE to View.GONE, vip.find<View>(R.id.view_charge).visibility to vip.find<View>(R.id.tv_date).visibility)
        awaitMain { vip.list(R.id.rv_vip_power).items().size == 4 && vip.list(R.id.rv_vip_reward).items().size == 3 }
        // tap() also asserts the entry is shown with a real size, not just clickable.
        vip.find<View>(R.id.view_charge).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_charge).performClick()
        assertTrue(started(PayWebActivity::class.java).getStringExtra("url")!!.startsWith("${server.baseUrl}/pay/page"))
        server.makeMember(user.uid!!)
        // Pause and resume must reload the membership, so the same fragment switches to the member
        // layout.
        controller.pause().resume()
        awaitMain { vip.find<View>(R.id.tv_date).visibility == View.VISIBLE }
        assertEquals(View.GONE, vip.find<View>(R.id.view_charge).visibility)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real decoding, as at the start
    fun mineTabShowsProfileMoneyCountsAndServicesOpensItsScreensAndShowsAPickedAvatar() {
        val user = login("mine-tab")
        val mine = open(5)
        awaitMain { mine.find<TextView>(R.id.tv_order_num).text == "6" && mine.find<TextView>(R.id.tv_vip_price).text.isNotEmpty() }
        assertEquals(user.nickname to "ID：${user.uid}", mine.find<TextView>(R.id.tv_name).text to mine.find<TextView>(R.id.tv_id).text.toString())
        assertEquals("99.00元/年", mine.find<TextView>(R.id.tv_vip_price).text.toString())
        awaitMain { mine.list(R.id.rv_rec).items().isNotEmpty() }
        // Row 1 of the services list opens the privacy page.
        mine.list(R.id.rv_service).click(1)
        assertTrue(started(CommonWebActivity::class.java).getStringExtra("url")!!.endsWith("/api/explain/privacy"))
        // mapOf keeps insertion order, so each tap is followed by the started() call for its own
        // screen.
        mapOf(R.id.iv_setting to SettingActivity::class.java, R.id.view_collect to MyCollectionActivity::class.java,
            R.id.view_order to HistoryOrderActivity::class.java, R.id.view_history to HistoryProductActivity::class.java,
            R.id.iv_invite to InviteFriendsActivity::class.java, R.id.layout_money to MyMoneyActivity::class.java,
            R.id.iv_edit to ModifyNameActivity::class.java).forEach { (id, screen) -> mine.find<View>(id).tap(); started(screen) }
        // Granted before the avatar tap so the album choice can go straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA")
        mine.find<View>(R.id.iv_header).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_album).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val picture = File(activity.cacheDir, "picked.png")
        // Writes a solid blue 90×60 PNG for the picker result.
        picture.outputStream().use { Bitmap.createBitmap(90, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val header = mine.find<ImageView>(R.id.iv_header)
        // Samples the centre pixel, which stays blue however the image is cropped or scaled.
        val centre = { (header.drawable as? BitmapDrawable)?.bitmap?.let { it.getPixel(it.width / 2, it.height / 2) } }
        awaitMain { centre()?.let { Color.blue(it) > 0xF0 && Color.red(it) < 0x10 } == true } // the picked blue, not the server's avatar
    }
}
