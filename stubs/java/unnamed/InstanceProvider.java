package unnamed;

/** Stands in for javax.inject.Provider under the name the code uses: makes one view model per get. */
public interface InstanceProvider extends javax.inject.Provider<Object> {
}
