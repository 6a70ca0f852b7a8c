package unnamed;

import java.util.List;

/**
 * The listing form's schema for one category: its attributes and the limits the validation messages quote.
 */
public final class FormSchema {
    public final List<FormAttribute> attributes;
    public final int minTitleLength;
    public final int minDescriptionLength;
    public final int mediaLimit;

    public FormSchema(List<FormAttribute> attributes, int minTitleLength, int minDescriptionLength, int mediaLimit) {
        this.attributes = attributes;
        this.minTitleLength = minTitleLength;
        this.minDescriptionLength = minDescriptionLength;
        this.mediaLimit = mediaLimit;
    }

    // What ListingFormScreens reads of the schema: its category group, its subcategory, and whether a condition is required and the price type fixed.
    public String group;
    public String subcategoryId;
    public boolean conditionRequired;
    public boolean priceTypeFixed;
}
