/*
 * Draws one text label for a composable slot, picked by type. Each case loads a string resource,
 * passes it to ji3.b with one color taken from colors, and returns unit. The receiver argument of
 * e is never read. When composer.Q declines the changed flags, the case calls composer.T() instead
 * of drawing.
 */
package unnamed;

import com.freemesy.android.R;

public final class AuthButtonLambda implements zx0 {
    /**
     * The selectors map as follows: 0 is the privacy link, 1 and 4 are dismiss, 2 and 5 are login,
     * 3 is browse without an account, and 6 is clear. Every other value, including negative bytes,
     * gives the manual label.
     */
    public final byte type;
    public final gx0 colors;

    public AuthButtonLambda(gx0 colors, byte type) {
        this.type = type;
        this.colors = colors;
    }

    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        vo3 unit = vo3.a;
        gx0 colors = this.colors;
        switch (type) {
            case 0:
                {
                    ty0 composer = (ty0) composerArg;
                    int changed = (Integer) changedArg;
                    // The second argument is false only when the bits 0x11 of changed equal
                    // exactly 16. For example, changed = 16 yields false, while changed = 17 or 0
                    // yields true.
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        // Apart from the string and the color, the arguments to ji3.b are the same
                        // constants in every case. The privacy label uses colors.r.
                        ji3.b(ju2.l(R.string.auth_link_privacy, composer), null, colors.r, 0L, 0L, null, 0L, 0, false,
                                0, 0, null, composer, 0, 0, 262138);
                    } else {
                        composer.T();
                    }
                    return unit;
                }
            case 1:
                {
                    ty0 composer = (ty0) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        ji3.b(ju2.l(R.string.session_notice_dismiss, composer), null, colors.r, 0L, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262138);
                    } else {
                        composer.T();
                    }
                    return unit;
                }
            case 2:
                {
                    ty0 composer = (ty0) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        // The login label is the only text in cases 0 to 3 drawn with colors.e
                        // rather than colors.r.
                        ji3.b(ju2.l(R.string.gate_login, composer), null, colors.e, 0L, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262138);
                    } else {
                        composer.T();
                    }
                    return unit;
                }
            case 3:
                {
                    ty0 composer = (ty0) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        // Browse without an account is the only case colored with colors.g.
                        ji3.b(ju2.l(R.string.auth_browse_without_account, composer), null, colors.g, 0L, 0L, null, 0L,
                                0, false, 0, 0, null, composer, 0, 0, 262138);
                    } else {
                        composer.T();
                    }
                    return unit;
                }
            case 4:
                {
                    ty0 composer = (ty0) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        // This case repeats case 1 exactly: same string, same color.
                        ji3.b(ju2.l(R.string.session_notice_dismiss, composer), null, colors.r, 0L, 0L, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262138);
                    } else {
                        composer.T();
                    }
                    return unit;
                }
            case 5:
                {
                    ty0 composer = (ty0) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        // This case repeats case 2 exactly.
                        ji3.b(ju2.l(R.string.gate_login, composer), null, colors.e, 0L, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262138);
                    } else {
                        composer.T();
                    }
                    return unit;
                }
            case 6:
                {
                    ty0 composer = (ty0) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        ji3.b(ju2.l(R.string.text_clear, composer), null, colors.r, 0L, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262138);
                    } else {
                        composer.T();
                    }
                    return unit;
                }
            // Any type outside 0 to 6 lands here and draws the manual label in colors.e.
            default:
                {
                    ty0 composer = (ty0) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.Q(changed & 1, (changed & 0x11) != 16)) {
                        ji3.b(ju2.l(R.string.text_manual, composer), null, colors.e, 0L, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262138);
                    } else {
                        composer.T();
                    }
                    return unit;
                }
        }
    }
}
