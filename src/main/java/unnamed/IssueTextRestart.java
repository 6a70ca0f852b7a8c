/*
 * Calls SemanticsUtils.AttributeIssue again with the list, path and schema saved from its first
 * call, so the composer can restart just that call.
 */
package unnamed;

import java.util.List;

/** Restart block of SemanticsUtils.AttributeIssue. */
public final class IssueTextRestart implements Action2 {
    public final List list;
    public final String path;
    public final FormSchema schema;
    public final int changed;
    public final byte kind;

    public IssueTextRestart(List list, String path, FormSchema schema, int changed, byte kind) {
        this.list = list;
        this.path = path;
        this.schema = schema;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets bit 0 on the saved flags before updateChangedFlags adjusts them for the restarted
        // call.
        SemanticsUtils.AttributeIssue(list, path, schema, (UiComposer) composer, StateFlowView.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
