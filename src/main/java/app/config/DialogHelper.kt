/*
 * Builds and shows the app's popup dialogs: a loading tip, confirmations, an invite-code entry,
 * customer service, payment, a photo source picker, product sharing and app updates. Each public
 * show function inflates a view binding, wraps it in a nested BaseDialog subclass whose bindView
 * wires the views, then sizes it with config and shows it. The loading tip is the only dialog held
 * in shared state, in tipDialog. The update dialog drives startDownload, which reports progress on
 * the button and then hands the downloaded file to installApk.
 */
package app.config

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.content.FileProvider
import app.dialog.BaseDialog
import app.net.common.Logger
import app.net.common.ToastUtils
import app.net.util.captureBitmap
import app.net.util.copyToClipboard
import app.net.util.dp
import app.net.util.layoutInflater
import app.net.util.loadImage
import app.net.util.normalize
import app.net.util.onClick
import app.net.util.TextHelper
import app.net.util.getPreferences
import app.ui.binding.CustomDialogBinding
import app.ui.binding.CustomerDialogBinding
import app.ui.binding.DialogBindInviteCodeBinding
import app.ui.binding.DialogProgressBinding
import app.ui.binding.DialogVipRuleBinding
import app.ui.binding.SelectPhotoDialogBinding
import app.ui.binding.ShareProductDialogBinding
import app.ui.binding.UpdateDialogBinding
import app.ui.binding.VipChargeDialogBinding
import com.zalterel.shop.App
import com.zalterel.shop.bean.CommonInfo
import com.zalterel.shop.bean.CustomerBean
import com.zalterel.shop.bean.PayType
import com.zalterel.shop.bean.ProductDetail
import com.zalterel.shop.bean.UpdateInfo
import com.zalterel.shop.view.DownloadProgressButton
import app.net.core.HttpClient
import app.net.core.model.BaseCallback
import app.net.core.response.HttpResponse
import app.net.core.response.Progress
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import pay.PayManager

object DialogHelper {
    /**
     * The single loading tip currently on screen, or null. showTip and dismissTip are the only
     * writers, so at most one tip is tracked at a time.
     */
    @JvmField
    var tipDialog: BaseDialog<DialogProgressBinding>? = null

    /**
     * The tip is built with cancelable = false, so the user cannot close it; every showTip needs a
     * matching dismissTip.
     */
    fun showTip(context: Context, tip: String = "正在加载...") {
        if (tipDialog == null) tipDialog = TipDialog(
            tip,
            context,
            DialogProgressBinding.inflate(layoutInflater(context)),
        ).config(percent = 40, cancelable = false).show()
        else {
            // A tip is already tracked: dismiss it and show a new one with the requested text
            tipDialog?.dismiss()
            tipDialog = null
            // The recursive call now sees a null tipDialog and takes the first branch, so it
            // recurses at most once.
            showTip(context, tip)
        }
    }

    /**
     * Dismissing and then clearing the field lets the next showTip create a fresh dialog instead
     * of replacing one.
     */
    fun dismissTip() {
        tipDialog?.dismiss()
        tipDialog = null
    }

    fun showInviteCodeDialog(context: Context, confirm: (code: String) -> Unit) {
        InviteCodeDialog(
            confirm,
            context,
            DialogBindInviteCodeBinding.inflate(layoutInflater(context)),
        ).config(percent = 85).showScaleAnimation(true)
    }

    /**
     * confirm runs only when the right-hand button is pressed; the left-hand button just closes
     * the dialog.
     */
    fun showConfirmDialog(
        context: Context,
        content: String = "确定退出登陆？",
        leftStr: String = "取消",
        rightStr: String = "确定",
        confirm: () -> Unit
    ) {
        ConfirmDialog(
            leftStr,
            rightStr,
            content,
            confirm,
            context,
            CustomDialogBinding.inflate(layoutInflater(context)),
        ).config(percent = 65).showScaleAnimation(true)
    }

    fun showCustomerService(context: Context) {
        CustomerServiceDialog(
            context,
            CustomerDialogBinding.inflate(layoutInflater(context)),
        ).config(percent = 75).showScaleAnimation(true)
    }

    fun showPayConfirm(context: Context, confirm: () -> Unit) {
        PayConfirmDialog(
            confirm,
            context,
            DialogVipRuleBinding.inflate(layoutInflater(context)),
        ).config(percent = 75).showScaleAnimation(true)
    }

    /**
     * Anchored to the bottom at full width. The payment request itself is started inside
     * PayDialog, not by the caller.
     */
    fun showPay(context: Context, confirm: () -> Unit) {
        PayDialog(
            context,
            VipChargeDialogBinding.inflate(layoutInflater(context)),
        ).config(percent = 100).setBottomGravity().show()
    }

