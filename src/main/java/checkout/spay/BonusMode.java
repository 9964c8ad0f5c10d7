/*
 * Four fixed bonus modes, exposed as FlagState values.
 */
package checkout.spay;

public enum BonusMode implements FlagState
{
    S_BONUSES_V1,
    S_BONUSES_V2,
    BOTH,
    ONE_OF;

    private BonusMode()
    {
    }
}
