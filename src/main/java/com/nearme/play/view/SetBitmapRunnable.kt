/*
 * Posted by PlayerView to put the blurred bitmap on its blurView. Nothing happens if the view or
 * its blurView is null.
 */
package com.nearme.play.view

import android.graphics.Bitmap

class SetBitmapRunnable(private val bitmap: Bitmap?, private val view: PlayerView?) : Runnable {

    override fun run() {
        view?.blurView?.setImageBitmap(bitmap)
    }
}
