// Backend stand-in (with BackendServer.kt): the shop API's data and rules, read from seed.json plus users kept in memory
// for one run. Billing stand-in: every pay order stays unpaid; only BackendServer.makeMember (a test's call) grants VIP.
package server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import java.util.UUID

internal class Fail(val code: Int, message: String) : Exception(message)

internal class Shop(private val seed: JsonObject, private val base: String) {
    private class User(val uid: String, val openid: String) {
        var nickname = "微信用户" + uid.takeLast(4)
        var phone = ""
        var tbSession = ""
        var memberEnd = 0L
        var inviter: User? = null
        var bindedAt = 0L
        var auth = "0"
        val inviteCode = "S" + uid
        val collects = LinkedHashMap<String, Long>()
        val history = LinkedHashMap<String, Long>()
    }

    private class Order(val user: User, val no: String, val goods: JsonObject, val status: String, val paidAt: Long)

    private val zone = ZoneId.systemDefault()
    private val products = seed.getAsJsonArray("products").map { it.asJsonObject }
    private val byId = products.associateBy { it.s("item_id") }
    private val tops = seed.getAsJsonArray("categories").map { it.asJsonObject }
    private val parentOf = tops.flatMap { t -> t.list("children").map { it.asJsonObject.s("id") to t } }.toMap()
    private val users = mutableListOf<User>()
    private val tokens = HashMap<String, User>()
    private val orders = mutableListOf<Order>()
    private val smsCodes = HashMap<String, String>()
    private val payOrders = LinkedHashMap<String, String>()

