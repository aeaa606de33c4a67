package brinoria.unitconverter.ObservableScrollGrid;

/**
 * Which way a finished touch scrolled the content. UP means the finger moved up, so later items
 * came into view; DOWN the other way; STOP means no vertical movement.
 */
public enum ScrollState {
    STOP,
    UP,
    DOWN
}
