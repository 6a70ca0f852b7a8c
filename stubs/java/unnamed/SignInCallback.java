package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

/** Stands in for play-services-auth's pending result of a sign-in call (sign-out or revoke), completed with its Status. */
public final class SignInCallback extends BasePendingResult {
}
