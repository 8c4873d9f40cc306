/*
 * Value object holding a list of languages, a priority and a strict flag; equals and hashCode both
 * cover all three fields, so equal hints hash alike.
 */
package unnamed;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

import java.util.List;

public class LanguageHints
{
    private final List<String> languages;
    private final int priority;
    private final boolean strict;

    public int getPriority() {
        return priority;
    }

    public List<String> getLanguages() {
        return languages;
    }

    public final boolean isStrict() {
        return strict;
    }

    private LanguageHints(List<String> languages, int priority, boolean strict) {
        // A null list fails here, which lets equals and hashCode use languages without a null
        // check.
        Preconditions.checkNotNull(languages, "Provided hinted languages can not be null");
        this.languages = languages;
        this.priority = priority;
        this.strict = strict;
    }

    @Override
    public boolean equals(Object object)
    {
        if (object == this)
        {
            return true;
        }

        if (!(object instanceof LanguageHints))
        {
            return false;
        }

        LanguageHints request = (LanguageHints) object;

        // Lists compare element by element in order, so the same languages in a different order
        // are not equal.
        return languages.equals(request.getLanguages()) &&
                priority == request.priority &&
                strict == request.strict;
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(languages, priority, strict);
    }
}
