package ru.evtatia.sdk.kassa.payments.api.failures;

import B3.Z_2;

public interface ExceptionMapper {
   /**
    * Returns the Exception that represents the given Z_2 source value.
    */
   Exception toException(Z_2 source);
}
