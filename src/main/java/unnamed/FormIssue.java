package unnamed;

/**
 * One problem the listing form's validation found: the field's path ("attributes." + key for an attribute) and the
 * issue code (for example TITLE_TOO_SHORT).
 */
public final class FormIssue {
    public final String path;
    public final String code;

    public FormIssue(String path, String code) {
        this.path = path;
        this.code = code;
    }
}