    /** Paths open to anyone; goods/info also records history for a logged-in caller. */
    private val open: Map<String, (Map<String, String>) -> Any> = mapOf(
        "member/login" to ::login,
        "sms/send" to ::sendSms,
        "goods/hot-words" to { _ -> seed.list("hot_words").map { it.asString } },
        "explain/notice" to { _ -> seed.list("notices").map { it.asString } },
        "explain/info" to { _ -> seed.getAsJsonObject("common") },
        "explain/upgrade-info" to { _ -> seed.getAsJsonObject("update").deepCopy().apply { addProperty("down_url", "$base/download/shop.apk") } },
        "explain/customer" to { _ -> seed.list("customers").mapIndexed { i, c -> mapOf("wechat" to c.asJsonObject.s("wechat"), "qrcode" to img("kefu$i")) } },
        "member-power/power-lists" to { p -> seed.list("powers").map { it.asJsonObject }.filter { it.s("type") == (p["type"] ?: "1") }
            .mapIndexed { i, w -> mapOf("icon_url" to img("power${w.s("type")}_$i"), "name" to w.s("name"), "desc" to w.s("desc")) } },
        "config/rechange-phone-lists" to { _ -> seed.list("recharge").map { it.asJsonObject }
            .map { r -> mapOf("id" to r.s("id"), "name" to r.s("amount") + "元", "amount" to r.s("amount"), "price" to r.s("price"),
                "original_price" to r.s("amount")) } },
        "config/phone-isp-check" to { p -> mapOf("phone" to phone(p), "isp" to isp(phone(p))) },
        "category/lists" to { p -> p["parent_id"].let { pid -> if (pid.isNullOrEmpty() || pid == "0") tops.map { cat(it, null) }
            else tops.find { it.s("id") == pid }?.let { t -> t.list("children").map { cat(it.asJsonObject, t) } } ?: emptyList() } },
        "category/info" to { p -> val id = p["cid"] ?: ""
            tops.find { it.s("id") == id }?.let { cat(it, null) }
                ?: parentOf[id]?.let { t -> cat(t.list("children").map { it.asJsonObject }.first { it.s("id") == id }, t) }
                ?: throw Fail(404, "分类不存在") },
        "tag/lists" to { p -> seed.list("tags").map { it.asJsonObject }.filter { p["site"].isAll() || it.s("site") == p["site"] }
            .map { t -> mapOf("id" to t.s("id"), "name" to t.s("name"), "stitle" to t.s("stitle"), "site" to t.s("site"), "is_show" to t.s("is_show"),
                "icon_url" to img("tag" + t.s("id")), "small_icon_url" to img("tag_s" + t.s("id"))) } },
        "recommend-site/info" to { p -> seed.list("banners").map { it.asJsonObject }.filter { it.s("cid") == (p["cid"].takeUnless { it.isAll() } ?: "0") }
            .map { b -> mapOf("img" to img("banner" + b.s("cid") + "_" + b.s("item_id")), "url" to item(b.s("item_id"))) } },
        "activity/activity-lists" to { p -> seed.list("activities").map { it.asJsonObject }
            .filter { p["plat"].allPlats() || it.s("plat") == p["plat"] }.page(p).map { a ->
                mapOf("id" to a.s("id"), "title" to a.s("title"), "img" to img("act" + a.s("id")), "plat" to platName(a), "url" to item(a.s("item_id")))
            } },
        "brand/lists" to { p -> brands(p).map { brand(it) } },
        "brand/top-goods" to { p -> brands(p).page(p).map { b ->
            brand(b) + ("goods" to products.filter { it.s("bid") == b.s("id") }.sortedByDescending { it.d("volume") }.map { g ->
                mapOf("item_id" to g.s("item_id"), "main_img_url" to img("goods" + g.s("item_id")),
                    "discount_price" to g.s("discount_price"), "original_price" to g.s("original_price"))
            })
        } },
        "goods/brand-goods-lists" to { p -> goods(p, plat = null, cid = null, tid = null) { it.s("bid") == p["bid"] } },
        "goods/brand-goods-search" to { p -> val k = p["keyword"] ?: ""
            goods(p, plat = null, cid = null, tid = null) { g -> g.s("bid") != "" && (g.s("title").contains(k) || brandName(g).contains(k)) } },
        "goods/lists" to { p -> goods(p, tid = null) },
        "goods/search-lists" to { p -> val k = p["keyword"]?.trim() ?: ""
            goods(p, cid = null, tid = null) { g -> g.s("title").contains(k) || catName(g).contains(k) } },
        "goods/vip-coupon-lists" to { p -> goods(p, plat = p["tid"], tid = null, sort = "coupon") },
        "goods/vip-commission-lists" to { p -> goods(p, plat = null, tid = null, sort = "commission") },
        // Big commission: at least a fifth of the price.
        "goods/big-commission-lists" to { p ->
            goods(p, plat = null, tid = null, sort = "commission") { it.d("commission_amount") >= it.d("discount_price") * 0.2 } },
        "goods/active-lists" to { p -> goods(p, plat = null) },
        "goods/discount-lists" to { p -> goods(p, plat = null, sort = "discount") },
        "goods/allowance-lists" to { p -> goods(p, plat = null, tid = null) { it.s("allowance_price") != "" } },
        "goods/top-lists" to { p -> goods(p, plat = null, sort = "2") },
        "goods/like-lists" to { p -> val g = byId[p["item_id"] ?: ""]
            goods(p, plat = null, cid = g?.s("cid"), tid = null, sort = "2") { it !== g } },
        "goods/rush-lists" to ::rush,
        "goods/info" to ::info,
        "goods/goods-chain" to { p -> val id = goodsOf(p).s("item_id")
            mapOf("short_url" to item(id), "coupon_click_url" to item(id) + "&coupon=1") },
    )

