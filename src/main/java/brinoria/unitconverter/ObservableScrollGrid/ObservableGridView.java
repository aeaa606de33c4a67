package brinoria.unitconverter.ObservableScrollGrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

/**
 * A GridView that reports its touches to an ObservableScrollViewCallbacks: the finger going
 * down, the scroll position while it moves, and on lift or cancel whether the finger moved up
 * (ScrollState.UP), down (ScrollState.DOWN) or neither (ScrollState.STOP) since it went down.
 */
public class ObservableGridView extends GridView {

    private ObservableScrollViewCallbacks callbacks;
    private float downY;
    private boolean firstScroll;
    private boolean downReported;

    public ObservableGridView(Context context) {
        super(context);
    }

    public ObservableGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewCallbacks(ObservableScrollViewCallbacks listener) {
        this.callbacks = listener;
    }

    /**
     * The down event is taken here as well, because a child may keep it from onTouchEvent.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            onDown(ev);
            downReported = true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Already reported when the same event passed onInterceptTouchEvent.
                if (downReported) {
                    downReported = false;
                } else {
                    onDown(ev);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (callbacks != null) {
                    callbacks.onScrollChanged(currentScrollY(), firstScroll, true);
                }
                firstScroll = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                downReported = false;
                if (callbacks != null) {
                    float moved = downY - ev.getY();
                    ScrollState state;
                    if (moved > 0) {
                        state = ScrollState.UP;
                    } else if (moved < 0) {
                        state = ScrollState.DOWN;
                    } else {
                        state = ScrollState.STOP;
                    }
                    callbacks.onUpOrCancelMotionEvent(state);
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void onDown(MotionEvent ev) {
        downY = ev.getY();
        firstScroll = true;
        if (callbacks != null) {
            callbacks.onDownMotionEvent();
        }
    }

    /**
     * The scroll position worked out from the first visible row: rows above it times the row
     * height, plus how far that row is pushed above the top edge.
     */
    private int currentScrollY() {
        if (getChildCount() == 0) {
            return 0;
        }
        View first = getChildAt(0);
        int columns = Math.max(1, getNumColumns());
        return (getFirstVisiblePosition() / columns) * first.getHeight() - first.getTop();
    }
}
