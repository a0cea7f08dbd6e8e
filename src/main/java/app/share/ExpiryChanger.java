package app.share;

import X5.A_2;

import app.media.ExpiryPolicy;

/**
 * Sets the view model's access by variant: 0 ViewOnce, 1 None, 2 AfterFirstOpen, any other
 * FixedDate.
 */
public final class ExpiryChanger implements k6.a_2 {
    public final int variant;
    public final SharingViewModel viewModel;

    public ExpiryChanger(SharingViewModel sharingViewModel, int variant) {
        this.variant = variant;
        this.viewModel = sharingViewModel;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                this.viewModel.setAccess(ExpiryPolicy.ViewOnce);
                return A_2.a;
            case 1:
                this.viewModel.setAccess(ExpiryPolicy.None);
                return A_2.a;
            case 2:
                this.viewModel.setAccess(ExpiryPolicy.AfterFirstOpen);
                return A_2.a;
            default:
                this.viewModel.setAccess(ExpiryPolicy.FixedDate);
                return A_2.a;
        }
    }
}