    /** Paths that need a known token (and its uid, when sent); anything else answers 403. */
    private val member: Map<String, (Map<String, String>, User) -> Any> = mapOf(
        "member/edit" to { p, u -> u.nickname = p["nickname"]?.trim().takeUnless { it.isNullOrEmpty() } ?: throw Fail(400, "昵称不能为空")
            loginInfo(u, p["token"]!!) },
        "member/bind-phone" to ::bindPhone,
        "member/bind-invite" to { p, u -> bindInvite(u, p["invite_code"]); emptyList<String>() },
        "member/bind-tao" to { p, u -> u.tbSession = p["tb_session"].takeUnless { it.isNullOrEmpty() } ?: throw Fail(400, "淘宝授权信息为空")
            mapOf("url" to "$base/tao/auth?uid=${u.uid}") },
        "member/my-center" to { _, u -> myCenter(u) },
        "member/counts" to { _, u ->
            mapOf("collect_count" to "${u.collects.size}", "order_count" to "${own(u).size}", "browser_count" to "${u.history.size}") },
        "member/member-auth" to { _, u -> mapOf("status" to u.auth) },
        "member/upload-audit" to { _, u -> if (u.auth != "2") u.auth = "1"; emptyMap<String, Any>() },
        "member/my-recommender" to { _, u -> u.inviter?.let { partner(it, "我的邀请人", rebate(u, it)) + ("binded_at" to u.bindedAt) } ?: emptyMap<String, Any>() },
        "member/collect-up" to { p, u -> val id = goodsOf(p).s("item_id")
            if (u.collects.remove(id) == null) u.collects[id] = System.currentTimeMillis(); listOf(id) },
        "member/collect-lists" to { p, u -> u.collects.entries.reversed().page(p).map { (id, at) -> saved(byId.getValue(id), at) +
            mapOf("collect_number" to byId.getValue(id).s("volume"), "difference_info" to "券" + byId.getValue(id).s("coupon_price") + "元") } },
        "member/collect-del" to { p, u -> ids(p).filter { u.collects.remove(it) != null } },
        "member/history-lists" to { p, u -> u.history.entries.reversed().page(p).map { (id, at) -> saved(byId.getValue(id), at) + ("created_at" to at) } },
        "member/history-del" to { p, u -> ids(p).filter { u.history.remove(it) != null } },
        "orders/lists" to { p, u -> visibleOrders(u).filter { p["order_status"].isAll() || it.status == p["order_status"] }.page(p).map { order(it) } },
        "member-stream-log/settle-lists" to { p, u -> own(u).filter { it.status == "3" }.page(p)
            .map { mapOf("id" to it.no, "order_number" to it.no, "amount" to it.goods.s("commission_amount"), "status" to "已结算",
                "created_at" to day(it.paidAt)) } },
        "member-stream-log/estimate-lists" to { p, u -> own(u).filter { daysAgo(it.paidAt) == 0L && it.status != "4" }.page(p).map { order(it) } },
        "invite-relation/lists" to { p, u -> val level = if (p["level"] == "2") 2 else 1
            users.filter { partnerLevel(it, u) == level }.sortedByDescending { it.bindedAt }.page(p)
                .map { partner(it, if (level == 1) "直属伙伴" else "间接伙伴", rebate(it, u)) } },
        "invite-relation/get-qrcode" to { _, u -> mapOf("invite_code" to u.inviteCode, "qrcode" to img("qr" + u.inviteCode)) },
        "invite-relation/upgrade" to { _, u -> val up = seed.getAsJsonObject("upgrade"); val n = users.count { partnerLevel(it, u) == 1 }
            mapOf("name" to up.s("name"), "desc" to up.s("desc").format(up.get("need").asInt, up.s("name"), n)) },
        "pay/pay-vip" to { p, u -> payUrl(p, u, "VIP", "年费会员", seed.getAsJsonObject("common").s("vip_rechange")) },
        "pay/pay-phone" to { p, u ->
            val r = seed.list("recharge").map { it.asJsonObject }.find { it.s("id") == p["rid"] } ?: throw Fail(400, "充值面额不存在")
            payUrl(p, u, "PH", "话费充值" + r.s("amount") + "元 " + phone(p), r.s("price")) },
    )

    fun api(path: String, p: Map<String, String>): Any {
        open[path]?.let { return it(p) }
        val handler = member[path] ?: throw Fail(404, "接口不存在: $path")
        return handler(p, userOf(p) ?: throw Fail(403, "登录信息过期，请重新登录"))
    }

