/*
 * Acts as a no-argument action whose behavior is fixed by the constructor that built it. The
 * (viewModel, scope, onComplete) order sets state 0, while the (viewModel, onComplete, scope)
 * order sets state 1. Both branches work on viewModel.d and launch ApiCallRunner coroutines in
 * scope. Every path returns vo3.a.
 */
package unnamed;

public final class VisibilityAction implements ComposableFunction0 {
    public final byte state;
    public final h63 viewModel;
    public final a80 scope;
    public final ComposableFunction0 onComplete;

    public VisibilityAction(final h63 viewModel, final a80 scope, final ComposableFunction0 onComplete) {
        this.state = 0;
        this.viewModel = viewModel;
        this.scope = scope;
        this.onComplete = onComplete;
    }

    public VisibilityAction(final h63 viewModel, final ComposableFunction0 onComplete, final a80 scope) {
        this.state = 1;
        this.viewModel = viewModel;
        this.onComplete = onComplete;
        this.scope = scope;
    }

    @Override
    public final Object a() {
        switch (state) {
            default: {
                // In state 0, variant 3 is launched only when viewModel.d.a.i(i63.Hidden) returns
                // true, and a bv1 carrying viewModel and onComplete is registered on the returned
                // job through t; otherwise nothing happens.
                if ((Boolean) viewModel.d.a.i(i63.Hidden)) {
                    CoroutineLauncher.y(scope, null, new ApiCallRunner(viewModel, null, (byte) 3), 3).t(new bv1(viewModel, onComplete, (byte) 0));
                    return vo3.a;
                }
                return vo3.a;
            }
            case 1: {
                // In state 1, the ordinal of the current i63 in viewModel.d.g decides: ordinal 1
                // runs onComplete at once, 2 launches variant 4, and any other ordinal launches
                // variant 5.
                switch (((i63) ((MutableStateHolder) viewModel.d.g).getValue()).ordinal()) {
                    default: {
                        CoroutineLauncher.y(scope, null, new ApiCallRunner(viewModel, null, (byte) 5), 3);
                        break;
                    }
                    case 2: {
                        CoroutineLauncher.y(scope, null, new ApiCallRunner(viewModel, null, (byte) 4), 3);
                        break;
                    }
                    case 1: {
                        onComplete.a();
                        break;
                    }
                }

                return vo3.a;
            }
        }
    }
}
