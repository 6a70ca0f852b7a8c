/*
 * Uploads a JPEG image in two stages. uploadImage asks the client to start an upload and stops
 * early on failure or when storage is off, then processImage stores the bytes and confirms the
 * upload. A failed store or a conflicting confirmation renews the session through resumeUpload at
 * most once. isActive is checked before and after each remote call, and a false result ends the
 * work with SessionExpired.
 */
package unnamed

class UploadController(
    val client: ImageApi,
    val storage: ImageStorage,
) {
    suspend fun prepareSession(id: String) {
        client.deleteMedia(id)
    }

    /**
     * Stores the image and confirms the upload. Apart from a conflict, a failed store renews the upload once,
     * as does a conflict on confirmation.
     */
    suspend fun processImage(request: UploadRequest, image: ImageData, isActive: () -> Boolean): UploadOutcome {
        var session = request
        var attempt = 0
        // Example: a network failure on the first store renews the session and sets attempt to 1,
        // and a second failed store then returns Network with the renewed uploadId.
        while (attempt < 2) {
            if (!isActive()) return ErrorResponse(ErrorKind.SessionExpired)

            val r = storage.uploadContent(session, image.bytes, "image/jpeg")
            if (!isActive()) return ErrorResponse(ErrorKind.SessionExpired)
            when (r) {
                is Success -> {}
                is Failure -> if (r.kind != ConflictKind.Conflict) {
                    // Only the first attempt renews the upload; an unconfigured store fails right away.
                    if (attempt == 1 || r.kind == ConflictKind.NotConfigured) {
                        return ErrorResponse(ErrorKind.Network, uploadId = session.uploadId)
                    }
                    // A failed renewal is reported through mapFailure rather than retried.
                    when (val renewed = client.resumeUpload(session.uploadId)) {
                        is Success -> session = renewed.value
                        is Failure -> return mapFailure(renewed, session.uploadId)
                    }
                    attempt++
                    continue
                }
            }

            // A stored image and a conflicting one both go on to confirmation.
            if (!isActive()) return ErrorResponse(ErrorKind.SessionExpired)
            // Uses the current session's id and token, which a renewal will have replaced.
            val confirmed = client.completeUpload(session.uploadId, session.uploadToken)
            if (!isActive()) return ErrorResponse(ErrorKind.SessionExpired)
            when (confirmed) {
                is Success -> return AuthRedirectResponse(session.uploadId)
                is Failure -> {
                    // Only a conflict on the first attempt is retried. A second conflict, or any
                    // other failure, is mapped and returned.
                    if (confirmed.kind != ConflictKind.Conflict || attempt >= 1) {
                        return mapFailure(confirmed, session.uploadId)
                    }
                    when (val renewed = client.resumeUpload(session.uploadId)) {
                        is Success -> session = renewed.value
                        is Failure -> return mapFailure(renewed, session.uploadId)
                    }
                }
            }
            attempt++
        }
        return ErrorResponse(ErrorKind.Network, uploadId = session.uploadId)
    }


    suspend fun uploadImage(image: ImageData, isActive: () -> Boolean): UploadOutcome {
        if (!isActive()) return ErrorResponse(ErrorKind.SessionExpired)

        return when (val it = client.initiateUpload("image/jpeg", image.bytes.size.toLong(), image.width, image.height)) {
            is Failure -> mapFailure(it, null)
            is Success -> {
                if (!isActive()) return ErrorResponse(ErrorKind.SessionExpired)
                val session = it.value
                // With storage off no bytes are sent, and the error keeps the upload id.
                if (!session.storageEnabled) return ErrorResponse(ErrorKind.StorageNotEnabled, uploadId = session.uploadId)
                processImage(session, image, isActive)
            }
        }
    }

    /** Maps a failure to the error reported for it; the kind's position in [ConflictKind] picks the error. */
    fun mapFailure(failure: Failure, uploadId: String?): ErrorResponse = when (failure.kind.ordinal) {
        // Because this matches on ordinal, reordering the ConflictKind entries changes which error
        // each kind gets.
        2 -> ErrorResponse(ErrorKind.SessionExpired, uploadId = uploadId)
        3 -> ErrorResponse(ErrorKind.NotAllowed, uploadId = uploadId)
        5 -> ErrorResponse(ErrorKind.Rejected, uploadId = uploadId)
        // Only the rate-limit error carries the failure's retryAfter value.
        7 -> ErrorResponse(ErrorKind.RateLimited, failure.info.retryAfter, uploadId)
        8 -> ErrorResponse(ErrorKind.WritesPaused, uploadId = uploadId)
        else -> ErrorResponse(ErrorKind.Network, uploadId = uploadId)
    }
}
