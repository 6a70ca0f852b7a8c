package unnamed;

/** Stands in for kotlin.jvm.functions.Function1 under the name of a screen's open-a-listing action (by its id). */
public interface SellerState extends ClickAction {
}
