/*
 * Acts as a no-argument action that, when invoked, navigates to one destination chosen by tab, and
 * always returns vo3.a.
 */
package unnamed;

public final class TabNavigationAction implements ComposableFunction0 {
    public final byte tab;
    public final he3 navigator;

    public TabNavigationAction(final he3 navigator, final byte tab) {
        this.tab = tab;
        this.navigator = navigator;
    }

    @Override
    public final Object a() {
        // 0 goes to Search, 1 to Favorites, 2 to Add and 3 to Messages; any other value, such as 4
        // or -1, goes to Profile.
        switch (tab) {
            default: {
                navigator.b(fe3.Profile);
                return vo3.a;
            }
            case 3: {
                navigator.b(fe3.Messages);
                return vo3.a;
            }
            case 2: {
                navigator.b(fe3.Add);
                return vo3.a;
            }
            case 1: {
                navigator.b(fe3.Favorites);
                return vo3.a;
            }
            case 0: {
                navigator.b(fe3.Search);
                return vo3.a;
            }
        }
    }
}
