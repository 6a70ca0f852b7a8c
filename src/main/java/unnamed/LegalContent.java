/*
 * An immutable value that holds a legal page's title, an optional intro and its list of sections,
 * with value-based equals, hashCode and toString.
 */
package unnamed;

import java.util.List;

public final class LegalContent
{
    public final String title;
    public final String intro;
    public final List sections;

    public LegalContent(String title, String intro, List sections)
    {
        this.title = title;
        this.intro = intro;
        this.sections = sections;
    }

    @Override
    public final boolean equals(Object o)
    {
        // title and sections use plain equals and must be non-null. intro is compared with
        // areEqual because it may be null.
        if (this != o) {
            if (o instanceof LegalContent) {
                LegalContent other = (LegalContent) o;
                if (this.title.equals(other.title)) {
                    return FontUtils.areEqual(intro, other.intro) && this.sections.equals(other.sections);
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        // The fields are folded with the usual multiplier of 31, and a null intro adds 0. Equal
        // objects therefore hash alike, because both methods use the same three fields.
        int i1 = (this.title.hashCode() * 31 + 634838248) * 31;
        String introText = this.intro;
        int introHash;
        if (introText == null) {
            introHash = 0;
        } else {
            introHash = introText.hashCode();
        }

        int combined = (i1 + introHash) * 31;
        return this.sections.hashCode() + combined;
    }

    @Override
    public final String toString()
    {
        return HashUtils.builder(
                "LegalContent(title=", this.title,
                ", updatedAt=آخر تحديث: 30 نوفمبر 2026, intro=",
                this.intro, ", sections="
                             ).append(this.sections).append(")").toString();
    }
}
