package com.zalterel.shop.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.binding.ActivityLoginBinding

/** The sign-in screen the callbacks open when the session has expired (403). */
class LoginActivity : AppCompatActivity() {
    lateinit var binder: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binder = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binder.root)
    }
}
