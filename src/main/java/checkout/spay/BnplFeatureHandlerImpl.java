/*
 * Keeps three BNPL enable flags and answers queries about them. setCallback takes FlagChange
 * events and writes the bank, merchant or user flag. fetchCards reads a FlagKind by ordinal:
 * ordinal 0 is true only when both the merchant and bank flags are set, and ordinal 1 returns the
 * user flag. Every flag starts false, so each query answers false until the matching change has
 * arrived.
 */
package checkout.spay;

public final class BnplFeatureHandlerImpl implements CardRepository {
    public boolean isBnplEnabledByMerch;
    public boolean isBnplEnabledByBank;
    public boolean isBnplEnabledByUser;

    public BnplFeatureHandlerImpl() {
    }

    @Override
    public final Object fetchCards(FlagState flagState) {
        // A null or non-FlagKind argument throws UnknownFlagException carrying its string form,
        // for example "null".
        FlagKind flagKind = flagState instanceof FlagKind ? (FlagKind) flagState : null;
        if (flagKind == null) {
            throw new UnknownFlagException(String.valueOf(flagState));
        }
        // ordinal 0 needs both merchant and bank, ordinal 1 is the user's setting
        int ordinal = flagKind.ordinal();
        if (ordinal == 0) {
            return this.isBnplEnabledByMerch && this.isBnplEnabledByBank;
        }
        if (ordinal == 1) {
            return this.isBnplEnabledByUser;
        }
        // Reached for any FlagKind ordinal above 1.
        throw new kotlin.NoWhenBranchMatchedException();
    }

    @Override
    public final void setCallback(FlagEvent flagEvent) {
        // Events that are not a FlagChange, null included, return silently and leave all three
        // flags unchanged.
        FlagChange flagChange = flagEvent instanceof FlagChange ? (FlagChange) flagEvent : null;
        if (flagChange == null) {
            return;
        }
        if (flagChange instanceof IsEnabledByBank) {
            this.isBnplEnabledByBank = ((IsEnabledByBank) flagChange).value;
            return;
        }
        if (flagChange instanceof IsEnabledByMerch) {
            this.isBnplEnabledByMerch = ((IsEnabledByMerch) flagChange).value;
        } else if (flagChange instanceof IsEnabledByUser) {
            this.isBnplEnabledByUser = ((IsEnabledByUser) flagChange).value;
        }
    }

    @Override
    public final String toString() {
        boolean z = this.isBnplEnabledByMerch;
        boolean z2 = this.isBnplEnabledByBank;
        boolean z3 = this.isBnplEnabledByUser;
        return new StringBuilder("BnplFeatureHandlerImpl(isBnplEnabledByMerch=").append(z)
                .append(", isBnplEnabledByConfig=true, isBnplEnabledByBank=").append(z2).append(", isBnplEnabledByUser=")
                .append(z3).append(")").toString();
    }
}