    /**
     * clickPos receives 1 for the camera row and 2 for the album row; cancelling calls nothing.
     */
    fun showPhotoPicker(context: Context, clickPos: (pos: Int) -> Unit) {
        PhotoPickDialog(
            clickPos,
            context,
            SelectPhotoDialogBinding.inflate(layoutInflater(context)),
        ).config(percent = 100)
            .setBottomGravity()
            .show()
    }

    fun showProductShare(context: Context, product: ProductDetail) {
        // Only the four listed sources need authorization. If redirectIfNotAuthed starts a login,
        // the function returns and no dialog is shown. Every other source goes straight to the
        // dialog.
        when (product.source) {
            "天猫" -> {
                if (redirectIfNotAuthed(context)) return
            }
            "淘宝" -> {
                if (redirectIfNotAuthed(context)) return
            }
            "大淘客" -> {
                if (redirectIfNotAuthed(context)) return
            }
            "聚划算" -> {
                if (redirectIfNotAuthed(context)) return
            }
            else -> Unit
        }
        ProductShareDialog(
            product,
            context,
            ShareProductDialogBinding.inflate(layoutInflater(context)),
        ).config(percent = 85).show()
    }

    fun showUpdate(context: Context, updateInfo: UpdateInfo) {
        // An edition_no of 0 or 1 shows nothing. An outside tap closes the dialog only when
        // force_status is 0, so a value of 1 keeps it open.
        if (updateInfo.edition_no <= 1) return
        UpdateDialog(
            updateInfo,
            context,
            UpdateDialogBinding.inflate(layoutInflater(context)),
        ).config(percent = 85, canceledOnTouchOutside = updateInfo.force_status == 0).showScaleAnimation(true)
    }

    // Starts the Taobao authorization when nobody is logged in or the user has not authorized yet
    private fun redirectIfNotAuthed(context: Context): Boolean {
        Logger.verbose("---------------------${App.getLoginInfo()?.tb_session}---------${App.getLoginInfo()?.isAutherTaoBao}")
        // A missing login info yields null, which is not true, so it starts the login just as an
        // unauthorized user does. Returning true tells the caller to stop.
        if (App.getLoginInfo()?.isAutherTaoBao != true) {
            TradeRouter.loginTaobao(context)
            return true
        }
        return false
    }

    /**
     * Button states as used here are 0 with the upgrade label, 1 while downloading and 3 while
     * installing. The request is tagged with this object.
     */
    fun startDownload(btnUpdate: DownloadProgressButton, url: String) {
        btnUpdate.setState(1)
        HttpClient.get<File>(url)
            .tag(this)
            .execute(object : BaseCallback<File>() {
                override fun onResponse(response: HttpResponse<File>?) {
                    ToastUtils.show("下载成功")
                    btnUpdate.setCurrentText("安装中")
                    btnUpdate.setState(3)
                    // After a 2000 ms pause the file is installed. If the response has no body,
                    // the install is skipped and the button stays in state 3.
                    btnUpdate.postDelayed({
                        response?.body()?.let {
                            installApk(btnUpdate.context, it)
                        }
                    }, 2000)
                }

                override fun onProgress(progress: Progress) {
                    val max = progress.totalSize
                    val step = progress.currentSize
                    // Gives a whole-number percentage. For example, 512 bytes of 2048 gives 512 *
                    // 100 / 2048 = 25.
                    btnUpdate.setProgressText("下载中", step * 100 / max)
                }

                override fun onError(response: HttpResponse<File>?) {
                    ToastUtils.show("下载失败")
                    btnUpdate.setCurrentText("立即升级")
                    // Failure resets the label and state so the user can press the button again.
                    btnUpdate.setState(0)
                }
            })
    }

