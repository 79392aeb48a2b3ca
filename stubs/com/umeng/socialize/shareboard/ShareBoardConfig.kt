// Stand-in for Umeng's share-board looks (see ShareAction): the settings are kept, Android's sheet draws itself.
package com.umeng.socialize.shareboard

class ShareBoardConfig {
    private var itemShape = 0
    private var titleVisible = true
    private var itemColor = 0
    private var boardColor = 0
    private var cancelVisible = true

    fun setMenuItemBackgroundShape(shape: Int): ShareBoardConfig = apply { itemShape = shape }

    fun setTitleVisibility(visible: Boolean): ShareBoardConfig = apply { titleVisible = visible }

    fun setMenuItemBackgroundColor(color: Int): ShareBoardConfig = apply { itemColor = color }

    fun setShareboardBackgroundColor(color: Int): ShareBoardConfig = apply { boardColor = color }

    fun setCancelButtonVisibility(visible: Boolean): ShareBoardConfig = apply { cancelVisible = visible }

    companion object {
        const val BG_SHAPE_CIRCULAR = 1
    }
}
