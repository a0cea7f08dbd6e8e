/*
 * Sets one expiry policy on a SharingViewModel when invoked, chosen by the variant fixed at
 * construction: 0 is ViewOnce, 1 is None and 2 is AfterFirstOpen.
 */
package app.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.media.ExpiryPolicy;

public final class ExpiryChanger implements Function0 {
    public final int variant;
    public final SharingViewModel viewModel;

    public ExpiryChanger(SharingViewModel sharingViewModel, int variant) {
        this.variant = variant;
        this.viewModel = sharingViewModel;
    }

    @Override
    public final Object invoke() {
        // Each branch makes a single setAccess call and then returns Unit.
        switch (this.variant) {
            case 0:
                this.viewModel.setAccess(ExpiryPolicy.ViewOnce);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.setAccess(ExpiryPolicy.None);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.setAccess(ExpiryPolicy.AfterFirstOpen);
                return Unit.INSTANCE;
            // Any other variant, such as 3 or -1, selects FixedDate.
            default:
                this.viewModel.setAccess(ExpiryPolicy.FixedDate);
                return Unit.INSTANCE;
        }
    }
}
