/*
 * Sizes a TextureView so the video keeps its width-to-height ratio inside the parent's
 * constraints. adaptVideoSize records the video dimensions, and setRotation records a rotation
 * change; each requests a new layout only when its value changes. onMeasure then fits the video
 * box to the measure specs, swapping the width and height specs at 90 or 270 degrees. Until both
 * video dimensions are positive, the view takes the default size that the specs give.
 */
package pelmezo.mobilemusic.videoplayer.videocrbt;

import android.content.Context;
import android.view.TextureView;

/**
 * 视频可以以多种不同的方式进行缩小以适应其容器, 否则当缩放视频以保持其长宽比时它可能会被裁剪或留空。
 */
public class MGTextureView extends TextureView {
    /**
     * 视频长宽
     */
    private int videoWidth;
    private int videoHeight;

    public MGTextureView(Context context) {
        super(context);
    }

    /**
     * Calling this again with the same size does not start another layout pass, so it can be
     * called on every size callback.
     */
    public void adaptVideoSize(int videoWidth, int videoHeight) {
        // 仅当宽或高发生变化时才重新布局
        if (this.videoWidth == videoWidth && this.videoHeight == videoHeight) {
            return;
        }

        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;

        requestLayout();
    }

    /**
     * onMeasure reads the rotation to decide whether to swap the specs, so a changed angle needs a
     * new layout; setting the same angle does nothing.
     */
    public void setRotation(float rotation) {
        if (rotation != getRotation()) {
            super.setRotation(rotation);
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = widthMeasureSpec;
        int height = heightMeasureSpec;

        float viewRotation = getRotation();
        // This is an exact float comparison, so 180, 45 or -90 degrees are measured without
        // swapping.
        boolean swapDimens = viewRotation == 90f || viewRotation == 270f;

        //旋转90或270度时交换宽高
        if (swapDimens) {
            width = heightMeasureSpec;
            height = widthMeasureSpec;
        }

        // getDefaultSize returns the spec size for EXACTLY and AT_MOST and the video size for
        // UNSPECIFIED, which is the result used while the video size is still unknown.
        int tempWidth = getDefaultSize(videoWidth, width);//视频宽
        int tempHeight = getDefaultSize(videoHeight, height);//视频高
        if (videoWidth > 0 && videoHeight > 0) {
            int widthSpecMode = MeasureSpec.getMode(width);//宽的模式
            int widthSpecSize = MeasureSpec.getSize(width);//宽
            int heightSpecMode = MeasureSpec.getMode(height);//高的模式
            int heightSpecSize = MeasureSpec.getSize(height);//高

            if (widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode == MeasureSpec.EXACTLY) {
                // Cross-multiplying compares videoWidth/videoHeight with widthSpec/heightSpec
                // without dividing. For example, a 1920x1080 video in an exact 1080x1920 box gives
                // 3686400 against 1166400, so the else branch gives a height of 1166400/1920 = 607
                // and a width of 1080.
                int maybeWidth = videoWidth * heightSpecSize;
                int maybeHeight = widthSpecSize * videoHeight;

                if (maybeWidth < maybeHeight) {
                    tempWidth = maybeWidth / videoHeight;
                    tempHeight = heightSpecSize;
                } else {
                    tempHeight = maybeHeight / videoWidth;
                    tempWidth = widthSpecSize;
                }

            } else if (widthSpecMode == MeasureSpec.EXACTLY) {
                tempWidth = widthSpecSize;
                // For example, an exact width of 1080 with a 1920x1080 video gives a height of
                // 1080*1080/1920 = 607, which is then capped if an AT_MOST height is smaller.
                tempHeight = widthSpecSize * videoHeight / videoWidth;

                if (heightSpecMode == MeasureSpec.AT_MOST && tempHeight > heightSpecSize) {
                    tempHeight = heightSpecSize;
                    tempWidth = videoWidth * heightSpecSize / videoHeight;
                }

            } else if (heightSpecMode == MeasureSpec.EXACTLY) {
                tempHeight = heightSpecSize;
                tempWidth = heightSpecSize * videoWidth / videoHeight;

                if (widthSpecMode == MeasureSpec.AT_MOST && tempWidth > widthSpecSize) {
                    tempWidth = widthSpecSize;
                    tempHeight = videoHeight * widthSpecSize / videoWidth;
                }
            } else {
                // With neither spec exact, the box starts at the video's own size and is scaled
                // down first to fit the AT_MOST height and then to fit the AT_MOST width, keeping
                // the ratio each time.
                tempWidth = videoWidth;
                tempHeight = videoHeight;

                if (heightSpecMode == MeasureSpec.AT_MOST && tempHeight > heightSpecSize) {
                    tempWidth = videoWidth * heightSpecSize / videoHeight;
                    tempHeight = heightSpecSize;
                }

                if (widthSpecMode == MeasureSpec.AT_MOST && tempWidth > widthSpecSize) {
                    tempWidth = widthSpecSize;
                    tempHeight = videoHeight * widthSpecSize / videoWidth;
                }
            }
        }

        setMeasuredDimension(tempWidth, tempHeight);
    }
}
