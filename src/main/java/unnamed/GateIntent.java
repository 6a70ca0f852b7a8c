/*
 * Lists six gate intents, each tying an enum constant to the string resource id kept in labelRes.
 */
package unnamed;

import com.freemesy.android.R;

public enum GateIntent {
    Add(R.string.gate_intent_add),
    Message(R.string.gate_intent_message),
    Favorite(R.string.gate_intent_favorite),
    Report(R.string.gate_intent_report),
    Profile(R.string.gate_intent_profile),
    Generic(R.string.gate_intent_generic);

    public final int labelRes;

    GateIntent(final int labelRes) {
        this.labelRes = labelRes;
    }
}
