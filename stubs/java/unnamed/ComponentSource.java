package unnamed;

/** Stands in for androidx.activity.ComponentActivity as its lazy members read it: its registry and the platform's back. */
public interface ComponentSource {
    EntryRegistry getRegistry();

    void onBackPressed();
}
