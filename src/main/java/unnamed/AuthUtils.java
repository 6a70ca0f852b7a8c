/*
 * Static helpers for an auth flow sit beside a few instance behaviours chosen by a variant byte.
 * The static helpers turn hex, text and raw arrays into ByteSequence values and parse account
 * types. They check emails and passwords, map server auth failures to ValidationError values and
 * send failure bundles to a ResultReceiver. getCredentialAsync bridges a callback-based credential
 * lookup into a cancellable continuation. cipherSuite and getCipherSuite share the static
 * CipherSpec.registry map, so an entry that either one stores is seen by the other. The instance
 * methods read variant to choose a scaling rule and a toString text.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ResultReceiver;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.coroutines.Continuation;

/**
 * The variant byte read by computeScaleFactor and toString decides how an instance behaves. The
 * static helpers do not depend on any instance.
 */
public class AuthUtils implements ScaleRule, NamedElement, StartRule, KeyedElement {

    /**
     * In computeScaleFactor, values 12 and 13 select their own branch and every other value takes
     * the default branch. In toString, values 10 and 11 give a fixed name.
     */
    public final byte variant;

    public AuthUtils() {
        // With variant 0, computeScaleFactor uses its default fit-without-enlarging rule and
        // toString falls back to Object's text.
        this.variant = 0;
        new IndexedBuffer(16);
        long[] emptyGroup = GroupTables.emptyGroup;
        new EntryTable();
    }

    /**
     * Each pair of characters becomes one byte, so "0aff" gives two bytes. An odd-length string is
     * passed to Checks.fail instead, and on that path bytes stays null.
     */
    public static ByteSequence decodeHex(String hexString)
    {
        ByteSequence bytes = null;
        if (hexString.length() % 2 == 0) {
            int length = hexString.length() / 2;
            byte[] result = new byte[length];
            for (int i = 0; i < length; i++) {
                int indexHex = i * 2;
                // The first digit is the high nibble. For example, 'a' then 'f' gives 10 << 4 plus
                // 15, which is 175, and the byte cast stores that as -81.
                result[i] = (byte) (((CharCodes.hexDigitValue(hexString.charAt(indexHex)) << 4)
                                     + CharCodes.hexDigitValue(hexString.charAt(indexHex + 1))));
            }
            bytes = new ByteSequence(result);
        } else {
            Checks.fail("Unexpected hex string: ".concat(hexString));
        }

        return bytes;
    }

    public static ByteSequence utf8Bytes(String str)
    {
        // Calling getClass here throws NullPointerException at once for a null string.
        str.getClass();
        ByteSequence out = new ByteSequence(Objects.requireNonNull(str.getBytes(Encodings.DEFAULT)));
        // The source string is kept on the result alongside the encoded bytes from
        // Encodings.DEFAULT.
        out.utf8 = str;
        return out;
    }

    /**
     * Matching is exact and case-sensitive. Null or any other text gives AccountType.Unknown.
     */
    public static AccountType accountIdFrom(String str) {
        AccountType accountId = AccountType.Unknown;
        if (str != null) {
            switch (str) {
                case "google": {
                    accountId = AccountType.Google;
                }
                break;
                case "email": {
                    accountId = AccountType.Email;
                }
                break;
                case "phone": {
                    accountId = AccountType.Phone;
                }
            }
        }
        return accountId;
    }

