package unnamed

/** An app installed on a Roku, as its `/query/apps` lists it. */
data class RokuChannel(val id: String, val title: String)
