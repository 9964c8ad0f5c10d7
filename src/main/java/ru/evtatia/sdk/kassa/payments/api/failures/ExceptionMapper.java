package ru.evtatia.sdk.kassa.payments.api.failures;

import retrofit2.Response;

public interface ExceptionMapper {
   /**
    * Returns the Exception that represents the given response.
    */
   Exception toException(Response source);
}
