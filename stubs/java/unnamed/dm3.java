package unnamed;

/** Stands in for compose-animation's Transition under the shrinker's name. */
public class dm3 {
}
