/*
 * View binding whose root is the given FragmentContainerView; getRoot returns that view as it is,
 * with no inflation or lookup.
 */
package checkout.spay;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {

    public final FragmentContainerView rootView;

    public FragmentContainerBinding(FragmentContainerView fragmentContainerView) {
        this.rootView = fragmentContainerView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
