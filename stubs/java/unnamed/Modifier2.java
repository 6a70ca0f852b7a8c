package unnamed;

/** Stands in for androidx.compose.ui.Modifier under the name ReplayHandler gives it; inert. */
public interface Modifier2 extends Modifier {
}
