// Stand-in for Umeng's share-board looks (see ShareAction): the settings are taken and not used, Android's sheet draws itself.
package com.umeng.socialize.shareboard

class ShareBoardConfig {
    fun setMenuItemBackgroundShape(shape: Int): ShareBoardConfig = this

    fun setTitleVisibility(visible: Boolean): ShareBoardConfig = this

    fun setMenuItemBackgroundColor(color: Int): ShareBoardConfig = this

    fun setShareboardBackgroundColor(color: Int): ShareBoardConfig = this

    fun setCancelButtonVisibility(visible: Boolean): ShareBoardConfig = this

    companion object {
        const val BG_SHAPE_CIRCULAR = 1
    }
}
