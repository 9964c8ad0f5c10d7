/*
 * Binds one hint row by showing the item's formatted text and giving the close button a type-3
 * listener that holds this holder and the item.
 */
package checkout.spay

// ヒントアイテムのビューホルダー
class HintItemViewHolder(
    val binding: HintItemBinding,
    val hintCloseActionListener: (Any?) -> Unit
) : BindingViewHolder(binding) {

    override fun bind(item: Any) {
        // Any item that is not a HintHelperItem throws ClassCastException here.
        item as HintHelperItem

        // ヒントテキストを設定する
        binding.hintText.text = item.text.formatLabel(itemViewBinding.root.context)
        // 閉じるボタンのリスナーを設定する
        binding.closeButton.setOnClickListener(
            HomeFragmentClickListener(
                kotlin.jvm.internal.Ref.ObjectRef<Any?>(),
                this,
                item,
                3
            )
        )
    }
}
