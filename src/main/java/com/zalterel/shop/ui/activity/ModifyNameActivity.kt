/*
 * Lets the user edit the nickname and sends it through AccountViewModel. When loginInfo emits,
 * only the nickname is copied into the stored login info, which is then saved, and the screen
 * closes.
 */
package com.zalterel.shop.ui.activity

import android.view.View
import android.view.inputmethod.EditorInfo
import app.goods.AccountViewModel
import app.net.common.ToastUtils
import app.net.util.getActivityVM
import app.ui.binding.ActivityModifyNameBinding
import com.zalterel.shop.App
import com.zalterel.shop.base.BaseActivity

/** Edit the nickname: the keyboard's done action sends it to member/edit; an empty name is refused. */
class ModifyNameActivity : BaseActivity() {
    private val binder by lazy(LazyThreadSafetyMode.NONE) { ActivityModifyNameBinding.inflate(layoutInflater) }

    override fun setBindingView(): View = binder.root

    override fun initView() {
        val viewModel = getActivityVM(AccountViewModel::class.java)
        binder.etName.setText(App.getLoginInfo()?.nickname)
        binder.etName.setSingleLine()
        binder.etName.imeOptions = EditorInfo.IME_ACTION_DONE
        binder.etName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val name = binder.etName.text.toString().trim()
                if (name.isEmpty()) ToastUtils.show("请输入昵称") else viewModel.editMember(mutableMapOf("nickname" to name))
            }
            // Returning true only for the done action consumes it, and any other action is left to
            // the default handling.
            actionId == EditorInfo.IME_ACTION_DONE
        }
        viewModel.loginInfo.observe(this) { info ->
            App.saveLoginInfo(App.getLoginInfo()?.apply { nickname = info.nickname } ?: info, true)
            ToastUtils.show("修改成功")
            finish()
        }
    }
}
