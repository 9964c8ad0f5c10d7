/*
 * Value object pairing a binding-OTP request with a flag that says whether the request came from
 * the OTP view. Equality, hashing and the text form are all built from both fields.
 */
package checkout.spay;

import spay.sdk.domain.model.request.CreateBindingOtpRequestBody;

public final class CreateBindingOtpParams {
  public final CreateBindingOtpRequestBody request;

  public final boolean fromOtpView;

  public CreateBindingOtpParams(CreateBindingOtpRequestBody paramCreateBindingOtpRequestBody, boolean paramBoolean) {
    this.request = paramCreateBindingOtpRequestBody;
    this.fromOtpView = paramBoolean;
  }

  @Override
  public final boolean equals(Object paramObject) {
    if (this == paramObject)
      return true;
    if (paramObject instanceof CreateBindingOtpParams) {
      CreateBindingOtpParams other = (CreateBindingOtpParams) paramObject;
      if (this.request.equals(other.request) && this.fromOtpView == other.fromOtpView)
        return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The fixed 45000L timer value adds the same amount to every hash, so it changes no
    // comparison; equal requests with equal flags always hash alike.
    int i = (this.request.hashCode() * 31 + Long.hashCode(45000L)) * 31;
    int j = this.fromOtpView ? 1 : 0;
    return i + j;
  }

  @Override
  public final String toString() {
    return "CreateBindingOtpUseCaseParams(request=" + this.request + ", timerTime=" + 45000L + ", fromOtpView=" + this.fromOtpView + ')';
  }
}
