package unnamed;

/** Stands in for androidx.activity.BackEventCompat (a predictive-back gesture event) under the shrinker's name. */
public final class in {
}
