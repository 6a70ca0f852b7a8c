package unnamed;

/**
 * Stands in for the navigation routes under the shrinker's name: the five top-level tabs' destinations, and the
 * destinations pushed on top of a tab with their arguments (he3.navigate).
 */
public enum fe3 {
    Search("search"),
    Favorites("favorites"),
    Add("add"),
    Messages("messages"),
    Profile("profile"),
    /** A listing's detail (argument listingId). */
    Listing("listing"),
    /** A seller's profile. */
    Seller("seller"),
    /** A conversation's thread (argument conversationId). */
    Conversation("conversation"),
    /** A settings page. */
    Settings("settings"),
    /** The listing form (argument listingId when editing). */
    Form("form"),
    /** The sign-in form (argument mode: AuthMode's name, Login by default). */
    SignIn("signin"),
    /** The search screen, pushed from the Search tab. */
    Query("query"),
    /** Account deletion, pushed from account settings. */
    AccountDeletion("account_deletion");

    public final String route;

    fe3(String route) {
        this.route = route;
    }

    @Override
    public String toString() {
        return route;
    }
}
