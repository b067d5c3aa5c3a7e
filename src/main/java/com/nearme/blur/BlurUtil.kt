/*
 * Produces blurred bitmaps of views, activity content or existing bitmaps using the RenderScript
 * blur intrinsic. The capture paths draw a view into a downscaled ARGB_8888 bitmap and pass it to
 * blurBitmap. blurBitmap blurs into a temporary allocation, copies the result back into that same
 * bitmap and releases the RenderScript objects it created. blurAfterScale instead copies the
 * source, shrinks it to a pixel budget with scaleBitmap, blurs that and recycles the intermediates
 * it does not return. Failures come back as null from the capture and blur calls, and as the
 * untouched source from blurAfterScale.
 */
package com.nearme.blur

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.renderscript.Allocation
import android.renderscript.BaseObj
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.content.Context

/**
 * The context is only used to create a RenderScript instance for each blur call.
 */
class BlurUtil(val context:Context) {

    fun captureView(view: View, radius: Float, scale: Float): Bitmap? {
        // The size is the view size times scale, truncated, so a 1080x1920 view at 0.25 gives a
        // 270x480 bitmap.
        val bitmap: Bitmap? = Bitmap.createBitmap(
            (view.width * scale).toInt(), (view.height * scale).toInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap!!)
        val matrix = Matrix()
        // Scaling the canvas makes the full-size view drawing fit the smaller bitmap.
        matrix.preScale(scale, scale)
        canvas.setMatrix(matrix)
        view.draw(canvas)
        return blurBitmap(bitmap, radius)
    }


    fun captureActivity(activity: Activity, radius: Float, scale: Float): Bitmap? {
        val windowDecorView: View? = (activity.window.findViewById<View>(
            Window.ID_ANDROID_CONTENT
        ) as ViewGroup)
            .getChildAt(0)
        // A missing child, or one not yet laid out with zero width or height, yields null rather
        // than an empty bitmap.
        if (windowDecorView != null && windowDecorView.width > 0 && windowDecorView.height > 0) {
            // The white background stays on the view after the capture, so transparent areas come
            // out white in the blurred image.
            windowDecorView.setBackgroundColor(Color.WHITE);
            return captureView(
                windowDecorView,
                radius,
                scale
            )
        }
        return null
    }

    fun copyBitmap(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) {
            return null
        }
        val copy = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        // Copying pixel by pixel converts, for example, RGB_565 into ARGB_8888, the four-byte
        // layout that the U8_4 blur element expects.
        for (i in 0 until bitmap.width) {
            for (j in 0 until bitmap.height) {
                copy.setPixel(i, j, bitmap.getPixel(i, j))
            }
        }
        return copy
    }

    fun blurBitmap(srcBitmap: Bitmap, radius: Float): Bitmap? {

        var bitmap = srcBitmap
        // Only RGB_565 is converted; bitmaps in other configs go to RenderScript as they are.
        when (bitmap.config) {
            Bitmap.Config.RGB_565 -> copyBitmap(bitmap)?.let {
                bitmap=it;
            }

            else -> {}
        }
        var renderScript=RenderScript.create(context);
        var renderInput: Allocation?=null
        var renderOutput: Allocation? = null
        var intrinsicBlur: ScriptIntrinsicBlur?= null

        try{
            renderInput = Allocation.createFromBitmap(renderScript, bitmap)
            renderOutput = Allocation.createTyped(renderScript, renderInput!!.getType())
            intrinsicBlur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
            intrinsicBlur!!.setRadius(radius)
            intrinsicBlur!!.setInput(renderInput)
            intrinsicBlur!!.forEach(renderOutput);
            // The blur result overwrites the bitmap's own pixels, so an ARGB_8888 input is changed
            // in place and returned as the same object.
            renderOutput!!.copyTo(bitmap)
            return bitmap;

        }catch (t:Throwable){
            // Any failure, including a radius that setRadius rejects, is reported as null.
            return null;
        }finally {
            // Each release is guarded separately so that one failing destroy does not skip the
            // others.
            try {
                renderScript?.destroy()
            } catch (t: Throwable) {
                // ignored
            }
            destroyQuietly(renderInput)
            destroyQuietly(renderOutput)
            destroyQuietly(intrinsicBlur)
        }
    }

    /**
     * 模糊一次。先缩小再模糊。
     * @param scaledPixel maximum pixels. 缩小到这么多像素之后再做模糊操作,weight*height像素次方。值越小消耗性能约小。
     */
    fun blurAfterScale(
        srcBitmap: Bitmap,
        radius: Float = 5.0F,
        scaledPixel: Int = 160 * 160,
    ): Bitmap {
        // A recycled source cannot be read, so it is returned unchanged.
        if(srcBitmap.isRecycled){
            Log.e("BlurUtil", "blurAfterScale failed! Bitmap isRecycled!")
            return srcBitmap;
        }
        var bitmap:Bitmap?=srcBitmap;
        var copyBitmap :Bitmap?= null
        var scaledBitmap:Bitmap?=null;
        try{
            // The copy is a fresh ARGB_8888 bitmap, so neither scaling nor the in-place blur
            // touches the caller's bitmap.
            copyBitmap=srcBitmap.copy(Bitmap.Config.ARGB_8888,false);
            scaledBitmap = scaleBitmap(copyBitmap!!, maxPixels = scaledPixel)
            var blurredBitmap=blurBitmap(scaledBitmap!!,radius);
            // When blurring returns null, the source is returned instead.
            if(blurredBitmap!=null)bitmap=blurredBitmap
        }catch (t:Throwable){
            Log.e("BlurUtil", "blurAfterScale failed! ${t}")
        }finally {
            if(copyBitmap!=null){
                if(!copyBitmap!!.isRecycled)copyBitmap!!.recycle();
            }
            // the blurred result may be the scaled bitmap itself; keep it alive
            if(scaledBitmap!=null && scaledBitmap !== bitmap){
                if(!scaledBitmap!!.isRecycled)scaledBitmap!!.recycle();
            }
        }
        return bitmap!!
    }

    /**
     * 计算缩放后的像素
     * */
    fun scaleBitmap(
        srcBitmap: Bitmap,
        maxPixels: Int = 160 * 160
    ): Bitmap {
        val pixel = srcBitmap.width*srcBitmap.height;
        return if(pixel>maxPixels){
            // Each side is scaled by the square root of the area ratio, so the area shrinks by
            // the ratio. For example, 400x400 (160000 px) with 25600 gives ratio 0.4 and about
            // a 160x160 result.
            // Rounding up keeps each side at least 1 pixel.
            val ratio =Math.sqrt(maxPixels/pixel.toDouble());
            val dstWidth = Math.ceil(srcBitmap.width*ratio).toInt();
            val dstHeight = Math.ceil(srcBitmap.height*ratio).toInt();
            Bitmap.createScaledBitmap(srcBitmap,dstWidth,dstHeight,false)
        }else{
            // A copy is returned here rather than the input because blurAfterScale recycles the
            // bitmap it passes in.
            srcBitmap.copy(Bitmap.Config.ARGB_8888,false);
        }
    }

    /**
     * Null objects are skipped, and destroy errors are only logged.
     */
    fun destroyQuietly(baseObj: BaseObj?) {
        if (baseObj != null) {
            try {
                baseObj.destroy()
            } catch (e: Throwable) {
                Log.e("BlurUtil", "destroy error! $e")
            }
        }
    }
}
