package unnamed;

import java.util.List;

/** Stands in for androidx.credentials' GetCredentialRequest: the credential options asked for. */
public class CredentialQuery {
    public final List<CredentialQueryOption> options;

    public CredentialQuery(List<CredentialQueryOption> options) {
        this.options = options;
    }
}
