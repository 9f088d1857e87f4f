package unnamed

import retrofit2.http.GET
import retrofit2.http.Query

/** The image search of the online-image screen (Google's Custom Search JSON API). */
interface SearchService {

    @GET("customsearch/v1")
    suspend fun searchImages(@Query("q") query: String, @Query("searchType") searchType: String): SearchResponse

    companion object {
        const val BASE_URL = "https://www.googleapis.com/"
    }
}

/** A page of search results. */
class SearchResponse(val items: List<SearchItem>?)

/** One image found: its title and the link to the image itself. */
class SearchItem(val title: String?, val link: String?)
