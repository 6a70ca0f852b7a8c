/*
 * Captures every argument of one SemanticsUtils.AttributeFields call so that the composer can
 * later rerun that call with the same schema, values and callback.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** Restart block of SemanticsUtils.AttributeFields. */
public final class AttributeFieldsRestart implements Action2 {
    public final FormSchema schema;
    public final Map map;
    public final List list;
    public final Action2 onValueChange;
    public final Set set;
    public final int changed;
    public final byte kind;

    public AttributeFieldsRestart(FormSchema schema, Map map, List list, Action2 onValueChange, Set set, int changed, byte kind) {
        this.schema = schema;
        this.map = map;
        this.list = list;
        this.onValueChange = onValueChange;
        this.set = set;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets bit 0 of the saved flags before passing them through
        // StateFlowView.updateChangedFlags, so a saved changed of 6 goes in as 7; the second
        // argument of invoke plays no part.
        SemanticsUtils.AttributeFields(schema, map, list, onValueChange, set, (UiComposer) composer, StateFlowView.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