    /** A black-on-white QR code of [text], [size] pixels square. */
    private fun qrCode(text: String?, size: Int): Bitmap {
        val matrix = QRCodeWriter().encode(text.orEmpty(), BarcodeFormat.QR_CODE, size, size)
        // The pixel array is row-major, so index it maps to column it % size and row it / size.
        // With size 3, index 5 is column 2, row 1.
        val pixels = IntArray(size * size) { if (matrix[it % size, it / size]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
    }

    fun installApk(context: Context, file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        // NEW_TASK lets the installer start from a Context that is not an Activity, such as the
        // button's context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // From Android N on, a file URI cannot be passed to another app. The APK is therefore
        // exposed through a FileProvider content URI with a read grant, while older versions use
        // the plain file URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val contentUri = FileProvider.getUriForFile(
                context, "com.zalterel.shop" + ".fileProvider", file
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else intent.setDataAndType(
            Uri.fromFile(file), "application/vnd.android.package-archive"
        )
        context.startActivity(intent)
    }

    class TipDialog constructor(
        private val tip: String,
        private val context: Context,
        binding: DialogProgressBinding
    ) : BaseDialog<DialogProgressBinding>(binding) {
        override fun bindView(binder: DialogProgressBinding) {
            binder.text.text = tip
        }
    }

    class InviteCodeDialog constructor(
        private val confirm: (code: String) -> Unit,
        private val context: Context,
        binding: DialogBindInviteCodeBinding
    ) : BaseDialog<DialogBindInviteCodeBinding>(binding) {
        /**
         * Only the tip text is bound; the dialog has no buttons.
         */
        override fun bindView(binder: DialogBindInviteCodeBinding) {
            binder.tvBind.onClick {
                val text = binder.etCode.text.toString()
                // An input that is empty after trimming and normalizing shows a toast and keeps
                // the dialog open. The callback then receives only the trimmed text, not the
                // normalized one.
                if (text.trim().normalize().isNullOrEmpty()) ToastUtils.show("请输入邀请码")
                else {
                    confirm(binder.etCode.text.toString().trim())
                    dismiss()
                }
            }
        }
    }

    class ConfirmDialog constructor(
        private val leftStr: String,
        private val rightStr: String,
        private val content: String,
        private val confirm: () -> Unit,
        private val context: Context,
        binding: CustomDialogBinding
    ) : BaseDialog<CustomDialogBinding>(binding) {
        override fun bindView(binder: CustomDialogBinding) {
            binder.tvCancel.onClick { dismiss() }
            binder.tvCancel.text = leftStr
            binder.tvConfirm.text = rightStr
            binder.tvContent.text = content
            // The callback runs before the dialog is dismissed.
            binder.tvConfirm.onClick {
                confirm()
                dismiss()
            }
        }
    }

    class CustomerServiceDialog constructor(
        private val context: Context,
        binding: CustomerDialogBinding
    ) : BaseDialog<CustomerDialogBinding>(binding) {
        /**
         * The TypeToken subclass records the generic type List<CustomerBean> so Gson can rebuild
         * the list despite type erasure.
         */
        class CustomerListType : TypeToken<List<CustomerBean>>()

        override fun bindView(binder: CustomerDialogBinding) {
            val preferences = getPreferences()
            /**
             * A missing or empty "customer" preference gives null, and no JSON is parsed.
             */
            val tempCustomer: List<CustomerBean>? =
                preferences.getString("customer", null)
                    .takeIf { it?.isEmpty() == false }
                    ?.let { preferences.getString("customer", null) }
                    ?.let { json ->
                        Gson().fromJson<List<CustomerBean>>(
                            json,
                            CustomerListType().type
                        )
                    }
            /**
             * Only the first entry is shown. A null or empty list leaves the WeChat text and QR
             * image as laid out.
             */
            tempCustomer?.takeIf { it.isNotEmpty() }?.let {
                binder.wechatText.text = tempCustomer[0].wechat
                binder.qrCode.loadImage(tempCustomer[0].qrcode)
            }
            binder.closeIcon.onClick { dismiss() }
        }
    }

    class PayConfirmDialog constructor(
        private val confirm: () -> Unit,
        private val context: Context,
        binding: DialogVipRuleBinding
    ) : BaseDialog<DialogVipRuleBinding>(binding) {
        override fun bindView(binder: DialogVipRuleBinding) {
            // The callback runs before the dialog is dismissed.
            binder.tvPay.onClick {
                confirm()
                dismiss()
            }
        }
    }

    class PayDialog constructor(
        private val context: Context,
        binding: VipChargeDialogBinding
    ) : BaseDialog<VipChargeDialogBinding>(binding) {
        /**
         * The TypeToken subclass carries CommonInfo as the type Gson deserializes into.
         */
        class CommonInfoType : TypeToken<CommonInfo>()

        override fun bindView(binder: VipChargeDialogBinding) {
            var tempCommonInfo: CommonInfo? = null
            val preferences = getPreferences()
            /**
             * Without a stored "common_info" value, tempCommonInfo stays null and the price text
             * keeps its layout default.
             */
            val res = preferences.getString("common_info", null)
            if (!res.isNullOrEmpty()) {
                preferences.getString("common_info", null)?.let { json ->
                    tempCommonInfo = Gson().fromJson<CommonInfo>(
                        json,
                        CommonInfoType().type
                    )
                }
            }
            tempCommonInfo?.let {
                binder.tvPrice.text = it.vip_rechange + "/年"
            }
            /**
             * WeChat starts selected. Both row handlers set the two flags opposite to each other,
             * so exactly one is always selected.
             */
            binder.ivWechatType.isSelected = true
            binder.ivAliType.isSelected = false
            binder.viewWechat.onClick {
                binder.ivWechatType.isSelected = true
                binder.ivAliType.isSelected = false
            }
            binder.viewAli.onClick {
                binder.ivWechatType.isSelected = false
                binder.ivAliType.isSelected = true
            }
            binder.ivClose.onClick { dismiss() }
            binder.tvCharge.onClick {
                // The payment type comes from the selection state at click time: "1" for WeChat,
                // "2" otherwise.
                val type = if (binder.ivWechatType.isSelected) "1" else "2"
                PayManager.pay(context, PayType(type, "0", "1"))
                dismiss()
            }
        }
    }

    class PhotoPickDialog constructor(
        private val clickPos: (pos: Int) -> Unit,
        private val context: Context,
        binding: SelectPhotoDialogBinding
    ) : BaseDialog<SelectPhotoDialogBinding>(binding) {
        override fun bindView(binder: SelectPhotoDialogBinding) {
            // Each choice calls the callback first and then closes the dialog.
            binder.tvCamera.onClick {
                clickPos(1)
                dismiss()
            }
            binder.tvAlbum.onClick {
                clickPos(2)
                dismiss()
            }
            binder.tvCancel.onClick {
                dismiss()
            }
        }
    }

    class ProductShareDialog constructor(
        private val product: ProductDetail,
        private val context: Context,
        binding: ShareProductDialogBinding
    ) : BaseDialog<ShareProductDialogBinding>(binding) {

        override fun bindView(binder: ShareProductDialogBinding) {
            binder.ivProduct.loadImage(product.main_img_url)
            binder.tvProduct.text = product.title
            // The width scales with the source's character count, e.g. a two-character source
            // gives 2 * 23 = 46.
            TextHelper.setTextWidth(binder.tvProduct, width = product.source.length * 23)
            binder.tvPriceNew.text = "券后价¥${product.discount_price}"
            binder.tvPriceOld.text = TextHelper.strikeThrough("/原价" + product.original_price, 1)
            binder.tvFrom.text = product.source
            binder.tvComment.text = "${product.volume}条评论"
            binder.tvFavor.text = "好评率${product.good_comment_rate}"

            binder.ivClose.onClick { dismiss() }
            // fetchChainUrl delivers its result in a callback. Storing short_url on the product is
            // what later enables the copy button.
            TradeRouter.fetchChainUrl(context, product.item_id) {
                product.short_url = it.short_url
                // One source encodes coupon_click_url and all others encode short_url, drawn as a
                // QR code 92 dp square.
                binder.ivCode.loadImage(
                    qrCode(
                        if (product.source == "拼多多") it.coupon_click_url
                        else it.short_url, context.dp(92f)
                    )
                )
            }

            binder.tvCopy.run {
                onClick {
                    // Until the chain-URL callback has filled short_url, copying shows a toast
                    // instead.
                    if (TextUtils.isEmpty(product.short_url)) {
                        ToastUtils.show("正在加载数据")
                    } else product.short_url.copyToClipboard()
                }
            }

            // The card is captured into a bitmap and passed to TradeRouter.shareImage after the
            // dismiss call.
            binder.tvShare.onClick {
                dismiss()
                TradeRouter.shareImage(context, binder.card.captureBitmap())
            }
        }
    }

    class UpdateDialog constructor(
        private val info: UpdateInfo,
        private val context: Context,
        binding: UpdateDialogBinding
    ) : BaseDialog<UpdateDialogBinding>(binding) {
        /**
         * Besides this close icon, an outside tap can close the dialog unless showUpdate made the
         * update forced.
         */
        override fun bindView(binder: UpdateDialogBinding) {
            binder.closeIcon.onClick { dismiss() }
            binder.content.text = info.desc
            // The button starts in state 0 with the upgrade label, the same state the download
            // error handler restores.
            binder.updateButton.setButtonRadius(context.dp(23f))
            binder.updateButton.setCurrentText("立即升级")
            binder.updateButton.setState(0)
            // Each press calls startDownload with this button, which then shows the download's
            // progress, success and failure.
            binder.updateButton.onClick {
                startDownload(binder.updateButton, info.down_url)
            }
        }
    }
}
