package unnamed;

import android.content.Context;

/** Stands in for androidx.credentials' CredentialProviderFactory; no play-services provider is bundled, so none is found. */
public class ProviderLookup {
    public final Context context;

    public ProviderLookup(Context context, char unused) {
        this.context = context;
    }

    public CredentialSource defaultSource() {
        return null;
    }
}
