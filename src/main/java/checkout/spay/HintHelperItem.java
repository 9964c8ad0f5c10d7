/*
 * Value pair of a priority and a BnplDateLabel, equal when both parts match.
 */
package checkout.spay;

public final class HintHelperItem {
    public final int priority;
    public final BnplDateLabel text;

    public HintHelperItem(int i2, BnplDateLabel bnplDateLabel) {
        this.priority = i2;
        this.text = bnplDateLabel;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The text field must not be null: a null text throws NullPointerException here and in
        // hashCode.
        return (obj instanceof HintHelperItem) && this.priority == ((HintHelperItem) obj).priority && this.text.equals(((HintHelperItem) obj).text);
    }

    @Override
    public final int hashCode() {
        // Example: priority 2 contributes 2 × 31 = 62, which is added to the text's hash.
        return this.text.hashCode() + (Integer.hashCode(this.priority) * 31);
    }

    @Override
    public final String toString() {
        return
                "HintHelperItem(priority=" + this.priority + ", text=" + this.text + ")";
    }
}
