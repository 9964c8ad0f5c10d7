/*
 * Turns an error response into an ErrorEntity, choosing Unknown, BadRequest or ApiError according
 * to which fields the response carries.
 */
package checkout.spay

import spay.sdk.data.dto.response.SPayErrorDto
import spay.sdk.data.dto.response.findOutCurrentVerdict
import spay.sdk.domain.model.response.ErrorEntity

internal class ErrorMapper : Mapper<Any, ErrorEntity?> {
    override fun map(input: Any): ErrorEntity {
        // The cast is unchecked, so any input that is not an SPayErrorDto throws
        // ClassCastException.
        return toErrorEntity(input as SPayErrorDto)
    }

    companion object {
        @JvmStatic
        fun toErrorEntity(error: SPayErrorDto): ErrorEntity {
            return when {
                // Unknown is returned only when both the code and the description are null or
                // empty.
                error.errorCode.isNullOrEmpty() && error.description.isNullOrEmpty() -> ErrorEntity.Unknown
                // BadRequest needs a non-empty code and a verdict; the verdict is looked up again
                // when the model is built.
                !error.errorCode.isNullOrEmpty() && error.findOutCurrentVerdict() != null -> error.run {
                    ErrorEntity.BadRequest(
                        errorCode,
                        description,
                        this.findOutCurrentVerdict()?.toModel()
                    )
                }
                else -> error.run {
                    // Remaining cases, such as a description without a code or a code without a
                    // verdict, end up here, and any null field is replaced by a default.
                    ErrorEntity.ApiError(
                        errorCode ?: "13",
                        description ?: ""
                    )
                }
            }
        }
    }
}
