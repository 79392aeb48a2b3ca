// Stand-in for Umeng's share platforms (see ShareAction).
package com.umeng.socialize.bean

/**
 * Four values only; Umeng's SHARE_MEDIA has many more platforms, such as SINA and SMS.
 */
enum class SHARE_MEDIA { WEIXIN, WEIXIN_CIRCLE, QQ, QZONE }
