package app.ui;

public abstract class DisposableUtils {
    /**
     * Adds disposable to the bag and returns it, so calls can chain.
     */
    public static final DisposableResource addTo(DisposableResource disposable, DisposableBag compositeDisposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "$this$addTo");
        Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(disposable);
        return disposable;
    }
}
