package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

@Serializable
public final class OwnerListingDto {
    /**
     * Companion singleton.
     */
    public static final OwnerListingDtoCompanion Companion = new OwnerListingDtoCompanion();
    /**
     * One slot per property, in declaration order. Only slot 12 (attributes) and slot 13 (media)
     * hold lazily built serializers; every other slot is null.
     */
    public static final Lazy[] childSerializers;
    public final String listingId;
    public final String title;
    public final String description;
    public final String categoryId;
    public final String subcategoryId;
    public final String status;
    public final String condition;
    public final Double priceAmount;
    public final String priceCurrency;
    public final String priceType;
    public final String cityId;
    public final String locationText;
    public final Map<String, JsonElement> attributes;
    public final List media;
    public final String createdAt;
    public final String updatedAt;
    public final String publishedAt;

    static {
        ChildSerializerFactory attributesFactory = new ChildSerializerFactory((byte) 22);
        // PUBLICATION mode lets several threads compute a serializer at the same time. The first
        // result stored is kept and shared.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(mode, attributesFactory), LazyKt.lazy(mode, new ChildSerializerFactory((byte) 23)), null, null, null};
    }

    /**
     * Bit i of seenMask is set when property i was present in the input. For example, seenMask 3
     * means only listingId and title were read: description becomes "", priceCurrency becomes
     * "SYP", priceType becomes "cash", and attributes and media become empty.
     */
    public OwnerListingDto(int seenMask, String listingId, String title, String description, String categoryId, String subcategoryId, String status, String condition, Double priceAmount, String priceCurrency, String priceType, String cityId, String locationText, Map attributes, List media, String createdAt, String updatedAt, String publishedAt) {
        // Bit 0 (listingId) is the only required property. throwMissingField is expected to throw,
        // and the throw null stops the constructor if it ever returns.
        if (1 != (seenMask & 1)) {
            ExceptionThrower.throwMissingField(seenMask, 1, OwnerListingDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.listingId = listingId;
        if ((seenMask & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seenMask & 4) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((seenMask & 8) == 0) {
            this.categoryId = "";
        } else {
            this.categoryId = categoryId;
        }
        // Optional identifiers such as subcategoryId default to null, while required text such as
        // title and status defaults to "".
        if ((seenMask & 16) == 0) {
            this.subcategoryId = null;
        } else {
            this.subcategoryId = subcategoryId;
        }
        if ((seenMask & 32) == 0) {
            this.status = "";
        } else {
            this.status = status;
        }
        if ((seenMask & 64) == 0) {
            this.condition = null;
        } else {
            this.condition = condition;
        }
        // An absent price stays null, which is distinct from a zero price.
        if ((seenMask & 128) == 0) {
            this.priceAmount = null;
        } else {
            this.priceAmount = priceAmount;
        }
        if ((seenMask & 256) == 0) {
            // priceCurrency and priceType get the non-empty defaults "SYP" and "cash" when the
            // input omits them.
            this.priceCurrency = "SYP";
        } else {
            this.priceCurrency = priceCurrency;
        }
        if ((seenMask & 512) == 0) {
            this.priceType = "cash";
        } else {
            this.priceType = priceType;
        }
        if ((seenMask & 1024) == 0) {
            this.cityId = null;
        } else {
            this.cityId = cityId;
        }
        if ((seenMask & 2048) == 0) {
            this.locationText = null;
        } else {
            this.locationText = locationText;
        }
        this.attributes = (seenMask & 4096) == 0 ? EmptyMap.INSTANCE : attributes;
        this.media = (seenMask & 8192) == 0 ? EmptyList.INSTANCE : media;
        if ((seenMask & 16384) == 0) {
            this.createdAt = "";
        } else {
            this.createdAt = createdAt;
        }
        // Bit 15 (value 32768) marks updatedAt, and bit 16 (value 65536) marks publishedAt.
        if ((32768 & seenMask) == 0) {
            this.updatedAt = "";
        } else {
            this.updatedAt = updatedAt;
        }
        if ((seenMask & 65536) == 0) {
            this.publishedAt = null;
        } else {
            this.publishedAt = publishedAt;
        }
    }

    /**
     * The status is resolved by a linear search of ListingStatus.ALL for the first entry whose
     * value equals this.status. If nothing matches, the result is Unknown. Condition and price
     * type are parsed by their own helpers. The media list is reduced to its size in the returned
     * record.
     */
    public final CacheRecord toDomain() {
        Object obj;
        ListingStatus.Companion.getClass();
        Iterator it = ListingStatus.ALL.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            ListingStatus listingStatus = (ListingStatus) obj;
            String str = listingStatus.value;
            String str2 = this.status;
            // An empty status never matches, even if some ListingStatus had "" as its value, so a
            // status filled in by default always maps to Unknown.
            if (str.equals(str2) && !Intrinsics.areEqual(str2, "")) {
                break;
            }
        }
        ListingStatus listingStatus2 = (ListingStatus) obj;
        if (listingStatus2 == null) {
            listingStatus2 = ListingStatus.Unknown;
        }
        ListingStatus listingStatus3 = listingStatus2;
        ListingCondition.Companion.getClass();
        ListingCondition fromValue = AppHelper.fromValue(this.condition);
        StoredPriceType.Companion.getClass();
        StoredPriceType parse = StoredPriceType.parse(this.priceType);
        List destination = new ArrayList();
        // Values that are not primitives, or not string primitives, are dropped. For example,
        // {"rooms": 3, "color": "red"} becomes {"color": "red"}, because 3 is a number primitive;
        // JSON null is dropped as well.
        for (Map.Entry<String, JsonElement> entry : this.attributes.entrySet()) {
            String key = entry.getKey();
            JsonElement value = entry.getValue();
            JsonPrimitive primitive = value instanceof JsonPrimitive ? (JsonPrimitive) value : null;
            Pair pair = null;
            // Only string primitives are kept as attribute values
            if (primitive != null && primitive.isString()) {
                String content = primitive.getContent();
                if (content != null) {
                    pair = new Pair(key, content);
                }
            }
            if (pair != null) {
                destination.add(pair);
            }
        }
        // The keys come from a map, so toMap never sees duplicate keys here.
        Map map = MapsKt.toMap(destination);
        List list = this.media;
        return new CacheRecord(this.listingId, this.title, this.description, this.categoryId, this.subcategoryId, listingStatus3, fromValue, this.priceAmount, this.priceCurrency, parse, this.cityId, this.locationText, map, this.createdAt, this.updatedAt, this.publishedAt, list.size());
    }

    /**
     * Two instances are equal only when all 17 properties are equal, with nulls matching nulls.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OwnerListingDto)) {
                return false;
            }
            OwnerListingDto ownerListingDto = (OwnerListingDto) obj;
            if (!Intrinsics.areEqual(this.listingId, ownerListingDto.listingId) || !Intrinsics.areEqual(this.title, ownerListingDto.title) || !Intrinsics.areEqual(this.description, ownerListingDto.description) || !Intrinsics.areEqual(this.categoryId, ownerListingDto.categoryId) || !Intrinsics.areEqual(this.subcategoryId, ownerListingDto.subcategoryId) || !Intrinsics.areEqual(this.status, ownerListingDto.status) || !Intrinsics.areEqual(this.condition, ownerListingDto.condition) || !Intrinsics.areEqual(this.priceAmount, ownerListingDto.priceAmount) || !Intrinsics.areEqual(this.priceCurrency, ownerListingDto.priceCurrency) || !Intrinsics.areEqual(this.priceType, ownerListingDto.priceType) || !Intrinsics.areEqual(this.cityId, ownerListingDto.cityId) || !Intrinsics.areEqual(this.locationText, ownerListingDto.locationText) || !Intrinsics.areEqual(this.attributes, ownerListingDto.attributes) || !Intrinsics.areEqual(this.media, ownerListingDto.media) || !Intrinsics.areEqual(this.createdAt, ownerListingDto.createdAt) || !Intrinsics.areEqual(this.updatedAt, ownerListingDto.updatedAt) || !Intrinsics.areEqual(this.publishedAt, ownerListingDto.publishedAt)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds every property with multiplier 31 in declaration order. A null contributes 0, so a
     * null field and an empty string hash differently.
     */
    @Override
    public final int hashCode() {
        int hash = ContentValuesCopy.hashString(ContentValuesCopy.hashString(ContentValuesCopy.hashString(this.listingId.hashCode() * 31, 31, this.title), 31, this.description), 31, this.categoryId);
        int nullHash = 0;
        String subcategoryId = this.subcategoryId;
        int hash1 = ContentValuesCopy.hashString((hash + (subcategoryId == null ? 0 : subcategoryId.hashCode())) * 31, 31, this.status);
        String condition = this.condition;
        int hash2 = (hash1 + (condition == null ? 0 : condition.hashCode())) * 31;
        Double priceAmount = this.priceAmount;
        int hash3 = ContentValuesCopy.hashString(ContentValuesCopy.hashString((hash2 + (priceAmount == null ? 0 : priceAmount.hashCode())) * 31, 31, this.priceCurrency), 31, this.priceType);
        String cityId = this.cityId;
        int hash4 = (hash3 + (cityId == null ? 0 : cityId.hashCode())) * 31;
        String locationText = this.locationText;
        int hash5 = (hash4 + (locationText == null ? 0 : locationText.hashCode())) * 31;
        int hash6 = IntHashUtils.hashMap(this.attributes, hash5, 31);
        int hash7 = ContentValuesCopy.hashString(ContentValuesCopy.hashString(ContentValuesCopy.hashList(this.media, hash6, 31), 31, this.createdAt), 31, this.updatedAt);
        String publishedAt = this.publishedAt;
        return hash7 + (publishedAt != null ? publishedAt.hashCode() : nullHash);
    }

    /**
     * listingId is printed under the label "id=", not under its field name.
     */
    @Override
    public final String toString() {
        StringBuilder sbStartString = IntHashUtils.startString("OwnerListingDto(id=", this.listingId, ", title=", this.title, ", description=");
        IntHashUtils.appendString(sbStartString, this.description, ", categoryId=", this.categoryId, ", subcategoryId=");
        IntHashUtils.appendString(sbStartString, this.subcategoryId, ", status=", this.status, ", condition=");
        sbStartString.append(this.condition);
        sbStartString.append(", priceAmount=");
        sbStartString.append(this.priceAmount);
        sbStartString.append(", priceCurrency=");
        IntHashUtils.appendString(sbStartString, this.priceCurrency, ", priceType=", this.priceType, ", cityId=");
        IntHashUtils.appendString(sbStartString, this.cityId, ", locationText=", this.locationText, ", attributes=");
        sbStartString.append(this.attributes);
        sbStartString.append(", media=");
        sbStartString.append(this.media);
        sbStartString.append(", createdAt=");
        IntHashUtils.appendString(sbStartString, this.createdAt, ", updatedAt=", this.updatedAt, ", publishedAt=");
        return IntHashUtils.finishString(sbStartString, this.publishedAt, ")");
    }
}
