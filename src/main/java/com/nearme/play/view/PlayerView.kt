/*
 * A frame layout that inflates player_view and derives two things from a cover bitmap: a
 * background color for magicView and a blurred image for blurView. computeMagicColor reduces the
 * bitmap to about 25600 pixels and hands it to ColorAnalyzer and BlurUtil. Both results are
 * applied to the views through post. Every constructor runs initViews, which must have run before
 * computeMagicColor because the color callback dereferences magicView with !!.
 */
package com.nearme.play.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.nearme.R
import com.nearme.blur.AnalyzerConfig
import com.nearme.blur.BlurUtil
import com.nearme.blur.ColorAnalyzer
import kotlin.math.ceil
import kotlin.math.sqrt

class PlayerView : FrameLayout {
    var magicView: View? = null
    var blurView: ImageView? =null

    constructor(context: Context) : super(context) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs,
        defStyle
    ) {
        initViews()
    }

    fun computeMagicColor(bitmap: Bitmap) {
        val context = this.context
        val processBitmap: Bitmap
        // Each side is multiplied by d, the square root of the area ratio. For example, 200x200
        // (40000 px) gives d = 0.8 and a 160x160 bitmap.
        processBitmap = if (bitmap.width * bitmap.height > 25600) {
            val d = sqrt(25600.0 / (bitmap.width * bitmap.height))
            Bitmap.createScaledBitmap(
                bitmap,
                ceil(bitmap.width * d).toInt(),
                ceil(bitmap.height * d).toInt(),
                false
            )
        } else {
            // Bitmaps at or below the limit are copied as immutable ARGB_8888 instead of scaled.
            bitmap.copy(Bitmap.Config.ARGB_8888, false)
        }
        //设置magic颜色
        ColorAnalyzer.analyze(processBitmap) { color ->
            post(Runnable {
                magicView!!.setBackgroundColor(
                    ColorAnalyzer.scaleAlpha(
                        AnalyzerConfig.satTolerance,
                        color
                    )
                )
            })
        }
        //设置blur图
        val blurBitmap = BlurUtil(context).blurBitmap(
            processBitmap, AnalyzerConfig.hueTolerance
        )
        if (blurBitmap != null) {
            post(SetBitmapRunnable(blurBitmap, this))
        }

    }

    fun initViews() {
        // With attachToRoot true, inflate returns this view, so findViewById searches the newly
        // added children.
        val contentView = LayoutInflater.from(getContext()).inflate(R.layout.player_view, this, true)
        magicView = contentView.findViewById(R.id.magic)
        blurView = contentView.findViewById(R.id.blur)
    }

}
