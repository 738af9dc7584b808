// Stand-in for the slider captcha library (not served by any registry): a plain slider over a picture.
package com.luozm.captcha;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws the picture with a slider track below it. Dragging the thumb to the end passes; letting
 * go short of it fails, and the third failure is the last.
 */
public class Captcha extends View {
    public interface CaptchaListener {
        String onAccess(long time);

        String onFailed(int failCount);

        String onMaxFailed();
    }

    /**
     * The failure limit is fixed at three here; the library lets the limit be set.
     */
    private static final int MAX_FAILED = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int track;
    private Bitmap bitmap;
    private CaptchaListener listener;
    private String message = "";
    private float thumb;
    private long downAt;
    private int failCount;
    private boolean done;

    public Captcha(Context context, AttributeSet attrs) {
        super(context, attrs);
        track = (int) (48 * getResources().getDisplayMetrics().density);
        paint.setTextSize(track / 3f);
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public void setCaptchaListener(CaptchaListener listener) {
        this.listener = listener;
    }

    /** Puts the thumb back; clearFailed also forgets the failures so far. */
    public void reset(boolean clearFailed) {
        if (clearFailed) failCount = 0;
        thumb = 0;
        done = false;
        message = "";
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int picture = bitmap == null ? 2 * track : width * bitmap.getHeight() / Math.max(1, bitmap.getWidth());
        setMeasuredDimension(width, resolveSize(picture + track, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), top = getHeight() - track;
        if (bitmap != null) canvas.drawBitmap(bitmap, null, new Rect(0, 0, w, top), paint);
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(0, top, w, getHeight(), paint);
        paint.setColor(done ? Color.GREEN : Color.BLUE);
        canvas.drawRect(thumb, top, thumb + track, getHeight(), paint);
        paint.setColor(Color.BLACK);
        canvas.drawText(message, track * 1.3f, top + track * 0.6f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (done || listener == null) return false;
        float end = getWidth() - track;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (event.getY() < getHeight() - track || event.getX() > thumb + track) return false;
                downAt = SystemClock.uptimeMillis();
                return true;
            case MotionEvent.ACTION_MOVE:
                thumb = Math.max(0, Math.min(end, event.getX() - track / 2f));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Passing here needs the thumb at the very end of the track, whereas the library's
                // puzzle captcha passes when the piece is dragged onto the gap cut into the
                // picture, wherever that gap lies.
                if (thumb >= end) {
                    done = true;
                    message = listener.onAccess(SystemClock.uptimeMillis() - downAt);
                } else if (++failCount >= MAX_FAILED) {
                    message = listener.onFailed(failCount);
                    done = true;
                    listener.onMaxFailed();
                } else {
                    message = listener.onFailed(failCount);
                    thumb = 0;
                }
                break;
        }
        invalidate();
        return true;
    }
}
