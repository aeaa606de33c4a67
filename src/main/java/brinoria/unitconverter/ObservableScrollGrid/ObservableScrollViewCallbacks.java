package brinoria.unitconverter.ObservableScrollGrid;

/**
 * Told by ObservableGridView about each touch on it: when it starts, while it scrolls, and when it
 * ends.
 */
public interface ObservableScrollViewCallbacks {

    /**
     * scrollY is the vertical scroll position in pixels. firstScroll is true for the first move of
     * a touch, and dragging is true while the finger is down.
     */
    void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging);

    void onDownMotionEvent();

    void onUpOrCancelMotionEvent(ScrollState scrollState);
}
