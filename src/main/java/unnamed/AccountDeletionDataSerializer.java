/*
 * Converts account-deletion data between its serialized form and AccountDeletionDataDto for
 * kotlinx.serialization, using one shared descriptor with three optional elements: status,
 * acceptedAt and applied. deserialize reads elements in whatever order the decoder reports them
 * and records which ones appeared. serialize writes each element only when it differs from its
 * default or when the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class AccountDeletionDataSerializer implements GeneratedSerializer {
  /**
   * Declared before the static block, so it is already assigned when the block passes it to the
   * descriptor; moving it below the block would hand the descriptor a null serializer.
   */
  public static final AccountDeletionDataSerializer INSTANCE = new AccountDeletionDataSerializer();

  private static final SerialDescriptor descriptor;

  static {
    PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
        "com.freemesy.android.core.network.dto.AccountDeletionDataDto", INSTANCE, 3);
    // The true flag marks each element optional, so input may omit any of the three; positions 0,
    // 1 and 2 are the indices used in both directions.
    generated.addElement("status", true);
    generated.addElement("acceptedAt", true);
    generated.addElement("applied", true);
    descriptor = generated;
  }

  @Override
  public KSerializer[] childSerializers() {
    // Order must match the element indices: two strings for status and acceptedAt, then a boolean
    // for applied.
    return new KSerializer[] {
      StringSerializer.INSTANCE,
      StringSerializer.INSTANCE,
      BooleanSerializer.INSTANCE
    };
  }

  @Override
  public Object deserialize(Decoder decoder) {
    String status = null;
    String acceptedAt = null;
    boolean applied = false;
    // One bit per element seen: 1 for status, 2 for acceptedAt, 4 for applied. Input carrying only
    // status and applied yields 5, and the missing acceptedAt stays null here.
    int bitMask = 0;
    boolean done = false;
    CompositeDecoder cursor = decoder.beginStructure(descriptor);
    while (!done) {
      int index = cursor.decodeElementIndex(descriptor);
      switch (index) {
        case 0: {
          status = cursor.decodeStringElement(descriptor, 0);
          bitMask |= 1;
          break;
        }
        case 1: {
          acceptedAt = cursor.decodeStringElement(descriptor, 1);
          bitMask |= 2;
          break;
        }
        case 2: {
          applied = cursor.decodeBooleanElement(descriptor, 2);
          bitMask |= 4;
          break;
        }
        // -1 is the decoder's signal that no elements remain, which ends the loop.
        case -1: {
          done = true;
          break;
        }
        default: {
          Errors.unknownIndex(index);
          return null;
        }
      }
    }
    cursor.endStructure(descriptor);
    // The mask is handed to the DTO alongside the raw values, including null or false for elements
    // that never appeared.
    return new AccountDeletionDataDto(bitMask, status, acceptedAt, applied);
  }

  @Override
  public SerialDescriptor getDescriptor() {
    return descriptor;
  }

  @Override
  public void serialize(MathUtils encoder, Object value) {
    boolean applied = ((AccountDeletionDataDto) value).applied;
    String acceptedAt = ((AccountDeletionDataDto) value).acceptedAt;
    String status = ((AccountDeletionDataDto) value).status;
    SerialDescriptor descriptor = AccountDeletionDataSerializer.descriptor;
    MathUtils composite = encoder.beginStructure(descriptor);
    // values equal to their defaults ("pending", "", true) are written only when the format asks for defaults
    if (composite.shouldEncodeElementDefault(descriptor) || !Helpers.areEqual(status, "pending")) {
      composite.encodeStringElement(descriptor, 0, status);
    }
    if (composite.shouldEncodeElementDefault(descriptor) || !Helpers.areEqual(acceptedAt, "")) {
      composite.encodeStringElement(descriptor, 1, acceptedAt);
    }
    // Example: with applied true and defaults not requested, the element is omitted; false is
    // always written.
    if (composite.shouldEncodeElementDefault(descriptor) || !applied) {
      composite.encodeBooleanElement(descriptor, 2, applied);
    }
    composite.endStructure(descriptor);
  }
}
