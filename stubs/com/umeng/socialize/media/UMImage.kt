// Stand-in for Umeng's shared image (see ShareAction): holds the bitmap.
package com.umeng.socialize.media

import android.content.Context
import android.graphics.Bitmap

/**
 * Only the bitmap form; Umeng's UMImage also takes a URL, a file or a resource id.
 */
class UMImage(val context: Context, val bitmap: Bitmap)