    public static Object getCredentialAsync(
            AuthUtils fetchOptions,
            Context context, CredentialQuery request, CompletionHandle completion) {
        // The coroutine completion is wrapped so that the provider callback can resume it later.
        // cancellation is enabled before the cancel handler is registered.
        CancellableTask continuation = new CancellableTask(1, MediaTypeParser.intercepted(completion));

        continuation.initCancellability();

        CancellationSignal cancellationSignal = new CancellationSignal();
        SignalAction cancelAction = new SignalAction(cancellationSignal, (byte) 3);
        // Cancelling the coroutine runs SignalAction on the same CancellationSignal that is handed
        // to the provider, so the provider can see the cancel.
        continuation.invokeOnCancellation(cancelAction);

        CredentialResultCallback callback = new CredentialResultCallback(continuation);

        InlineExecutor executor = new InlineExecutor();
        ProviderLookup provider = new ProviderLookup(context, '\0');


        CredentialSource selectedProvider = null;
        if ((Object) request == "androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL") {
            selectedProvider = provider.defaultSource();
        } else {
            for (CredentialQueryOption option : (List<CredentialQueryOption>) request.options) {
            }

            // On API 34 and higher, the platform source is used only if it reports that it is
            // available on the device. Otherwise, and on any lower API level, the lookup's default
            // source is used.
            if (Build.VERSION.SDK_INT >= 34) {
                PlatformCredentialSource sdkProvider = new PlatformCredentialSource(provider.context);

                if (sdkProvider.isAvailableOnDevice()) {
                    selectedProvider = sdkProvider;
                }

                if (selectedProvider == null) {
                    selectedProvider = provider.defaultSource();
                }
            } else if (Build.VERSION.SDK_INT <= 33) {
                selectedProvider = provider.defaultSource();
            }
        }
        // With no source, the failure goes through the same callback, so the caller sees an error
        // result rather than a suspension that never ends.
        if (selectedProvider == null) {
            callback.onError(new CredentialFailure("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added", (byte) 2));
        } else {
            selectedProvider.onGetCredential(context, request, cancellationSignal, executor, callback);
        }
        // The value comes from the continuation and not from the provider call, because the
        // provider reports through the callback.
        Object result = continuation.getResult();

        return result;
    }

    public static CipherSpec cipherSuite(final String name) {
        CipherSpec cipherSuite = new CipherSpec(name);
        // Any suspend already stored under this name is replaced.
        CipherSpec.registry.put(name, cipherSuite);
        return cipherSuite;
    }

    public static boolean isValidEmail(String email)
    {
        email.getClass();
        int l = StringUtils2.trim(email).toString().length();
        // Both the length check and the pattern use the trimmed text. For example, "  a@b  " trims
        // to length 3 and passes the length bound of 3 to 320, so the pattern decides. A null
        // email throws at the getClass call.
        return l >= 3 && l < 321 && LoginViewModel.Companion.getEMAIL_PATTERN().matches(StringUtils2.trim(email).toString());
    }

