/*
 * Handles a dialog button press by acting on one row of a RecyclerView adapter, chosen by mode: 0
 * buys the card back at position, 1 deletes the saved spread at position, and any other value
 * removes the row's saved spread from the adapter's spread field and then reloads that field. The
 * adapter must be the type its mode casts to, or onClick throws ClassCastException.
 */
package app.cards.click;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.quarorio.cards.domain.entities.CardBack;
import com.quarorio.cards.domain.entities.SavedSchemaEntity;
import com.quarorio.cards.presentation.presenters.SpreadFieldsPresenter;
import com.quarorio.cards.presentation.recyclerviews.BacksMarketAdapter;
import com.quarorio.cards.presentation.recyclerviews.SavedSpreadAdapter;
import com.quarorio.cards.presentation.recyclerviews.spreadfields.SpreadFieldsItemAdapter;

public final class AdapterItemClickListener implements DialogInterface.OnClickListener {
    public final RecyclerView.Adapter adapter;
    /**
     * Index into the adapter's list, read only when the button is pressed.
     */
    public final int position;
    public final int mode;

    public AdapterItemClickListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: {
                // The dialog asks to buy the back for its price in coins.
                BacksMarketAdapter adapter = (BacksMarketAdapter) this.adapter;
                adapter.getPresenter().buyCardBack((CardBack) adapter.getBacks().get(this.position));
                break;
            }
            case 1: {
                SavedSpreadAdapter adapter = (SavedSpreadAdapter) this.adapter;
                adapter.getPresenter().deleteSpread(((SavedSchemaEntity) adapter.getList().get(this.position)).getId());
                break;
            }
            // The removal call uses the spread field's id from the adapter and is made before
            // getSpreadFields, which gets the adapter's own position and client id.
            default: {
                SpreadFieldsItemAdapter adapter = (SpreadFieldsItemAdapter) this.adapter;
                SpreadFieldsPresenter sAdapter = adapter.getPresenter();
                sAdapter.deleteSpreadFromSpreadField(((SavedSchemaEntity) adapter.getCurrentList().get(this.position)).getId(), adapter.getSpreadId());
                String id = adapter.getClientId();
                sAdapter.getSpreadFields(adapter.getPosition(), id);
            }
        }
    }
}
