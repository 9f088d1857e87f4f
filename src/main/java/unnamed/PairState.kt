package unnamed

/** Progress of an Android TV pairing. */
enum class PairState { None, Pairing, Paired }
