package app.share;

import X5.A_2;

import w5.AppUtils;

public final class ShareDialogWrapper implements k6.e_2 {
    public final boolean isPrimary;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final k6.a_2 onAction;
    public final int changedFlags;
    public final int defaultFlags;

    public ShareDialogWrapper(boolean isPrimary, String title, String subtitle, String detail, k6.a_2 onAction, int changedFlags, int defaultFlags) {
        this.isPrimary = isPrimary;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        D0.p_2 composer = (D0.p_2) composerArg;
        ((Integer) changedArg).getClass();
        // Only changedFlags, with bit 1 set, goes through D0.d_2.U; defaultFlags is passed as
        // given.
        int updatedFlags = D0.d_2.U(this.changedFlags | 1);
        k6.a_2 action = this.onAction;
        int defaults = this.defaultFlags;
        AppUtils.ExpiryOptionRow(this.isPrimary, this.title, this.subtitle, this.detail, action, composer, updatedFlags, defaults);
        return A_2.a;
    }
}
