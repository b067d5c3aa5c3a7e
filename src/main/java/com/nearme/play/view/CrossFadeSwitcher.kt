/*
 * Cross-fades between two views using an out and an in AnimatorSet, each built once by a
 * SceneAnimatorFactory. create() calls initAnimators, which asks the factory for index 0 (out) and
 * index 1 (in) and attaches SwitchAnimatorListener to the out animator. switchView ends any
 * running animations, shows the blurred cached image on the outgoing view, raises and shows the
 * incoming view, and starts both animators. When the out animator ends, the listener puts the
 * unblurred image back on the outgoing view and hides it.
 */
package com.nearme.play.view

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.view.View
import com.nearme.R

class CrossFadeSwitcher<T : View> private constructor(private val factory: SceneAnimatorFactory) {

    private var outAnimator: AnimatorSet? = null
    private var inAnimator: AnimatorSet? = null

    internal var currentView: T? = null
    private var nextView: T? = null

    //交换
    fun switchView(currentView: T?, nextView: T?) {
        // If either view is null, nothing happens.
        if (currentView!=null && nextView!=null){
            // end() jumps to the final values and fires onAnimationEnd while currentView still
            // holds the previous outgoing view, so that view is hidden before the targets are
            // replaced.
            if (inAnimator?.isRunning == true) {
                inAnimator?.end()
            }
            if (outAnimator?.isRunning == true) {
                outAnimator?.end()
            }
            this.currentView = currentView
            this.nextView = nextView
            // set bitmap  开始动画前显示旧bitmap
            //开始动画
            showBitmap(this.currentView, true)
            this.nextView?.bringToFront()
            this.nextView?.visibility = View.VISIBLE
            // When a factory returns null for an animator, that half of the switch is skipped and
            // the view only changes order and visibility.
            inAnimator?.setTarget(this.nextView)
            outAnimator?.setTarget(this.currentView)
            outAnimator?.start()
            inAnimator?.start()

        }
    }

    /**
     * @param view 目标视图
     * @param needBlurred 是否使用模糊图
     */
    internal fun showBitmap(view: T?, needBlurred: Boolean) {
        // Views that are not CoverDraweeView are left unchanged.
        if (view is CoverDraweeView){
            view.applyCachedBitmap(needBlurred)
        }
    }

    interface SceneAnimatorFactory {
        fun createSceneAnimator(manager: CrossFadeSwitcher<*>, i: Int): AnimatorSet?
    }

    abstract class BaseSceneFactory(var context: Context?) : SceneAnimatorFactory {

        override fun createSceneAnimator(manager: CrossFadeSwitcher<*>, i: Int): AnimatorSet? {
            // Index 0 inflates the out animation and index 1 the in animation. Any other index
            // gives null.
            if (i == 0) {
                return AnimatorInflater.loadAnimator(
                    context,
                    R.animator.anima_song_cover_out
                ) as AnimatorSet
            } else if (i == 1) {
                return AnimatorInflater.loadAnimator(
                    context,
                    R.animator.anima_song_cover_in
                ) as AnimatorSet
            }
            return null
        }

    }

    private class DefaultSceneFactory(context : Context?) : BaseSceneFactory(context)

    companion object Factory {
        //动画与视图创建分离
        fun <T : View> create(context: Context?): CrossFadeSwitcher<T> {
            // The default factory loads both animators from the given context.
            val factory = DefaultSceneFactory(context)
            val scene = CrossFadeSwitcher<T>(factory)
            initAnimators<T>(scene)
            return scene
        }

        fun <T : View> create(factory: SceneAnimatorFactory): CrossFadeSwitcher<T> {
            val scene: CrossFadeSwitcher<T> = CrossFadeSwitcher<T>(factory)
            initAnimators<T>(scene)
            return scene
        }

        private fun <T : View> initAnimators(scene: CrossFadeSwitcher<T>) {
            scene.outAnimator = scene.factory.createSceneAnimator(scene, 0)
            scene.inAnimator = scene.factory.createSceneAnimator(scene, 1)
            // Only the out animator gets the listener, so end-of-switch handling follows the
            // outgoing animation.
            scene.outAnimator?.addListener(SwitchAnimatorListener(scene))
        }
    }
}
