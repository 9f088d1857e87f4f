package unnamed

import com.calbetix.rukutv.domain.repository.ApiRepository
import com.calbetix.rukutv.domain.repository.ChannelSamsungRepository
import javax.inject.Inject

/** Launches Samsung apps through the app service API of [ApiRepository]. */
class ApiWrapper @Inject constructor(private val apiRepository: ApiRepository) : ChannelSamsungRepository {

    override fun launchChannel(ip: String, id: String) = apiRepository.launchChannel(ip, id)
}