    public static ValidationError mapAuthError(ErrorCode authCategory, ErrorDetails failure,
                                               boolean isEmailFlow) {
        String code = failure.code;
        // The branch is chosen by the enum's declaration position, so reordering the ErrorCode
        // constants changes which error each one maps to.
        int ordinal = authCategory.ordinal();
        ValidationError tooManyAttempts = ValidationError.TooManyAttempts;
        ValidationError unknown = ValidationError.Unknown;
        switch (ordinal) {
            case 0:
                // The same connectivity category is reported as a failed code send when the user
                // is in the email flow.
                if (isEmailFlow) {
                    return ValidationError.CouldNotSendCode;
                }
                return ValidationError.Network;
            case 1:
                return ValidationError.NotAvailableHere;
            case 2:
                return ValidationError.SessionExpired;
            case 3:
                if (FontUtils.areEqual(code, "AUTH_REAUTH_REQUIRED")) {
                    return ValidationError.Reauth;
                }
                return ValidationError.NativeSignInNotEnabled;
            case 4:
            case 8:
            case 9:
                // These categories, and any case-5 code that nothing matches, end at the final
                // return of Unknown.
                break;
            case 5:
                {
                    ValidationError invalidEmail = ValidationError.InvalidEmail;
                    if (code != null) {
                        switch (code) {
                            case "OTP_MAX_ATTEMPTS":
                                return tooManyAttempts;
                            case "OTP_INVALID":
                                return ValidationError.InvalidCode;
                            case "REGISTRATION_ACKNOWLEDGEMENT_REQUIRED":
                                return ValidationError.RegistrationRequired;
                            case "BAD_REQUEST":
                                return invalidEmail;
                            case "PASSWORD_WEAK":
                                {
                                    // A weak-password failure is refined by the "reason" entry of
                                    // its details. A missing or unlisted reason gives the generic
                                    // PasswordWeak.
                                    String reason = (String) failure.getDetails().get("reason");
                                    if (reason != null) {
                                        switch (reason) {
                                            case "common":
                                                return ValidationError.PasswordCommon;
                                            case "repeated":
                                                return ValidationError.PasswordRepeated;
                                            case "matches_email":
                                                return ValidationError.PasswordMatchesEmail;
                                            default:
                                                break;
                                        }
                                    }
                                    return ValidationError.PasswordWeak;
                                }
                            case "OTP_EXPIRED":
                                return ValidationError.ExpiredCode;
                            case "AUTH_INVALID_CREDENTIALS":
                                return ValidationError.InvalidCredentials;
                            case "OTP_NOT_PENDING":
                                return ValidationError.ExpiredCode;
                            case "GOOGLE_TOKEN_INVALID":
                                return ValidationError.GoogleFailed;
                            case "PASSWORD_INVALID":
                                return ValidationError.PasswordTooShort;
                            case "GOOGLE_ACCOUNT_UNAVAILABLE":
                                return ValidationError.AccountUnavailable;
                            default:
                                break;
                        }
                    }
                    // a field error on the email field means the email itself was rejected
                    List fieldErrors = failure.getFieldErrors();
                    if (fieldErrors == null || fieldErrors.isEmpty()) {
                        break;
                    }
                    // The first field error whose field name contains "email" turns the whole
                    // failure into InvalidEmail. If none does, the result is Unknown.
                    Iterator iterator = fieldErrors.iterator();
                    while (iterator.hasNext()) {
                        if (StringUtils2.contains(((FieldIssue) iterator.next()).field, "email", false)) {
                            return invalidEmail;
                        }
                    }
                    break;
                }
            case 6:
                if (FontUtils.areEqual(code, "AUTH_ACCOUNT_LINK_REQUIRED")) {
                    return ValidationError.LinkRequired;
                }
                return unknown;
            case 7:
                if (code != null) {
                    int hashCode = code.hashCode();
                    // The hash codes pick one candidate string and equals confirms it. Only
                    // AUTH_TOO_MANY_ATTEMPTS, AUTH_COOLDOWN_ACTIVE and AUTH_CHALLENGE_LOCKED map
                    // to TooManyAttempts. Any other code, or a null code, gives TooManyRequests.
                    if (hashCode != 315225732
                            ? hashCode != 653473219 ? hashCode == 1705732157 && code.equals("AUTH_CHALLENGE_LOCKED")
                            : code.equals("AUTH_COOLDOWN_ACTIVE") : code.equals("AUTH_TOO_MANY_ATTEMPTS")) {
                        return tooManyAttempts;
                    }
                }
                return ValidationError.TooManyRequests;
            default:
                Checks.unreachable();
                return null;
        }
        return unknown;
    }

    public static ByteSequence ofBytes(byte[] bytes)
    {
        ByteSequence empty = ByteSequence.EMPTY;

        int l = bytes.length;
        // The range checked is the whole array, from offset 0 with a count equal to its length,
        // before that range is wrapped in a new ByteSequence.
        Bounds.checkOffsetAndCount(bytes.length, 0L, l);
        return new ByteSequence(ArrayCopies.copyOfRange(bytes, 0, l));
    }

    /**
     * Checks run in order and the first match wins: shorter than 8, longer than 128, equal to the
     * trimmed email ignoring case, then too few distinct characters. A null result means the
     * password is accepted. Null arguments throw at the getClass calls.
     */
    public static ValidationError validatePassword(String password, String email) {
        password.getClass();
        email.getClass();
        ValidationError result;
        if (password.length() < 8) {
            result = ValidationError.PasswordTooShort;
        } else if (password.length() > 128) {
            result = ValidationError.PasswordTooLong;
        } else if (password.equalsIgnoreCase(StringUtils2.trim(email).toString())) {
            result = ValidationError.PasswordMatchesEmail;
        } else {
            Set chars;
            int capacity;
            switch (password.length()) {
                case 0:
                    chars = NoElementSet.INSTANCE;
                    break;
                case 1:
                    chars = SetBuilders.singleton(password.charAt(0));
                    break;
                default:
                    capacity = password.length();
                    if (capacity > 128) {
                        capacity = 128;
                    }

                    chars = new LinkedHashSet(MathUtils.mapCapacity(capacity));
                    for (int i = 0; i < password.length(); i++) {
                        chars.add(password.charAt(i));
                    }
            }
            // Two or fewer distinct characters count as repeated. For example, "abababab" has 2
            // and is rejected, while "abcabcab" has 3 and returns null.
            result = chars.size() <= 2 ? ValidationError.PasswordRepeated : null;
        }
        return result;
    }

