package app.goods

import app.ServerTest
import app.net.util.sp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GoodsTest : ServerTest() {
    @Test
    fun goodsAndCouponListsReachTheLiveDataTheirScreensObserve() {
        val vm = GoodsViewModel2()
        vm.fetchGoods(mutableMapOf("plat" to "7", "cid" to "1", "page" to "1", "number" to "5", "sort" to "0"))
        awaitMain { vm.couponLiveData.value != null }
        assertTrue(vm.couponLiveData.value!!.size in 1..5)
        vm.fetchCoupons(mutableMapOf("cid" to "0", "tid" to "3", "page" to "1", "number" to "10"))
        awaitMain { vm.goodsLiveData.value != null }
        assertTrue(vm.goodsLiveData.value!!.isNotEmpty() && vm.goodsLiveData.value!!.all { it.source == "拼多多" })
    }

    @Test
    fun productDetail() {
        val vm = GoodsViewModel3()
        vm.loadProductInfo(mutableMapOf("item_id" to "1001"))
        awaitMain { vm.productDetail.value != null }
        assertEquals("法式碎花连衣裙夏季新款", vm.productDetail.value!!.title)
        assertEquals(3, vm.productDetail.value!!.small_img_url.size)
    }

    @Test
    fun topCategoriesAreListedAndCached() {
        val vm = HomeViewModel()
        vm.loadCategories(mutableMapOf("parent_id" to "0"))
        awaitMain { vm.topCategories.value != null }
        assertEquals("女装", vm.topCategories.value!![0].name)
        assertTrue(sp().getString("top_category", "")!!.contains("女装"))
        vm.loadCategories(mutableMapOf("parent_id" to "1"))
        awaitMain { vm.categoryMap.value != null }
        assertEquals(listOf("101", "102", "103"), vm.categoryMap.value!!["1"]!!.map { it.id })
    }
}