    /** The user of the token sent, if known (and its uid matches, when one is sent). */
    private fun userOf(p: Map<String, String>) = tokens[p["token"] ?: ""]?.takeIf { p["uid"].isNullOrEmpty() || p["uid"] == it.uid }

    fun explain(name: String) = seed.getAsJsonObject("explain").s(name).ifEmpty { null }

    fun makeMember(uid: String) {
        val u = users.find { it.uid == uid } ?: throw IllegalArgumentException("no user $uid")
        u.memberEnd = maxOf(u.memberEnd, System.currentTimeMillis()) + 365L * 86_400_000
    }

    fun itemPage(id: String?, coupon: Boolean): String? = byId[id ?: ""]?.let { g ->
        "<h3>${g.s("title")}</h3><p>${platName(g)} · 券后价 ¥${g.s("discount_price")}（原价 ¥${g.s("original_price")}）</p>" +
            (if (coupon) "<p>已领取 ${g.s("coupon_price")} 元优惠券</p>"
            else "<p><a href=\"${item(g.s("item_id"))}&coupon=1\">领取 ${g.s("coupon_price")} 元优惠券</a></p>") +
            "<img src=\"${img("goods" + g.s("item_id"))}\" width=\"200\">"
    }

    /** The billing stand-in's page: it shows the order as unpaid and never marks anything paid. */
    fun payPage(order: String?): String =
        payOrders[order ?: ""]?.let { "<h3>订单 $order</h3><p>$it</p><p>状态：未支付</p><p>支付服务暂不可用，订单未支付。</p>" }
        ?: "<h3>订单不存在</h3>"

    // ---- member jobs ----

    private fun login(p: Map<String, String>): Any {
        val code = p["code"].takeUnless { it.isNullOrEmpty() } ?: throw Fail(400, "微信授权code不能为空")
        // The WeChat code is used as the openid itself, so sending the same code again finds the
        // same user; WeChat's codes are single-use, and a server trades them for the openid.
        val u = users.find { it.openid == code } ?: User((10001 + users.size).toString(), code).also { u ->
            users += u
            seed.list("orders").forEachIndexed { i, o -> o.asJsonObject.let { t ->
                orders += Order(u, "SO%s%02d".format(u.uid, i + 1), byId.getValue(t.s("item_id")), t.s("order_status"),
                    System.currentTimeMillis() - t.get("days_ago").asLong * 86_400_000)
            } }
        }
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = u
        return loginInfo(u, token)
    }

    private fun loginInfo(u: User, token: String) = mapOf("token" to token, "uid" to u.uid, "avatar" to img("avatar" + u.uid), "nickname" to u.nickname,
        "tb_session" to u.tbSession, "isAutherTaoBao" to false, "phone" to u.phone, "invite_code" to u.inviteCode)

    private fun sendSms(p: Map<String, String>): Any {
        val phone = phone(p)
        // The code is only kept in smsCodes, never texted or returned, unlike an SMS service,
        // which sends it to the phone.
        smsCodes[phone] = (100000 + (Math.random() * 900000).toInt()).toString()
        return emptyList<String>()
    }

    private fun bindPhone(p: Map<String, String>, u: User): Any {
        val phone = phone(p)
        val code = p["code"]
        if (code.isNullOrEmpty() || smsCodes[phone] != code) throw Fail(400, "验证码错误")
        if (users.any { it !== u && it.phone == phone }) throw Fail(400, "该手机号已被其他账号绑定")
        smsCodes.remove(phone)
        val invite = p["invite_code"]
        if (!invite.isNullOrEmpty() && u.inviter == null) bindInvite(u, invite)
        u.phone = phone
        return listOf(phone)
    }

    private fun bindInvite(u: User, code: String?) {
        val by = users.find { it.inviteCode.equals(code?.trim(), true) } ?: throw Fail(400, "邀请码不存在")
        if (u.inviter != null) throw Fail(400, "已绑定邀请人")
        if (generateSequence(by) { it.inviter }.any { it === u }) throw Fail(400, "不能绑定自己或下级的邀请码")
        u.inviter = by
        u.bindedAt = System.currentTimeMillis()
    }

