// Stand-in for pl.droidsonroids.gif:android-gif-drawable (its decoder is Android-only native code):
// a drawable that plays a GIF resource, decoded by Glide's gifdecoder, frame by frame on the main
// looper for its loop count (the GIF's own, or the one set; 0 plays forever), telling the animation
// listeners at the end of each loop and keeping the last frame once done. It pauses while it is not
// visible.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class GifDrawable extends Drawable implements Runnable {

    private final StandardGifDecoder mDecoder;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<AnimationListener> mListeners = new CopyOnWriteArrayList<>();
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap mFrame;
    private int mLoopCount;
    private int mLoops;
    private boolean mRunning;
    private boolean mCompleted;

    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = res.openRawResource(id)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        byte[] data = out.toByteArray();
        GifHeader header = new GifHeaderParser().setData(data).parseHeader();
        if (header.getStatus() != GifDecoder.STATUS_OK || header.getNumFrames() == 0) {
            throw new IOException("GIF non valida: " + res.getResourceName(id));
        }
        mDecoder = new StandardGifDecoder(new GifDecoder.BitmapProvider() {
            @Override
            public Bitmap obtain(int width, int height, Bitmap.Config config) {
                return Bitmap.createBitmap(width, height, config);
            }

            @Override
            public void release(Bitmap bitmap) {
            }

            @Override
            public byte[] obtainByteArray(int size) {
                return new byte[size];
            }

            @Override
            public void release(byte[] bytes) {
            }

            @Override
            public int[] obtainIntArray(int size) {
                return new int[size];
            }

            @Override
            public void release(int[] array) {
            }
        }, header, ByteBuffer.wrap(data));
        mLoopCount = mDecoder.getTotalIterationCount();
        mDecoder.advance();
        mFrame = mDecoder.getNextFrame();
        mRunning = true;
        schedule();
    }

    public void addAnimationListener(AnimationListener listener) {
        mListeners.add(listener);
    }

    /**
     * Any int is stored here, negatives included; android-gif-drawable's setLoopCount throws
     * IllegalArgumentException for a value outside 0 to 65535.
     */
    public void setLoopCount(int loopCount) {
        mLoopCount = loopCount;
    }

    public boolean isAnimationCompleted() {
        return mCompleted;
    }

    @Override
    public void run() {
        if (mDecoder.getCurrentFrameIndex() == mDecoder.getFrameCount() - 1) {
            int loop = mLoops++;
            mCompleted = mLoopCount != 0 && mLoops >= mLoopCount;
            for (AnimationListener listener : mListeners) {
                listener.onAnimationCompleted(loop);
            }
            if (mCompleted) {
                mRunning = false;
                return;
            }
        }
        mDecoder.advance();
        mFrame = mDecoder.getNextFrame();
        invalidateSelf();
        schedule();
    }

    private void schedule() {
        mHandler.removeCallbacks(this);
        if (mRunning) {
            mHandler.postDelayed(this, Math.max(mDecoder.getNextDelay(), 10));
        }
    }

    /**
     * The restart flag is only passed to Drawable here; android-gif-drawable's GifDrawable goes
     * back to its first frame when it becomes visible with restart set.
     */
    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (changed) {
            mRunning = visible && !mCompleted;
            schedule();
        }
        return changed;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mFrame != null) {
            canvas.drawBitmap(mFrame, null, getBounds(), mPaint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return mDecoder.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mDecoder.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
