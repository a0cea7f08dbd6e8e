package app.share;

import X5.A_2;

import w5.AppUtils;

public final class ShareActionWrapper implements k6.e_2 {
    public final int variant;
    public final ShareState state;
    public final k6.c_2 onResult;
    public final int changedFlags;

    public ShareActionWrapper(ShareState shareState, k6.c_2 onResult, int changedFlags, int variant) {
        this.variant = variant;
        this.state = shareState;
        this.onResult = onResult;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        int currentVariant = this.variant;
        D0.p_2 composer = (D0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // Every variant makes the same DrawActiveShares call with state, onResult and changedFlags
        // with bit 1 set.
        switch (currentVariant) {
            case 0:
                int updatedFlags = D0.d_2.U(this.changedFlags | 1);
                AppUtils.DrawActiveShares(this.state, this.onResult, composer, updatedFlags);
                return A_2.a;
            default:
                int updatedFlags2 = D0.d_2.U(this.changedFlags | 1);
                AppUtils.DrawActiveShares(this.state, this.onResult, composer, updatedFlags2);
                return A_2.a;
        }
    }
}
