/*
 * Turns one card from the list-of-cards response into a CardItem for display, choosing among five
 * layouts from three flags. buildCardItem first builds a top label and then picks a layout branch.
 * Every value it reads copes with a null card or a null field by falling back to an empty string,
 * null or 0. The class also declares an abstract handler for taps on a helper banner, which
 * subclasses supply.
 */
package checkout.spay;

import java.util.List;

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody;

public abstract class CardItemFactory {
    /** Opens a helper banner the user tapped. */
    public abstract void onBannerClicked(SingleHelperBannerItem item);

    /**
     * Branches are tested in order, and the first that fits wins: amount, multiple and not
     * read-only; amount, single and not read-only; read-only whatever the other flags; no amount
     * but multiple; otherwise the default layout. For example, hasAmount=true, isMultiple=true,
     * isReadOnly=true skips the first two branches and lands in the read-only one.
     * hasAmount=false, isMultiple=true, isReadOnly=true also lands there, not in the
     * multi-readonly branch.
     */
    public static CardItem buildCardItem(boolean hasAmount, boolean isMultiple, boolean isReadOnly, ListOfCardsResponseBody.PaymentToolInfo.Tool card) {
        ListOfCardsResponseBody.PaymentToolInfo.Tool.AmountData amount;
        int nameDeclensionUrl;
        int nameDeclension;
        List args;

        String date = "";
        BnplDateLabel dateLabel;
        // With an amount, the label is a string resource filled with the formatted amount and the
        // currency. Each of these becomes an empty string when the card, its amount data or the
        // value is missing.
        if (hasAmount) {
            String amountFormatted;
            String currency;
            String val;
            if (card != null && (amount = card.getAmountData()) != null) {
                val = ScreenState.formatAmount(amount.getAmount());
            } else {
                val = null;
            }

            if (val == null) {
                val = "";
            }

            amountFormatted = val;
            String args2 = null;

            if (card != null && (amount = card.getAmountData()) != null) {
                args2 = amount.getCurrency();
            }
            if (args2 == null) {
                args2 = "";
            }
            currency = args2;
            args = kotlin.collections.ArraysKt.toList(new Object[]{amountFormatted, currency});
            dateLabel = new TextResource(R.string.spay_card_amount, args);

        } else {
            // Without an amount, the label shows the payment system type, or the empty string held
            // in date when the card or the type is null.
            String paymentType = null;

            if (card != null) {
                paymentType = card.getPaymentSystemType();
            }

            if (paymentType == null) {
                paymentType = date;
            }

            dateLabel = new DateText(paymentType);
        }
        // Only this branch and the no-amount multiple branch pass the additional-card count and a
        // plural resource; the other branches pass null for both.
        if (hasAmount && isMultiple && !isReadOnly) {
            String title = null;
            String productName = null;

            if (card != null) {
                productName = card.getProductName();
            }

            if (productName != null) {
                // Product names are trimmed so surrounding whitespace never reaches the title; the
                // read-only, multi-readonly and default layouts pass an empty title instead.
                title = kotlin.text.StringsKt.trim((CharSequence) productName).toString();
            }

            nameDeclensionUrl = R.plurals.spay_additional_cards;
            if (title == null) {
                title = "";
            }

            String cardNumber = null;
            if (card != null) {
                cardNumber = card.getCardNumber();
            }
            if (cardNumber == null) {
                cardNumber = "";
            }

            String cardNumberFormatted = cardNumber;
            Integer cardPanCount = null;

            if (card != null) {
                cardPanCount = card.getCountAdditionalCards();
            }

            String cardPanMask = null;
            if (card != null) {
                cardPanMask = card.getCardLogoUrl();
            }

            Integer bonuses = null;
            if (card != null) {
                String precalculateBonuses = card.getPrecalculateBonuses();
                if (precalculateBonuses != null) {
                    // A non-numeric bonus string yields null here.
                    // A missing string gives 0.
                    bonuses = ScreenState.toIntOrNull(precalculateBonuses);
                }
            }
            // This layout therefore never receives a null bonus count.
            Integer bonusCount = bonuses != null ? bonuses : 0;

            return new CardItem(dateLabel, title, R.string.spay_card_label_multi, nameDeclensionUrl, cardNumberFormatted, cardPanCount, cardPanMask, false, bonusCount);
        } else if (hasAmount && !isMultiple && !isReadOnly) {
            String genetiveNameOfPaymentSystem = null;
            String genetiveNameOfPaymentSystem2 = card != null ? card.getProductName() : null;

            if (genetiveNameOfPaymentSystem2 != null) {
                genetiveNameOfPaymentSystem = kotlin.text.StringsKt.trim((CharSequence) genetiveNameOfPaymentSystem2).toString();
            }

            genetiveNameOfPaymentSystem2 = genetiveNameOfPaymentSystem == null ? "" : genetiveNameOfPaymentSystem;

            String cardNumber = null;
            if (card != null) {
                cardNumber = card.getCardNumber();
            }
            if (cardNumber == null) {
                cardNumber = "";
            }

            String cardNumber2 = cardNumber;
            String cardPanMask = null;
            if (card != null) {
                cardPanMask = card.getCardLogoUrl();
            }

            // Here, in the read-only branch and in the no-amount multiple branch, the bonus is
            // passed on exactly as toIntOrNull returns it, null included. Only the first and last
            // branches turn null into 0.
            Integer bonuses = null;
            if (card != null) {
                String precalculateBonuses = card.getPrecalculateBonuses();
                if (precalculateBonuses != null) {
                    bonuses = ScreenState.toIntOrNull(precalculateBonuses);
                }
            }

            return new CardItem(dateLabel, genetiveNameOfPaymentSystem2, R.string.spay_card_label_single, null, cardNumber2, null, cardPanMask, false, bonuses, 40);
        } else if (isReadOnly) {
            String cardNumber = null;
            if (card != null) {
                cardNumber = card.getCardNumber();
            }
            if (cardNumber == null) {
                cardNumber = "";
            }

            String cardNumber4 = cardNumber;
            String cardPanMask = null;
            if (card != null) {
                cardPanMask = card.getCardLogoUrl();
            }

            Integer bonuses = null;
            if (card != null) {
                String precalculateBonuses = card.getPrecalculateBonuses();
                if (precalculateBonuses != null) {
                    bonuses = ScreenState.toIntOrNull(precalculateBonuses);
                }
            }

            return new CardItem(dateLabel, "", R.string.spay_card_label_readonly, null, cardNumber4, null, cardPanMask, true, bonuses, 40);
        } else if (!hasAmount && isMultiple) {
            nameDeclension = R.plurals.spay_additional_cards_short;
            String cardNumber = null;
            if (card != null) {
                cardNumber = card.getCardNumber();
            }
            if (cardNumber == null) {
                cardNumber = "";
            }

            String cardNumberLast4 = cardNumber;
            Integer cardPanCount = null;

            if (card != null) {
                cardPanCount = card.getCountAdditionalCards();
            }

            String product = null;
            if (card != null) {
                product = card.getCardLogoUrl();
            }

            Integer bonuses = null;
            if (card != null) {
                String precalculateBonuses = card.getPrecalculateBonuses();
                if (precalculateBonuses != null) {
                    bonuses = ScreenState.toIntOrNull(precalculateBonuses);
                }
            }

            return new CardItem(dateLabel, "", R.string.spay_card_label_multi_readonly, nameDeclension, cardNumberLast4, cardPanCount, product, true, bonuses);
        } else {

            // cardPanMask first holds the card number and is then reused for the logo URL. The
            // number is copied into cardNumberLast42 before the reuse, so it is not lost.
            String cardPanMask = null;

            if (card != null) {
                cardPanMask = card.getCardNumber();
            }

            String cardNumberLast42 = cardPanMask != null ? cardPanMask : "";

            if (card != null) {
                cardPanMask = card.getCardLogoUrl();
            }

            Integer bonuses = null;
            if (card != null) {
                String product = card.getPrecalculateBonuses();

                if (product != null) {
                    // As in the first branch, a non-numeric string yields null, and absence
                    // gives 0.
                    bonuses = ScreenState.toIntOrNull(product);
                }
            }

            Integer defaultBonuses = bonuses != null ? bonuses : 0;
            return new CardItem(dateLabel, "", R.string.spay_card_label_default, null, cardNumberLast42, null, cardPanMask, true, defaultBonuses, 40);
        }
    }
}
