package network

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import zjdr.vip.model.common.BaseResponse
import zjdr.vip.model.common.ResCode

object RequestExecutor {
    /**
     * Runs the request off the main thread; a thrown error becomes a NETWORK_ERROR reply.
     */
    suspend fun <T> execute(request: suspend () -> BaseResponse<T>): BaseResponse<T> = withContext(Dispatchers.IO) {
        try {
            request()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            BaseResponse(ResCode.NETWORK_ERROR.code, e.message ?: ResCode.NETWORK_ERROR.message, null)
        }
    }
}
