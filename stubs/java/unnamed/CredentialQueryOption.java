package unnamed;

/** Stands in for androidx.credentials' CredentialOption (one kind of credential asked for). */
public class CredentialQueryOption {
}
