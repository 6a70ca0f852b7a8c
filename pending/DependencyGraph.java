package unnamed;

/**
 * Each binding field holds a provider from IntHashUtils.provider keyed by the number in its name.
 */
public final class DependencyGraph implements Graph, Injector, Resolver {
    /**
     * Refers to this same graph.
     */
    public final DependencyGraph self = this;
    public final vy3 module;
    public final jj2 binding4;
    public final jj2 binding5;
    public final jj2 binding6;
    public final jj2 binding9;
    public final jj2 binding8;
    public final jj2 binding7;
    public final jj2 binding3;
    public final jj2 binding2;
    public final jj2 binding1;
    public final jj2 binding0;
    public final jj2 binding12;
    public final jj2 binding13;
    public final jj2 binding11;
    public final jj2 binding10;
    public final jj2 binding15;
    public final jj2 binding14;
    public final jj2 binding17;
    public final jj2 binding18;
    public final jj2 binding16;
    public final jj2 binding19;
    public final jj2 binding20;
    public final jj2 binding21;
    public final jj2 binding23;
    public final jj2 binding22;
    public final jj2 binding25;
    public final jj2 binding27;
    public final jj2 binding26;
    public final jj2 binding24;
    public final jj2 binding29;
    public final jj2 binding28;
    public final jj2 binding31;
    public final jj2 binding30;
    public final jj2 binding33;
    public final jj2 binding32;

    public DependencyGraph(vy3 module) {
        // Stored first, before any provider receives this.
        this.module = module;
        // This escapes to each provider before construction ends, so fields assigned later are
        // still null at that point.
        this.binding4 = IntHashUtils.provider(this, 4);
        this.binding5 = IntHashUtils.provider(this, 5);
        this.binding6 = IntHashUtils.provider(this, 6);
        // Assignment order differs from the numbering; match each field to its key by name, not
        // position. Keys run 0 to 33 without gaps and must stay unique.
        this.binding9 = IntHashUtils.provider(this, 9);
        this.binding8 = IntHashUtils.provider(this, 8);
        this.binding7 = IntHashUtils.provider(this, 7);
        this.binding3 = IntHashUtils.provider(this, 3);
        this.binding2 = IntHashUtils.provider(this, 2);
        this.binding1 = IntHashUtils.provider(this, 1);
        this.binding0 = IntHashUtils.provider(this, 0);
        this.binding12 = IntHashUtils.provider(this, 12);
        this.binding13 = IntHashUtils.provider(this, 13);
        this.binding11 = IntHashUtils.provider(this, 11);
        this.binding10 = IntHashUtils.provider(this, 10);
        this.binding15 = IntHashUtils.provider(this, 15);
        this.binding14 = IntHashUtils.provider(this, 14);
        this.binding17 = IntHashUtils.provider(this, 17);
        this.binding18 = IntHashUtils.provider(this, 18);
        this.binding16 = IntHashUtils.provider(this, 16);
        this.binding19 = IntHashUtils.provider(this, 19);
        this.binding20 = IntHashUtils.provider(this, 20);
        this.binding21 = IntHashUtils.provider(this, 21);
        this.binding23 = IntHashUtils.provider(this, 23);
        this.binding22 = IntHashUtils.provider(this, 22);
        this.binding25 = IntHashUtils.provider(this, 25);
        this.binding27 = IntHashUtils.provider(this, 27);
        this.binding26 = IntHashUtils.provider(this, 26);
        this.binding24 = IntHashUtils.provider(this, 24);
        this.binding29 = IntHashUtils.provider(this, 29);
        this.binding28 = IntHashUtils.provider(this, 28);
        this.binding31 = IntHashUtils.provider(this, 31);
        this.binding30 = IntHashUtils.provider(this, 30);
        this.binding33 = IntHashUtils.provider(this, 33);
        this.binding32 = IntHashUtils.provider(this, 32);
    }
}
