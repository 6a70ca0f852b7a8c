package unnamed;

/** Stands in for androidx.credentials' GetCredentialResponse. */
public class ResultValue {
}
