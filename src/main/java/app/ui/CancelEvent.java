package app.ui;

import kotlin.Pair;

public abstract class CancelEvent extends NamedParamsEvent {
    public CancelEvent(String name, Pair... params) {
        super(name, withCancelResult(name, params));
    }

    // Puts the cancel result in front of the given parameters.
    private static final Pair[] withCancelResult(String name, Pair[] params) {
        RuntimeChecks.checkParameter(name, "name");
        RuntimeChecks.checkParameter(params, "params");
        PairListBuilder pairListBuilder = new PairListBuilder(2);
        pairListBuilder.add(Pairs.of("result", "cancel"));
        pairListBuilder.addSpread(params);
        return (Pair[]) pairListBuilder.toArray(new Pair[pairListBuilder.size()]);
    }
}
