/*
 * Requests the invite QR once, after its observer is set. The observer stores the code and shows
 * it with the QR image. Copy does nothing until a code has arrived. Both share buttons capture
 * shareView as a bitmap at tap time and pass it to TradeRouter.shareImage, 1 for WeChat and 2 for
 * Moments.
 */
package com.zalterel.shop.ui.activity

import android.view.View
import app.config.TradeRouter
import app.goods.UserCenterViewModel
import app.net.common.ToastUtils
import app.net.util.captureBitmap
import app.net.util.copyToClipboard
import app.net.util.getActivityVM
import app.net.util.loadImage
import app.net.util.onClick
import app.ui.binding.InviteFriendsBinding
import com.zalterel.shop.base.BaseActivity

/** Invite friends (invite-relation/get-qrcode): the invite code and its QR; copy the code, share the card to WeChat or Moments. */
class InviteFriendsActivity : BaseActivity() {
    private val binder by lazy(LazyThreadSafetyMode.NONE) { InviteFriendsBinding.inflate(layoutInflater) }
    /**
     * This stays empty until inviteInfo arrives, and the copy button checks it before copying.
     */
    private var code = ""

    override fun setBindingView(): View = binder.root

    override fun initView() {
        val viewModel = getActivityVM(UserCenterViewModel::class.java)
        viewModel.inviteInfo.observe(this) { info ->
            code = info.invite_code
            binder.codeText.text = "邀请码：$code"
            binder.codeImage.loadImage(info.qrcode)
        }
        binder.copyButton.onClick {
            if (code.isNotEmpty()) {
                code.copyToClipboard()
                ToastUtils.show("复制成功")
            }
        }
        binder.wxButton.onClick { TradeRouter.shareImage(this, binder.shareView.captureBitmap(), 1) }
        binder.wxCircleButton.onClick { TradeRouter.shareImage(this, binder.shareView.captureBitmap(), 2) }
        viewModel.fetchInviteQrcode()
    }
}
