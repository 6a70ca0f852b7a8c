package unnamed

// Stands in for okio's internal checkOffsetAndCount (inlined into the code by the shrinker): the
// same bounds check, which okio keeps internal.
fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}
