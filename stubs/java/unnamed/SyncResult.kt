package unnamed

/**
 * Stands in for androidx.activity's ActivityResultContract.SynchronousResult under the name ComposeStyles gives it (its
 * getSynchronousResult gives none). SessionRequests.kt (branch hSR) declares the same name, without members, for an
 * upload sync's result: once it is in the build, this file goes and that interface serves both.
 */
interface SyncResult
