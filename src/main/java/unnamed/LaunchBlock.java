package unnamed;

import kotlin.coroutines.Continuation;

/** The my-listings route's launched effect (a suspend lambda of the effect's scope): loads the listings. */
public final class LaunchBlock implements Action2 {
    public final MyListingsViewModel model;
    public final Continuation<?> completion;
    public final byte kind;

    public LaunchBlock(MyListingsViewModel model, Continuation<?> completion, byte kind) {
        this.model = model;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        model.load();
        return UnitValue.INSTANCE;
    }
}
