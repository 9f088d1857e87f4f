package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/** Searches images on the web. */
@Singleton
class GoogleSearchApi @Inject constructor(private val searchService: SearchService) {

    /** The links of the images found for [query], or null when the search fails. */
    suspend fun search(query: String): List<String>? = try {
        searchService.searchImages(query, "image").items.orEmpty().mapNotNull { it.link }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
