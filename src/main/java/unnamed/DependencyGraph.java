/*
 * Builds the application's dependency graph. The constructor stores the vy3 module and creates one
 * keyed provider per binding through IntHashUtils.provider, passing this graph along with each
 * key. All fields are final, so the providers are fixed once construction ends.
 */
package unnamed;

/**
 * Each binding field holds a provider from IntHashUtils.provider keyed by the number given to it below
 * (ServiceFactory's id); fields that ServiceFactory reads carry the name it reads them by.
 */
public final class DependencyGraph implements Graph, Injector, Resolver {
    /**
     * Field initializers run before the constructor body, so self already equals this when the
     * providers are created.
     */
    public final DependencyGraph self = this;
    /**
     * The module passed in at construction; unlike the other fields it is not a keyed provider.
     */
    public final vy3 applicationContextModule;
    /**
     * apiEndpointProvider holds key 4, httpClientProvider key 5 and jsonProvider key 6; these
     * three are created first.
     */
    public final jj2 apiEndpointProvider;
    public final jj2 httpClientProvider;
    public final jj2 jsonProvider;
    /**
     * sessionCodecProvider is key 9, sessionStoreProvider 8, sessionStoreAliasProvider 7,
     * apiClientProvider 3, sessionApiProvider 2 and sessionRepositoryProvider 1, and they are
     * created in that descending order.
     */
    public final jj2 sessionCodecProvider;
    public final jj2 sessionStoreProvider;
    public final jj2 sessionStoreAliasProvider;
    public final jj2 apiClientProvider;
    public final jj2 sessionApiProvider;
    public final jj2 sessionRepositoryProvider;
    /**
     * Every field named bindingN holds the provider for key N.
     */
    public final jj2 binding0;
    /**
     * listingApiProvider is key 12, uploadApiProvider 13, listingMediaRepositoryProvider 11 and
     * ownerListingApiProvider 15.
     */
    public final jj2 listingApiProvider;
    public final jj2 uploadApiProvider;
    public final jj2 listingMediaRepositoryProvider;
    public final jj2 binding10;
    public final jj2 ownerListingApiProvider;
    public final jj2 binding14;
    /**
     * lookupApiProvider is key 17, catalogApiProvider 18 and referenceDataRepositoryProvider 16.
     */
    public final jj2 lookupApiProvider;
    public final jj2 catalogApiProvider;
    public final jj2 referenceDataRepositoryProvider;
    public final jj2 binding19;
    public final jj2 binding20;
    public final jj2 binding21;
    /**
     * feedApiProvider is key 23, conversationApiProvider 25, profileApiProvider 27,
     * profileRepositoryProvider 26, reportApiProvider 29, savedSearchRepositoryProvider 31 and
     * userApiProvider 33.
     */
    public final jj2 feedApiProvider;
    public final jj2 binding22;
    public final jj2 conversationApiProvider;
    public final jj2 profileApiProvider;
    public final jj2 profileRepositoryProvider;
    public final jj2 binding24;
    public final jj2 reportApiProvider;
    public final jj2 binding28;
    public final jj2 savedSearchRepositoryProvider;
    public final jj2 binding30;
    public final jj2 userApiProvider;
    public final jj2 binding32;

    /**
     * this is handed to IntHashUtils.provider while later fields are still unassigned. Anything a
     * provider reads from the graph before the constructor returns sees null for bindings not yet
     * created.
     */
    public DependencyGraph(vy3 module) {
        this.applicationContextModule = module;
        this.apiEndpointProvider = IntHashUtils.provider(this, 4);
        this.httpClientProvider = IntHashUtils.provider(this, 5);
        this.jsonProvider = IntHashUtils.provider(this, 6);
        // Assignment order differs from the numbering; match each field to its key by the number
        // passed, not position. Keys run 0 to 33 without gaps and must stay unique.
        this.sessionCodecProvider = IntHashUtils.provider(this, 9);
        this.sessionStoreProvider = IntHashUtils.provider(this, 8);
        this.sessionStoreAliasProvider = IntHashUtils.provider(this, 7);
        this.apiClientProvider = IntHashUtils.provider(this, 3);
        this.sessionApiProvider = IntHashUtils.provider(this, 2);
        this.sessionRepositoryProvider = IntHashUtils.provider(this, 1);
        this.binding0 = IntHashUtils.provider(this, 0);
        this.listingApiProvider = IntHashUtils.provider(this, 12);
        this.uploadApiProvider = IntHashUtils.provider(this, 13);
        this.listingMediaRepositoryProvider = IntHashUtils.provider(this, 11);
        this.binding10 = IntHashUtils.provider(this, 10);
        this.ownerListingApiProvider = IntHashUtils.provider(this, 15);
        this.binding14 = IntHashUtils.provider(this, 14);
        this.lookupApiProvider = IntHashUtils.provider(this, 17);
        this.catalogApiProvider = IntHashUtils.provider(this, 18);
        this.referenceDataRepositoryProvider = IntHashUtils.provider(this, 16);
        this.binding19 = IntHashUtils.provider(this, 19);
        this.binding20 = IntHashUtils.provider(this, 20);
        this.binding21 = IntHashUtils.provider(this, 21);
        this.feedApiProvider = IntHashUtils.provider(this, 23);
        this.binding22 = IntHashUtils.provider(this, 22);
        this.conversationApiProvider = IntHashUtils.provider(this, 25);
        this.profileApiProvider = IntHashUtils.provider(this, 27);
        this.profileRepositoryProvider = IntHashUtils.provider(this, 26);
        this.binding24 = IntHashUtils.provider(this, 24);
        this.reportApiProvider = IntHashUtils.provider(this, 29);
        this.binding28 = IntHashUtils.provider(this, 28);
        this.savedSearchRepositoryProvider = IntHashUtils.provider(this, 31);
        this.binding30 = IntHashUtils.provider(this, 30);
        this.userApiProvider = IntHashUtils.provider(this, 33);
        this.binding32 = IntHashUtils.provider(this, 32);
    }
}
