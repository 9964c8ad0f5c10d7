package checkout.spay

import callback.ConnectionBlock

// ヒントアイテムのビューホルダー
class HintItemViewHolder(
    val binding: HintItemBinding,
    val hintCloseActionListener: ConnectionBlock
) : BindingViewHolder(binding) {

    override fun bind(item: Any) {
        // Throws ClassCastException if the adapter passes anything but a HintHelperItem.
        item as HintHelperItem

        // ヒントテキストを設定する
        binding.hintText.text = item.text.formatLabel(itemViewBinding.root.context)
        // 閉じるボタンのリスナーを設定する
        binding.closeButton.setOnClickListener(
            HomeFragmentClickListener(
                kotlin.jvm.internal.y_2(),
                this,
                item,
                3
            )
        )
    }
}