    private fun myCenter(u: User): Any {
        val mine = own(u).filter { it.status != "4" }
        fun sum(list: List<Order>) = money(list.sumOf { it.goods.d("commission_amount") })
        val member = u.memberEnd > System.currentTimeMillis()
        return mapOf("nickname" to u.nickname, "avatar" to img("avatar" + u.uid), "phone" to u.phone, "invite_code" to u.inviteCode,
            "is_member" to if (member) "1" else "0", "member_ended_at" to if (member) u.memberEnd else 0L,
            "day_amount" to sum(mine.filter { daysAgo(it.paidAt) == 0L }), "income_amount" to sum(mine),
            "balance_amount" to sum(mine.filter { it.status == "3" }), "official_amount" to money(users.sumOf { rebate(it, u) }),
            "day_order_count" to "${mine.count { daysAgo(it.paidAt) == 0L }}", "week_order_count" to "${mine.count { daysAgo(it.paidAt) < 7 }}",
            "all_order_count" to "${mine.size}", "invite_count_one" to users.count { partnerLevel(it, u) == 1 },
            "invite_count_two" to users.count { partnerLevel(it, u) == 2 })
    }

    private fun payUrl(p: Map<String, String>, u: User, prefix: String, what: String, price: String): Any {
        if (p["pay_type"] != "1" && p["pay_type"] != "2") throw Fail(400, "不支持的支付方式")
        val no = prefix + u.uid + "%04d".format(payOrders.size + 1)
        payOrders[no] = "$what ¥$price（${if (p["pay_type"] == "1") "微信" else "支付宝"}）"
        return mapOf("payment_type" to 1, "url" to "$base/pay/page?order=$no",
            "wxMini" to mapOf("reqUserName" to "", "reqPath" to "", "orderNo" to no, "money" to price, "body" to what))
    }

    private fun own(u: User) = orders.filter { it.user === u }.sortedByDescending { it.paidAt }

    /** The caller's own orders and those of the partners bound under them (one or two levels down). */
    private fun visibleOrders(u: User) = orders.filter { it.user === u || partnerLevel(it.user, u) > 0 }.sortedByDescending { it.paidAt }

    private fun partnerLevel(of: User, to: User) = when { of.inviter === to -> 1; of.inviter?.inviter === to -> 2; else -> 0 }

    /** What `to` earns from `of`'s valid orders: 20% of their commission from a direct partner, 10% from an indirect one. */
    private fun rebate(of: User, to: User) = orders.filter { it.user === of && it.status != "4" }.sumOf { it.goods.d("commission_amount") } *
        when (partnerLevel(of, to)) { 1 -> 0.2; 2 -> 0.1; else -> 0.0 }

    private fun partner(u: User, level: String, rebate: Double) = mapOf("uid" to u.uid, "nickname" to u.nickname, "avatar" to img("avatar" + u.uid),
        "phone" to u.phone, "level" to level, "all_order_count" to "${own(u).count { it.status != "4" }}", "binded_at" to u.bindedAt,
        "rebate_amount" to money(rebate))

