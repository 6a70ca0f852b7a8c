package unnamed;

import java.util.List;

/** One titled clause of a legal text (LegalContent.sections): its paragraphs in order. */
public final class PolicyClause {
    public final String title;
    public final List<String> paragraphs;

    public PolicyClause(String title, List<String> paragraphs) {
        this.title = title;
        this.paragraphs = paragraphs;
    }
}
