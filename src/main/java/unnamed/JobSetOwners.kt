package unnamed

/**
 * Two view models of the shrunk build's map (keys "kd0" and "iq0") whose classes are otherwise lost: the sets of
 * their running jobs, from which a finished job is dropped (SwitchTask 12 and 15).
 */
class kd0 {
    @JvmField val i: MutableSet<x93> = LinkedHashSet()
}

class iq0 {
    @JvmField val m: MutableSet<x93> = LinkedHashSet()
}
