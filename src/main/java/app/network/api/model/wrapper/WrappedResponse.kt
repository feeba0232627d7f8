/*
 * Fixes the result of BaseResponse to DailyResponse, so result.daily carries the T payload.
 */
package app.network.api.model.wrapper

class  WrappedResponse<T> : BaseResponse<DailyResponse<T>>()
