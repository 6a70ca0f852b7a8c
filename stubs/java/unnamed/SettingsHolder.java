package unnamed;

/** Stands in for androidx.navigation.compose.ComposeNavigator; flag is isPop (whether the current change pops). */
public final class SettingsHolder extends NavigatorContext {
    public final StateBox flag = new StateBox(false);
}
