package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stands in for the shrinker's name of the annotation kotlinx.serialization.Serializable (a marker only). */
@Retention(RetentionPolicy.RUNTIME)
public @interface a43 {
}
