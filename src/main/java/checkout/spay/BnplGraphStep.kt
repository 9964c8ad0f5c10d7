package checkout.spay

// グラフ用データモデル
data class BnplGraphStep(
    val title: BnplDateLabel,
    val amount: Long,
    val currency: String,
    val isBold: Boolean,
    val isLast: Boolean,
)
