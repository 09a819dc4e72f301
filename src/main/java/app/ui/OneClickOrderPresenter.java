/*
 * Tracks whether a one-click order is being submitted, as a Boolean BehaviorSubject that starts at
 * false. The constructor registers a listener with the trading model. The model's submitting
 * callback pushes true, and an issue callback pushes false. Callers read the state through
 * getResult and call detach to unregister the same listener.
 */
package app.ui;

import com.fenvetro.mobile.dxplatform.api.editor.OrderIssueDetailsTO;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.jvm.internal.Intrinsics;

public final class OneClickOrderPresenter implements Task {
    public final BehaviorSubject subject;
    public final OrderIssueListener listener;
    public final OneClickOrderTradingModel model;

    public OneClickOrderPresenter(OneClickOrderTradingModel oneClickOrderTradingModel) {
        Intrinsics.checkNotNullParameter(oneClickOrderTradingModel, "oneClickOrderTradingModel");
        this.model = oneClickOrderTradingModel;
        // The FALSE default means a subscriber that arrives before any callback still receives
        // "not submitting" at once.
        BehaviorSubject defaultSubject = BehaviorSubject.createDefault(Boolean.FALSE);
        Intrinsics.checkNotNullExpressionValue(defaultSubject, "createDefault(...)");
        this.subject = defaultSubject;
        // The callbacks reach the subject through getResult, so they always push into the field
        // set just above.
        this.listener = new OrderIssueListener() {
            @Override
            public void onIssue(OrderIssueDetailsTO orderIssueDetailsTO) {
                Intrinsics.checkNotNullParameter(orderIssueDetailsTO, "issueDetails");
                OneClickOrderPresenter.this.getResult().onNext(Boolean.FALSE);
            }

            @Override
            public void onSubmitting() {
                OneClickOrderPresenter.this.getResult().onNext(Boolean.TRUE);
            }
        };
        // Runs last so that both the model and the listener fields are set before registration.
        start();
    }

    @Override
    public void start() {
        this.model.register(this.listener);
    }

    @Override
    public BehaviorSubject getResult() {
        return this.subject;
    }

    public void detach() {
        // Removes the listener instance that start registered, since the field holds the same
        // object.
        this.model.unregister(this.listener);
    }
}