    public static void sendFailure(ResultReceiver resultReceiver,
                                   String exceptionType, String exceptionMessage) {
        resultReceiver.getClass();
        final Bundle b = new Bundle();
        b.putBoolean("FAILURE_RESPONSE", true);
        b.putString("EXCEPTION_TYPE", exceptionType);
        b.putString("EXCEPTION_MESSAGE", exceptionMessage);
        // Receivers detect a failure by the FAILURE_RESPONSE flag and read the type and message
        // under these keys. The result code is Integer.MAX_VALUE.
        resultReceiver.send(Integer.MAX_VALUE, b);
    }

    public AuthUtils(byte variant) {
        this.variant = variant;
    }

    @Override
    public long computeScaleFactor(long initialSize, long frameSize) {
        switch (this.variant) {
            case 12:
                {
                    // fill the frame: the larger of the two axis ratios
                    float max = Math.max(Float.intBitsToFloat((int) (frameSize >> 32)) / Float.intBitsToFloat((int) (initialSize >> 32)),
                            Float.intBitsToFloat((int) (frameSize & 0xffffffffL))
                            / Float.intBitsToFloat((int) (initialSize & 0xffffffffL)));
                    long packed = (long) Float.floatToRawIntBits(max) << 32 | Float.floatToRawIntBits(max) & 0xffffffffL;
                    int marker = ScaleFactors.marker;
                    return packed;
                }
            case 13:
                {
                    float fit = ComposableLambdas.fitScale(initialSize, frameSize);
                    long packed = (long) Float.floatToRawIntBits(fit) << 32 | Float.floatToRawIntBits(fit) & 0xffffffffL;
                    int marker = ScaleFactors.marker;
                    return packed;
                }
            default:
                {
                    // scale down to fit, but never scale up
                    long packed;
                    // A size that fits on both axes keeps a factor of 1.0. For example, 100x50 in
                    // a 200x200 frame stays at 1.0, while any larger size uses fitScale.
                    if (Float.intBitsToFloat((int) (initialSize >> 32)) <= Float.intBitsToFloat((int) (frameSize >> 32))
                            && Float.intBitsToFloat((int) (initialSize & 0xffffffffL))
                            <= Float.intBitsToFloat((int) (frameSize & 0xffffffffL))) {
                        packed = (long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL;
                        int marker = ScaleFactors.marker;
                    } else {
                        float fit = ComposableLambdas.fitScale(initialSize, frameSize);
                        packed = (long) Float.floatToRawIntBits(fit) << 32 | Float.floatToRawIntBits(fit) & 0xffffffffL;
                        int marker = ScaleFactors.marker;
                    }
                    return packed;
                }
        }
    }

    public synchronized CipherSpec getCipherSuite(String name) {
        name.getClass();
        LinkedHashMap registry = CipherSpec.registry;
        CipherSpec suite = (CipherSpec) registry.get(name);
        if (suite == null) {
            // fall back to the same suite under the other protocol prefix
            suite = (CipherSpec) registry.get(TextPrefixes.startsWith(name, "TLS_", false) ? "SSL_".concat(name.substring(4))
                    : TextPrefixes.startsWith(name, "SSL_", false) ? "TLS_".concat(name.substring(4)) : name);
            if (suite == null) {
                suite = new CipherSpec(name);
            }
            // The result is stored under the requested name, so the next call with this name finds
            // it on the first lookup. The synchronized method keeps the lookup and the insert
            // together.
            registry.put(name, suite);
        }
        return suite;
    }

    @Override
    public Object launch(StartableBlock block, Continuation step) {
        // If the block suspends, its suspension marker is passed up to the caller. If the block
        // completes, its value is dropped and Unit is returned.
        Object m = block.start(StartMode.START, step);

        return m == SuspendState.COROUTINE_SUSPENDED ? m : UnitValue.INSTANCE;
    }

    public Signature[] signaturesOf(PackageManager packageManager,
                                    String packageName) throws PackageManager.NameNotFoundException {
        // The flag 64 is PackageManager.GET_SIGNATURES. A package that is not installed throws
        // NameNotFoundException.
        return packageManager.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 10:
                return "Empty";
            case 11:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }
}