    private fun order(o: Order) = mapOf("id" to o.no, "order_number" to o.no, "uid" to o.user.uid, "parent_id" to (o.user.inviter?.uid ?: "0"),
        "grandpa_id" to (o.user.inviter?.inviter?.uid ?: "0"), "goods_imgs" to img("goods" + o.goods.s("item_id")), "goods_name" to o.goods.s("title"),
        "pay_amount" to o.goods.s("discount_price"), "user_commission_amount" to o.goods.s("commission_amount"), "order_status" to o.status,
        "payed_at" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(o.paidAt)))

    private fun saved(g: JsonObject, at: Long) = mapOf("item_id" to g.s("item_id"), "goods_name" to g.s("title"), "goods_img" to img("goods" + g.s("item_id")),
        "goods_url" to item(g.s("item_id")), "source" to platName(g), "original_price" to g.s("original_price"), "discount_price" to g.s("discount_price"),
        "expire" to "", "select" to false, "saved_at" to at)

    // ---- goods ----

    /** Products filtered by platform, category (a top category covers its children), tag and [keep], then sorted and paged. */
    private fun goods(p: Map<String, String>, plat: String? = p["plat"], cid: String? = p["cid"], tid: String? = p["tid"],
                      sort: String? = p["sort"], keep: (JsonObject) -> Boolean = { true }): List<Map<String, Any>> {
        val list = products.filter { g ->
            (plat.allPlats() || g.s("plat") == plat) && (cid.isAll() || g.s("cid") == cid || parentOf[g.s("cid")]?.s("id") == cid) &&
                (tid.isAll() || g.list("tags").any { it.asString == tid }) && keep(g)
        }
        return when (sort) {
            "1" -> list.sortedByDescending { it.s("item_id").toInt() }
            "2", "3" -> list.sortedByDescending { it.d("volume") }
            "5" -> list.sortedByDescending { it.d("discount_price") }
            "6" -> list.sortedBy { it.d("discount_price") }
            "coupon" -> list.sortedByDescending { it.d("coupon_price") }
            "commission" -> list.sortedByDescending { it.d("commission_amount") }
            "discount" -> list.sortedBy { it.d("discount_price") / it.d("original_price") }
            else -> list
        }.page(p).map { product(it) }
    }

    private fun product(g: JsonObject): Map<String, Any> = LinkedHashMap<String, Any>().apply {
        for ((k, v) in g.entrySet()) if (v.isJsonPrimitive) put(k, v.asString)
        put("source", platName(g))
        put("main_img_url", img("goods" + g.s("item_id")))
    }

    private fun detail(g: JsonObject, u: User?): Map<String, Any> {
        val member = u != null && u.memberEnd > System.currentTimeMillis()
        val commission = g.d("commission_amount")
        return product(g) + mapOf("small_img_url" to (1..3).map { img("goods${g.s("item_id")}_$it") }, "video" to "", "short_url" to "",
            "share_commission_amount" to g.s("commission_amount"), "user_commission_amount" to money(if (member) commission else commission / 2),
            "member_commission_amount" to money(if (member) 0.0 else commission / 2),
            // The lists send the subsidy's amount (the app writes 补贴…元 around it); the detail shows its label as sent.
            "allowance_price" to g.s("allowance_price").let { if (it == "") "" else "补贴${it}元" },
            // The detail screen shows collect_status 0 as "已收藏", so 0 means collected and 1 not.
            "collect_status" to if (u?.collects?.containsKey(g.s("item_id")) == true) 0 else 1)
    }

    /** goods/info: the detail, recorded in the history of the logged-in caller. */
    private fun info(p: Map<String, String>): Any {
        val g = goodsOf(p)
        val u = userOf(p)
        u?.history?.let { it.remove(g.s("item_id")); it[g.s("item_id")] = System.currentTimeMillis() }
        return detail(g, u)
    }

    /** Flash-sale items whose slot (an hour of a day) starts within [startTime, endTime), epoch seconds. */
    private fun rush(p: Map<String, String>): Any {
        val start = p["startTime"]?.toLongOrNull() ?: throw Fail(400, "缺少startTime")
        val end = p["endTime"]?.toLongOrNull() ?: throw Fail(400, "缺少endTime")
        val now = System.currentTimeMillis() / 1000
        return seed.list("rush").map { it.asJsonObject }.mapNotNull { r ->
            val g = byId.getValue(r.s("item_id"))
            val days = generateSequence(Instant.ofEpochSecond(start).atZone(zone).toLocalDate()) { it.plusDays(1) }
                .takeWhile { it.atStartOfDay(zone).toEpochSecond() < end }
            val at = days.flatMap { d -> r.list("hours").map { d.atTime(it.asInt, 0).atZone(zone).toEpochSecond() } }
                .filter { it in start until end }.minOrNull()
            if (at == null || !(p["plat"].allPlats() || g.s("plat") == p["plat"])) null else at to r
        }.sortedBy { it.first }.page(p).map { (at, r) ->
            product(byId.getValue(r.s("item_id"))) + mapOf("discount" to r.s("discount"), "start_time" to at,
                "percentage" to "${r.get("sold").asInt * 100 / r.get("stock").asInt}", "is_click" to (at <= now))
        }
    }

    private fun brands(p: Map<String, String>) =
        seed.list("brands").map { it.asJsonObject }.filter { b -> p["cid"].isAll() || b.list("cids").any { it.asString == p["cid"] } }

    private fun brand(b: JsonObject): Map<String, Any> = mapOf("id" to b.s("id"), "brand_name" to b.s("brand_name"), "brand_logo" to img("brand" + b.s("id")))

    private fun brandName(g: JsonObject) = seed.list("brands").map { it.asJsonObject }.find { it.s("id") == g.s("bid") }?.s("brand_name") ?: ""

    private fun catName(g: JsonObject) =
        parentOf[g.s("cid")]?.let { t -> t.s("name") + t.list("children").first { it.asJsonObject.s("id") == g.s("cid") }.asJsonObject.s("name") } ?: ""

    /** A CategoryTop; a child takes its parent's colour, a top category lists its children. */
    private fun cat(c: JsonObject, parent: JsonObject?): Map<String, Any> = mapOf("id" to c.s("id"), "name" to c.s("name"),
        "icon_url" to img("cat" + c.s("id")),
        "color" to (parent ?: c).s("color"), "select" to false, "parent_id" to (parent?.s("id") ?: "0"),
        "banner" to (seed.list("banners").map { it.asJsonObject }.find { it.s("cid") == c.s("id") }
            ?.let { img("banner" + it.s("cid") + "_" + it.s("item_id")) } ?: ""),
        "children" to if (parent == null) c.list("children").map { cat(it.asJsonObject, c) } else emptyList())

    private fun goodsOf(p: Map<String, String>) = byId[p["item_id"] ?: ""] ?: throw Fail(404, "商品不存在")

    private fun platName(o: JsonObject) = seed.getAsJsonObject("platforms").s(o.s("plat"))

    private fun phone(p: Map<String, String>) = p["phone"]?.trim()?.takeIf { it.matches(Regex("1\\d{10}")) } ?: throw Fail(400, "手机号格式错误")

    private fun isp(phone: String) =
        seed.getAsJsonObject("isp").entrySet().find { (_, v) -> v.asJsonArray.any { phone.startsWith(it.asString) } }?.key
            ?: throw Fail(400, "暂不支持该号段")

    private fun ids(p: Map<String, String>) = (p["ids"] ?: "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
        .ifEmpty { throw Fail(400, "请选择要删除的商品") }

    private fun item(id: String) = "$base/item?id=$id"
    private fun img(name: String) = "$base/img/$name.png"
    private fun money(v: Double) = String.format(Locale.ROOT, "%.2f", v)
    private fun day(ms: Long) = SimpleDateFormat("yyyy-MM-dd").format(Date(ms))
    private fun daysAgo(ms: Long) = LocalDate.now(zone).toEpochDay() - Instant.ofEpochMilli(ms).atZone(zone).toLocalDate().toEpochDay()

    private fun <T> List<T>.page(p: Map<String, String>): List<T> {
        val page = (p["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val number = (p["number"]?.toIntOrNull() ?: 10).coerceIn(1, 100)
        return drop((page - 1) * number).take(number)
    }

    /** A missing, empty or "0" filter value means all (the app sends cid 0, site 0, order_status 0 for "every"). */
    private fun String?.isAll() = this.isNullOrEmpty() || this == "0"

    /** The app sends plat 0 or 7 for every platform. */
    private fun String?.allPlats() = isAll() || this == "7"
}

private fun JsonObject.s(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""
private fun JsonObject.d(key: String) = s(key).toDoubleOrNull() ?: 0.0
private fun JsonObject.list(key: String): List<JsonElement> = getAsJsonArray(key)?.toList() ?: emptyList()
