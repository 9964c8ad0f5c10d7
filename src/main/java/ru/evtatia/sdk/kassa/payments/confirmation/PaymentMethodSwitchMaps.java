/*
 * Maps each PaymentMethodType ordinal to a small case number, filled once on class load: SBERBANK
 * to 1, SBP to 2, every other type 0.
 */
package ru.evtatia.sdk.kassa.payments.confirmation;

import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType;

public abstract class PaymentMethodSwitchMaps {
   public static final int[] $SwitchMap$ru$evtatia$sdk$kassa$payments$checkoutParameters$PaymentMethodType;

   static {
      // Maps payment method ordinals to switch case indices
      int[] map = new int[PaymentMethodType.values().length];
      // Each entry has its own try, so a NoSuchFieldError for one constant leaves the other set.
      try {
         map[PaymentMethodType.SBERBANK.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         map[PaymentMethodType.SBP.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$ru$evtatia$sdk$kassa$payments$checkoutParameters$PaymentMethodType = map;
   }
}
