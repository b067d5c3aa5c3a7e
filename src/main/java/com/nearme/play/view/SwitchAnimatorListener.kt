/*
 * Listens to CrossFadeSwitcher's out animator. When that animator ends, the outgoing view gets its
 * unblurred cached image back and is hidden; the other callbacks do nothing.
 */
package com.nearme.play.view

import android.animation.Animator
import android.view.View

class SwitchAnimatorListener<T : View>(private val scene: CrossFadeSwitcher<T>) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        scene.showBitmap(scene.currentView, false)
        scene.currentView?.visibility = View.INVISIBLE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
