/*
 * A Fresco image view that loads a cover from a URI, caches a full copy and a blurred copy of the
 * decoded image, and reports double taps. setImageURI records the URI, clears both caches and
 * installs a controller whose request runs BlurPostprocessor. That postprocessor fills orgBitmap
 * and blurredBitmap and calls loadCompleteListener. On failure, ControllerListener clears the URI
 * and instead reports a default cover with success false. applyCachedBitmap later shows one of the
 * two caches. Both helper classes hold the view only through a WeakReference.
 */
package com.nearme.play.view

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.imagepipeline.request.BasePostprocessor
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.nearme.R
import com.nearme.blur.BlurUtil
import com.nearme.utils.concurrent.AppExecutors
import com.nearme.utils.concurrent.NamedRunnable
import java.lang.ref.WeakReference

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
class CoverDraweeView : SimpleDraweeView {
    /**
     * Set by setImageURI and cleared on load failure. BlurPostprocessor compares it before and
     * after its work, so results from a request that has since been replaced are dropped.
     */
    var currentUri: Uri? = null
        private set
    private val gestureListener: GestureListener = GestureListener(this)
    private var gestureDetector: GestureDetector? = GestureDetector(context, gestureListener)
    var loadCompleteListener: LoadCompleteListener? = null
    /**
     * Stays null until BlurPostprocessor has called the listener and finished blurring.
     */
    private var blurredBitmap: Bitmap? = null
    var orgBitmap: Bitmap? = null
    var mCallback: DoubleClickListener? = null
    //blur
    private val blurPostprocessor = BlurPostprocessor(this)
    private val controllerListener = ControllerListener(this)

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Does nothing when the chosen cache is null or recycled, so a call made before processing
     * ends leaves the current image as it is.
     */
    fun applyCachedBitmap(needBlurred: Boolean) {
        val bitmap = if (needBlurred) blurredBitmap else orgBitmap
        if (bitmap != null && !bitmap.isRecycled) {
            setImageBitmap(bitmap)
        }
    }

    interface LoadCompleteListener {
        fun onComplete(bitmap: Bitmap?, success: Boolean)
    }

    fun setOnDoubleClickListener(listener: DoubleClickListener?) {
        this.mCallback = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // A null event returns false. Otherwise the detector's answer is returned, and because
        // onDown returns true the view keeps receiving the rest of the gesture.
        return event?.let { gestureDetector?.onTouchEvent(it) } ?: false
    }

    override fun setImageURI(uri: Uri?, callerContext: Any?) {
        this.currentUri = uri
        // The caches are cleared before the new request starts, so applyCachedBitmap cannot show
        // the previous cover's bitmaps.
        this.blurredBitmap = null
        this.orgBitmap = null
        // A null URI only clears this state and leaves the existing controller in place.
        if (uri != null) {
            val request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setPostprocessor(blurPostprocessor)
                .build()
            controller = Fresco.newDraweeControllerBuilder()
                .setImageRequest(request)
                .setControllerListener(this.controllerListener)
                .setOldController(this.controller)
                .build()
        }
    }

    private class BlurPostprocessor(view: CoverDraweeView) : BasePostprocessor() {

        private val viewRef: WeakReference<CoverDraweeView> = WeakReference(view)

        override fun process(destBitmap: Bitmap?) {
            // The URI is captured once here, and the checks further down compare against it. If
            // setImageURI is called again during processing, this run stops without writing the
            // caches.
            val uri = viewRef.get()?.currentUri
        val printUri = uri.toString()
        if (destBitmap != null && !destBitmap.isRecycled) {
            try {
                val view = viewRef.get() ?: return
                val context = view.context
                val blurUtil = BlurUtil(context)
                if (viewRef.get()?.currentUri != uri) return
                // The unblurred cache is an immutable ARGB_8888 copy.
                viewRef.get()?.orgBitmap = destBitmap.copy(Bitmap.Config.ARGB_8888,false)
                val bitmap = blurUtil.scaleBitmap(destBitmap, 25600)
                // The listener receives an RGB_565 copy of the scaled bitmap with success true
                // before blurring starts, so it learns of success even if blurring later fails.
                viewRef.get()?.loadCompleteListener?.onComplete(bitmap.copy(Bitmap.Config.RGB_565, false), true)
                val blurBitmap: Bitmap? = blurUtil.blurBitmap(bitmap, 3f)
                if (viewRef.get()?.currentUri != uri) return
                // If blurBitmap returns null, the blurred cache stays null and
                // applyCachedBitmap(true) does nothing. Any throwable in this block is caught and
                // dropped, which leaves the caches filled only as far as the work got.
                viewRef.get()?.blurredBitmap = blurBitmap
            } catch (th: Throwable) {
            }
        }
    }


    }


    private class ControllerListener(view: CoverDraweeView) : BaseControllerListener<ImageInfo?>() {
        private val viewRef: WeakReference<CoverDraweeView> = WeakReference(view)
        override fun onFailure(id: String?, throwable: Throwable?) {
            viewRef.get()?.currentUri = null
            // The default cover is decoded inside a background task, and the listener is called
            // from within that task with success false.
            AppExecutors.executeBackground(object :
                NamedRunnable("CoverDraweeView") {
                override fun doWork() {
                    try {
                        // If the view has already been collected, nothing is reported.
                        val view = viewRef.get() ?: return
                        val context = view.context ?: return
                        val decodeResource: Bitmap? = BitmapFactory.decodeResource(
                            context.resources,
                            R.drawable.music_player_default_cover
                        )
                        viewRef.get()?.loadCompleteListener?.onComplete(decodeResource, false)
                    } catch (th: Throwable) {
                    }
                }
            })
        }

    }

    class GestureListener internal constructor(private val view: CoverDraweeView) :
        GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true from onDown is what lets GestureDetector go on to detect the double tap.
         */
        override fun onDown(e: MotionEvent): Boolean {
            super.onDown(e)
            return true
        }
        override fun onDoubleTap(e: MotionEvent): Boolean {
            super.onDoubleTap(e)
            view.mCallback?.onDoubleClick()
            return true
        }
        override fun onDoubleTapEvent(e: MotionEvent): Boolean {
            super.onDoubleTapEvent(e)
            return true
        }
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            return super.onSingleTapConfirmed(e)
        }

    }

    public interface DoubleClickListener{
        fun onDoubleClick()

    }
}
