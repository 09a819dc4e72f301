package app.ui;

/** A stream that a UI component's navigator emits on (IconPainter). */
public interface ObservableStream {
}
