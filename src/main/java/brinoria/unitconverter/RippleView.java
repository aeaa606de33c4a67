package brinoria.unitconverter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that answers a click with a translucent circle growing from the touch point
 * (from the centre for a click made in code) for about 200 ms. When the circle is done it calls
 * its OnRippleCompleteListener. It takes all touches itself, so its children do not get them.
 */
public class RippleView extends RelativeLayout {

    private static final int DURATION = 200;
    private static final int FRAME_RATE = 10;
    private static final int RIPPLE_ALPHA = 90;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRippleCompleteListener onCompletionListener;
    private boolean animationRunning = false;
    private boolean touched = false;
    private long startTime = 0;
    private float x = 0, y = 0;
    private float radiusMax = 0;

    /**
     * Called when a ripple has finished growing.
     */
    public interface OnRippleCompleteListener {
        void onComplete(RippleView rippleView);
    }

    /**
     * Redraws the growing circle every frame while the ripple runs.
     */
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (animationRunning) {
                invalidate();
                handler.postDelayed(this, FRAME_RATE);
            }
        }
    };

    /**
     * Ends the ripple and tells the listener.
     */
    private final Runnable complete = new Runnable() {
        @Override
        public void run() {
            animationRunning = false;
            handler.removeCallbacks(frame);
            invalidate();
            if (onCompletionListener != null) {
                onCompletionListener.onComplete(RippleView.this);
            }
        }
    };

    public RippleView(Context context) {
        super(context);
        init();
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
    }

    public void setOnRippleCompleteListener(OnRippleCompleteListener listener) {
        this.onCompletionListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * A finger lifted inside the view counts as a click, with the ripple starting where it was
     * lifted.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP
                && event.getX() >= 0 && event.getX() <= getWidth()
                && event.getY() >= 0 && event.getY() <= getHeight()) {
            x = event.getX();
            y = event.getY();
            touched = true;
            performClick();
        }
        return true;
    }

    /**
     * Starts the ripple, unless one is already running, and then does the usual click handling.
     */
    @Override
    public boolean performClick() {
        if (!touched) {
            x = getWidth() / 2f;
            y = getHeight() / 2f;
        }
        touched = false;
        startRipple();
        return super.performClick();
    }

    private void startRipple() {
        if (animationRunning) {
            return;
        }
        radiusMax = (float) Math.hypot(Math.max(x, getWidth() - x), Math.max(y, getHeight() - y));
        startTime = SystemClock.uptimeMillis();
        animationRunning = true;
        invalidate();
        handler.postDelayed(frame, FRAME_RATE);
        handler.postDelayed(complete, DURATION);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (animationRunning) {
            float fraction = Math.min(1f, (float) (SystemClock.uptimeMillis() - startTime) / DURATION);
            paint.setAlpha((int) (RIPPLE_ALPHA * (1f - fraction)));
            canvas.drawCircle(x, y, radiusMax * fraction, paint);
        }
    }
}
