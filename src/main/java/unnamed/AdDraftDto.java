/*
 * Holds an ad draft decoded with kotlinx.serialization: two always-present strings, five optional
 * listing facts, a form-field map, two lists, a blocked reason and five raw JsonElement sections.
 * The decoding constructor takes a presence bitmask and gives every field not marked present a
 * fixed default. The no-arg constructor gives the same all-default values. equals, hashCode and
 * toString each walk the sixteen fields in declaration order, so a new field must be added to all
 * three, to the constructors and to $childSerializers at the matching position.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.json.JsonElement;
import java.util.Map;

@a43
public final class AdDraftDto {
    public static final AdDraftDtoCompanion Companion = new AdDraftDtoCompanion();
    /**
     * One slot per field in declaration order, sixteen in all. Only index 7 (formFields), index 8
     * (warnings) and index 10 (missingFields) are filled. Each is built by ev.G in zj1.PUBLICATION
     * mode around a ChildSerializerLambda with selector 2, 3 or 4. Inserting a field shifts these
     * indices.
     */
    public static final qg1[] $childSerializers;
    public final String title;
    public final String description;
    public final String category;
    public final String subcategory;
    public final String city;
    public final Double price;
    public final String currency;
    public final Map formFields;
    public final List warnings;
    public final String blockedReason;
    public final List missingFields;
    public final JsonElement transaction;
    public final JsonElement condition;
    public final JsonElement attributes;
    public final JsonElement fieldStatus;
    public final JsonElement sourceFacts;

    static {
        ChildSerializerLambda formFieldsSerializer = new ChildSerializerLambda((byte) 2);
        zj1 mode = zj1.PUBLICATION;
        $childSerializers = new qg1[]{null, null, null, null, null, null, null, ev.G(mode, formFieldsSerializer),
                ev.G(mode, new ChildSerializerLambda((byte) 3)), null,
                ev.G(mode, new ChildSerializerLambda((byte) 4)), null, null, null, null, null};
    }

    // Each bit of seen marks a field that was present in the decoded input.
    public AdDraftDto(int seen, String title, String description, String category, String subcategory, String city,
            Double price, String currency, Map formFields, List warnings, String blockedReason, List missingFields,
            JsonElement transaction, JsonElement condition, JsonElement attributes, JsonElement fieldStatus, JsonElement sourceFacts) {
        // Bit n stands for the n-th field: bit 0 is title and so on up to 0x8000 for sourceFacts.
        // For example, seen = 0x21 sets bits 0 and 5, so only title and price come from the
        // arguments. Every other field takes its default and its argument is ignored, even when
        // that argument is non-null.
        if ((seen & 1) == 0) {
            // An absent title or description becomes "", not null, unlike the other String fields.
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 2) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((seen & 4) == 0) {
            this.category = null;
        } else {
            this.category = category;
        }
        if ((seen & 8) == 0) {
            this.subcategory = null;
        } else {
            this.subcategory = subcategory;
        }
        if ((seen & 0x10) == 0) {
            this.city = null;
        } else {
            this.city = city;
        }
        if ((seen & 0x20) == 0) {
            this.price = null;
        } else {
            this.price = price;
        }
        if ((seen & 0x40) == 0) {
            this.currency = null;
        } else {
            this.currency = currency;
        }
        if ((seen & 0x80) == 0) {
            // An absent formFields gets the shared jl0.h map, the same default the no-arg
            // constructor uses.
            this.formFields = jl0.h;
        } else {
            this.formFields = formFields;
        }
        int warningsBit = seen & 0x100;
        // warnings and missingFields both fall back to this one il0.h instance.
        il0 emptyList = il0.h;
        if (warningsBit == 0) {
            this.warnings = emptyList;
        } else {
            this.warnings = warnings;
        }
        if ((seen & 0x200) == 0) {
            this.blockedReason = null;
        } else {
            this.blockedReason = blockedReason;
        }
        if ((seen & 0x400) == 0) {
            this.missingFields = emptyList;
        } else {
            this.missingFields = missingFields;
        }
        if ((seen & 0x800) == 0) {
            this.transaction = null;
        } else {
            this.transaction = transaction;
        }
        if ((seen & 0x1000) == 0) {
            this.condition = null;
        } else {
            this.condition = condition;
        }
        if ((seen & 0x2000) == 0) {
            this.attributes = null;
        } else {
            this.attributes = attributes;
        }
        if ((seen & 0x4000) == 0) {
            this.fieldStatus = null;
        } else {
            this.fieldStatus = fieldStatus;
        }
        if ((seen & 0x8000) == 0) {
            this.sourceFacts = null;
            // Returning here only skips the assignment below, so each final field is assigned
            // exactly once on every path.
            return;
        }
        this.sourceFacts = sourceFacts;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdDraftDto)) {
            return false;
        }
        AdDraftDto other = (AdDraftDto) o;
        // Fields are compared in declaration order through mb1.G, and the first pair that differs
        // ends the check with false.
        if (!mb1.G(title, other.title)) {
            return false;
        }
        if (!mb1.G(description, other.description)) {
            return false;
        }
        if (!mb1.G(category, other.category)) {
            return false;
        }
        if (!mb1.G(subcategory, other.subcategory)) {
            return false;
        }
        if (!mb1.G(city, other.city)) {
            return false;
        }
        if (!mb1.G(price, other.price)) {
            return false;
        }
        if (!mb1.G(currency, other.currency)) {
            return false;
        }
        if (!mb1.G(formFields, other.formFields)) {
            return false;
        }
        if (!mb1.G(warnings, other.warnings)) {
            return false;
        }
        if (!mb1.G(blockedReason, other.blockedReason)) {
            return false;
        }
        if (!mb1.G(missingFields, other.missingFields)) {
            return false;
        }
        if (!mb1.G(transaction, other.transaction)) {
            return false;
        }
        if (!mb1.G(condition, other.condition)) {
            return false;
        }
        if (!mb1.G(attributes, other.attributes)) {
            return false;
        }
        if (!mb1.G(fieldStatus, other.fieldStatus)) {
            return false;
        }
        if (!mb1.G(sourceFacts, other.sourceFacts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses the usual multiply-by-31 fold. title and description are hashed through
        // o32.b without a null check. Each nullable field adds 0 when null, and the collections
        // are folded through p93.c and o32.e.
        int result = o32.b(title.hashCode() * 31, 31, this.description);
        int absent = 0;
        String category = this.category;
        result = (result + (category == null ? 0 : category.hashCode())) * 31;
        String subcategory = this.subcategory;
        result = (result + (subcategory == null ? 0 : subcategory.hashCode())) * 31;
        String city = this.city;
        result = (result + (city == null ? 0 : city.hashCode())) * 31;
        Double price = this.price;
        result = (result + (price == null ? 0 : price.hashCode())) * 31;
        String currency = this.currency;
        result = (result + (currency == null ? 0 : currency.hashCode())) * 31;
        result = p93.c(formFields, result, 31);
        result = o32.e(this.warnings, result, 31);
        String blockedReason = this.blockedReason;
        result = (result + (blockedReason == null ? 0 : blockedReason.hashCode())) * 31;
        result = o32.e(missingFields, result, 31);
        JsonElement transaction = this.transaction;
        result = (result + (transaction == null ? 0 : transaction.hashCode())) * 31;
        JsonElement condition = this.condition;
        result = (result + (condition == null ? 0 : condition.hashCode())) * 31;
        JsonElement attributes = this.attributes;
        result = (result + (attributes == null ? 0 : attributes.hashCode())) * 31;
        JsonElement fieldStatus = this.fieldStatus;
        result = (result + (fieldStatus == null ? 0 : fieldStatus.hashCode())) * 31;
        JsonElement sourceFacts = this.sourceFacts;
        // The last field is added without a trailing *31. This matches the fold's pattern, where
        // each step multiplies before the next field is added.
        return result + (sourceFacts != null ? sourceFacts.hashCode() : absent);
    }

    @Override
    public final String toString() {
        // The p93 helpers build the first five "name=value" pairs, and the chained appends add the
        // rest in the same order as the fields.
        StringBuilder builder = p93.p("AdDraftDto(title=", title, ", description=", description, ", category=");
        p93.w(builder, category, ", subcategory=", subcategory, ", city=");
        return builder.append(city).append(", price=").append(price).append(", currency=").append(currency)
                .append(", formFields=").append(formFields).append(", warnings=").append(warnings)
                .append(", blockedReason=").append(blockedReason).append(", missingFields=").append(missingFields)
                .append(", transaction=").append(transaction).append(", condition=").append(condition)
                .append(", attributes=").append(attributes).append(", fieldStatus=").append(fieldStatus)
                .append(", sourceFacts=").append(sourceFacts).append(")").toString();
    }

    public AdDraftDto() {
        title = "";
        description = "";
        category = null;
        subcategory = null;
        city = null;
        price = null;
        currency = null;
        formFields = jl0.h;
        warnings = il0.h;
        blockedReason = null;
        // missingFields reuses the instance just stored in warnings, so both lists start as the
        // same il0.h object, as in the decoding constructor.
        missingFields = warnings;
        transaction = null;
        condition = null;
        attributes = null;
        fieldStatus = null;
        sourceFacts = null;
    }
}
